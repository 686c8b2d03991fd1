/*
 * Builds one object per integer id each time it is invoked, so a single class can act as a
 * no-argument factory for many unrelated dependencies. Some branches call a constructor and so
 * produce a new object on every call. Others read a value from another holder and return it. A few
 * ids resolve only to failures: two always throw, and two throw unless ApplicationHolder already
 * holds an application. The id is fixed at construction, so a given instance always yields the
 * same kind of result.
 */
package app.di

import android.os.Handler
import android.os.Looper
import android.os.StatFs
import androidx.lifecycle.Y_2
import appcontext.ApplicationHolder
import collections.ListConverter
import com.welnevik.habit_tracker.MainActivity
import container.CoreContainer
import defaults.FetchDefaults
import diskcache.SizedDiskCache
import extension.ExtensionProvider
import files.FileStores
import image.ImageDefault
import image.ImageEmpty
import image.LocalImageHolder
import initializer.InitializerFunction
import model.AppViewModel
import network.HttpClientWrapper
import network.NetworkServiceProvider
import okhttp3.OkHttpClient
import route.AddHabit
import route.GroupList
import route.HabitList
import route.HabitsTab
import route.OnBoarding
import route.SignIn
import route.SignInTab
import runtime.StateFactory
import serial.ClassKind
import serial.EnumKind
import serial.ListKind
import serial.MapKind
import serial.ObjectKind
import serializer.SingletonSerializer
import util.DefaultValue
import viewmodel.FactoryBuilder
import java.util.Arrays
import java.util.ServiceConfigurationError

/**
 * id picks the branch in invoke and is never range-checked, so any value outside 0 to 28,
 * including a negative one, falls through to the HabitsTab serializer.
 */
class DependencyProvider(
    val id: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        // Reads ProviderLocals.local and discards it; this id's result is null.
        0 -> {
            ProviderLocals.local
            null
        }

        1 -> {
            // The initCount read is discarded; like id 5, this branch returns
            // StateFactory.create(false).
            MainActivity.initCount
            StateFactory.create(false)
        }

        2 -> Y_2()

        3 -> {
            // The AppViewModel initializer is added to the builder before build() produces the
            // returned factory.
            val builder = FactoryBuilder(0)
            val initializer = InitializerFunction(1)
            builder.addInitializer(AppViewModel::class, initializer)
            builder.build()
        }

        4 -> Handler(Looper.getMainLooper())
        5 -> StateFactory.create(false)
        6 -> ClassKind.value
        7 -> ListKind.value
        8 -> MapKind.value
        9 -> ObjectKind.value
        10 -> EnumKind.value
        // Always throws, so this id never yields a value.
        11 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")

        12 -> {
            LocalImageHolder.local
            ImageDefault.instance
        }

        13 -> ImageEmpty.instance
        14 -> DefaultValue.instance

        15 -> {
            val fileStore = FileStores.system
            val directory = FileStores.tempDirectory.resolve("coil3_disk_cache")
            // 10485760 is also the lower bound of the clamp, so a failure in the try block still
            // leaves the smallest size the sizing would allow.
            var maxSize = 10485760L
            try {
                val file = directory.toFile()
                file.mkdir()
                val absolutePath = file.absolutePath
                val fs = StatFs(absolutePath)
                // Example: 1,000,000 blocks of 4096 bytes is 4,096,000,000 bytes, and 2% of that
                // is 81,920,000, which lies inside the bounds and is kept; a 100 MB volume gives 2
                // MB, which is raised to 10485760.
                val blockCountLong = fs.blockCountLong
                // 2% of the volume, kept between 10 MB and 250 MB
                maxSize = (0.02 * (fs.blockSizeLong * blockCountLong)).toLong()
                    .coerceIn(10485760L, 262144000L)
            } catch (e: Exception) {
                // keeps the default size
            }
            // The cache is built with the system file store and the temp-directory path even when
            // sizing failed.
            SizedDiskCache(maxSize, fileStore, directory)
        }

        16 -> FetchDefaults.instance

        17 -> {
            val client = OkHttpClient()
            HttpClientWrapper(client)
        }

        18 -> {
            // Callers get either the held application or an exception, never null.
            val application = ApplicationHolder.application
            if (application == null) {
                throw IllegalStateException("KoinApplication has not been started")
            }
            application
        }

        // Applies the same null check as id 18, then casts core to CoreContainer; a core of any
        // other type throws ClassCastException.
        19 -> {
            val application = ApplicationHolder.application
            if (application == null) {
                throw IllegalStateException("KoinApplication has not been started")
            }
            (application.core as CoreContainer).rootScope
        }

        20 -> {
            // Any Throwable thrown while building the one-element iterator is rethrown as
            // ServiceConfigurationError, with the original as its cause.
            val iterator = try {
                Arrays.asList(NetworkServiceProvider()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            ListConverter.toImmutable(iterator.asSequence().toList())
        }

        21 -> {
            val iterator = try {
                // The array is empty, so this branch always yields an empty immutable list.
                Arrays.asList(*arrayOf<ExtensionProvider>()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            ListConverter.toImmutable(iterator.asSequence().toList())
        }

        // Always throws, like id 11.
        22 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")

        // Ids 23 to 28 and the fallback each pair a route object with its fully qualified name and
        // no annotations.
        23 -> SingletonSerializer(
            "com.welnevik.habit_tracker.shared.route.AuthRoutes.OnBoarding", OnBoarding, emptyArray<Annotation>()
        )

        24 -> SingletonSerializer(
            "com.welnevik.habit_tracker.shared.route.AuthRoutes.SignIn", SignIn, emptyArray<Annotation>()
        )

        25 -> SingletonSerializer(
            "com.welnevik.habit_tracker.shared.route.AuthRoutes.SignInTab", SignInTab, emptyArray<Annotation>()
        )

        26 -> SingletonSerializer(
            "com.welnevik.habit_tracker.shared.route.HabitsRoutes.AddHabit", AddHabit, emptyArray<Annotation>()
        )

        27 -> SingletonSerializer(
            "com.welnevik.habit_tracker.shared.route.HabitsRoutes.GroupList", GroupList, emptyArray<Annotation>()
        )

        28 -> SingletonSerializer(
            "com.welnevik.habit_tracker.shared.route.HabitsRoutes.HabitList", HabitList, emptyArray<Annotation>()
        )

        else -> SingletonSerializer(
            "com.welnevik.habit_tracker.shared.route.HabitsRoutes.HabitsTab", HabitsTab, emptyArray<Annotation>()
        )
    }
}
