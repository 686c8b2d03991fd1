// Modes 0 to 2 of ComposeLambda.invoke's switch (this.mode), moved here verbatim: they call AppThemeKt.AppTheme(flag,
// content), HabitUiComponents.PinnedLabel(s_2, flag) and ThemeAttributes.AttributeLabel, which no class has, and nothing
// constructs these modes. Mode 3, the delete-account countdown button, is in ComposeLambda.java.
package app.ui.compose;

import androidx.compose.runtime.Composer;
import app.ui.attributes.ThemeAttributes;
import app.ui.habits.HabitUiComponents;
import app.ui.theme.AppThemeKt;

import a0.b_2;
import la.Function2;

import app.coroutines.s_2;

// In ComposeLambda.invoke's switch (this.mode):
            case 0:
                {
                    // Every mode reads the Composer from p1 and throws ClassCastException if p1 is
                    // anything else; the unboxing of p2 throws on null.
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    // The incoming int is read and discarded. Each branch passes its own fixed
                    // constant through b_2.B as the flags.
                    flags = b_2.B(1);
                    // Mode 0 needs content to be a Function2 and passes flag as the theme's first
                    // argument.
                    AppThemeKt.AppTheme(this.flag, (Function2) this.content, composer, flags);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    flags = b_2.B(49);
                    // In mode 1 content must be an s_2, and flag follows it as the second
                    // argument.
                    HabitUiComponents.PinnedLabel((s_2) this.content, this.flag, composer, flags);
                    break;
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    flags = b_2.B(7);
                    // Mode 2 casts content to String, so a ComposeLambda's content field must hold
                    // the type its mode expects, or the cast throws ClassCastException.
                    ThemeAttributes.AttributeLabel((String) this.content, this.flag, composer, flags);
                    break;
                }
