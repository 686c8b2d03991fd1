package o2

import androidx.datastore.preferences.core.Preferences

typealias f_2<T> = Preferences.Key<T>
