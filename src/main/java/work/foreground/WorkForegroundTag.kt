/*
 * Defines the log tag for this package, built with Logger's prefix.
 */
package work.foreground

import app.ui.util.Logger

val TAG: String = Logger.tagWithPrefix("WorkForegroundRunnable")
