package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import app.dialogs.ButtonLabelContent;
import app.stats.CounterAction;
import app.ui.ComponentStyles;

import L.g_2;

import W.B2_2;

import kotlin.Unit;

import androidx.compose.runtime.LoweredKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 whose mode picks which composable receives the captured content and flag. Mode 0
 * needs a Function2, mode 1 an s_2 and mode 2 a String (those three are in ComposeLambda.kinds.java,
 * out of the build). Mode 3, and any mode not listed, reaches the counter button branch.
 */
public final class ComposeLambda implements Function2 {
    public final int mode;
    public final Object content;
    public final boolean flag;

    /**
     * Always sets mode 3, so invoke takes the default branch and content must be a MutableIntState.
     */
    public ComposeLambda(MutableIntState counter, boolean flag) {
        this.mode = 3;
        this.content = counter;
        this.flag = flag;
    }

    public ComposeLambda(Object content, boolean flag, int ignored, int mode) {
        this.mode = mode;
        this.content = content;
        this.flag = flag;
    }

    /**
     * Always sets mode 0, so content is passed to AppTheme as its Function2 body.
     */
    public ComposeLambda(boolean flag, Function2 content, int ignored) {
        this.mode = 0;
        this.flag = flag;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            default:
                {
                    MutableIntState counter = (MutableIntState) this.content;
                    Composer composerImpl = (Composer) p1;
                    int intValue = ((Number) p2).intValue();
                    boolean changed = (intValue & 3) != 2;
                    int forced = intValue & 1;
                    // When shouldExecute returns false, skipToGroupEnd() runs and the button is not emitted on this pass.
                    if (LoweredKt.shouldExecute(composerImpl, changed, forced)) {
                        // Composer.Empty means nothing is stored in this slot yet. The CounterAction is
                        // created once, stored with updateRememberedValue, and read back through rememberedValue() on later passes,
                        // so the click handler stays the same instance.
                        Object onClick = composerImpl.rememberedValue();
                        if (onClick == Composer.Companion.getEmpty()) {
                            onClick = new CounterAction(counter, 1);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The click handler is a CounterAction in mode 1, which lowers the counter
                        // by one per click.
                        B2_2.b((Function0) onClick, null, false, g_2.b(4), ComponentStyles.containerColors(true, composerImpl), null, null, null,
                                i0.e_2.e(1759666606, new ButtonLabelContent(0, counter, this.flag), composerImpl), composerImpl, 805306374, 486);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
