package app.signin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.auth.AuthMode
import app.auth.AuthViewModel
import app.validation.InputValidator
import kotlinx.coroutines.CoroutineScope
import routes.HomeDestination
import routes.SignInDestination

/** The sign-in screen's top bar: it collapses as the form scrolls. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun signInPage(scrollBehavior: TopAppBarScrollBehavior, isNewUser: Boolean, navController: NavController) {
    LargeTopAppBar(title = { Text(if (isNewUser) "Create Account" else "Sign In") }, scrollBehavior = scrollBehavior)
}

@OptIn(ExperimentalMaterial3Api::class)
/** The email form: the button signs in (or creates the account) and opens the home route, popping sign-in. */
@Composable
fun ScreenContent(
    emailTextState: MutableState<String>,
    emailFocusRequester: FocusRequester,
    passwordFocusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    password: String,
    isNewUser: Boolean,
    accountSwitchViewModel: AuthViewModel,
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
        OutlinedTextField(
            emailTextState.value, { emailTextState.value = it }, Modifier.fillMaxWidth().focusRequester(emailFocusRequester),
            label = { Text("Email") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { passwordFocusRequester.requestFocus() }),
        )
        OutlinedTextField(
            passwordTextState.value, { passwordTextState.value = it }, Modifier.fillMaxWidth().focusRequester(passwordFocusRequester),
            label = { Text("Password") }, visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
        )
        Button({
            accountSwitchViewModel.submitCredentials(
                if (isNewUser) AuthMode.CreateAccount else AuthMode.SignIn, email, password, keyboardController,
                coroutineScope, snackbarHostState,
                { navController.navigate(HomeDestination) { popUpTo(SignInDestination) { inclusive = true } } },
                InputValidator.isValidEmail(email), InputValidator.isValidPassword(password),
            )
        }, Modifier.fillMaxWidth()) { Text(if (isNewUser) "Create Account" else "Sign In") }
    }
}
