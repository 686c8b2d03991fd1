package work.foreground

// ForegroundTask kind 1 (save a new habit, then leave the editor), moved verbatim until HabitCreateCoroutine and HabitViewModel.getHabit exist.
import navigation.NavController
import navigation.StartListener
import ui.state.MutableState
import habit.viewmodel.BillingViewModel
import habit.viewmodel.HabitCreateCoroutine
import androidx.lifecycle.viewModelScope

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
