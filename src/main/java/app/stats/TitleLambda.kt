/*
 * Renders title as a Material Text whenever it is invoked, and the cast throws ClassCastException
 * if the first argument is not a Composer.
 */
package app.stats

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered

/** A top bar's title text (kind 5: the home bar's "Habits (n)" / group title). */
class TitleLambda(val title: String, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as Composer).lowered { Text(title) }
}
