/*
 * A Robolectric shadow whose one override makes the availability check of the framework credential
 * provider return false in any test that installs it.
 */
package com.welnevik.habit_tracker

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric's SDK 35 has the system Credential Manager, which never answers: its provider reports itself
 * unavailable, so the library falls back to the provider the manifest names (the Play services stand-in).
 */
@Implements(className = "androidx.credentials.CredentialProviderFrameworkImpl", isInAndroidSdk = false)
class NoSystemCredentialManager {
    @Implementation
    fun isAvailableOnDevice(): Boolean = false
}
