/*
 * Stores the arguments of one SortOptionAnimatedContent call and replays that call whenever it is
 * invoked with a Composer. The settings, padding, response and the three content lambdas are kept
 * as the references the caller passed, and durationMillis as a plain int, so each replay renders
 * from exactly those values. invoke derives a single flags word from changedFlags and sends
 * defaultFlags on untouched.
 */
package app.stats;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import W9.Unit;

import a0.b_2;
import app.result.RecordResponse;
import app.settings.SettingsState;

import la.Function2;

/**
 * Holds every argument of SortOptionAnimatedContent so the call can be run again as a Function2
 * that takes only the composer.
 */
public final class SortOptionAnimatedContentRestarter implements Function2 {
    public final SettingsState settings;
    public final PaddingValues padding;
    public final RecordResponse response;
    public final int durationMillis;
    public final la.f_2 contentFor;
    public final la.g_2 content;
    public final ComposableLambda stateContent;
    public final int changedFlags;
    public final int defaultFlags;

    public SortOptionAnimatedContentRestarter(SettingsState settings, PaddingValues padding, RecordResponse response, int durationMillis, la.f_2 contentFor, la.g_2 content, ComposableLambda stateContent, int changedFlags, int defaultFlags) {
        this.settings = settings;
        this.padding = padding;
        this.response = response;
        this.durationMillis = durationMillis;
        this.contentFor = contentFor;
        this.content = content;
        this.stateContent = stateContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // A first argument that is not a Composer throws ClassCastException here, and the unboxing
        // below throws on a null second argument.
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Bit 1 is ORed into the stored changed flags before b_2.B. defaultFlags is passed through
        // unchanged, and the incoming int is ignored.
        int flags = b_2.B(this.changedFlags | 1);
        RecordComposablesKt.SortOptionAnimatedContent(this.settings, this.padding, this.response, this.durationMillis, this.contentFor, this.content, this.stateContent, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
