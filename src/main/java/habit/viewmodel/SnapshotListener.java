/*
 * Adapts a Firestore snapshot listener to three Kotlin functions. onError receives the exception,
 * mapper turns a QuerySnapshot into a list, and onResult receives that list together with whether
 * the snapshot still has local writes pending.
 */
package habit.viewmodel;

import java.util.List;

public final class SnapshotListener implements com.google.firebase.firestore.EventListener {
    public final kotlin.jvm.functions.Function1 mapper;
    public final kotlin.jvm.functions.Function1 onError;
    public final kotlin.jvm.functions.Function2 onResult;

    public SnapshotListener(kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function1 mapper, kotlin.jvm.functions.Function2 onResult) {
        this.onError = onError;
        this.mapper = mapper;
        this.onResult = onResult;
    }

    @Override
    public final void onEvent(Object obj, com.google.firebase.firestore.FirebaseFirestoreException firebaseFirestoreException) {
        com.google.firebase.firestore.QuerySnapshot querySnapshot = (com.google.firebase.firestore.QuerySnapshot) obj;
        // An error takes priority over any snapshot. With neither error nor snapshot, onResult
        // gets an empty list and false.
        if (firebaseFirestoreException != null) {
            this.onError.invoke(firebaseFirestoreException);
        } else if (querySnapshot != null) {
            // The mapper's result is cast to List, so a mapper must return a List.
            // hasPendingWrites is true while local changes are not yet confirmed by the server.
            this.onResult.invoke((List) this.mapper.invoke(querySnapshot), querySnapshot.getMetadata().hasPendingWrites());
        } else {
            this.onResult.invoke(kotlin.collections.EmptyList.INSTANCE, Boolean.FALSE);
        }
    }
}
