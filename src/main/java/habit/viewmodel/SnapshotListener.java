package habit.viewmodel;

import java.util.List;

public final class SnapshotListener implements com.google.firebase.firestore.EventListener {
    public final la.c_2 mapper;
    public final la.c_2 onError;
    public final la.e_2 onResult;

    /**
     * The first argument becomes onError and the second becomes mapper, the reverse of the field
     * order.
     */
    public SnapshotListener(la.c_2 function1, la.c_2 function12, la.e_2 function2) {
        this.onError = function1;
        this.mapper = function12;
        this.onResult = function2;
    }

    @Override
    public final void onEvent(Object obj, com.google.firebase.firestore.FirebaseFirestoreException firebaseFirestoreException) {
        com.google.firebase.firestore.QuerySnapshot querySnapshot = (com.google.firebase.firestore.QuerySnapshot) obj;
        // An error takes priority over any snapshot. With neither error nor snapshot, onResult
        // gets X9.s_2.a and false.
        if (firebaseFirestoreException != null) {
            this.onError.invoke(firebaseFirestoreException);
        } else if (querySnapshot != null) {
            this.onResult.invoke((List) this.mapper.invoke(querySnapshot), querySnapshot.getMetadata().hasPendingWrites());
        } else {
            this.onResult.invoke(X9.s_2.a, Boolean.FALSE);
        }
    }
}
