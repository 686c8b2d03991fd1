// Plain stand-in for Firebase Auth (not served): email, Google and guest accounts made in this run, kept in memory; no mail is sent.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private val emailAccounts = mutableMapOf<String, Pair<String, FirebaseUser>>()
    private val googleAccounts = mutableMapOf<String, FirebaseUser>()
    private val listeners = mutableListOf<AuthStateListener>()
    private val mainThread by lazy { Handler(Looper.getMainLooper()) }

    var currentUser: FirebaseUser? = null
        private set

    fun addAuthStateListener(listener: AuthStateListener) {
        synchronized(this) { listeners.add(listener) }
        mainThread.post { listener.onAuthStateChanged(this) }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        synchronized(this) { listeners.remove(listener) }
    }

    fun signOut() {
        signIn(null)
    }

    /**
     * Each call makes a new anonymous user, unlike Firebase, which returns the anonymous user
     * already signed in.
     */
    fun signInAnonymously(): Task<AuthResult> = result(signIn(FirebaseUser(this, isAnonymous = true)))

    /**
     * Any email and password are accepted here; Firebase rejects a malformed email or a password
     * under six characters.
     */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = synchronized(this) {
        if (email in emailAccounts) return Tasks.forException(emailInUse())
        val user = FirebaseUser(this, email = email)
        emailAccounts[email] = password to user
        result(signIn(user))
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = synchronized(this) {
        val (expected, user) = emailAccounts[email]
            ?: return Tasks.forException(FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."))
        if (password != expected) {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid."))
        }
        result(signIn(user))
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = when (credential) {
        is EmailAuthCredential -> signInWithEmailAndPassword(credential.email, credential.password)
        is GoogleAuthCredential -> synchronized(this) {
            // Accounts are keyed by the ID token itself, so a fresh token for the same Google
            // account gives a new user, and no token is verified.
            result(signIn(googleAccounts.getOrPut(credential.idToken) { FirebaseUser(this, email = credential.email).apply { isEmailVerified = true } }))
        }
    }

    /** Accepted and not sent. */
    fun sendPasswordResetEmail(email: String): Task<Void> = Tasks.forResult(null)

    internal fun link(user: FirebaseUser, credential: AuthCredential): Task<AuthResult> = synchronized(this) {
        when (credential) {
            is EmailAuthCredential -> {
                if (credential.email in emailAccounts) return Tasks.forException(emailInUse())
                emailAccounts[credential.email] = credential.password to user
                user.email = credential.email
            }
            is GoogleAuthCredential -> {
                if (credential.idToken in googleAccounts) {
                    return Tasks.forException(FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE", "This credential is already associated with a different user account."))
                }
                googleAccounts[credential.idToken] = user
                user.email = user.email ?: credential.email
                user.isEmailVerified = true
            }
        }
        user.isAnonymous = false
        result(user)
    }

    internal fun delete(user: FirebaseUser): Task<Void> {
        synchronized(this) {
            emailAccounts.values.removeAll { it.second === user }
            googleAccounts.values.removeAll { it === user }
        }
        if (currentUser === user) signIn(null)
        return Tasks.forResult(null)
    }

    private fun signIn(user: FirebaseUser?): FirebaseUser? {
        val toTell = synchronized(this) {
            currentUser = user
            listeners.toList()
        }
        toTell.forEach { mainThread.post { it.onAuthStateChanged(this) } }
        return user
    }

    /**
     * Tasks come back already complete, whereas Firebase's complete only after the server answers.
     */
    private fun result(user: FirebaseUser?): Task<AuthResult> = Tasks.forResult(object : AuthResult {
        override val user = user
    })

    private fun emailInUse() =
        FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance() = shared
    }
}

interface UserInfo {
    val uid: String
    val email: String?
    val displayName: String?
    val photoUrl: android.net.Uri?
}

class FirebaseUser internal constructor(
    private val auth: FirebaseAuth,
    email: String? = null,
    isAnonymous: Boolean = false,
) : UserInfo {
    override val uid: String = UUID.randomUUID().toString()
    override var email: String? = email
        internal set
    override val displayName: String? = null
    override val photoUrl: android.net.Uri? = null
    var isAnonymous: Boolean = isAnonymous
        internal set
    /** Google accounts come verified; email accounts stay unverified, as no mail is sent. */
    var isEmailVerified: Boolean = false
        internal set

    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> = auth.link(this, credential)

    fun delete(): Task<Void> = auth.delete(this)

    /** Accepted and not sent. */
    fun sendEmailVerification(): Task<Void> = Tasks.forResult(null)
}

interface AuthResult {
    val user: FirebaseUser?
}
