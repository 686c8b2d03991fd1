// Plain stand-in for Google Mobile Ads (not served): the error a failed ad load reports.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)
