package habit.viewmodel;

import app.result.RecordResponseFound;

import java.util.List;

public final class ResultHandler implements la.e_2 {
    public final int kind;
    public final MainViewModel viewModel;

    public ResultHandler(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The second argument is unboxed but not used; a null there still throws.
        List list = (List) obj;
        ((Boolean) obj2).booleanValue();
        // Kind 0 publishes habits. Any other kind updates refreshCount, groupsFlow and dataResult,
        // in that order.
        switch (i) {
            case 0:
                MainViewModel mainViewModel = this.viewModel;
                mainViewModel.habitsResult.j(null, new RecordResponseFound(list));
                break;
            default:
                int size = list.size();
                MainViewModel mainViewModel2 = this.viewModel;
                mainViewModel2.refreshCount.i(size);
                mainViewModel2.groupsFlow.j(null, list);
                mainViewModel2.dataResult.j(null, new RecordResponseFound(list));
                break;
        }
        return W9.A_2.a;
    }
}
