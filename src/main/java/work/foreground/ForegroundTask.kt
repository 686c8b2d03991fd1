package work.foreground

import ui.feedback.DismissRunnable
import ui.feedback.SnackbarFlag
import ui.feedback.SnackbarOfflineAction
import navigation.NavController
import navigation.StartListener
import ui.platform.UrlOpener
import ui.material.SnackbarHostState
import ui.state.MutableState
import ui.snackbar.showSnackbar
import work.ForegroundInfo
import app.ui.util.Logger
import app.util.AppHelpers
import work.impl.foreground.SystemForegroundIntents
import work.model.WorkGenerationalId
import work.model.WorkSpec
import compat.ContextColorResolver
import habit.viewmodel.BillingViewModel
import habit.viewmodel.HabitCreateCoroutine
import habit.viewmodel.HabitViewModel
import habit.viewmodel.SubscriptionViewModel
import com.welnevik.habit_tracker.shared.core_domain.model.group.Group
import com.revenuecat.purchases.ui.revenuecatui.components.a_2
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.PowerManager.WakeLock
import androidx.lifecycle.viewModelScope
import androidx.work.impl.foreground.SystemForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID
import work.impl.Processor
import work.impl.WorkSpecUtils
import work.impl.WorkerWrapper

/**
 * A single callable that picks its branch by kind. The four slots are untyped, and each branch
 * casts them to its own types. The slot order at construction must match that branch, or invoke
 * throws ClassCastException.
 */
class ForegroundTask (
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind:Int
) : () -> Any? {

    /**
     * Builds the kind 2 instance. The slots are filled in the order that branch casts them back:
     * scope, snackbar host, URL opener, then context.
     */
    constructor(
        context: Context,
        appScope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        uriHandler: UrlOpener
    ) : this(
        first = appScope,
        second = snackbarHostState,
        third = uriHandler,
        fourth = context,
        kind = 2
    ) {

    }

    override fun invoke(): Any?  {

        // Any kind outside 0..4 falls to the else branch, which expects a HabitViewModel, a Group
        // and two callbacks.
        when(kind){
            0-> {
                val WorkForegroundRunnable = first as WorkForegroundRunnable
                val id = second as UUID
                val foregroundInfo = third as ForegroundInfo
                val context = fourth as Context

                val name = id.toString()

                val workSpecDao = WorkForegroundRunnable.workSpecDao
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
                    Logger.get().info(Processor.TAG, "Moving WorkSpec ($name) to the foreground")
                    val wrapper: WorkerWrapper? =
                        processor.mEnqueuedWorkMap.remove(name)
                    // A null wrapper means the id was not in the enqueued map. No lock, map entry
                    // or start intent is made, but the notify intent below is still sent.
                    if (wrapper != null) {
                        // Only the first work moved to the foreground creates and acquires the
                        // lock. Later ones reuse it while it is set.
                        if (processor.mForegroundLock == null) {
                            val lock: WakeLock = WakeLocks.newWakeLock(
                                processor.mAppContext,
                                "ProcessorForegroundLck"
                            )
                            processor.mForegroundLock = lock
                            lock.acquire()
                        }
                        processor.mForegroundWorkMap[name] = wrapper
                        val intent: Intent = SystemForegroundIntents.createStartIntent(
                            processor.mAppContext,
                            WorkSpecUtils.workGenerationalId(wrapper.workSpec),
                            foregroundInfo
                        )
                        ContextColorResolver.startForegroundService(processor.mAppContext, intent)
                    }
                }

                // workSpec is non-null here, because the check above would have thrown.
                generationalId = WorkSpecUtils.workGenerationalId(workSpec)
                val appContext = context
                // This intent is built and sent after the lock is released. It carries the
                // notification, service type and generational id.
                val intent = Intent(appContext, SystemForegroundService::class.java)
                intent.setAction("ACTION_NOTIFY")
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId)
                intent.putExtra(
                    "KEY_FOREGROUND_SERVICE_TYPE",
                    foregroundInfo.foregroundServiceType
                )
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification)
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
                intent.putExtra("KEY_GENERATION", generationalId.generation)
                appContext.startService(intent)
                // Kind 0 returns null, while every other kind returns Unit.
                return null
            }

            1-> {
                val billingViewModel = first as BillingViewModel
                val habitViewModel  = second  as HabitViewModel
                val showConfirmationDialog = third as MutableState<Boolean>
                val navController = fourth as NavController
                // The dialog is hidden before the save coroutine is launched.
                showConfirmationDialog.value = false
                val habitToSave = habitViewModel.getHabit()
                // The coroutine runs in the billing view model's scope, so it is cancelled when
                // that view model is cleared.
                billingViewModel.viewModelScope.launch(
                    block = HabitCreateCoroutine(
                        billingViewModel, habitToSave, StartListener(navController, 13), null
                    )
                )
            }
            2-> {
                val appScope = first as CoroutineScope
                val snackbarHostState = second as SnackbarHostState
                val uriHandler = third as UrlOpener
                val startQuery = fourth as Context

                // With a network, the URL is opened. Offline, the app scope shows a snackbar
                // instead.
                if (AppHelpers.isNetworkAvailable(startQuery)) { uriHandler.open("https://play.google.com/store/apps/details?id=YOUR_APP_ID") }
                else { appScope.launch(block = SnackbarOfflineAction(snackbarHostState, null)) }
            }
            3-> {
                val snackbar = first as SnackbarFlag
                val appScope = second as CoroutineScope
                val snackbarHostState = third as SnackbarHostState
                val message = fourth as String

                // The flag is cleared right after showing, so the message appears once per raise.
                // DismissRunnable follows 1000 ms later on the main looper.
                if (snackbar.visible.value) {
                    appScope.showSnackbar(
                        hostState = snackbarHostState,
                        message = message
                    )
                    snackbar.visible.value = false
                    Handler(Looper.getMainLooper()).postDelayed(DismissRunnable(snackbar, 0), 1000)
                }
            }
            4-> {

                val appScope = first as CoroutineScope
                val snackbarHostState = second as SnackbarHostState
                val habitViewModel = third as SubscriptionViewModel
                val proceedAction = fourth as () -> Unit
                // The action runs only when loadingState is true and expiredState is false.
                // Otherwise one of the two messages is shown.
                val linked = habitViewModel.loadingState.value
                val subscribed = habitViewModel.expiredState.value


                if (!linked) {
                    appScope.showSnackbar(
                        hostState = snackbarHostState,
                        message = "Link your guest account or sign in to continue"
                    )
                } else if (subscribed) {
                    appScope.showSnackbar(
                        hostState = snackbarHostState,
                        message = "You have already subscribed"
                    )
                } else {
                    proceedAction()
                }
            }
            else -> {
                val habitViewModel = first as HabitViewModel
                val topicDisplay = second as Group
                val nowTimestamp = third as ()->Unit
                val cancel = fourth as () -> Unit
                // The selection is set first, then both callbacks run in this order.
                habitViewModel.selectedHabitId.value = topicDisplay.name
                nowTimestamp()
                cancel()
            }
        }
        return Unit
    }
}
