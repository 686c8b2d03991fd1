package o2

import androidx.datastore.preferences.core.Preferences


fun <T> Preferences.c(key: Preferences.Key<T>): T? = this[key]
