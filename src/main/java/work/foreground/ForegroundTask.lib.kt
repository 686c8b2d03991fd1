/*
 * Moves a worker into the foreground for kind 0. The slots bring the runnable, the work id, the
 * ForegroundInfo and a Context. The work spec is checked first. Then, under the processor lock,
 * the worker's wrapper moves from the enqueued map to the foreground map and the foreground
 * service is started with a start intent. The first worker moved in creates and acquires a wake
 * lock that later ones reuse. Finally, a notify intent carrying the notification and the worker's
 * generational id is sent to the service.
 */
package work.foreground

// ForegroundTask kind 0, moved verbatim: WorkManager's setForegroundAsync body (library copy; androidx.work supplies it), selected by nothing in the app.
import work.ForegroundInfo
import app.ui.util.Logger
import work.impl.foreground.SystemForegroundIntents
import work.model.WorkGenerationalId
import work.model.WorkSpec
import compat.ContextColorResolver
import com.revenuecat.purchases.ui.revenuecatui.components.a_2
import android.content.Intent
import android.os.PowerManager.WakeLock
import androidx.work.impl.foreground.SystemForegroundService
import java.util.UUID
import work.impl.Processor
import work.impl.WorkSpecUtils
import work.impl.WorkerWrapper

            0-> {
                val WorkForegroundRunnable = first as WorkForegroundRunnable
                val id = second as UUID
                val foregroundInfo = third as ForegroundInfo
                val context = fourth as Context

                // The id's string form keys the spec lookup and both processor maps.
                val name = id.toString()

                val workSpecDao = WorkForegroundRunnable.workSpecDao
                // The spec is read before the processor lock is taken, so the check below runs
                // outside the lock.
                val workSpec: WorkSpec? = workSpecDao.getWorkSpec(name)
                // Throws IllegalStateException when the spec is missing or a_2.a returns true for
                // its state. In that case nothing below runs.
                check(!(workSpec == null || a_2.a(workSpec.state))) {
                    ("Calls to setForegroundAsync() must complete before a "
                            + "ListenableWorker signals completion of work by returning an "
                            + "instance of Result.")
                }

                val processor: Processor = WorkForegroundRunnable.processor
                val generationalId: WorkGenerationalId
                // Both maps and the wake lock are changed only while processor.mLock is held, so
                // moving the work from one map to the other is seen as one step.
                synchronized(processor.mLock) {
                    // Logged under the processor's tag once the lock is held.
                    Logger.get().info(Processor.TAG, "Moving WorkSpec ($name) to the foreground")
                    // remove both reads and takes out the entry. A second call for the same id
                    // finds nothing here and moves nothing.
                    val wrapper: WorkerWrapper? =
                        processor.mEnqueuedWorkMap.remove(name)
                    // A null wrapper means the id was not in the enqueued map. No lock, map entry
                    // or start intent is made, but the notify intent below is still sent.
                    if (wrapper != null) {
                        // Only the first work moved to the foreground creates and acquires the
                        // lock. Later ones reuse it while it is set.
                        if (processor.mForegroundLock == null) {
                            // The lock is created from the processor's application context, not
                            // from the context passed in the fourth slot.
                            val lock: WakeLock = WakeLocks.newWakeLock(
                                processor.mAppContext,
                                "ProcessorForegroundLck"
                            )
                            processor.mForegroundLock = lock
                            // Acquired without a timeout, so the lock is held until something
                            // releases it.
                            lock.acquire()
                        }
                        processor.mForegroundWorkMap[name] = wrapper
                        // The start intent carries the wrapper's own generational id and the
                        // ForegroundInfo.
                        val intent: Intent = SystemForegroundIntents.createStartIntent(
                            processor.mAppContext,
                            WorkSpecUtils.workGenerationalId(wrapper.workSpec),
                            foregroundInfo
                        )
                        // Started as a foreground service, which Android requires to call
                        // startForeground soon after it starts.
                        ContextColorResolver.startForegroundService(processor.mAppContext, intent)
                    }
                }

                // workSpec is non-null here, because the check above would have thrown.
                generationalId = WorkSpecUtils.workGenerationalId(workSpec)
                // The notify intent uses the context from the fourth slot, while the start intent
                // above uses the processor's application context.
                val appContext = context
                // This intent is built and sent after the lock is released. It carries the
                // notification, service type and generational id.
                val intent = Intent(appContext, SystemForegroundService::class.java)
                // The action and every extra key are literal strings, so they must match what the
                // receiving service reads.
                intent.setAction("ACTION_NOTIFY")
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId)
                intent.putExtra(
                    "KEY_FOREGROUND_SERVICE_TYPE",
                    foregroundInfo.foregroundServiceType
                )
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification)
                // The generational id travels as two plain extras: its spec id and its generation
                // number.
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
                intent.putExtra("KEY_GENERATION", generationalId.generation)
                // Sent even when no wrapper was found, as long as the spec check passed.
                appContext.startService(intent)
                // Kind 0 returns null, while every other kind returns Unit.
                return null
            }

