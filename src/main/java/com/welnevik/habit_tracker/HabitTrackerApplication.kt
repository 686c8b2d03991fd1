package com.welnevik.habit_tracker

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import app.reminders.reminderModule
import habit.viewmodel.ActionViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import settings.SettingsRepository

/** The settings store, the repositories and the view models that the screens resolve through Koin. */
val appModule = module {
    single { PreferenceDataStoreFactory.create { get<android.content.Context>().preferencesDataStoreFile("settings") } }
    single { SettingsRepository(get()) }
    viewModel { ActionViewModel(get()) }
}

class HabitTrackerApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@HabitTrackerApplication)
            modules(appModule, reminderModule)
        }
    }
}
