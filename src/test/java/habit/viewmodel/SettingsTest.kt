/*
 * Writes settings through ActionViewModel and reads them back from the first value of the Koin
 * SettingsRepository's flow, blocking for it.
 */
package habit.viewmodel

import app.sort.SortOrder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import settings.SettingsRepository
import settings.SettingsState

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @After
    fun tearDown() = stopKoin()

    private fun settings(): SettingsState = runBlocking { GlobalContext.get().get<SettingsRepository>().settingsFlow.first() }

    @Test
    fun settingWrittenThroughActionViewModelIsReadBack() {
        val vm = activity().koinViewModel<ActionViewModel>()
        // Haptic feedback starts true, so writing false is a visible change.
        assertEquals(true, settings().hapticFeedback)

        vm.onHapticFeedbackChange(false)
        vm.setSortOrder(SortOrder.DESCENDING)

        // Polls until both writes show. markDoneSound is never touched, so it must keep its
        // default of true.
        val read = await { settings().takeIf { !it.hapticFeedback && it.sortOrder == SortOrder.DESCENDING } }
        assertEquals(true, read.markDoneSound)
    }
}
