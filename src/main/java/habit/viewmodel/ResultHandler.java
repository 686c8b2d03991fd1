/*
 * The result callback for the Firestore snapshot listeners that StartListenersLambda attaches. It
 * receives the mapped list and the pending-writes flag, and publishes the list into the
 * HabitViewModel state chosen by kind.
 */
package habit.viewmodel;

import app.result.RecordResponseFound;

import java.util.List;

public final class ResultHandler implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final HabitViewModel viewModel;

    public ResultHandler(HabitViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        List list = (List) obj;
        ((Boolean) obj2).booleanValue();
        // Kind 0 publishes habits. Any other kind updates groupCount, groupsFlow and dataResult,
        // in that order.
        switch (i) {
            case 0:
                HabitViewModel habitViewModel = this.viewModel;
                habitViewModel.getHabitsResult().setValue(new RecordResponseFound(list));
                break;
            default:
                // groupCount takes the list size. An empty snapshot therefore sets it to 0 and
                // still publishes an empty found result.
                int size = list.size();
                HabitViewModel habitViewModel2 = this.viewModel;
                habitViewModel2.getGroupCount().setIntValue(size);
                habitViewModel2.getGroupsFlow().setValue(list);
                habitViewModel2.getDataResult().setValue(new RecordResponseFound(list));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
