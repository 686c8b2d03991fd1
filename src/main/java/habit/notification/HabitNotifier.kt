package habit.notification

import android.content.Context

/** Hands a saved habit's reminder to the app's reminders. */
class HabitNotifier(val context: Context)
