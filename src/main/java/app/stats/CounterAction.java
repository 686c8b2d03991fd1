package app.stats;

import W9.Unit;

import a0.Y_2;
import a0.e0_2;

import la.Function0;

public final class CounterAction implements Function0 {
    public final int mode;
    public final Y_2 counter;

    public CounterAction(Y_2 counter, int mode) {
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
                return (float) (12 - ((e0_2) this.counter).h()) / 12;
            default:
                {
                    e0_2 state = (e0_2) this.counter;
                    // Reads the current value and writes it back one lower.
                    state.i(state.h() - 1);
                    return Unit.INSTANCE;
                }
        }
	}
}
