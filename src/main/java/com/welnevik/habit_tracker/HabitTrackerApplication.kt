/*
 * Starts Koin at launch with the app module and the reminder module, so screens can resolve
 * repositories and view models by type. Each single is created once, on its first request. Each
 * viewModel entry builds a new instance for every ViewModelStoreOwner that asks for one.
 */
package com.welnevik.habit_tracker

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import app.reminders.reminderModule
import com.google.firebase.auth.FirebaseAuth
import habit.notification.HabitNotifier
import habit.record.RecordRepository
import habit.repository.HabitRepository
import habit.repository.HabitUpdater
import habit.repository.HabitWriter
import habit.sync.SyncRepository
import habit.viewmodel.ActionViewModel
import habit.viewmodel.BillingViewModel
import habit.viewmodel.HabitViewModel
import habit.viewmodel.SubscriptionViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.dsl.viewModel
import auth.viewmodel.AuthViewModel
import androidx.credentials.CredentialManager
import org.koin.dsl.module
import settings.SettingsRepository

/** The settings store, the repositories and the view models that the screens resolve through Koin. */
val appModule = module {
    // The settings file is named "settings" in app storage. Keeping it as a single means only one
    // DataStore ever opens that file, which DataStore requires.
    single { PreferenceDataStoreFactory.create { androidContext().preferencesDataStoreFile("settings") } }
    single { SettingsRepository(get()) }
    single { FirebaseAuth.getInstance() }
    single { HabitRepository(HabitWriter(), HabitUpdater()) }
    single { SyncRepository() }
    single { RecordRepository() }
    single { HabitNotifier(androidContext()) }
    // Each get() resolves by parameter type from the singles declared above.
    viewModel { HabitViewModel(get(), get(), get()) }
    viewModel { BillingViewModel(get(), androidContext(), get(), get(), get()) }
    viewModel { ActionViewModel(get()) }
    viewModel { SubscriptionViewModel(get(), get(), androidContext()) }
    // A new CredentialManager is made for each AuthViewModel instead of being registered as a
    // single.
    viewModel { AuthViewModel(androidContext(), get(), CredentialManager.create(androidContext())) }
}

class HabitTrackerApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Koin must start before any lookup; Application.onCreate runs before any activity is
        // created.
        startKoin {
            androidContext(this@HabitTrackerApplication)
            modules(appModule, reminderModule)
        }
    }
}
