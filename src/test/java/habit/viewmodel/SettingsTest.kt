package habit.viewmodel

import app.sort.SortOrder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import settings.SettingsRepository

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun settingWrittenThroughActionViewModelIsReadBack() = runBlocking {
        val settings = GlobalContext.get().get<SettingsRepository>()
        val vm = koinViewModel<ActionViewModel>()
        assertEquals(true, settings.settingsFlow.first().hapticFeedback)

        vm.onHapticFeedbackChange(false)
        vm.setSortOrder(SortOrder.DESCENDING)

        val read = withTimeout(5000) { settings.settingsFlow.first { !it.hapticFeedback && it.sortOrder == SortOrder.DESCENDING } }
        assertEquals(true, read.markDoneSound)
    }
}
