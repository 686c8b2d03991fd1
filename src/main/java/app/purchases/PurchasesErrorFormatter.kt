package app.purchases

import com.revenuecat.purchases.PurchasesError

/**
 * Formats SDK error codes with descriptions.
 */
object PurchasesErrorFormatter {
    @JvmStatic
    fun describe(error: PurchasesError): String {
        // Output is the code name, the numeric code in brackets, a colon, then the description.
        return "${error.code.name} [${error.code.code}]: ${error.code.description}"
    }
}
