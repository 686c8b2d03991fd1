/*
 * Picks the Material colour scheme for the app and wraps content in MaterialTheme with it. The
 * fixed light and dark schemes are built once from ColorPalette slots when the file's top-level
 * values first load, and every AppTheme call shares them. Dynamic wallpaper schemes are instead
 * made on each call from the current Context. The AppTheme object beside the function gives Java
 * callers a plain text style without a Composer.
 */
package app.theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

// ColorPalette holds six schemes of 35 slots in the Material theme order: light (slots 1-35), light medium
// and high contrast (36-105), dark (106-140), dark medium and high contrast (141-210).
private val lightScheme = lightColorScheme(
    primary = Color(ColorPalette.colorSlot1.toULong()),
    onPrimary = Color(ColorPalette.colorSlot2.toULong()),
    primaryContainer = Color(ColorPalette.colorSlot3.toULong()),
    onPrimaryContainer = Color(ColorPalette.colorSlot4.toULong()),
    secondary = Color(ColorPalette.colorSlot5.toULong()),
    onSecondary = Color(ColorPalette.colorSlot6.toULong()),
    secondaryContainer = Color(ColorPalette.colorSlot7.toULong()),
    onSecondaryContainer = Color(ColorPalette.colorSlot8.toULong()),
    tertiary = Color(ColorPalette.colorSlot9.toULong()),
    onTertiary = Color(ColorPalette.colorSlot10.toULong()),
    tertiaryContainer = Color(ColorPalette.colorSlot11.toULong()),
    onTertiaryContainer = Color(ColorPalette.colorSlot12.toULong()),
    error = Color(ColorPalette.colorSlot13.toULong()),
    onError = Color(ColorPalette.colorSlot14.toULong()),
    errorContainer = Color(ColorPalette.colorSlot15.toULong()),
    onErrorContainer = Color(ColorPalette.colorSlot16.toULong()),
    background = Color(ColorPalette.colorSlot17.toULong()),
    onBackground = Color(ColorPalette.colorSlot18.toULong()),
    surface = Color(ColorPalette.colorSlot19.toULong()),
    onSurface = Color(ColorPalette.colorSlot20.toULong()),
    surfaceVariant = Color(ColorPalette.colorSlot21.toULong()),
    onSurfaceVariant = Color(ColorPalette.colorSlot22.toULong()),
    outline = Color(ColorPalette.colorSlot23.toULong()),
    outlineVariant = Color(ColorPalette.colorSlot24.toULong()),
    scrim = Color(ColorPalette.colorSlot25.toULong()),
    inverseSurface = Color(ColorPalette.colorSlot26.toULong()),
    inverseOnSurface = Color(ColorPalette.colorSlot27.toULong()),
    inversePrimary = Color(ColorPalette.colorSlot28.toULong()),
    surfaceDim = Color(ColorPalette.colorSlot29.toULong()),
    surfaceBright = Color(ColorPalette.colorSlot30.toULong()),
    surfaceContainerLowest = Color(ColorPalette.colorSlot31.toULong()),
    surfaceContainerLow = Color(ColorPalette.colorSlot32.toULong()),
    surfaceContainer = Color(ColorPalette.colorSlot33.toULong()),
    surfaceContainerHigh = Color(ColorPalette.colorSlot34.toULong()),
    surfaceContainerHighest = Color(ColorPalette.colorSlot35.toULong()),
)

/**
 * The field order matches the light scheme, with each slot number 105 higher: primary reads slot
 * 106 where light reads 1, and surfaceContainerHighest reads 140 where light reads 35.
 * Color(ULong) takes Compose's packed colour bits as they are, so every slot must already hold
 * that packed form rather than a plain 0xAARRGGBB number.
 */
private val darkScheme = darkColorScheme(
    primary = Color(ColorPalette.colorSlot106.toULong()),
    onPrimary = Color(ColorPalette.colorSlot107.toULong()),
    primaryContainer = Color(ColorPalette.colorSlot108.toULong()),
    onPrimaryContainer = Color(ColorPalette.colorSlot109.toULong()),
    secondary = Color(ColorPalette.colorSlot110.toULong()),
    onSecondary = Color(ColorPalette.colorSlot111.toULong()),
    secondaryContainer = Color(ColorPalette.colorSlot112.toULong()),
    onSecondaryContainer = Color(ColorPalette.colorSlot113.toULong()),
    tertiary = Color(ColorPalette.colorSlot114.toULong()),
    onTertiary = Color(ColorPalette.colorSlot115.toULong()),
    tertiaryContainer = Color(ColorPalette.colorSlot116.toULong()),
    onTertiaryContainer = Color(ColorPalette.colorSlot117.toULong()),
    error = Color(ColorPalette.colorSlot118.toULong()),
    onError = Color(ColorPalette.colorSlot119.toULong()),
    errorContainer = Color(ColorPalette.colorSlot120.toULong()),
    onErrorContainer = Color(ColorPalette.colorSlot121.toULong()),
    background = Color(ColorPalette.colorSlot122.toULong()),
    onBackground = Color(ColorPalette.colorSlot123.toULong()),
    surface = Color(ColorPalette.colorSlot124.toULong()),
    onSurface = Color(ColorPalette.colorSlot125.toULong()),
    surfaceVariant = Color(ColorPalette.colorSlot126.toULong()),
    onSurfaceVariant = Color(ColorPalette.colorSlot127.toULong()),
    outline = Color(ColorPalette.colorSlot128.toULong()),
    outlineVariant = Color(ColorPalette.colorSlot129.toULong()),
    scrim = Color(ColorPalette.colorSlot130.toULong()),
    inverseSurface = Color(ColorPalette.colorSlot131.toULong()),
    inverseOnSurface = Color(ColorPalette.colorSlot132.toULong()),
    inversePrimary = Color(ColorPalette.colorSlot133.toULong()),
    surfaceDim = Color(ColorPalette.colorSlot134.toULong()),
    surfaceBright = Color(ColorPalette.colorSlot135.toULong()),
    surfaceContainerLowest = Color(ColorPalette.colorSlot136.toULong()),
    surfaceContainerLow = Color(ColorPalette.colorSlot137.toULong()),
    surfaceContainer = Color(ColorPalette.colorSlot138.toULong()),
    surfaceContainerHigh = Color(ColorPalette.colorSlot139.toULong()),
    surfaceContainerHighest = Color(ColorPalette.colorSlot140.toULong()),
)

/** The app's theme: dynamic (wallpaper) colours from API 31 when asked for, else the palette's light or dark scheme. */
@Composable
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    // Branches are tried top to bottom, so dynamic colour wins over darkTheme whenever it applies,
    // and darkTheme only chooses between the two fixed schemes.
    val colorScheme = when {
        // Both conditions must hold. With dynamicColor true on API 30 and darkTheme true, this
        // branch is skipped and the fixed darkScheme is used. The dynamic scheme functions need
        // API 31 (S), which this check guards.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // LocalContext is read only in this branch, so a theme without dynamic colour never
            // depends on the Context.
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        // The function reads no system setting of its own; darkTheme comes wholly from the caller.
        darkTheme -> darkScheme
        else -> lightScheme
    }
    // Only the colour scheme is supplied, so typography and shapes stay at MaterialTheme's
    // defaults, and content reads the chosen scheme through MaterialTheme.colorScheme.
    MaterialTheme(colorScheme = colorScheme, content = content)
}

/** The theme's base text style for plain labels (the app's regular text style). */
object AppTheme {
    /**
     * Takes no Composer, so it can be called outside composition; it returns whatever
     * ComponentStyles.regularTextStyle gives.
     */
    @JvmStatic
    fun textStyle(): androidx.compose.ui.text.TextStyle = app.ui.ComponentStyles.regularTextStyle()
}
