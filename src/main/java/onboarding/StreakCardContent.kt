/*
 * Renders a compact streak badge: a card holding a repeat icon and the day count as text in the
 * accent font.
 */
package onboarding

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welnevik.habit_tracker.R

import fonts.accentFontFamily

/**
 * days is interpolated as given, so 7 shows as "7 days"; the 6.dp by 2.dp padding keeps the badge
 * small.
 */
@Composable
fun streakCard(days: Int) {

    Card {
        Row(
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.arrows_repeat_solid),
                contentDescription = null,
                modifier = Modifier.size(13.dp)
            )
            Spacer(modifier = Modifier.size(4.dp))
            // The copy replaces the 18.sp base size with 13.sp, close to the 13.dp icon at default
            // font scale, so both sit at similar heights under CenterVertically.
            Text(
                text = "$days days",
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = accentFontFamily
                ).copy(fontSize = 13.sp)
            )
        } //end of row
    }//end of card
}
