// WorkManager's WorkDatabase open-helper factory (androidx.work / androidx.sqlite internals) that R8 merged
// into VerificationEmailListener; served by work-runtime, out of the build.
package app.auth

import E4.N_2
import a3.a_2
import a3.c_2
import b3.f_2

    /**
     * Builds f_2 from the configuration's name and callback. A null or empty name throws
     * IllegalArgumentException.
     */
    override fun a(configuration: a_2): c_2 {
        // The cast to String? accepts null and leaves the rejection to the check below. The cast
        // to N_2 throws if the stored callback is of another type.
        val name = configuration.d as String?
        val callback = configuration.e as N_2
        // Both null and zero-length names are rejected. A name made only of spaces passes this
        // check.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        // The two true flags go to f_2 by position.
        return f_2(context, name, callback, true, true)
    }

