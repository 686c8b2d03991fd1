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
            // Casting before the division keeps the fraction. For example, h() = 3 gives 9 / 12 =
            // 0.75, and h() = 12 gives 0.
            case 0:
                // Share of the 12 steps that are still left
                return (float) (12 - this.counter.getIntValue()) / 12;
            default:
                {
                    MutableIntState state = this.counter;
                    // Reads the current value and writes it back one lower.
                    state.setIntValue(state.getIntValue() - 1);
                    return Unit.INSTANCE;
                }
        }
	}
}
