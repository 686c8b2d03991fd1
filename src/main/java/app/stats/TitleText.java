/*
 * A composable Function2 that draws text only while visible is true. Before anything else, the
 * changed bits go through shouldExecute; a false result skips the whole group. When visible, it
 * opens a replace group, builds a layered Poppins style and draws the text. When not visible, it
 * opens a different empty group. Both cases then close their group with the one shared
 * endReplaceGroup().
 */
package app.stats;

import androidx.compose.runtime.LoweredKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import W0.K_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorScheme;
import W.I4_2;
import W.p0_2;


import W9.Unit;

import app.ui.AppFonts;

import la.Function2;

import app.ui.util.z_2;

public final class TitleText implements Function2 {
    public final boolean visible;
    public final String text;
    public final long color;

    public TitleText(boolean visible, String text, long color) {
        this.visible = visible;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // A low-bit pair equal to 2 makes changed false. For example, intValue 2 gives false and 3
        // gives true, while forced keeps just bit 0.
        boolean changed = (intValue & 3) != 2;
        int forced = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (LoweredKt.shouldExecute(composerImpl, changed, forced)) {
            if (this.visible) {
                // The two branches open groups with different keys, and the shared endReplaceGroup() below
                // closes whichever one was opened. Removing either T leaves the groups unbalanced.
                composerImpl.startReplaceGroup(-1660228487);
                FontFamily fontFamily = AppFonts.poppins;
                long fontSize = z_2.y(16);
                // The base style is built directly with K_2; its size of 16 sp is replaced in the
                // next layer.
                TextStyle baseTextStyle = new K_2(0L, fontSize, FontWeight.w, fontFamily, 0L, 0, 0L, 16777177);
                long smallFontSize = z_2.y(12);
                // The style is built in layers: Poppins Medium 16 sp, then the theme's tertiary colour at
                // 12 sp, then this.color applied on top.
                TextStyle stateColorTextStyle = TextStyle.a(baseTextStyle, ((ColorScheme) composerImpl.consume(p0_2.a)).j, smallFontSize, null, null, 0L, 0L, null, 16777212);
                TextStyle highlightTextStyle = TextStyle.a(stateColorTextStyle, this.color, 0L, null, null, 0L, 0L, null, 16777214);
                // Passing 0L as the colour argument leaves the colour to highlightTextStyle.
                I4_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, highlightTextStyle, composerImpl, 0, 0, 65534);
            } else {
                composerImpl.startReplaceGroup(-1662643170);
            }
            composerImpl.endReplaceGroup();
        } else {
            // On a skipped pass no group is opened, so endReplaceGroup() is not reached.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
