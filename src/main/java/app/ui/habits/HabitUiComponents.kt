/*
 * Reusable Compose building blocks for the habit screens: icon buttons for back, clear and pin, a
 * themed snackbar, a dashed divider, a pinned/unpinned header, a labelled divider, a loading
 * message and an empty/error screen. EmptyState picks an animation, size and gap from the status
 * and hands them to LottieRawAnimation, and PinnedLabel draws its rule with the dashed Divider
 * defined here. Dark-or-light choices come from the app's settings.themeMode through isDarkTheme,
 * not straight from the system. The last two entry points take an explicit composer and forward to
 * LabelWithWeight and LoadingIndicator.
 */
package app.ui.habits

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.lowered
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.welnevik.habit_tracker.R
import app.ui.AppColorScheme
import app.ui.AppFonts
import app.ui.AppTypography
import app.ui.theme.isDarkTheme
import settings.SettingsState

@Composable
fun TopBarNavigation(
    navController: NavController,
    contentColor: Color = MaterialTheme.colorScheme.primary
) {
    // popBackStack removes one destination from the back stack, and its Boolean result is ignored.
    IconButton(onClick = { navController.popBackStack() }) {
        // The null contentDescription gives this icon no accessibility label, and the same holds
        // for the other icon buttons in this file.
        Icon(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = null,
            tint = contentColor
        )
    }
}

@Composable
fun ClearButton(
    onClear: () -> Unit
) {
    IconButton(onClick = { onClear() }) {
        Icon(
            painter = painterResource(id = R.drawable.ic_clear),
            contentDescription = null
        )
    }
}

@Composable
fun PinToggle(
    pinned: Boolean,
    onClick: () -> Unit
) {
    // The thumbtack drawable stays the outlined one whatever pinned is, because pinned is passed
    // only to PinToggleImpl.
    AppColorScheme.PinToggleImpl(pinned) {
        IconButton(onClick = onClick) {
            Icon(
                painter = painterResource(id = R.drawable.thumbtack_outlined_fi),
                contentDescription = null
            )
        }
    }
}

@Composable
fun CustomSnackbar(
    modifier: Modifier,
    snackbarData: SnackbarData,
    settings: SettingsState
) {
    // The app theme setting decides the colours: dark uses inverseSurface with inverseOnSurface,
    // and light uses primaryContainer with onPrimaryContainer. The action label takes the same
    // colour as the message.
    val isDark = isDarkTheme(settings.themeMode)
    val backgroundColor =
        if (isDark) MaterialTheme.colorScheme.inverseSurface else MaterialTheme.colorScheme.primaryContainer
    val contentColor =
        if (isDark) MaterialTheme.colorScheme.inverseOnSurface else MaterialTheme.colorScheme.onPrimaryContainer

    Snackbar(
        snackbarData = snackbarData,
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        containerColor = backgroundColor,
        contentColor = contentColor,
        actionColor = contentColor
    )
}

/** Draws a horizontal dashed line across the canvas. */
@Composable
fun Divider(
    modifier: Modifier,
    color: Color,
    strokeWidth: Float = 1f,
    dashLength: Float = 10f,
    gapLength: Float = 10f
) {
    // The line runs along the vertical middle of the canvas. strokeWidth and the dash and gap
    // lengths are in pixels, not dp, so the defaults draw 10 px on and 10 px off.
    Canvas(modifier) {
        drawLine(
            color = color,
            start = Offset(0f, size.height / 2),
            end = Offset(size.width, size.height / 2),
            strokeWidth = strokeWidth,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength, gapLength))
        )
    }
}

@Composable
fun EmptyState(
    message: String? = null,
    status: ListStatus,
    settings: SettingsState
) {
    // Each when here is an expression with no else branch, so a new ListStatus value needs a
    // branch in all four.
    val title = when (status) {
        ListStatus.ERROR -> "Something Went Wrong"
        ListStatus.EMPTY -> "No Records Available"
    }
    // The empty-box animation changes with the theme setting: blue in dark and red in light.
    val lottieRes = when (status) {
        ListStatus.ERROR -> R.raw.error
        ListStatus.EMPTY ->
            if (isDarkTheme(settings.themeMode)) R.raw.empty_box_blue else R.raw.empty_box_red
    }
    // ERROR shows a 180 dp animation with no gap under it, and EMPTY shows a 240 dp animation with
    // an 8 dp gap.
    val lottieSize = when (status) {
        ListStatus.ERROR -> 180.dp
        ListStatus.EMPTY -> 240.dp
    }
    val spacing = when (status) {
        ListStatus.ERROR -> 0.dp
        ListStatus.EMPTY -> 8.dp
    }
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            LottieRawAnimation(rawRes = lottieRes, size = lottieSize)
            Spacer(Modifier.size(spacing))
            Text(title)
            // The optional message goes under the title only when it is given.
            if (message != null) {
                Text(message)
            }
        }
    }
}

@Composable
fun PinnedLabel(modifier: Modifier = Modifier, pinned: Boolean) {
    // A plain Int is turned into dp at both uses, giving 8 dp between icon and text and 8 dp
    // between that group and the rule.
    val spacing = 8
    val accentColor = MaterialTheme.colorScheme.tertiary

    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val icon = if (pinned) R.drawable.thumbtack_filled_fi else R.drawable.thumbtack_outlined_fi
            Icon(painterResource(icon), null, Modifier.size(15.dp), tint = accentColor)
            Spacer(Modifier.size(spacing.dp))
            val text = if (pinned) "Pinned" else "Unpinned"
            // The copy replaces the 18 sp size, so the text is 14 sp Medium poppins in the
            // tertiary colour.
            Text(
                text,
                style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = AppFonts.poppins)
                    .copy(color = accentColor, fontSize = 14.sp)
            )
        }
        Spacer(Modifier.size(spacing.dp))
        // The rule is the last child and fills the width the icon and text leave, using Divider's
        // 1 px, 10-on-10-off dashes.
        Divider(Modifier.fillMaxWidth(), accentColor)
    }
}

@Composable
fun BackButton() {
    // Tapping only hides the soft keyboard and does not navigate. The safe call does nothing when
    // no keyboard controller is present.
    val keyboardController = LocalSoftwareKeyboardController.current
    IconButton(onClick = { keyboardController?.hide() }) {
        Icon(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = null
        )
    }
}

@Composable
fun LabelWithWeight(
    modifier: Modifier = Modifier,
    label: String? = null,
    thickness: Dp = 0.3.dp,
    color: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    spacing: Dp = 8.dp,
    dividerWeight: Float = 7.5f,
    labelWeight: Float = 2.5f
) {
    // fillMaxWidth is applied before the caller's modifier, so anything the caller adds works on a
    // full-width row.
    Row(
        modifier = Modifier.fillMaxWidth().then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a label, the width left after the spacer is split by weight. At the defaults of 7.5
        // and 2.5, the divider gets 75% and the label box 25%. Without a label, the divider is the
        // only weighted child and takes the whole row.
        HorizontalDivider(
            modifier = Modifier.weight(dividerWeight),
            thickness = thickness,
            color = color
        )

        if (label != null) {
            Spacer(Modifier.size(spacing))
            Box(
                modifier = Modifier.weight(labelWeight),
                contentAlignment = Alignment.Center
            ) {
                // A label wider than its box scrolls with no real iteration limit and a 16 dp gap
                // between repeats.
                Text(
                    label,
                    modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE, spacing = MarqueeSpacing(16.dp)),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}

@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.Center
    ) {
        Text(
            "Loading...",
            color = MaterialTheme.colorScheme.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = AppFonts.outfit)
                .copy(fontSize = AppTypography.body.fontSize, fontWeight = FontWeight.SemiBold)
        )
    }
}

@Composable
fun LottieRawAnimation(
    modifier: Modifier = Modifier,
    rawRes: Int,
    size: Dp,
    padding: PaddingValues = PaddingValues(0.dp),
    iterations: Int = LottieConstants.IterateForever
) {
    // The composition is null until the raw resource has loaded, and LottieAnimation draws nothing
    // until then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(rawRes)
    )
    // Progress runs from 0 to 1 for the given number of iterations. The default IterateForever
    // loops without stopping.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = iterations
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier.size(size).padding(padding)
    )
}

/** [LabelWithWeight] as lowered code calls it: dp and colours raw, with its `$default` mask. */
fun LabelWithWeight(
    modifier: Modifier?, label: String?, thickness: Float, color: Long, spacing: Float, dividerWeight: Float, labelWeight: Float,
    composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
) = composer.lowered {
    // Each mask bit, lowest first, swaps one argument for the composable's own default: 1 for
    // modifier, 2 for label, 4 for thickness, 8 for color, 16 for spacing, 32 for dividerWeight
    // and 64 for labelWeight. For example, mask 5 uses Modifier and 0.3 dp and passes the rest
    // through. modifier must not be null unless bit 1 is set. thickness and spacing arrive as dp
    // values, and color is the packed Long read as ULong.
    LabelWithWeight(
        if (mask and 1 != 0) Modifier else modifier!!,
        if (mask and 2 != 0) null else label,
        if (mask and 4 != 0) 0.3.dp else thickness.dp,
        if (mask and 8 != 0) MaterialTheme.colorScheme.onSurfaceVariant else Color(color.toULong()),
        if (mask and 16 != 0) 8.dp else spacing.dp,
        if (mask and 32 != 0) 7.5f else dividerWeight,
        if (mask and 64 != 0) 2.5f else labelWeight,
    )
}

/** Composables of this file as lowered code calls them, with an explicit composer. */
object HabitUiComponents {
    /**
     * JvmStatic makes this callable as a static method on HabitUiComponents without the object
     * instance. The changed argument is not read.
     */
    @JvmStatic
    fun LoadingIndicator(composer: androidx.compose.runtime.Composer, changed: Int) = composer.lowered { LoadingIndicator() }
}
