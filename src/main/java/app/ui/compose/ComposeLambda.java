package app.ui.compose;

import app.dialogs.ButtonLabelContent;
import app.stats.CounterAction;
import app.ui.ComponentStyles;
import app.ui.attributes.ThemeAttributes;
import app.ui.habits.HabitUiComponents;
import app.ui.theme.AppThemeKt;

import L.g_2;

import W.B2_2;

import W9.Unit;

import a0.Y_2;
import a0.b_2;
import a0.k;
import a0.l_2;
import a0.p_2;

import la.Function0;
import la.Function2;

import app.coroutines.s_2;

/**
 * One Function2 whose mode picks which composable receives the captured content and flag. Mode 0
 * needs a Function2, mode 1 an s_2 and mode 2 a String. Mode 3, and any mode not listed, reaches
 * the counter button branch.
 */
public final class ComposeLambda implements Function2 {
    public final int mode;
    public final Object content;
    public final boolean flag;

    /**
     * Always sets mode 3, so invoke takes the default branch and content must be a Y_2.
     */
    public ComposeLambda(Y_2 counter, boolean flag) {
        this.mode = 3;
        this.content = counter;
        this.flag = flag;
    }

    public ComposeLambda(Object obj, boolean z7, int i, int i2) {
        this.mode = i2;
        this.content = obj;
        this.flag = z7;
    }

    /**
     * Always sets mode 0, so content is passed to AppTheme as its Function2 body.
     */
    public ComposeLambda(boolean flag, Function2 content, int i) {
        this.mode = 0;
        this.flag = flag;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int flags;
        switch (this.mode) {
            case 0:
                {
                    l_2 composer = (l_2) p1;
                    ((Number) p2).intValue();
                    // The incoming int is read and discarded. Each branch passes its own fixed
                    // constant through b_2.B as the flags.
                    flags = b_2.B(1);
                    AppThemeKt.AppTheme(this.flag, (Function2) this.content, composer, flags);
                    break;
                }
            case 1:
                {
                    l_2 composer = (l_2) p1;
                    ((Number) p2).intValue();
                    flags = b_2.B(49);
                    HabitUiComponents.PinnedLabel((s_2) this.content, this.flag, composer, flags);
                    break;
                }
            case 2:
                {
                    l_2 composer = (l_2) p1;
                    ((Number) p2).intValue();
                    flags = b_2.B(7);
                    ThemeAttributes.AttributeLabel((String) this.content, this.flag, composer, flags);
                    break;
                }
            default:
                {
                    Y_2 counter = (Y_2) this.content;
                    l_2 composer = (l_2) p1;
                    int intValue = ((Number) p2).intValue();
                    boolean changed = (intValue & 3) != 2;
                    int forced = intValue & 1;
                    p_2 composerImpl = (p_2) composer;
                    // When K returns false, N() runs and the button is not emitted on this pass.
                    if (composerImpl.K(forced, changed)) {
                        // k.a means nothing is stored in this slot yet. The CounterAction is
                        // created once, stored with e0, and read back through H() on later passes,
                        // so the click handler stays the same instance.
                        Object onClick = composerImpl.H();
                        if (onClick == k.a) {
                            onClick = new CounterAction(counter, 1);
                            composerImpl.e0(onClick);
                        }
                        // The click handler is a CounterAction in mode 1, which lowers the counter
                        // by one per click.
                        B2_2.b((Function0) onClick, null, false, g_2.b(4), ComponentStyles.containerColors(true, composerImpl), null, null, null,
                                i0.e_2.e(1759666606, new ButtonLabelContent(0, counter, this.flag), composerImpl), composerImpl, 805306374, 486);
                    } else {
                        composerImpl.N();
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
