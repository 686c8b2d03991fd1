package app.ui.menu

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.welnevik.habit_tracker.R

/** The groups drawer's fixed contents. */
object GroupsComposableSingletons {
    /** The drawer header button's icon. */
    @JvmField
    val addIcon = composableLambdaInstance(-1_207_433_011, false, { composer: Composer, _: Int ->
        composer.lowered { Icon(painterResource(R.drawable.add_fi), "All groups", Modifier.size(20.dp)) }
    })
}
