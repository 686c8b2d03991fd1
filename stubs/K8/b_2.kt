// The obfuscated name under which the code uses Firestore's CollectionReference, and its obfuscated members.
package K8

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SnapshotListenOptions


fun CollectionReference.a(options: SnapshotListenOptions, listener: EventListener<in QuerySnapshot>) =
    addSnapshotListener(options, listener)

