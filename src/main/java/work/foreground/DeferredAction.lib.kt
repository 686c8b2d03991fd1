/*
 * Records a worker's progress for kind 0. The slots bring the updater, the work id and the
 * progress data. The work spec is read by the id's string form, and a WorkProgress row is inserted
 * through the progress DAO's insertion adapter only while the spec's state is 2. The whole read
 * and write runs inside calls on the work database, with an inner set of calls on the DAO's
 * database around the insert. A missing spec is logged and rethrown; a spec in any other state is
 * only logged.
 */
package work.foreground

// Library copy: DeferredAction kind 0 is WorkManager's WorkProgressUpdater.updateProgress (androidx.work, served), moved verbatim;
// nothing in the app builds this kind.
import app.ui.util.Logger
import app.ui.util.WorkData
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import java.util.UUID
import work.model.WorkProgress
import work.model.WorkProgressInsertionAdapter
import work.model.WorkSpec

            0 -> {
                val workProgressUpdater = first as WorkProgressUpdater
                val id = second as UUID
                val data = third as WorkData

                // Spec rows and progress rows are both keyed by the UUID's string form.
                val encodedId  = id.toString()
                // This uses WorkProgressUpdater.TAG, not the package-level TAG.
                val TAG = WorkProgressUpdater.TAG
                
                // Logged before any database access, so the message appears even when the update
                // then fails.
                Logger.get().debug(TAG, "Updating progress for " + id + " (" + data + ")")
                val workDatabase: WorkDatabase = workProgressUpdater.workDatabase
                workDatabase.c()
                // The spec read, the state test and the insert all run between workDatabase.c()
                // and workDatabase.k(). k() is in finally, so it runs even when something throws.
                try {
                    val workSpec: WorkSpec? = workDatabase.u().getWorkSpec(encodedId)
                    // Throws when no spec exists for the id. The catch below logs the error and
                    // rethrows it.
                    check(workSpec != null) {
                        ("Calls to setProgressAsync() must complete before a "
                                + "ListenableWorker signals completion of work by returning an "
                                + "instance of Result.")
                    }
                    // state 2 is RUNNING
                    if (workSpec.state == 2) {
                        // Progress is stored only for state 2. Any other state logs a warning,
                        // writes nothing and does not throw.
                        val progress = WorkProgress(encodedId, data)
                        // The progress DAO comes from the same work database whose calls surround
                        // this block.
                        val workProgressDao = workDatabase.t()
                        // The cast to WorkDatabase_Impl gives access to the b, c, p and k calls
                        // around the insert.
                        val database = workProgressDao.database as WorkDatabase_Impl
                        // These steps nest inside the outer workDatabase ones. k() in finally runs
                        // whether or not the insert succeeds.
                        database.b()
                        database.c()
                        try {
                            (workProgressDao.insertionAdapter as WorkProgressInsertionAdapter).insert(progress)
                            // Reached only when insert returns normally. An insert that throws
                            // skips this call and goes straight to the finally.
                            database.p()
                        } finally {
                            database.k()
                        }
                    } else {
                        Logger.get().warning(
                            TAG,
                            "Ignoring setProgressAsync(...). "
                                    + "WorkSpec (" + encodedId + ") is not in a RUNNING state."
                        )
                    }
                    // Reached on both the running and the non-running path, but not when the check
                    // or the insert throws.
                    workDatabase.p()
                } catch (e: Throwable) {
                    Logger.get().error(TAG, "Error updating Worker progress", e)
                    // Rethrowing after the log passes the failure on to the caller.
                    throw e
                } finally {
                    workDatabase.k()
                }
                // After a normal update, kind 0 ends with null.
                return null
            }
