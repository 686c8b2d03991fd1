package W

import androidx.compose.material3.Typography

/** Material3's Typography; its fields keep their declaration order (`f` headlineSmall, `h` titleMedium, `j` bodyLarge, `m` labelLarge). */
typealias p5_2 = Typography

val Typography.f get() = headlineSmall
val Typography.j get() = bodyLarge
val Typography.h get() = titleMedium
val Typography.m get() = labelLarge
