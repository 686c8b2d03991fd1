package settings

// GuestGuardAction mode 0 (restore purchases through DeferredAction kind 9), moved verbatim until DeferredAction compiles.
import work.foreground.DeferredAction

            // Mode 0 hands off to showOfflineSnackbar along with a DeferredAction built with mode
            // 9.
            0 -> if (viewModel.loadingState.value) {
                AppHelpers.showOfflineSnackbar(
                    context, true, scope, snackbarHostState,
                    DeferredAction(viewModel, scope, snackbarHostState, mode = 9)
                )
            } else {
                showMessage(
                    scope,
                    snackbarHostState,
                    message = "Link your guest account or sign in to continue"
                )
            }

