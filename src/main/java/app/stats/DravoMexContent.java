package app.stats;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import M.c0_2;
import M.d0_2;

import W.u4_2;


import W9.Unit;

import a0.b_2;
import la.Function0;
import la.Function2;

import app.coroutines.s_2;

/**
 * Captures every argument of SearchTextField so the call can run again with only the composer
 * supplied.
 */
public final class DravoMexContent implements Function2 {
    public final s_2 modifier;
    public final String title;
    public final Function1 onTitleChange;
    public final String label;
    public final String placeholder;
    public final Function0 onAction;
    public final boolean enabled;
    public final c0_2 options;
    public final d0_2 actions;
    public final TextStyle textStyle;
    public final u4_2 fieldColors;
    public final long backgroundColor;
    public final long textColor;
    public final A.l_2 interactionSource;
    public final int maxLength;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public DravoMexContent(s_2 modifier, String title, Function1 onTitleChange, String label, String placeholder, Function0 onAction, boolean enabled, c0_2 options, d0_2 actions, TextStyle textStyle, u4_2 fieldColors, long backgroundColor, long textColor, A.l_2 interactionSource, int maxLength, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.onTitleChange = onTitleChange;
        this.label = label;
        this.placeholder = placeholder;
        this.onAction = onAction;
        this.enabled = enabled;
        this.options = options;
        this.actions = actions;
        this.textStyle = textStyle;
        this.fieldColors = fieldColors;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.interactionSource = interactionSource;
        this.maxLength = maxLength;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Bit 1 is ORed only into the first changed word. changed1 goes through b_2.B as is, and
        // defaults is passed unchanged.
        int flags = b_2.B(this.changed | 1);
        int flags1 = b_2.B(this.changed1);
        // The argument order must match SearchTextField exactly. title, label and placeholder are
        // all Strings, and the two colours are both longs, so swapping neighbours would still
        // compile.
        RecordComposablesKt.SearchTextField(this.modifier, this.title, this.onTitleChange, this.label, this.placeholder, this.onAction, this.enabled, this.options, this.actions, this.textStyle, this.fieldColors, this.backgroundColor, this.textColor, this.interactionSource, this.maxLength, composer, flags, flags1, this.defaults);
        return Unit.INSTANCE;
    }
}
