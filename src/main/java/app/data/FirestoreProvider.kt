/*
 * The one access point for the Firestore instance of the default FirebaseApp.
 */
package app.data

import com.google.firebase.firestore.FirebaseFirestore

/** Gives the Firestore instance that holds the habits, their records and the groups. */
object FirestoreProvider {
    @JvmStatic
    fun getInstance(): FirebaseFirestore = FirebaseFirestore.getInstance()
}
