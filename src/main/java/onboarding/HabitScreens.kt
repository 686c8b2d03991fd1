/*
 * Builds onboarding composables: a bottom-aligned Get Started button and a habit list made of a
 * heading, one row per feature and a Show More/Show Less toggle. HabitList holds a single saveable
 * flag that decides how many entries of habitFeatures reach FeatureItem, and the private
 * TextButton flips that flag, so the list recomposes longer or shorter. ActionButton turns a
 * ButtonType into container and content colors from the current MaterialTheme. Clicks leave these
 * composables only through the onClick callbacks passed in.
 */
package onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import fonts.headingFontFamily

import typography.itemBodyStyle
import typography.itemTitleStyle

@Composable
fun GetStartedScreen(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        ActionButton(
            text = "Get Started",
            onClick = onClick,
            type = ButtonType.PRIMARY
        )
    }
}

@Composable
fun HabitList(modifier: Modifier = Modifier) {
    // Starts true, so the full list shows first; rememberSaveable keeps the choice across
    // recomposition and configuration changes such as rotation, where plain remember would reset
    // it.
    val showAll = rememberSaveable { mutableStateOf(true) }

    Column(modifier = modifier) {

        Box(modifier = Modifier.fillMaxWidth(1f), contentAlignment = Alignment.Center) {
            // The base style sets 16.sp, but the copy overrides it to 18.sp and adds the theme's
            // secondary color, so the heading renders at 18.sp in headingFontFamily.
            Text(
                text = "Track Your Habits",
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = headingFontFamily
                ).copy(color = MaterialTheme.colorScheme.secondary, fontSize = 18.sp)
            )
        }
        Spacer(modifier = Modifier.size(8.dp))

        // Logic to determine which habits to display based on the toggle
        val habitList =
            habitFeatures.take(if (showAll.value) habitFeatures.size else 3)  // Limit to 3 habits when false

        // Display the habits based on the showAll flag
        habitList.forEach { (icon, title, description) ->
            FeatureItem(icon, title, description)
        }

        // When collapsed, a five-entry habitFeatures is cut to its first three by take(3); a list
        // of three or fewer looks the same in both states, though the label still switches.
        TextButton(
            text = if (showAll.value) "Show Less" else "Show More",
            onClick = { showAll.value = !showAll.value }  // Toggle the value when clicked
        )
    }
}

/**
 * Draws one habit row: an icon in a tinted card, then a title held to one line and a description
 * held to two, both ellipsized so long text cannot make the row grow. icon must be a drawable
 * resource id, since painterResource resolves it.
 */
@Composable
private fun FeatureItem(icon: Int, title: String, description: String) {

    Row(
        modifier = Modifier.fillMaxWidth(1f).padding(top = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Card(
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.secondaryContainer,
                contentColor = MaterialTheme.colorScheme.onSecondaryContainer
            ),
        ) {
            // Size 58.dp followed by 18.dp padding on every side leaves 58 − 2×18 = 22.dp for the
            // drawn icon, with the card's secondaryContainer color filling the margin; a null
            // contentDescription makes screen readers skip it.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(58.dp).padding(18.dp)
            )
        }//end of card

        Spacer(modifier = Modifier.size(12.dp))

        Column {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = itemTitleStyle.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            // onSurface at 60% alpha makes the description visibly fainter than the full-strength
            // title above it.
            Text(
                text = description,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = itemBodyStyle.copy(
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }//end of column

    }//end of row
}

/**
 * Full-width Material button whose colors come from type: PRIMARY uses primary on onPrimary,
 * TERTIARY uses surfaceContainerHighest on onSurfaceVariant.
 */
@Composable
private fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    showIcon: Boolean = false,
    type: ButtonType,
    onClick: () -> Unit
) {

    // bg and fg are vals assigned inside the when branches; this compiles only because every
    // branch assigns exactly once and the when covers every ButtonType value, so a new enum
    // constant needs a branch in both blocks.
    val bg: Color
    when (type) {
        ButtonType.PRIMARY -> {
            bg = MaterialTheme.colorScheme.primary
        }

        ButtonType.TERTIARY -> bg = MaterialTheme.colorScheme.surfaceContainerHighest
    }
    val fg: Color
    when (type) {
        ButtonType.PRIMARY -> {
            fg = MaterialTheme.colorScheme.onPrimary
        }

        ButtonType.TERTIARY -> fg = MaterialTheme.colorScheme.onSurfaceVariant
    }
    Button(
        onClick = onClick, modifier = modifier.fillMaxWidth().then(modifier),
        shape = RoundedCornerShape(8.dp),
        colors = androidx.compose.material3.ButtonDefaults.buttonColors(
            containerColor = bg,
            contentColor = fg,
        )
    ) {

        Text(text = text)

    }

}

/**
 * Shares its name with the Material TextButton, so the body calls that one by its full package
 * name rather than recursing into itself; the full-width Box with CenterEnd pushes the button to
 * the right edge.
 */
@Composable
private fun TextButton(text: String, onClick: () -> Unit) {

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
        androidx.compose.material3.TextButton(
            onClick = onClick
        ) { Text(text = text) }
    }
}


/**
 * Shows only a top app bar with the heading text, not the list; the ExperimentalMaterial3Api
 * opt-in is required because TopAppBar carries that marker.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun Preview() {
    TopAppBar(title = { Text(text = "Track Your Habits") })

}
