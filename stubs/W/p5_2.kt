package W

import androidx.compose.material3.Typography


val Typography.f get() = headlineSmall
val Typography.j get() = bodyLarge
val Typography.h get() = titleMedium
val Typography.m get() = labelLarge
