package app.habit.state

/** The state a habit card keeps across recompositions; the card holds nothing in it yet. */
class HabitCardState
