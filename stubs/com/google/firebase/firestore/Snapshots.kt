// Working replacement for Cloud Firestore's snapshots (Firestore is not served): read-only views of the in-memory store.
package com.google.firebase.firestore

class SnapshotMetadata internal constructor(private val pendingWrites: Boolean, private val fromCache: Boolean) {
    fun hasPendingWrites() = pendingWrites

    fun isFromCache() = fromCache
}

open class DocumentSnapshot internal constructor(
    val reference: DocumentReference,
    private val fields: Map<String, Any?>?,
    val metadata: SnapshotMetadata,
) {
    val id: String get() = reference.id

    fun exists() = fields != null

    open val data: Map<String, Any?>? get() = fields

    /**
     * Looks up the literal key, so a dotted name does not reach a nested field as it does in
     * Firestore.
     */
    fun get(field: String): Any? = fields?.get(field)

    open fun <T> toObject(valueType: Class<T>): T? = fields?.let { ClassMapper.fromMap(it, valueType) }
}

class QueryDocumentSnapshot internal constructor(
    reference: DocumentReference,
    fields: Map<String, Any?>,
    metadata: SnapshotMetadata,
) : DocumentSnapshot(reference, fields, metadata) {
    override val data: Map<String, Any?> get() = super.data!!

    override fun <T> toObject(valueType: Class<T>): T = super.toObject(valueType)!!
}

class QuerySnapshot internal constructor(
    val documents: List<QueryDocumentSnapshot>,
    val metadata: SnapshotMetadata,
) : Iterable<QueryDocumentSnapshot> {
    val isEmpty: Boolean get() = documents.isEmpty()

    fun size() = documents.size

    fun <T> toObjects(valueType: Class<T>): List<T> = documents.map { it.toObject(valueType) }

    override fun iterator() = documents.iterator()
}
