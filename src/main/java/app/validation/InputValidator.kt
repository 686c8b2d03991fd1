/*
 * Checks sign-in input: the email against Android's address pattern, and the password by its
 * length and character classes.
 */
package app.validation

import android.util.Patterns

/** The sign-in form's checks; the password rules are the ones the form lists under the field. */
object InputValidator {
    @JvmStatic
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * The password needs 6 to 20 characters with an uppercase letter, a lowercase letter, a digit
     * and a symbol. For example, Abc12! passes, while abc123 fails because it has no uppercase
     * letter.
     */
    @JvmStatic
    fun isValidPassword(password: String): Boolean =
        password.length in 6..20 && password.any { it.isUpperCase() } && password.any { it.isLowerCase() } &&
            password.any { it.isDigit() } && password.any { !it.isLetterOrDigit() }
}
