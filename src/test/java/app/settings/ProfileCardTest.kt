package app.settings

import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import dialogs.EditUsernameDialog
import habit.viewmodel.activity
import habit.viewmodel.await
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileCardTest {
    private val activity = activity()

    @After
    fun tearDown() = stopKoin()

    /** Every Compose root on screen, dialog windows included. */
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun roots(v: View): List<ViewRootForTest> =
            if (v is ViewRootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return views.filterIsInstance<View>().flatMap(::roots).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun tap(text: String) = await { nodes().lastOrNull { text in it.texts() && it.config.contains(SemanticsActions.OnClick) } }
        .config[SemanticsActions.OnClick].action!!.invoke()

    private fun type(value: String) = await { nodes().lastOrNull { it.config.contains(SemanticsActions.SetText) } }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))

    @Test
    fun editedNameShowsOnTheCardAndABlankOneIsRefused() {
        activity.setContent {
            MaterialTheme {
                val editing = remember { mutableStateOf(false) }
                profileCard(null, { editing.value = true }, currentComposer, 0)
                EditUsernameDialog(editing.value, { editing.value = false }, null)
            }
        }
        tap("Username")
        type("Alex")
        tap("OK")
        await { nodes().firstOrNull { "Alex" in it.texts() } }
        tap("Alex")
        type("   ")
        tap("OK")
        await { nodes().firstOrNull { "Username" in it.texts() && it.config.contains(SemanticsActions.OnClick) } }
    }
}
