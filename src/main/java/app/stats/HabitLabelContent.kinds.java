// HabitLabelContent's modes 1, 2 and 6 (the default branch) with their constructors, moved out verbatim: they are the
// restart lambdas of onboarding.HabitScreens.StatItem (excluded), HabitComponents' ClickableHeader (in the excluded
// HabitComponents.dialogs.kt) and CalendarComposables.DayRecords (missing); nothing builds them.
import kotlin.jvm.functions.Function1;
import app.calendar.CalendarComposables;
import app.habit.ui.HabitComponentsKt;
import onboarding.HabitScreens;
import java.time.LocalDate;
import app.coroutines.s_2;

    /**
     * Always sets mode 1. The second int is ignored.
     */
    public HabitLabelContent(int index, int i, String first, String second) {
        // The fields have no fixed types. mode tells invoke how to cast first and second, and a
        // mode 1 object must hold two Strings.
        this.mode = 1;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets mode 6, which reaches the default branch. The parameter order is (list, date), which
     * differs from the field order.
     */
    public HabitLabelContent(List second, LocalDate first, int index) {
        // first holds the date and second the list, the reverse of the argument order. The default
        // branch casts them back the same way round.
        this.mode = 6;
        this.second = second;
        this.first = first;
        this.index = index;
    }

    /**
     * Always sets mode 2. The last int is ignored.
     */
    public HabitLabelContent(s_2 first, Function1 second, int index, int i) {
        // first holds the s_2 value and second the Function1. Case 2 passes them on as modifier
        // and onClick.
        this.mode = 2;
        this.first = first;
        this.second = second;
        this.index = index;
    }

            case 1:
                {
                    // A mode 1 object whose fields hold other types fails here with
                    // ClassCastException before StatItem is called.
                    String str = (String) this.first;
                    String label = (String) this.second;
                    l_2 composer = (l_2) composerObject;
                    ((Number) changedObject).intValue();
                    // Cases 1 and 2 build their flags with the same b_2.B(1) call, whatever index
                    // holds.
                    int flags = b_2.B(1);
                    // Here index is the first argument to StatItem, and the flags are fixed.
                    HabitScreens.StatItem(this.index, str, label, composer, flags);
                    // Without this break, the next case's casts would run on the same fields.
                    break;
                }
            case 2:
                {
                    s_2 modifier = (s_2) this.first;
                    Function1 onClick = (Function1) this.second;
                    l_2 composer = (l_2) composerObject;
                    ((Number) changedObject).intValue();
                    int flags = b_2.B(1);
                    // Here index is the third argument to ClickableHeader, with fixed flags.
                    HabitComponentsKt.ClickableHeader(modifier, onClick, this.index, composer, flags);
                    break;
                }
            default:
                {
                    // Handles mode 6 and any mode above 5 not listed. first must be a LocalDate
                    // and second a List.
                    List records = (List) this.second;
                    // Both casts run before DayRecords is called, so a mode 6 object built with
                    // other types throws here.
                    LocalDate date = (LocalDate) this.first;
                    l_2 composer = (l_2) composerObject;
                    ((Number) changedObject).intValue();
                    // Here index is folded into the flags instead of being passed as its own
                    // argument. For example, index 4 passes b_2.B(5), and index 5 also passes
                    // b_2.B(5).
                    CalendarComposables.DayRecords(records, date, composer, b_2.B(this.index | 1));
                    break;
                }
