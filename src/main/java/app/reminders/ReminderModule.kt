/*
 * A Koin module that registers one shared AlertScheduler, built on the app context, and one shared
 * LaunchIntents.
 */
package app.reminders

import alert.AlertScheduler
import app.ui.screens.LaunchIntents
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** What the reminder worker and receiver look up in Koin's global context. */
val reminderModule = module {
    single { AlertScheduler(androidContext()) }
    single { LaunchIntents() }
}
