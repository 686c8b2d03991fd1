// Obfuscated members under which the code calls Firestore's FirebaseFirestore.
package K8

import com.google.firebase.firestore.FirebaseFirestore

fun FirebaseFirestore.b(collectionPath: String) = collection(collectionPath)
