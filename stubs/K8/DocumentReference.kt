// Obfuscated members under which the code calls Firestore's DocumentReference.
package K8

import com.google.firebase.firestore.DocumentReference

fun DocumentReference.b(collectionPath: String) = collection(collectionPath)

fun DocumentReference.c() = delete()
