package screens

/** AppHelpers.AuthScreen's name for the link-account content (LinkAccountContent kind 1). */
typealias AuthScreenContent = app.ui.groups.LinkAccountContent
