package habit.viewmodel

import habit.prefs.PrefKeys
import habit.prefs.StoredText
import habit.settings.Reminder
import habit.settings.SettingKey
import habit.settings.Settings
import habit.settings.SettingsRepository
import habit.settings.ThemeMode
import habit.sort.SortDirection
import habit.sort.SortOrder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each collected value according to [mode] and passes the result to [downstream].
 */
internal class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {

    // The middle argument is not used.
    constructor(downstream: FlowCollector<Any?>, unused: Any?, mode: Int) : this(downstream, mode)

    override suspend fun emit(value: Any?) {
        // Each mode expects one input type, and any other type throws ClassCastException at the
        // cast.
        val mapped = when (mode) {
            0 -> (value as Settings).isPremium
            1 -> {
                val size = value as s0.e_2
                // Sizes without a mapping are not passed on.
                mapSize(size) ?: return
            }
            2 -> {
                val role = value as k1.a_2
                // Values without a mapping are not passed on.
                mapRole(role) ?: return
            }
            3 -> {
                val tags = value as n3.j
                (tags.a as Iterable<*>).filterIsInstance<n3.c_2>()
            }
            4 -> {
                // Only l2.c_2 yields a value, and every other variant throws instead of emitting.
                when (val result = value as l2.g0_2) {
                    is app.rensaren.Z_2 -> throw result.b
                    is l2.c_2 -> result.b
                    is app.rensaren.X_2, is l2.h0_2 -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: " +
                        "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    else -> throw B4.a_2()
                }
            }
            5 -> {
                val prefs = value as o2.b_2
                mapLauncherPreferences(prefs)
            }
            else -> StoredText((value as o2.b_2).c(PrefKeys.storedText))
        }
        // Reached only after a successful mapping, because the unmapped branches return early.
        downstream.emit(mapped)
    }

    private fun mapSize(size: s0.e_2): S3.e_2? {
        val packed = size.a
        return when {
            // Packed value with both dimensions NaN.
            packed == 9205357640488583168L -> S3.e_2.c
            // Both dimensions must be at least 0.5, and NaN fails these comparisons, so those
            // sizes are dropped.
            s0.e_2.d(packed) >= 0.5 && s0.e_2.b(packed) >= 0.5 -> {
                S3.e_2(
                    toDimension(s0.e_2.d(packed)),
                    toDimension(s0.e_2.b(packed))
                )
            }
            else -> null
        }
    }

    /**
     * An infinite dimension passes the 0.5 check above and becomes S3.b_2.c here.
     */
    private fun toDimension(value: Float) =
        if (!value.isInfinite() && !value.isNaN()) S3.a_2(na.a_2.A(value)) else S3.b_2.c

    private fun mapRole(role: k1.a_2): S3.e_2? {
        val packed = role.a
        return if (k1.a_2.l(packed)) null
        else S3.e_2(
            if (k1.a_2.e(packed)) S3.a_2(k1.a_2.i(packed)) else S3.b_2.c,
            if (k1.a_2.d(packed)) S3.a_2(k1.a_2.h(packed)) else S3.b_2.c
        )
    }

    // Reads a stored enum name; a missing or unknown name gives the default.
    private inline fun <reified E : Enum<E>> readEnum(prefs: o2.b_2, key: o2.f_2<String>, default: E): E {
        var result = default
        try {
            val name = prefs.c(key)
            if (name != null) {
                // enumValueOf throws on an unknown name, and the catch below keeps the default.
                result = enumValueOf<E>(name)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    private fun mapLauncherPreferences(prefs: o2.b_2): Settings {
        // Arguments are positional, so their order must match the Settings constructor.
        return Settings(
            readEnum(prefs, SettingKey.sortOrder, SortOrder.Ascending),
            readEnum(prefs, SettingKey.reminder, Reminder.NoReminder),
            SettingsRepository.getOrDefault(prefs, SettingKey.showCompleted, true),
            readEnum(prefs, SettingKey.primarySortDirection, SortDirection.Ascending),
            SettingsRepository.getOrDefault(prefs, SettingKey.isPremium, false),
            SettingsRepository.getOrDefault(prefs, SettingKey.timestamp, System.currentTimeMillis()),
            SettingsRepository.getOrDefault(prefs, SettingKey.notificationsEnabled, true),
            readEnum(prefs, SettingKey.themeMode, ThemeMode.SYSTEM),
            readEnum(prefs, SettingKey.secondarySortDirection, SortDirection.Ascending),
            SettingsRepository.getOrDefault(prefs, SettingKey.hideArchived, false),
            SettingsRepository.getOrDefault(prefs, SettingKey.confirmDelete, true),
            SettingsRepository.getOrDefault(prefs, SettingKey.weekStartsOnMonday, false)
        )
    }
}
