/*
 * Composes HabitListScreens.HabitList directly into a Robolectric activity with four habits and a
 * mutable settings state, then reads the screen through Compose's semantics tree. The helpers find
 * the Compose root under the window's decor view and flatten its semantics nodes in tree order.
 * From there they collect texts, order texts by vertical position after a fresh layout, run a
 * node's click action, or ask a label's text layout for its font weight. The test checks the
 * pinned-then-unpinned order, its reversal when only the settings change, and that a type tab sets
 * the view model's typeFilter.
 */
package app.habitlist

import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.compose.rememberNavController
import app.model.HabitType
import app.sort.SortOrder
import app.ui.habits.HabitListScreens
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.viewmodel.HabitViewModel
import habit.viewmodel.activity
import habit.viewmodel.await
import habit.viewmodel.koinViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.SettingsState

@RunWith(RobolectricTestRunner::class)
class HabitListTest {
    /**
     * The view model passed to HabitList, so a tab tap can be read back from its typeFilter.
     */
    private val activity = activity()
    private val viewModel = activity.koinViewModel<HabitViewModel>()

    @After
    fun tearDown() = stopKoin()

    /**
     * Depth-first search from a view for the first ViewRootForTest, the Compose host; null when
     * the tree holds none.
     */
    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /**
     * Pre-order, each node before its children, so the list follows tree order rather than screen
     * position.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun nodes() = nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("")

    /**
     * Waits until at least one node carries text, that is, until the first composition has
     * produced semantics.
     */
    private fun texts(): List<String> = await { nodes().mapNotNull { it.text() }.takeIf { it.isNotEmpty() } }

    /** The first texts of the nodes from top to bottom of the screen, as laid out now (a moved list item keeps its place in the tree; a card's name comes before its chips). */
    private fun textsByPosition(): List<String> = nodes(laidOut().semanticsOwner.rootSemanticsNode).filter { it.text() != null }.sortedBy { it.positionInRoot.y }.map { it.config[SemanticsProperties.Text].first().text }

    /**
     * Takes the last matching node in tree order and runs its OnClick action, or its parent's when
     * the node itself has none.
     */
    private fun tap(text: String) {
        nodes().last { it.text() == text || it.children.any { c -> c.text() == text } && it.config.contains(SemanticsActions.OnClick) }
            .let { n -> (if (n.config.contains(SemanticsActions.OnClick)) n else n.parent!!).config[SemanticsActions.OnClick].action!!() }
        await { true }
    }

    /** The screen's root, measured and laid out now. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun laidOut() = root(activity.window.decorView)!!.apply { measureAndLayoutForTest() }

    /** A label's font weight, as laid out now. */
    private fun weight(text: String) = mutableListOf<TextLayoutResult>().also {
        // The action fills the list passed to it. The unmerged tree is read because there the
        // label keeps its own node, which carries the text-layout action, and single() insists on
        // exactly one result.
        nodes(laidOut().semanticsOwner.unmergedRootSemanticsNode).first { n -> n.text() == text }.config[SemanticsActions.GetTextLayoutResult].action!!(it)
    }.single().layoutInput.style.fontWeight

    @Test
    // A phone's height: the four cards (name and chips) and both headers fit.
    @Config(qualifiers = "w411dp-h891dp")
    fun pinnedHabitsComeFirstInTheChosenOrderAndATypeTabFiltersByType() {
        val list = listOf(
            Habit("1", "Walk", isPinned = true), Habit("2", "Read"), Habit("3", "Code", isPinned = true),
            Habit("4", "Bike", type = HabitType.Positive),
        )
        // Held in a MutableState that is read inside setContent, so assigning a new SettingsState
        // recomposes HabitList with the same habits.
        val settings = mutableStateOf(SettingsState())
        activity.setContent {
            HabitListScreens.HabitList(list, settings.value, rememberLazyListState(), rememberNavController(), viewModel)
        }
        // Pinned first, then the "Unpinned" header and the rest, each by name (the sticky "Pinned" header sits apart).
        val names = list.map { it.habit } + "Unpinned"
        assertTrue("Pinned" in texts())
        // Ascending by name inside each group: Code before Walk among the pinned habits, and Bike
        // before Read after the Unpinned header.
        assertEquals(listOf("Code", "Walk", "Unpinned", "Bike", "Read"), textsByPosition().filter { it in names })
        // Z to A chosen in the settings while the habits stay the same: both groups turn round.
        settings.value = SettingsState(sortOrder = SortOrder.DESCENDING)
        // Descending reverses each group but not the grouping: pinned Walk and Code still come
        // before Unpinned, Read, Bike; await retries until recomposition produces this order.
        await { textsByPosition().filter { it in names }.takeIf { it == listOf("Walk", "Code", "Unpinned", "Read", "Bike") } }

        tap("Positive")
        // The tab tap writes the filter to the view model itself, not only to the screen's state.
        assertEquals(HabitType.Positive, viewModel.typeFilter.value)
        // The selected tab's label is bold, the others semi-bold (HabitLabelContent mode 5).
        assertEquals(listOf(FontWeight.SemiBold, FontWeight.Bold), listOf("All", "Positive").map(::weight))
    }
}
