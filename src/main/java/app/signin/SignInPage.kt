/*
 * Builds the email sign-in and create-account screen from two composables: a top bar whose title
 * follows isNewUser, and the form below it. The caller owns the email and password text states and
 * the two focus requesters. The form writes edits back to those states and moves focus from the
 * email field to the password field. One submit lambda, shared by the button and the password
 * field's Done action, takes one of three routes: linking a guest account, creating an account
 * through submitCredentials, or signing in. In sign-in mode a remembered flag shows a
 * reset-password dialog whose Send button launches AuthRequestJob.
 */
package app.signin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.auth.AuthMode
import app.auth.AuthViewModel
import app.auth.SignInDispatchAction
import app.navigation.StartListener
import app.stats.ButtonAndRulesLambda
import app.ui.ScreenLambda
import auth.AuthRequestJob
import kotlinx.coroutines.launch
import app.validation.InputValidator
import kotlinx.coroutines.CoroutineScope
import routes.CreateAccountDestination

/** The sign-in screen's top bar: it collapses as the form scrolls. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SignInTopBar(scrollBehavior: TopAppBarScrollBehavior, isNewUser: Boolean, navController: NavController) {
    // isNewUser chooses the title. The scroll behaviour must also be connected to the scrolling
    // content's nested scroll for the bar to collapse; this call only receives it.
    LargeTopAppBar(title = { Text(if (isNewUser) "Create Account" else "Sign In") }, scrollBehavior = scrollBehavior)
}

/**
 * Each field takes two inputs: its text state and a plain string. The fields show and edit the
 * states, but submit and the reset dialog read the email and password parameters. The caller must
 * therefore pass the states' current text on every recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
/** The email form: the button signs in (or creates the account) and opens the home route; the text buttons switch between the two and ask for a reset email. */
@Composable
fun ScreenContent(
    emailTextState: MutableState<String>,
    emailFocusRequester: FocusRequester,
    passwordFocusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    password: String,
    isNewUser: Boolean,
    authViewModel: AuthViewModel,
    coroutineScope: CoroutineScope,
    navController: NavController,
    email: String,
    showFullName: MutableState<Boolean>,
    passwordTextState: MutableState<String>,
    snackbarHostState: SnackbarHostState,
) {
    // The screen's Scaffold hands no padding on: the form starts below the expanded top bar itself.
    Column(
        Modifier.fillMaxWidth().padding(top = TopAppBarDefaults.LargeAppBarExpandedHeight).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The button's action; the password field's keyboard action (Done) runs it too.
        val submit: () -> Unit = {
            if (isNewUser && authViewModel.auth.currentUser?.isAnonymous == true) {
                // A guest's new email account is the guest account linked: its data stays.
                SignInDispatchAction(true, email, password, authViewModel, keyboardController, coroutineScope, snackbarHostState, navController).invoke()
            } else if (isNewUser) {
                // A new user who is not a guest goes through submitCredentials in CreateAccount
                // mode. Both validator results are computed here, when submit runs, and
                // StartListener with kind 5 is passed as its listener.
                authViewModel.submitCredentials(
                    AuthMode.CreateAccount, email, password, keyboardController, coroutineScope, snackbarHostState,
                    StartListener(navController, 5), InputValidator.isValidEmail(email), InputValidator.isValidPassword(password),
                )
            } else {
                // An existing user signs in through the same action the guest branch uses, with
                // false as its first argument.
                SignInDispatchAction(false, email, password, authViewModel, keyboardController, coroutineScope, snackbarHostState, navController).invoke()
            }
        }
        // remember has no key, so the setter is created once and keeps writing to the first
        // emailTextState passed in, even if the caller later passes a different state object. Next
        // on the keyboard moves focus to the password field.
        OutlinedTextField(
            emailTextState.value, remember { TextStateSetter(emailTextState, 0) }, Modifier.fillMaxWidth().focusRequester(emailFocusRequester),
            label = { Text("Email") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { passwordFocusRequester.requestFocus() }),
        )
        // PasswordVisualTransformation only masks what is drawn; passwordTextState still holds the
        // plain text. Done runs KeyboardActionCallback first and then submit, in that order.
        OutlinedTextField(
            passwordTextState.value, remember { TextStateSetter(passwordTextState, 1) }, Modifier.fillMaxWidth().focusRequester(passwordFocusRequester),
            label = { Text("Password") }, visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { KeyboardActionCallback(keyboardController, 0)(this); submit() }),
        )
        // The create-account form lists the password rules, each checked as the password is typed.
        if (isNewUser) FlowRow { ButtonAndRulesLambda(password, 1)(this, currentComposer, 0) }
        // The button is never disabled, so empty fields still reach submit.
        Button(submit, Modifier.fillMaxWidth()) { Text(if (isNewUser) "Create Account" else "Sign In") }
        if (isNewUser) {
            // popBackStack returns to whatever destination lies below. The sign-in screen is found
            // there when the create-account route was opened by the Create Account button in
            // sign-in mode.
            TextButton({ navController.popBackStack() }) { Text("Sign In") }
        } else {
            // The reset email goes to the typed address; EmailSentListener closes the dialog once it is sent.
            val resetDialog = remember { mutableStateOf(false) }
            // Tapping only sets the remembered flag. It stays set across recompositions until the
            // dialog is dismissed or ScreenLambda clears it.
            TextButton({ resetDialog.value = true }) { Text("Forgot Password?") }
            // Navigating forward keeps sign-in on the back stack, so the create-account screen's
            // Sign In button can pop back to it.
            TextButton({ navController.navigate(CreateAccountDestination) }) { Text("Create Account") }
            if (resetDialog.value) {
                // A back press or an outside tap clears the flag. The confirm slot holds the Send
                // button, and the text repeats the address the email goes to.
                AlertDialog({ resetDialog.value = false }, {
                    TextButton({
                        // The job runs in viewModelScope, not in the composition's coroutineScope,
                        // so it is not cancelled when the dialog or the screen leaves composition.
                        // The email's validity is checked at the moment Send is tapped.
                        authViewModel.viewModelScope.launch(block = AuthRequestJob(
                            authViewModel, keyboardController, coroutineScope, snackbarHostState,
                            InputValidator.isValidEmail(email), email, ScreenLambda(resetDialog, 0), null,
                        ))
                    }) { Text("Send") }
                }, text = { Text("Send a password reset email to $email?") })
            }
        }
    }
}
