package app.stats;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CounterAction implements Function0 {
    public final int mode;
    public final MutableIntState counter;

    public CounterAction(MutableIntState counter, int mode) {
        this.mode = mode;
        this.counter = counter;
    }

	@Override
	public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Share of the 12 presses already made, as a float: a count of 3 gives 9 / 12 = 0.75, 12 gives 0.
                return (float) (12 - this.counter.getIntValue()) / 12;
            default:
                {
                    // Lowers the count by one.
                    this.counter.setIntValue(this.counter.getIntValue() - 1);
                    return Unit.INSTANCE;
                }
        }
	}
}
