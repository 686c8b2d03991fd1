// Working replacement for Cloud Firestore's listener types (Firestore is not served): listen options and registrations.
package com.google.firebase.firestore

fun interface EventListener<in T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

enum class MetadataChanges { EXCLUDE, INCLUDE }

enum class ListenSource { DEFAULT, CACHE }

class SnapshotListenOptions private constructor(val metadataChanges: MetadataChanges, val source: ListenSource) {
    class Builder {
        private var metadataChanges = MetadataChanges.EXCLUDE
        private var source = ListenSource.DEFAULT

        fun setMetadataChanges(metadataChanges: MetadataChanges) = apply { this.metadataChanges = metadataChanges }

        fun setSource(source: ListenSource) = apply { this.source = source }

        fun build() = SnapshotListenOptions(metadataChanges, source)
    }
}

class FirebaseFirestoreException(message: String, val code: Code) : Exception(message) {
    /**
     * Only NOT_FOUND exists here; Firestore's Code enum has many more, such as PERMISSION_DENIED.
     */
    enum class Code { NOT_FOUND }
}

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class PropertyName(val value: String)
