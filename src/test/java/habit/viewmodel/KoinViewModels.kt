package habit.viewmodel

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.junit.Assert.fail
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.viewmodel.resolveViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Resolves a view model the way MainActivity does: from Koin, held by the activity's store. */
@OptIn(KoinInternalApi::class)
inline fun <reified T : ViewModel> ComponentActivity.koinViewModel(): T =
    resolveViewModel(T::class, viewModelStore, extras = defaultViewModelCreationExtras, scope = GlobalContext.get().scopeRegistry.rootScope)

fun activity(): ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

/** Runs the main looper until [read] gives a value. */
fun <T : Any> await(read: () -> T?): T {
    val end = System.currentTimeMillis() + 20000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        read()?.let { return it }
        if (System.currentTimeMillis() > end) fail("timed out")
        Thread.sleep(10)
    }
}
