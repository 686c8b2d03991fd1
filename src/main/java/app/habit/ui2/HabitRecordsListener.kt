package app.habit.ui2

import C4.h_2
import K8.z_2
import R2.c_2
import a0.n0_2
import t5.CacheProvider

/**
 * Streams records stored under habits/<habitId>/data into the producer scope through
 * RecordsSnapshotListener.
 */
class HabitRecordsListener(
    private val habitId: String,
) : suspend (n0_2<RecordsState>) -> Unit {

    override suspend fun invoke(scope: n0_2<RecordsState>) {
        val htmlOptions: h_2 =
            h_2(3).apply {
                c_2.o(2, "metadataChanges must not be null.")
                b = 2
                c_2.o(1, "listen source must not be null.")
            }

        val recordsRef = CacheProvider.a().b("habits").b(habitId).b("data")
        // The registration is kept so the listener can be removed when the scope closes.
        val registration = recordsRef.a(z_2(htmlOptions), RecordsSnapshotListener(scope, 0))

        // Keep listening until the producer scope is disposed, then remove the listener
        scope.b { registration.remove() }
    }
}
