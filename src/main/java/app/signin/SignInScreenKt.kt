/*
 * Builds the sign-in screen. It keeps the email and password text state, two focus requesters, a
 * snackbar host and a collapsing top-bar scroll behavior. It passes them to a Scaffold whose top
 * bar is drawn by SignInTopBar and whose body is drawn by ScreenContent. On first composition it
 * requests focus for the email field.
 */
package app.signin

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.navigation.NavController
import app.auth.AuthViewModel
import app.ui.habits.CustomSnackbar
import app.util.SettingsState

/*
* Composable for Sign-In Screen
* */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SignInScreen(
    navController: NavController,
    isNewUser: Boolean,
    authViewModel: AuthViewModel,
    settingsState: SettingsState?
) {
    val emailState = remember { mutableStateOf("") }
    val email = emailState.value.lowercase().trim()
    val passwordState = remember { mutableStateOf("") }
    // Only trimmed; letter case in the password is kept.
    val password = passwordState.value.trim()
    val showFullName = remember { mutableStateOf(true) }
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Remembered so the same requester survives recomposition and stays attached to the field it
    // was bound to.
    val emailFocusRequester = remember { FocusRequester() }
    val passwordFocusRequester = remember { FocusRequester() }

    val keyboardController = LocalSoftwareKeyboardController.current
                    // The key is the constant true, so this runs once when the screen enters
                    // composition and never restarts on recomposition; the effect's coroutine
                    // scope is passed to the focus request.
                    LaunchedEffect(key1 = true) {
                        DelayedFocusRequest(emailFocusRequester)(this)
                    }

                    // The nested-scroll connection lets scrolling in the body collapse the top
                    // bar.
                    Scaffold(
                        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                        topBar = { SignInTopBar(scrollBehavior, isNewUser, navController) },
                        snackbarHost = {
                            SnackbarHost(hostState = snackbarHostState) {
                                // settingsState must be non-null whenever a snackbar is shown, or
                                // the non-null assertion throws a NullPointerException.
                                CustomSnackbar(Modifier, it, settingsState!!)
                            }
                        }
                    ) {
                        // Both the mutable text states and the normalized email and password
                        // derived from them are passed in.
                        ScreenContent(
                            emailTextState = emailState,
                            emailFocusRequester = emailFocusRequester,
                            passwordFocusRequester = passwordFocusRequester,
                            keyboardController = keyboardController,
                            password = password,
                            isNewUser = isNewUser,
                            authViewModel = authViewModel,
                            coroutineScope = coroutineScope,
                            navController = navController,
                            email = email,
                            showFullName = showFullName,
                            passwordTextState = passwordState,
                            snackbarHostState = snackbarHostState
                        )
                    }
}
