/*
 * Subscribes to the `data` subcollection of one habit document in Firestore and passes each
 * snapshot to RecordsSnapshotListener bound to a produceState scope. The registration lives only
 * as long as that scope.
 */
package app.habit.ui2

import androidx.compose.runtime.ProduceStateScope
import K8.a
import K8.z_2
import com.google.firebase.firestore.ListenSource
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.SnapshotListenOptions
import a0.b
import app.data.FirestoreProvider

class HabitRecordsListener(
    private val habitId: String,
) : suspend (ProduceStateScope<RecordsState>) -> Unit {

    override suspend fun invoke(scope: ProduceStateScope<RecordsState>) {
        // With INCLUDE, snapshots also arrive on metadata-only changes such as pending writes. The
        // DEFAULT source listens to both cache and server.
        val listenOptions: SnapshotListenOptions.Builder =
            SnapshotListenOptions.Builder().setMetadataChanges(MetadataChanges.INCLUDE).setSource(ListenSource.DEFAULT)

        val recordsRef = FirestoreProvider.getInstance().collection("habits").document(habitId).collection("data")
        val registration = recordsRef.a(z_2(listenOptions), RecordsSnapshotListener(scope, 0))

        // Keep listening until the producer scope is disposed, then remove the listener
        scope.b { registration.remove() }
    }
}
