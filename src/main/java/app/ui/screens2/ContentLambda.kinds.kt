// Kind 1 and the default branch of ContentLambda.invoke, moved here verbatim: they wait for
// app.stats.ContributionsLambda and app.calendar.DayIndicator (missing), and nothing builds these kinds yet.
// In ContentLambda.invoke's when (kind):
            1 -> {
                val state = viewState as SettingsState?
                val record = viewModel as X0_2
                val habitType = onBack as HabitType?
                val padding = p1 as x0_2
                val composer = p2 as l_2
                var changed = p3 as Int
                // Adds 4 or 2 from p.g(padding) only when the caller left both bits of mask 6
                // clear.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as p_2).g(padding)) 4 else 2
                }
                val p = composer as p_2
                if (p.K(changed and 1, changed and 0x13 != 18)) {
                    SortOptionAnimatedContent(
                        state,
                        padding,
                        record.value as RecordResponse?,
                        0,
                        null,
                        null,
                        e_2.e(-882204840, ContributionsLambda(2, state, habitType), p),
                        p,
                        changed shl 3 and 0x70 or 0x180000,
                        56
                    )
                } else {
                    p.N()
                }
                return Unit
            }
        }
        // Every element of dates must be a LocalDate, or the cast inside the loop throws
        // ClassCastException.
        val dates = viewModel as ArrayList<*>
        val contributedDates = viewState as ArrayList<Any?>
        val habitType = onBack as HabitType?
        val scope = p1 as a0_2
        val composer = p2 as l_2
        val changed = p3 as Int
        val p = composer as p_2
        if (p.K(changed and 1, changed and 0x11 != 16)) {
            val size = dates.size
            for (index in 0 until size) {
                val date = dates[index] as LocalDate
                // LocalDate.now() is read once per element in the default time zone. Membership in
                // contributedDates uses equals.
                DayIndicator(null, contributedDates.contains(date), date == LocalDate.now(), habitType, p, 0)
            }
        } else {
            p.N()
        }
        return Unit
