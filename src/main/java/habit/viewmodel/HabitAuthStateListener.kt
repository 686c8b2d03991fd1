/*
 * Reacts to Firebase sign-in changes. Only the subscription owner's state is ever updated.
 */
package habit.viewmodel

import com.google.firebase.auth.FirebaseAuth

/**
 * Sign-in changes for a view model. Kind 1 (SubscriptionViewModel) keeps loadingState: a signed-in,
 * non-guest user. Kind 0 (HabitViewModel) only registers.
 */
class HabitAuthStateListener(private val owner: Any, private val kind: Int) : FirebaseAuth.AuthStateListener {
    override fun onAuthStateChanged(auth: FirebaseAuth) {
        // When kind is 1, owner must be a SubscriptionViewModel, or the cast throws.
        if (kind == 1) {
            // Signed out (null) gives false.
            val user = auth.currentUser
            (owner as SubscriptionViewModel).loadingState.value = user != null && !user.isAnonymous
        }
    }
}
