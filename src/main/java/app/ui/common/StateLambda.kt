package app.ui.common

/** Closes a dialog by writing false into its state (kind 11: the group dialog), under the name HabitGroupsContent uses. */
typealias StateLambda = app.ui.ScreenLambda
