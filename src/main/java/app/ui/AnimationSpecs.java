/*
 * Builds paired enter (I_2) and exit (J_2) values, each on a tween from v.d_2.r with 300 as its
 * first argument. enterTransition and exitTransition wrap a new ComposeCallback(22) in p0_2 with
 * first argument 3 or 5. HabitFadeContent builds the same pair inside composition, keeping the
 * callbacks in remembered slots. It then hands them, with z and the wrapped content, to
 * androidx.compose.animation.b_2.d. When Compose restarts the group, the ComposeRecomposeLambda
 * stored on the restart scope calls this method again with the original arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.LoweredKt;
import C.p0_2;

import app.settings.ComposeCallback;

import u.D_2;
import u.I_2;
import u.J_2;
import u.V_2;
import u.X_2;

import v.D0_2;
import v.E0_2;

public final class AnimationSpecs {
    public static final AnimationSpecs INSTANCE = new AnimationSpecs();

    /**
     * fadeInSpec and fadeOutSpec use the same tween arguments, so enter and exit share one
     * duration value.
     */
    public static I_2 fadeInSpec() {
        return D_2.c(v.d_2.r(300, 0, null, 6), 2);
    }

    public static J_2 fadeOutSpec() {
        return D_2.d(v.d_2.r(300, 0, null, 6), 2);
    }

    public static I_2 enterTransition() {
        D0_2 tween = v.d_2.r(300, 0, null, 6);
        ComposeCallback offset = new ComposeCallback(22);
        E0_2 defaults = D_2.a;
        p0_2 slideOffset = new p0_2(3, offset);
        return new I_2(new X_2(null, new V_2(slideOffset, tween), null, null, null, 61));
    }

    public static J_2 exitTransition() {
        D0_2 tween = v.d_2.r(300, 0, null, 6);
        ComposeCallback offset = new ComposeCallback(22);
        E0_2 defaults = D_2.a;
        p0_2 slideOffset = new p0_2(5, offset);
        return new J_2(new X_2(null, new V_2(slideOffset, tween), null, null, null, 61));
    }

    public final void HabitFadeContent(boolean z, ComposableLambda composableLambda, Composer composer, int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(222838955);
        // When i has no bits under mask 6, the bits for z are computed here: 4 if changed(z) is true,
        // else 2.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The lambda's change bits are worked out the same way under mask 48: 32 if
        // changedInstance reports a change, else 16.
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(composableLambda) ? 32 : 16;
        }
        // Worked case: with i = 0 and both parameters unchanged, i2 = 2 | 16 = 18, so (i2 & 19) !=
        // 18 is false and the body may be skipped. A changed parameter sets 4 or 32 instead and
        // forces the first argument to true.
        if (LoweredKt.shouldExecute(composerImpl, (i2 & 19) != 18, i2 & 1)) {
            D0_2 tween = v.d_2.r(300, 0, null, 6);
            // When rememberedValue() returns Composer.Empty, a new ComposeCallback is created and handed to updateRememberedValue; otherwise
            // the returned object is reused.
            Object composerEmpty = composerImpl.rememberedValue();
            Object obj = Composer.Companion.getEmpty();
            if (composerEmpty == obj) {
                composerEmpty = new ComposeCallback(22);
                composerImpl.updateRememberedValue(composerEmpty);
            }
            Function1 offset = (Function1) composerEmpty;
            E0_2 defaults = D_2.a;
            p0_2 slideOffset = new p0_2(3, offset);
            I_2 slideInVertically = new I_2(new X_2(null, new V_2(slideOffset, tween), null, null, null, 61));
            D0_2 tween2 = v.d_2.r(300, 0, null, 6);
            // This second rememberedValue call reads the next slot, so each callback keeps its own
            // entry. The two reads must stay in this order across recompositions.
            Object composerEmpty2 = composerImpl.rememberedValue();
            if (composerEmpty2 == obj) {
                composerEmpty2 = new ComposeCallback(22);
                composerImpl.updateRememberedValue(composerEmpty2);
            }
            Function1 offset2 = (Function1) composerEmpty2;
            p0_2 slideOffset2 = new p0_2(5, offset2);
            // Only z's change bits (mask 14) are forwarded from i2, with the constant 196608 OR'd
            // in. The content is wrapped through i0.e_2.e under key -971043453 around
            // AnimatedContentLambda.
            androidx.compose.animation.b_2.d(z, null, slideInVertically, new J_2(new X_2(null, new V_2(slideOffset2, tween2), null, null, null, 61)), null, i0.e_2.e(-971043453, new AnimatedContentLambda(composableLambda, 0), composerImpl), composerImpl, (i2 & 14) | 196608, 18);
        } else {
            // Reached when nothing changed and skipping is allowed; the previous output of the
            // group is kept.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A null scope means there is nothing to restart, so no recompose lambda is attached.
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeRecomposeLambda(this, z, composableLambda, i);
        }
    }
}
