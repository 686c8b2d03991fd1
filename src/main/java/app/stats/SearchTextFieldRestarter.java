/*
 * Keeps the eighteen values of one SearchTextField call in final fields and replays that call
 * whenever it is invoked with a Composer. The caller builds the object once, with the field's
 * inputs and its three flag words. Every later invoke passes the same references again, so a
 * replay never sees newer arguments unless a new instance is made. invoke takes the Composer from
 * its first argument, derives the two changed words through b_2.B, and hands everything to
 * RecordComposablesKt.SearchTextField.
 */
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
public final class SearchTextFieldRestarter implements Function2 {
    public final s_2 modifier;
    public final String value;
    public final Function1 onValueChange;
    public final String placeholder;
    public final String label;
    public final Function0 onClear;
    public final boolean isFocused;
    public final c0_2 keyboardActions;
    public final d0_2 keyboardOptions;
    public final TextStyle textStyle;
    public final u4_2 colors;
    public final long labelColor;
    public final long placeholderColor;
    public final A.l_2 interactionSource;
    public final int maxLines;
    /**
     * changed, changed1 and defaults are the caller's flag words for the original call; they are
     * only read in invoke and never altered.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public SearchTextFieldRestarter(s_2 modifier, String value, Function1 onValueChange, String placeholder, String label, Function0 onClear, boolean isFocused, c0_2 keyboardActions, d0_2 keyboardOptions, TextStyle textStyle, u4_2 colors, long labelColor, long placeholderColor, A.l_2 interactionSource, int maxLines, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.label = label;
        this.onClear = onClear;
        this.isFocused = isFocused;
        this.keyboardActions = keyboardActions;
        this.keyboardOptions = keyboardOptions;
        this.textStyle = textStyle;
        this.colors = colors;
        this.labelColor = labelColor;
        this.placeholderColor = placeholderColor;
        this.interactionSource = interactionSource;
        this.maxLines = maxLines;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The cast throws ClassCastException when the first argument is not a Composer, and the
        // next line unboxes the second and drops it, so a null or non-Number there throws before
        // SearchTextField runs.
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Bit 1 is ORed only into the first changed word. changed1 goes through b_2.B as is, and
        // defaults is passed unchanged.
        int flags = b_2.B(this.changed | 1);
        int flags1 = b_2.B(this.changed1);
        // The argument order must match SearchTextField exactly. value, placeholder and label are
        // all Strings, and the two colours are both longs, so swapping neighbours would still
        // compile.
        RecordComposablesKt.SearchTextField(this.modifier, this.value, this.onValueChange, this.placeholder, this.label, this.onClear, this.isFocused, this.keyboardActions, this.keyboardOptions, this.textStyle, this.colors, this.labelColor, this.placeholderColor, this.interactionSource, this.maxLines, composer, flags, flags1, this.defaults);
        // Unit.INSTANCE is returned in every case because the Function2 contract needs a value.
        return Unit.INSTANCE;
    }
}
