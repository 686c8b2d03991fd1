// Plain stand-in for Google Mobile Ads' SDK entry point (not served): there is no SDK to start, so initialising does nothing.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    /**
     * Does nothing here, unlike Google Mobile Ads, which starts the SDK.
     */
    @JvmStatic
    fun initialize(context: Context) {
    }
}
