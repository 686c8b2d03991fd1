package W

import androidx.compose.material3.Typography

/** Material3's Typography; its fields keep their declaration order (`f` headlineSmall, `j` bodyLarge). */
typealias p5_2 = Typography

val Typography.f get() = headlineSmall
val Typography.j get() = bodyLarge
