/*
 * A composable Function2 that draws the captured text, using mode to choose the styling, after the
 * usual shouldExecute check on the changed bits. Mode 0 uses theme textStyle(6) and puts color
 * inside that style. Mode 1 prefixes the text with "Journal: " and uses the list body style. Any
 * other mode draws the bare text in the body style. Modes 1 and the default pass color as the text
 * colour argument, with identical layout arguments otherwise.
 */
package app.stats;

import androidx.compose.runtime.LoweredKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import W.I4_2;


import W9.Unit;

import app.text.TextUtils;
import app.ui.ListItemDefaults;
import app.ui.theme.AppThemeKt;

import la.Function2;

public final class TextContent implements Function2 {
    public final int mode;
    public final String text;
    public final long color;

    public TextContent(String text, long color, int mode) {
        this.mode = mode;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = ((Number) changedObject).intValue();
                    // The low two bits equal to 2 mean changed is false. For example, 6 has low
                    // bits 2, so changed is false, while 7 has low bits 3, so changed is true.
                    boolean changed = (intValue & 3) != 2;
                    int forced = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    // When shouldExecute returns false, skipToGroupEnd() runs and no text is emitted. The same check guards
                    // every mode.
                    if (LoweredKt.shouldExecute(composerImpl, changed, forced)) {
                        // Here color lives in the style; the call below passes 0L as its colour
                        // argument.
                        TextStyle style = TextStyle.a(AppThemeKt.textStyle(6), this.color, 0L, null, null, 0L, 0L, null, 16777214);
                        I4_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65534);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = ((Number) changedObject).intValue();
                    boolean changed = (intValue & 3) != 2;
                    int forced = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (LoweredKt.shouldExecute(composerImpl, changed, forced)) {
                        // For example, the text "Walk" becomes "Journal: Walk".
                        String label = TextUtils.concat("Journal: ", this.text);
                        TextStyle style = ListItemDefaults.bodyTextStyle();
                        // The arguments match the default branch; only the prefixed label differs.
                        I4_2.b(label, null, this.color, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, style, composerImpl, 0, 3120, 55290);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Any mode other than 0 and 1 lands here, including negative values.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = ((Number) changedObject).intValue();
                    boolean changed = (intValue & 3) != 2;
                    int forced = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (LoweredKt.shouldExecute(composerImpl, changed, forced)) {
                        TextStyle style = ListItemDefaults.bodyTextStyle();
                        I4_2.b(this.text, null, this.color, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, style, composerImpl, 0, 3120, 55290);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
