package screens

import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.navigation.DetailsRoute
import com.welnevik.habit_tracker.shared.record.domain.model.Record
import habit.viewmodel.BillingViewModel
import habit.viewmodel.HabitViewModel
import habit.viewmodel.SubscriptionViewModel
import habit.viewmodel.activity
import habit.viewmodel.await
import habit.viewmodel.koinViewModel
import java.time.YearMonth
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import routes.HomeDestination
import settings.SettingsState

@RunWith(RobolectricTestRunner::class)
class DetailsScreenTest {
    private val activity = activity()

    @After
    fun tearDown() = stopKoin()

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun node(text: String) = await {
        nodes(activity.window.decorView).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text }
    }

    @Test
    fun theDetailsRouteShowsThisMonthAndCountsItsTwoRecordedDays() {
        val habits = activity.koinViewModel<HabitViewModel>()
        val billing = activity.koinViewModel<BillingViewModel>()
        val month = YearMonth.now()
        billing.saveRecord("h1", Record(month.atDay(1).toString(), 1), false)
        billing.saveRecord("h1", Record(month.atDay(2).toString(), 2), false)
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            AppNavigationContent(nav, HomeDestination::class, null, SettingsState(), habits, billing, activity.koinViewModel<SubscriptionViewModel>())(PaddingValues(), currentComposer, 0)
        }
        await { runCatching { nav.graph }.getOrNull() }
        nav.navigate(DetailsRoute("h1", "Read", "Positive"))

        node(month.month.name.lowercase().replaceFirstChar { it.uppercase() } + " " + month.year)
        node("2 [2]")
        node("Total Days: 2")
        node("Total Times: 3")

        node("<").config[SemanticsActions.OnClick].action!!()
        node("Total Days: 0")
    }
}
