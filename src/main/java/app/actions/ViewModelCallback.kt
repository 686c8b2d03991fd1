package app.actions

/** The merged click callbacks that ComposeContentLambda builds by kind (2 saves a new habit, 7 sets the reminder time ...): DeferredAction. */
typealias ViewModelCallback = work.foreground.DeferredAction
