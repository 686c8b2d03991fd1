/*
 * Holds the app's dialog texts in one immutable instance that every caller shares.
 */
package app.i18n

/** The app's texts for the current language; only English is there. */
class Strings(val dialogs: Dialogs) {
    /** Texts of the confirm, reset and delete dialogs; [resetKeyword] is what the reset dialog asks to be typed. */
    class Dialogs(val confirmMessage: String, val resetKeyword: String, val deleteMessage: String)

    companion object {
        /**
         * Built once, when the companion is first used.
         */
        private val english = Strings(
            Dialogs(
                confirmMessage = "This action runs when the countdown ends.",
                resetKeyword = "RESET",
                deleteMessage = "This will be permanently deleted.",
            )
        )

        /**
         * Always returns the same English instance, whatever the device language.
         */
        fun current(): Strings = english
    }
}
