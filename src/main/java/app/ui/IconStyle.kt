package app.ui

/** How a settings row draws its icon: Flat icons are drawn smaller. */
enum class IconStyle { Flat }
