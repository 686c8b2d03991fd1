package habit.viewmodel;

import java.util.List;

public final class SnapshotListener implements K8.g_2 {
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
    public final void a(Object obj, K8.n_2 firebaseFirestoreException) {
        K8.w_2 querySnapshot = (K8.w_2) obj;
        // An error takes priority over any snapshot. With neither error nor snapshot, onResult
        // gets X9.s_2.a and false.
        if (firebaseFirestoreException != null) {
            this.onError.invoke(firebaseFirestoreException);
        } else if (querySnapshot != null) {
            this.onResult.invoke((List) this.mapper.invoke(querySnapshot), querySnapshot.d.a);
        } else {
            this.onResult.invoke(X9.s_2.a, Boolean.FALSE);
        }
    }
}
