/*
 * Builds the profile card body as a lambda that takes a column scope, a composer and change flags,
 * and ignores the scope and flags. It lays out one row: the avatar or a tinted placeholder icon,
 * then a gap, then a column holding the tappable name row and an optional description line. The
 * large flag only changes the placeholder size and the gap width. The tint colors the placeholder,
 * the name, the edit icon and the description alike.
 */
package app.settings

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.descriptionTextStyle
import app.ui.theme.nameTextStyle
import com.welnevik.habit_tracker.R

/**
 * Content of the profile card: the picture (or a placeholder icon), the clickable name with
 * an edit icon and, when present and not blank, the description.
 */
fun ProfileCard(
    profilePictureUri: Uri?,
    large: Boolean,
    tint: Color,
    onNameClick: () -> Unit,
    description: String?,
    name: String,
): (ColumnScope, Composer, Int) -> Unit = { _, composer, _ -> composer.lowered {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Draws the avatar from the URI when one is set. A null URI falls through the elvis to the
        // placeholder icon, which is 56 dp when large and 26 dp otherwise.
        profilePictureUri?.let { uri ->
            avatarImage(uri, currentComposer, 0)
        } ?: Icon(
            painter = painterResource(R.drawable.portrait_fi),
            contentDescription = stringResource(R.string.profile_picture),
            modifier = Modifier.size(if (large) 56.dp else 26.dp),
            tint = tint,
        )

        // The gap after the picture scales with the same flag: 8 dp when large, 4 dp otherwise.
        Spacer(Modifier.size(if (large) 8.dp else 4.dp))

        Column(verticalArrangement = Arrangement.Center) {
            // Clip comes before clickable, so the press feedback is bounded by the 4 dp rounded
            // corners. Padding comes after, so the tappable area includes the 8 dp side margins.
            Row(
                modifier =
                    Modifier.clip(RoundedCornerShape(4.dp))
                        .clickable(onClick = onNameClick)
                        .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The name is held to one line and cut with an ellipsis when too long. Its style
                // copies nameTextStyle with the tint and a fixed 20 sp size.
                Text(
                    text = name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = nameTextStyle().copy(color = tint, fontSize = 20.sp),
                )

                Spacer(Modifier.size(8.dp))

                // The edit icon has a null content description. The name row's click handler
                // carries the action.
                Icon(
                    painter = painterResource(R.drawable.pen_field_regular_fi),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp).padding(bottom = 2.dp),
                    tint = tint,
                )
            }

            // A null, empty or whitespace-only description renders nothing, so the name stands
            // alone in the column.
            description?.takeIf { it.isNotBlank() }?.let { desc ->
                Text(
                    text = desc,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = descriptionTextStyle().copy(color = tint),
                )
            }
        }
    }
} }
