package app.settings

// SettingsCardContent's premium banner call, moved verbatim until premiumBanner (AppScreensKt.rest.kt) compiles.
        premiumBanner(
            subscriptionViewModel = subscriptionViewModel,
            scope = scope,
            snackbarHostState = snackbarHostState,
            onShowDetails = onShowDetails,
            settingsState = settingsState,
        )

