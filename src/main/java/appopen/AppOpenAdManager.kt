/*
 * Keeps one app-open ad and its load time in process-wide mutable fields.
 */
package appopen

import com.google.android.gms.ads.appopen.AppOpenAd

/** The shared app-open ad and when it was loaded (ms since the epoch). */
object AppOpenAdManager {
    var appOpenAd: AppOpenAd? = null
    var loadTime: Long = 0L
}
