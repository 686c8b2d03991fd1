// Working replacement for Cloud Firestore (Firestore is not served): one in-memory store per process, listeners on the main looper.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom
import java.util.TreeMap

class FirebaseFirestore private constructor() {
    private val documents = TreeMap<String, Map<String, Any?>>()
    private val listeners = mutableListOf<Listener>()
    private val mainThread by lazy { Handler(Looper.getMainLooper()) }

    private class Listener(val path: String, val snapshot: () -> Any, val listener: EventListener<Any>)

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    internal fun read(path: String): Map<String, Any?>? = synchronized(this) { documents[path] }

    internal fun children(collectionPath: String): List<Pair<String, Map<String, Any?>>> = synchronized(this) {
        documents.filterKeys { it.substringBeforeLast('/') == collectionPath }.map { it.key to it.value }
    }

    /** Stores [fields] at [path] (null deletes) and tells the listeners of the document and its collection. */
    internal fun write(path: String, fields: Map<String, Any?>?) {
        val changed = synchronized(this) {
            if (documents[path] == fields) return
            if (fields == null) documents.remove(path) else documents[path] = fields
            listeners.filter { it.path == path || it.path == path.substringBeforeLast('/') }
        }
        changed.forEach(::deliver)
    }

    @Suppress("UNCHECKED_CAST")
    internal fun listen(path: String, snapshot: () -> Any, listener: EventListener<*>): ListenerRegistration {
        val registered = Listener(path, snapshot, listener as EventListener<Any>)
        synchronized(this) { listeners.add(registered) }
        deliver(registered)
        return ListenerRegistration { synchronized(this) { listeners.remove(registered) } }
    }

    private fun deliver(registered: Listener) {
        val value = registered.snapshot()
        mainThread.post {
            if (synchronized(this) { registered in listeners }) registered.listener.onEvent(value, null)
        }
    }

    companion object {
        private val shared by lazy { FirebaseFirestore() }
        private val random = SecureRandom()
        private const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        internal val metadata = SnapshotMetadata(false, false)

        @JvmStatic
        fun getInstance() = shared

        internal fun autoId() = String(CharArray(20) { ID_CHARS[random.nextInt(ID_CHARS.length)] })
    }
}

class CollectionReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun document() = document(FirebaseFirestore.autoId())

    /**
     * No path check here; Firestore throws for a path with empty segments or the wrong number of
     * segments.
     */
    fun document(documentPath: String) = DocumentReference(firestore, "$path/$documentPath")

    /**
     * The task is already complete when returned, whereas Firestore's completes once the server
     * accepts the write.
     */
    fun add(data: Any): Task<DocumentReference> {
        val reference = document()
        reference.set(data)
        return Tasks.forResult(reference)
    }

    fun get(): Task<QuerySnapshot> = Tasks.forResult(snapshot())

    fun addSnapshotListener(listener: EventListener<in QuerySnapshot>) =
        addSnapshotListener(SnapshotListenOptions.Builder().build(), listener)

    /**
     * The options are ignored: every listener hears each data change with fixed metadata, whatever
     * source or metadata setting it asked for.
     */
    fun addSnapshotListener(options: SnapshotListenOptions, listener: EventListener<in QuerySnapshot>): ListenerRegistration =
        firestore.listen(path, ::snapshot, listener)

    private fun snapshot() = QuerySnapshot(
        firestore.children(path).map { (docPath, fields) ->
            QueryDocumentSnapshot(DocumentReference(firestore, docPath), fields, FirebaseFirestore.metadata)
        },
        FirebaseFirestore.metadata,
    )
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String) = CollectionReference(firestore, "$path/$collectionPath")

    fun set(data: Any): Task<Void> {
        firestore.write(path, ClassMapper.toMap(data))
        return Tasks.forResult(null)
    }

    fun update(data: Map<String, Any?>): Task<Void> {
        val fields = firestore.read(path)
            ?: return Tasks.forException(FirebaseFirestoreException("No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND))
        firestore.write(path, fields + ClassMapper.toMap(data))
        return Tasks.forResult(null)
    }

    /**
     * Field names are literal keys here, so a dotted name makes a top-level field instead of
     * updating the nested field Firestore would reach.
     */
    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> =
        update(mapOf(field to value) + moreFieldsAndValues.toList().chunked(2).associate { it[0] as String to it[1] })

    fun delete(): Task<Void> {
        firestore.write(path, null)
        return Tasks.forResult(null)
    }

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(snapshot())

    fun addSnapshotListener(listener: EventListener<in DocumentSnapshot>) =
        addSnapshotListener(SnapshotListenOptions.Builder().build(), listener)

    fun addSnapshotListener(options: SnapshotListenOptions, listener: EventListener<in DocumentSnapshot>): ListenerRegistration =
        firestore.listen(path, ::snapshot, listener)

    private fun snapshot() = DocumentSnapshot(this, firestore.read(path), FirebaseFirestore.metadata)
}
