/*
 * Draws pieces of a settings screen with Jetpack Compose by calling the Composer directly. The
 * pieces are a user title, a Coil-loaded avatar, a profile card, navigation and switch rows, the
 * settings body, a subscription banner, an optional modal sheet and a more-apps card. Each
 * function opens a restart group and folds per-parameter change checks into a `dirty` bitmask. If
 * shouldExecute allows it, the function emits its content; otherwise it skips to the group end. It
 * then registers an updateScope lambda that calls itself again with `changed or 1`. Remembered
 * slots hold handlers and state between recompositions, and they are read in the same order on
 * every pass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings

import com.google.firebase.auth.FirebaseAuth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Alignment
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Typography
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SheetState
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.shouldExecute
import a0.*
import W.h
import W.q
import W0.a
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Warning
import app.signin.UiEffectAction
import settings.GuestGuardAction
import ui.feedback.SnackbarFlag
import work.foreground.ForegroundTask
import java.util.concurrent.TimeUnit
import W.a
import W.s
import W.w
import W0.b
import app.ui.AppFonts
import app.ui.AppTypography
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.runtime.lowered
import androidx.compose.ui.platform.LocalContext
import app.ui.ComponentStyles
import app.ui.IconStyle
import app.moreapps.MoreAppsContent
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import habit.viewmodel.ActionViewModel
import habit.viewmodel.SubscriptionViewModel
import com.welnevik.habit_tracker.R

fun userNameTitle(composer: Composer, changed: Int) {
    val composer = composer as Composer
    // The key passed to startRestartGroup identifies this group in the slot table. Every path must
    // reach endRestartGroup, whether or not the body ran.
    composer.startRestartGroup(1794568364)
    // This function has no parameters to compare, so any non-zero `changed` counts as a change. A
    // `changed` of 0 lets the composer skip the body when it is allowed to.
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        // Reading currentUser is not a Compose state read. A later sign-in change appears here
        // only when something else makes this function recompose.
        val user = FirebaseAuth.getInstance().currentUser
        // When user.isAnonymous is true, the fixed guest label is used. With no user or no email, the text
        // is profileCard's fallback name. The field shown is the one profileCard reads as email.
        val name = if (user != null && user.isAnonymous) "Guest User" else (if (user != null) user.email else null) ?: "Username"
        val style = TextStyle.a((composer.consume(W.q5_2.a) as Typography).titleMedium, 0L, 0L, FontWeight.Bold, null, 0L, 0L, null, 16777211)
        // The handler is created only while the slot is empty and is never replaced, because it
        // captures nothing from this call.
        var onClick = composer.rememberedValue()
        if (onClick === Composer.Empty) {
            onClick = B2.a_2(14)
            composer.updateRememberedValue(onClick)
        }
        C3.f_2.a(null, onClick as () -> Unit, true, name, style, composer, 197040)
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when the group has nothing to restart, and then no restart
    // lambda is registered.
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        // A restart calls the same function with bit 0 set in `changed`.
        endRestartGroup.updateScope { composer2: Composer, _: Int ->
            userNameTitle(composer2, changed or 1)
        }
    }
}

/**
 * Loads `pictureUri` with Coil into a cropped image that has placeholder and error drawables.
 */
fun avatarImage(
    pictureUri: Uri?, composer: Composer, changed: Int
) {
    val composer = composer as Composer
    composer.startRestartGroup(1881060120)
    // The pictureUri pair is 4 when the instance changed and 2 when it did not. For example, an
    // unchanged uri with `changed` 0 gives dirty 2, and 2 and 3 is 2, so the body may skip. A new
    // uri gives dirty 4, and 4 and 3 is 0, so the body runs.
    val dirty = (if (composer.changedInstance(pictureUri)) 4 else 2) or changed
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val localContext = LocalContext
        // Coil's request: the picture, crossfading over 200 ms.
        val request = ImageRequest.Builder(composer.consume(localContext) as Context).data(pictureUri).crossfade(200).build()

        val placeholder = Ua.b_2.D(composer, R.drawable.graphic_style_fi)
        val errorImage = Ua.b_2.D(composer, R.drawable.image_slash_regular_fi)
        val contentScale = ContentScale.Crop
        val modifier = T6.b_2.i(androidx.compose.foundation.layout.d_2.l(Modifier, 50f), L.g_2.b(4f))

        // The onError callback is created once and reused, so AsyncImage receives the same
        // instance on every recomposition.
        var onErrorSlot = composer.rememberedValue()
        if (onErrorSlot === Composer.Empty) {
            onErrorSlot = ComposeCallback(2)
            composer.updateRememberedValue(onErrorSlot)
        }
        val onError = onErrorSlot as Function1<*, *>
        val alignment = Alignment.Center
        // LocalContext is read a second time, here for Coil's singleton image loader. In the same
        // composition it yields the same Context that built the request.
        val context = composer.consume(localContext) as Context
        // Coil's AsyncImage: placeholder while loading, the slashed image on error or without a picture.
        composer.lowered {
            AsyncImage(request, null, SingletonImageLoader.get(context), modifier, placeholder = placeholder, error = errorImage, fallback = errorImage,
                onError = onError as (coil3.compose.AsyncImagePainter.State.Error) -> Unit, alignment = alignment, contentScale = contentScale)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart captures the original `pictureUri`, so a restart redraws the same picture.
        val updateScope = { composer2: Composer, _: Int ->
            avatarImage(
                pictureUri, composer2, changed or 1
            )
        }
        endRestartGroup.updateScope(updateScope)
    }
}


/**
 * Builds the profile card. It resolves an ActionViewModel, works out the email, the displayed name
 * and the photo, and hands them to ProfileCard as the card's content.
 */
fun profileCard(
    actionViewModel: ActionViewModel?,
    onEditName: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val viewModel: ActionViewModel?
    val composer = composer as Composer
    composer.startRestartGroup(-1521007649)
    // OR-ing in 2 always marks the actionViewModel slot as unchanged. Mask 19 keeps bits 0, 1 and
    // 4, and onEditName's bit 4 can only come from the caller. For example, `changed` 16 gives
    // dirty 18, which may skip. `changed` 0 gives dirty 2, which always runs the body.
    val dirty = changed or 2
    if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
        // startDefaults and endDefaults bracket the default-argument step. The skipToGroupEnd
        // inside skips only that defaults group.
        composer.startDefaults()
        // Same rule as settingsScreen: bit 0 set and composer.defaultsInvalid false keeps the passed view
        // model, which may be null.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            viewModel = actionViewModel
        } else {
            composer.startReplaceGroup(-1614864554)
            // The ViewModel is looked up in the nearest ViewModelStoreOwner's store. With no
            // owner, an IllegalStateException is thrown.
            val localViewModelStoreOwner = B2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val creationExtras = C3.f_2.B(localViewModelStoreOwner)
            val koinScope = jb.a_2.a(composer)
            val result = D0.c_2.P(ActionViewModel::class, localViewModelStoreOwner.viewModelStore, creationExtras, koinScope)
            composer.endReplaceGroup()
            // The lookup result is cast to ActionViewModel. A result of another type would throw
            // ClassCastException.
            viewModel = result as ActionViewModel
        }
        composer.endDefaults()
        val userSession = FirebaseAuth.getInstance().currentUser
        var photoUri: Uri? = null
        // A null user gives a null email. hasEmail is false for a null email and also for a blank
        // one, such as "  ".
        val email: String? = if (userSession != null) userSession.email else null
        val hasEmail = !(email == null || email.isBlank())
        var name: String? = if (userSession != null) userSession.displayName else null
        // Name priority: the guest label when userSession.isAnonymous is true; else a non-blank
        // searchQuery value; else the stored name; else "Username" when that is null or blank.
        if (userSession != null && userSession.isAnonymous) {
            name = "Guest User"
        } else {
            val editedName = viewModel!!.searchQuery.value as String
            // For example, with a stored name "Ann", a searchQuery of "" keeps "Ann" and a
            // searchQuery of "Bo" shows "Bo". A stored name of null or blank with an empty query
            // gives "Username".
            if (editedName.isBlank()) {
                if (name == null || name.isBlank()) {
                    name = "Username"
                }
            } else {
                name = editedName
            }
        }

        val primary = (composer.consume(W.p0_2.a) as ColorScheme).q

        if (userSession != null) {
            // FirebaseUser.getPhotoUrl (its body parses the stored URL once)
            photoUri = userSession.photoUrl
        }

        // Color's ULong constructor takes the packed colour value as is. `name!!` cannot fail
        // here, because every branch above leaves `name` non-null and non-blank.
        W.B2_2.d(
            androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
            L.g_2.b(4f),
            a8.b_2.D(composer),
            null,
            i0.e_2.e(
                687134801, ProfileCard(photoUri, hasEmail, androidx.compose.ui.graphics.Color(primary.toULong()), onEditName, email, name!!), composer
            ),
            composer,
            196614,
            24
        )
    } else {
        composer.skipToGroupEnd()
        // A skipped pass keeps the passed view model, so the restart lambda hands the same
        // instance back.
        viewModel = actionViewModel
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart passes the resolved view model with bit 0 set. With valid defaults, the next
        // pass keeps it instead of looking it up again.
        val updateScope = { composer2: Composer, _: Int ->
            profileCard(
                viewModel, onEditName, composer2, changed or 1
            )
        }
        endRestartGroup.updateScope(updateScope)
    }
}

/**
 * Emits a full-width clickable row containing an icon, the text, a filler and an end arrow. Bit
 * value 4 in `defaults` means `style` was omitted, and then IconStyle.Flat is used.
 */
fun navigationRow(
    iconRes: Int,
    text: String?,
    style: IconStyle?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composer = composer as Composer
    composer.startRestartGroup(1760083321)
    var dirty = (if (composer.changed(iconRes)) 4 else 2) or changed
    // The dirty pairs are iconRes 4/2, style 256/128 and onClick 2048/1024. `text` has no check
    // here, so its bit 16 comes only from the caller.
    val styleDefault = defaults and 4
    if (styleDefault != 0) {
        // An omitted style sets both style bits, so composer.changed is never called for it. A
        // passed null is compared as ordinal -1.
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(if (style == null) -1 else style.ordinal)) 256 else 128)
    }
    val dirty2 = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    val resolvedStyle: IconStyle?
    if (composer.shouldExecute((dirty2 and 0x493) != 1170, dirty2 and 1)) {
        resolvedStyle = if (styleDefault != 0) IconStyle.Flat else style
        val tint = (composer.consume(W.p0_2.a) as ColorScheme).q
        // A Flat style gets a 17 icon size. Any other style, including a passed null, gets 19.
        val iconSize = if (resolvedStyle == IconStyle.Flat) 17f else 19f
        val modifier = Modifier
        val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
        val padding = 2f
        val clipped = T6.b_2.i(fullWidth, L.g_2.b(padding))
        // The bits under 0x1c00 equal 2048 only when changedInstance reported a new onClick. In
        // that case the remembered wrapper is rebuilt so that it calls the current lambda.
        val onClickChanged = (dirty2 and 0x1c00) == 2048
        var clickHandler = composer.rememberedValue()
        if (onClickChanged || clickHandler === Composer.Empty) {
            clickHandler = {
                onClick()
            }
            composer.updateRememberedValue(clickHandler)
        }
        val rowModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.a_2.g(clipped, false, null, clickHandler as () -> Unit, 7), 4f, padding
        )
        val measurePolicy = C.C0_2.a(Arrangement.Start, Alignment.CenterVertically, composer, 48)
        val compoundKeyHash = composer.compoundKeyHash
        val altComposed = composer.currentCompositionLocalMap
        val materialized = m0.a_2.c(composer, rowModifier)
        val ctor = L0.j.b
        // Opens the row's layout node. Each child emitted from here until composer.endNode()
        // belongs to this node, so the open and close calls must stay paired.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ctor)
        } else {
            composer.useNode()
        }
        a0.b_2.y(composer, measurePolicy, L0.j.g)
        a0.b_2.y(composer, altComposed, L0.j.f)
        val setKeyHash = L0.j.j
        // The compound key hash is written only on insert, or when the remembered value differs
        // from the current hash.
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            u.a_2.m(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
        }
        a0.b_2.y(composer, materialized, L0.j.d)
        // `dirty2 shl 3 and 0x70` moves the iconRes pair from 4/2 to 32/16.
        W.j1_2.b(
            a.a_2.X(iconRes, composer, dirty2 shl 3 and 0x70 or 6), null,
            androidx.compose.foundation.layout.d_2.l(modifier, iconSize), tint, composer, 48, 0
        )
        val spacing = 8f
        C.c_2.d(composer, androidx.compose.foundation.layout.d_2.l(modifier, spacing))
        W.I4_2.b(
            text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            TextStyle.a(ComponentStyles.regularTextStyle(), tint, 0L, null, null, 0L, 0L, null, 16777214), composer, 6, 0, 65534
        )
        if (!(1.0f > 0.0)) {
            D.a_2.a("invalid weight; must be greater than zero")
        }
        // A weight of 1 with fill set to true lets this filler take the leftover width, which
        // pushes the arrow to the row's end.
        C.c_2.d(composer, LayoutWeightElement(1.0f, true))
        C.c_2.d(composer, androidx.compose.foundation.layout.d_2.l(modifier, spacing))
        // The arrow icon, mirrored in right-to-left layouts.
        val arrowIcon = Icons.AutoMirrored.Rounded.KeyboardArrowRight
        W.j1_2.b(arrowIcon, null, null, tint, composer, 48, 4)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
        // On a skip, the style as passed is reused. Because the restart passes the same
        // `defaults`, an omitted style still resolves to Flat.
        resolvedStyle = style
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { composer2: Composer, _: Int ->
            navigationRow(iconRes, text, resolvedStyle, onClick, composer2, changed or 1, defaults)
        }
    }
}

/**
 * Emits a full-width row containing a 17-sized icon, the text, a filler and a switch that reports
 * each new checked value through onChange.
 */
fun toggleRow(
    iconRes: Int,
    changed: Int,
    composer: Composer,
    text: String?,
    onChange: (Boolean) -> Unit,
    checked: Boolean,
) {
    val composer = composer as Composer
    composer.startRestartGroup(-976527947)
    // The pairs are iconRes 4/2, checked 256/128 and onChange 2048/1024.
    val dirty = changed or (if (composer.changed(iconRes)) 4 else 2) or (if (composer.changed(checked)) 256 else 128) or (if (composer.changedInstance(onChange)) 2048 else 1024)
    // Mask 1171 keeps bits 0, 1, 4, 7 and 10. The text slot's bit 16 is never checked here, so a
    // skip needs the caller to supply it.
    if (composer.shouldExecute((dirty and 1171) != 1170, dirty and 1)) {
        val tint = (composer.consume(W.p0_2.a) as ColorScheme).q

        val modifier = Modifier
        val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
        val padding = 2f
        val rowModifier = androidx.compose.foundation.layout.a_2.n(T6.b_2.i(fullWidth, L.g_2.b(padding)), 4f, padding)
        val centerVertically = Alignment.CenterVertically
        val measurePolicy = C.C0_2.a(Arrangement.Start, centerVertically, composer, 48)
        val compoundKeyHash = composer.compoundKeyHash
        val altComposed = composer.currentCompositionLocalMap
        val materialized = m0.a_2.c(composer, rowModifier)
        val ctor = L0.j.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ctor)
        } else {
            composer.useNode()
        }
        a0.b_2.y(composer, measurePolicy, L0.j.g)
        a0.b_2.y(composer, altComposed, L0.j.f)
        val setKeyHash = L0.j.j
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            u.a_2.m(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
        }
        a0.b_2.y(composer, materialized, L0.j.d)
        W.j1_2.b(
            a.a_2.X(iconRes, composer, dirty shl 3 and 112 or 6), null,
            androidx.compose.foundation.layout.d_2.l(modifier, 17f), tint, composer, 432, 0
        )
        val spacing = 8f
        C.c_2.d(composer, androidx.compose.foundation.layout.d_2.l(modifier, spacing))
        W.I4_2.b(
            text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            TextStyle.a(ComponentStyles.regularTextStyle(), tint, 0L, null, null, 0L, 0L, null, 16777214), composer, 6, 0, 65534
        )
        if (!(1.0f > 0.0)) {
            D.a_2.a("invalid weight; must be greater than zero")
        }
        C.c_2.d(composer, LayoutWeightElement(1.0f, true))
        C.c_2.d(composer, androidx.compose.foundation.layout.d_2.l(modifier, spacing))
        // The switch wrapper is rebuilt only when changedInstance found a new onChange. Otherwise
        // the remembered one is kept.
        val onChangeChanged = (dirty and 0x1c00) == 2048
        var switchHandler = composer.rememberedValue()
        if (onChangeChanged || switchHandler === Composer.Empty) {
            switchHandler = { value: Boolean ->
                onChange(value)
            }
            composer.updateRememberedValue(switchHandler)
        }
        // `dirty shr 6 and 14` moves the checked pair from 256/128 to 4/2.
        androidx.compose.material3.a_2.a(
            checked, switchHandler as (Boolean) -> Unit, null, false, null, composer, dirty shr 6 and 14
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        // Bit 0 reaches the restart through changed or 1.
        val updateScope = { composer2: Composer, _: Int ->
            toggleRow(
                iconRes, changed or 1, composer2, text, onChange, checked
            )
        }
        endRestartGroup.updateScope(updateScope)
    }
}

/**
 * Resolves the ActionViewModel when needed and emits the settings content, passing it every
 * callback, the state and both view models.
 */
fun settingsScreen(
    onSortOrderClick: () -> Unit,
    onReminderOptionClick: () -> Unit,
    settings: SettingsState,
    actionViewModel: ActionViewModel?,
    subscriptionViewModel: SubscriptionViewModel,
    scopeUp: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    onShowPaywall: () -> Unit,
    onThemeModeChange: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val viewModel: ActionViewModel?
    val composer = composer as Composer
    composer.startRestartGroup(-669209425)
    // The pairs are settings 256/128, subscriptionViewModel 16384/8192 and scopeUp 131072/65536.
    // The actionViewModel slot is always marked 1024. The bits for both click callbacks,
    // snackbarHostState, onShowPaywall and onThemeModeChange come only from `changed`.
    val dirty = changed or (if (composer.changedInstance(settings)) 256 else 128) or 1024 or (if (composer.changedInstance(subscriptionViewModel)) 16384 else 8192) or (if (composer.changedInstance(scopeUp)) 131072 else 65536)
    // 0x2492493 keeps bit 0 and the lowest bit of each of the nine parameter slots (bits 1, 4, 7,
    // … 25). 38347922 is the same value without bit 0, so a skip needs every slot to read as
    // unchanged.
    if (composer.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
        composer.startDefaults()
        // With bit 0 set in changed (the restart lambda sets it) and composer.defaultsInvalid false, the
        // passed-in actionViewModel is kept. Otherwise an ActionViewModel is resolved from the
        // nearest ViewModelStoreOwner.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            viewModel = actionViewModel
        } else {
            composer.startReplaceGroup(-1614864554)
            val localViewModelStoreOwner = B2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val creationExtras = C3.f_2.B(localViewModelStoreOwner)
            val koinScope = jb.a_2.a(composer)
            val result = D0.c_2.P(ActionViewModel::class, localViewModelStoreOwner.viewModelStore, creationExtras, koinScope)
            composer.endReplaceGroup()
            viewModel = result as ActionViewModel
        }
        composer.endDefaults()
        W.B2_2.d(
            androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
            L.g_2.b(4f),
            a8.b_2.D(composer),
            null,
            i0.e_2.e(
                597824673,
                SettingsCardContent(subscriptionViewModel, scopeUp, snackbarHostState, onShowPaywall, settings, onSortOrderClick, onReminderOptionClick, onThemeModeChange, viewModel!!),
                composer
            ),
            composer, 196614, 24
        )
    } else {
        composer.skipToGroupEnd()
        // Keeping the passed view model on a skip lets the restart lambda pass it back unchanged.
        viewModel = actionViewModel
    }

    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { composer2: Composer, _: Int ->
            settingsScreen(
                onSortOrderClick,
                onReminderOptionClick,
                settings,
                viewModel,
                subscriptionViewModel,
                scopeUp,
                snackbarHostState,
                onShowPaywall,
                onThemeModeChange,
                composer2,
                changed or 1
            )
        }
    }
}

/**
 * Shows the subscription row, which is a label with an optional time-left suffix, an error icon
 * while an error message is held, and a refresh icon. Tapping the row runs UiEffectAction.
 */
fun premiumBanner(
    subscriptionViewModel: SubscriptionViewModel,
    scopeUp: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    onShowPaywall: () -> Unit,
    settings: SettingsState,
    composer: Composer,
    changed: Int
) {
    val composer = composer as Composer
    composer.startRestartGroup(868638201)
    // The pairs are subscriptionViewModel 4/2, scopeUp 32/16, snackbarHostState 256/128,
    // onShowPaywall 2048/1024 and settings 16384/8192. Mask 0x2493 keeps bit 0 and the low bit of
    // each of these slots.
    val dirty = changed or (if (composer.changedInstance(subscriptionViewModel)) 4 else 2) or (if (composer.changedInstance(scopeUp)) 32 else 16) or
        (if (composer.changed(snackbarHostState)) 256 else 128) or (if (composer.changedInstance(onShowPaywall)) 2048 else 1024) or
        (if (composer.changedInstance(settings)) 16384 else 8192)
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val currentTimeMillis = System.currentTimeMillis()
        // expiryTime is compared with System.currentTimeMillis(). The text is computed only when
        // this function recomposes, and nothing here schedules an update.
        val remainingTime = settings.expiryTime - currentTimeMillis
        // For example, 90,000,000 ms gives "1 d 1 h left", 5,400,000 ms gives "1 h left" and
        // 120,000 ms gives "2 m left".
        val timeLeft = if (remainingTime >= 86400000) {
            val days = TimeUnit.MILLISECONDS.toDays(remainingTime)
            val hours = (TimeUnit.MILLISECONDS.toHours(remainingTime) % 24)
            "$days d $hours h left"
        } else if (remainingTime >= 3600000) {
            val hours = TimeUnit.MILLISECONDS.toHours(remainingTime)
            "$hours h left"
        } else {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime)
            "$minutes m left"
        }
        // A remaining time of -120,000 ms gives "-2 m left", which shows as "::-:". A remaining
        // time of -30,000 ms rounds to "0 m left" and is shown as it is.
        val shownTimeLeft = if (timeLeft.startsWith('-')) "::-:" else timeLeft
        val context = composer.consume(LocalContext) as Context
        // One SnackbarFlag is created for this slot and shared by the row click and the error-icon
        // click.
        var throttleSlot = composer.rememberedValue()
        val empty = Composer.Empty
        if (throttleSlot === empty) {
            throttleSlot = SnackbarFlag()
            composer.updateRememberedValue(throttleSlot)
        }
        val throttle = throttleSlot as SnackbarFlag
        val isExpired = subscriptionViewModel.expiredState.value as Boolean
        // When isExpired is true, the diamond icon, the "Premium Account" label and the time
        // suffix are chosen.
        val iconRes = if (isExpired) R.drawable.diamond_solid_fi else R.drawable.benefit_regular_fi
        val label = if (isExpired) "Premium Account" else "Get Ad-Free Version"
        val tint: Long
        if (isExpired) {
            // Each branch opens a replace group with its own key, so the slots read in either
            // branch stay separate. The shared endReplaceGroup closes whichever group was opened.
            composer.startReplaceGroup(1537687136)
            tint = (composer.consume(W.p0_2.a) as ColorScheme).a
        } else {
            composer.startReplaceGroup(1537688386)
            tint = (composer.consume(W.p0_2.a) as ColorScheme).q
        }
        composer.endReplaceGroup()
        var errorSlot = composer.rememberedValue()
        if (errorSlot === empty) {
            errorSlot = a0.b_2.t(null)
            composer.updateRememberedValue(errorSlot)
        }
        // The error slot is held as MutableState<String?>. Reading `errorState.value` below ties
        // this function's recomposition to writes made by SubscriptionErrorCollector.
        val errorState = errorSlot as MutableState<String?>
        val viewModelChanged = composer.changedInstance(subscriptionViewModel)
        var syncEffect = composer.rememberedValue()
        // The suspend block is rebuilt only for a new subscriptionViewModel instance, and it is
        // passed on with Unit as its key.
        if (viewModelChanged || syncEffect === empty) {
            syncEffect = SubscriptionErrorCollector(subscriptionViewModel, errorState)
            composer.updateRememberedValue(syncEffect)
        }
        val collectErrors = syncEffect as suspend CoroutineScope.() -> Unit
        a0.b_2.f(composer, Unit, collectErrors)
        val modifierCompanion = Modifier
        val fullWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
        val padding = 2f
        val clipped = T6.b_2.i(fullWidth, L.g_2.b(padding))
        val throttleOrContextChanged = composer.changedInstance(throttle) or composer.changedInstance(context)
        val scopeChanged = composer.changedInstance(scopeUp)
        // 896 isolates the snackbarHostState pair, and 256 means composer.changed saw a new value.
        val snackbarBits = dirty and 896
        // The row handler is rebuilt when onShowPaywall's bits read 2048, or when the flag, the
        // context, the scope, the snackbar state or the view model changed.
        val rowClickChanged = ((dirty and 7168) == 2048) or (throttleOrContextChanged or scopeChanged or (snackbarBits == 256) or composer.changedInstance(subscriptionViewModel))
        var rowClick = composer.rememberedValue()
        if (rowClickChanged || rowClick === empty) {
            rowClick = UiEffectAction(throttle, context, scopeUp, snackbarHostState, subscriptionViewModel, onShowPaywall, 1)
            composer.updateRememberedValue(rowClick)
        }
        val rowModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.a_2.g(clipped, false, null, rowClick as () -> Unit, 7), 4f, padding
        )
        val centerVertically = Alignment.CenterVertically
        val measurePolicy = C.C0_2.a(Arrangement.Start, centerVertically, composer, 48)
        val compoundKeyHash = composer.compoundKeyHash
        val altComposed = composer.currentCompositionLocalMap
        val materialized = m0.a_2.c(composer, rowModifier)
        val ctor = L0.j.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ctor)
        } else {
            composer.useNode()
        }
        a0.b_2.y(composer, measurePolicy, L0.j.g)
        a0.b_2.y(composer, altComposed, L0.j.f)
        val setKeyHash = L0.j.j
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            u.a_2.m(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
        }
        a0.b_2.y(composer, materialized, L0.j.d)
        W.j1_2.b(a.a_2.X(iconRes, composer, 6), null, androidx.compose.foundation.layout.d_2.l(modifierCompanion, 18f), tint, composer, 432, 0)
        val spacing = 8f
        C.c_2.d(composer, androidx.compose.foundation.layout.d_2.l(modifierCompanion, spacing))
        composer.startReplaceGroup(645627099)
        // Each pushStyle is matched by a pop in a finally block, so the builder's style stack
        // stays balanced even if append throws.
        val labelBuilder = AnnotatedString.Builder()
        val bodyStyle = AppTypography.body.a
        val bodyFontFamily = bodyStyle.fontFamily
        val bodyFontSize = bodyStyle.b
        val labelStyleIndex = labelBuilder.pushStyle(W0.C_2(tint, bodyFontSize, null, null, null, bodyFontFamily, null, 0L, null, null, null, 0L, null, null, 65500))
        try {
            labelBuilder.append(label)
        } finally {
            labelBuilder.pop(labelStyleIndex)
        }
        // Only the isExpired branch adds the suffix, giving for example "Premium Account  (1 d 1 h
        // left)".
        if (isExpired) {
            composer.startReplaceGroup(11698352)
            val labelFontFamily = AppFonts.outfit
            val labelFontSize = t3.z_2.y(12)
            val labelColor = (composer.consume(W.p0_2.a) as ColorScheme).s
            val timeStyleIndex = labelBuilder.pushStyle(W0.C_2(labelColor, labelFontSize, null, null, null, labelFontFamily, null, 0L, null, null, null, 0L, null, null, 65500))
            try {
                labelBuilder.append("  (" + shownTimeLeft + ')')
            } finally {
                labelBuilder.pop(timeStyleIndex)
            }
        } else {
            composer.startReplaceGroup(4969368)
        }
        composer.endReplaceGroup()
        val annotatedLabel = labelBuilder.toAnnotatedString()
        composer.endReplaceGroup()
        W.I4_2.c(annotatedLabel, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, null, composer, 0, 3120, 251902)
        if (!(1.0f > 0.0)) {
            D.a_2.a("invalid weight; must be greater than zero")
        }
        C.c_2.d(composer, LayoutWeightElement(1.0f, true))
        C.c_2.d(composer, androidx.compose.foundation.layout.d_2.l(modifierCompanion, spacing))
        val errorMessage = errorState.value
        // The two keys differ by one, so the slots of the error branch and the empty branch never
        // mix.
        if (errorMessage == null) {
            composer.startReplaceGroup(-1459338194)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1459338193)
            // composer.changed(errorMessage) makes a new message rebuild the handler, so
            // ForegroundTask receives the message currently shown.
            val errorClickChanged = composer.changedInstance(throttle) or composer.changedInstance(scopeUp) or (snackbarBits == 256) or composer.changed(errorMessage)
            var errorClick = composer.rememberedValue()
            if (errorClickChanged || errorClick === empty) {
                errorClick = ForegroundTask(throttle, scopeUp, snackbarHostState, errorMessage, 3)
                composer.updateRememberedValue(errorClick)
            }
            val errorIconModifier = androidx.compose.foundation.a_2.g(modifierCompanion, false, null, errorClick as () -> Unit, 7)
            val warningIcon = Icons.Rounded.Warning
            W.j1_2.b(warningIcon, "error", errorIconModifier, (composer.consume(W.p0_2.a) as ColorScheme).w, composer, 48, 0)
            C.c_2.d(composer, androidx.compose.foundation.layout.d_2.l(modifierCompanion, spacing))
            composer.endReplaceGroup()
        }
        // The refresh handler is rebuilt when any of these instances or the snackbar state
        // changes.
        val refreshClickChanged = composer.changedInstance(throttle) or composer.changedInstance(subscriptionViewModel) or composer.changedInstance(context) or composer.changedInstance(scopeUp) or (snackbarBits == 256)
        var refreshClick = composer.rememberedValue()
        if (refreshClickChanged || refreshClick === empty) {
            refreshClick = GuestGuardAction(subscriptionViewModel, context, scopeUp, snackbarHostState, 1)
            composer.updateRememberedValue(refreshClick)
        }
        val refreshIconModifier = androidx.compose.foundation.a_2.g(modifierCompanion, false, null, refreshClick as () -> Unit, 7)
        // The refresh icon syncs purchases (GuestGuardAction).
        val refreshIcon = Icons.Rounded.Refresh
        W.j1_2.b(refreshIcon, null, refreshIconModifier, tint, composer, 48, 0)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { composer2: Composer, _: Int ->
            premiumBanner(
                subscriptionViewModel,
                scopeUp,
                snackbarHostState,
                onShowPaywall,
                settings,
                composer2,
                changed or 1
            )
        }
    }
}

/**
 * Emits the modal sheet only while visible is true, passing sheetState through, and routes
 * dismissal to onDismiss.
 */
fun bottomSheet(
    visible: Boolean, sheetState: SheetState, onDismiss: () -> Unit, composer: Composer, changed: Int
) {
    val composer = composer as Composer
    composer.startRestartGroup(1191964980)
    // The visible pair is 4/2 and the sheetState pair is 32/16. Mask 147 (0x93) keeps bit 0
    // and both lower bits, and 146 is the same value without bit 0.
    val dirty = changed or (if (composer.changed(visible)) 4 else 2) or (if (composer.changed(sheetState)) 32 else 16)
    // Bit 7 (128), the onDismiss slot's unchanged bit, comes only from `changed`, because
    // onDismiss is never checked here.
    if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
        // When visible is false, nothing is emitted.
        if (visible) {
            composer.startReplaceGroup(-960683514)
            var onDismissRequest = composer.rememberedValue()
            if (onDismissRequest === Composer.Empty) {
                onDismissRequest = {
                    onDismiss()
                }
                composer.updateRememberedValue(onDismissRequest)
            }
            // dirty shl 3 and 896 moves the sheetState pair from 32/16 to 256/128.
            W.S1_2.a(
                onDismissRequest as () -> Unit, null, sheetState, 0f, null, 0L, 0L, 0f, 0L, null, null, null, composer, dirty shl 3 and 896
            )
        } else {
            composer.startReplaceGroup(-961960466)
        }
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        val updateScope = { composer2: Composer, _: Int ->
            bottomSheet(
                visible, sheetState, onDismiss, composer2, changed or 1
            )
        }
        endRestartGroup.updateScope(updateScope)
    }
}

/**
 * Emits the more-apps content inside a full-width container. It reads Context and UriHandler from
 * composition locals and passes them on together with the navigation controller and the callbacks.
 */
fun moreAppsCard(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    settings: SettingsState,
    navController: NavHostController,
    onMoreAppsClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composer = composer as Composer
    composer.startRestartGroup(1323633010)
    // The pairs are scope 4/2, settings 256/128 and navController 2048/1024. The bits for
    // snackbarHostState (16) and onMoreAppsClick (8192) come only from `changed`.
    val dirty = changed or (if (composer.changedInstance(scope)) 4 else 2) or (if (composer.changedInstance(settings)) 256 else 128) or (if (composer.changedInstance(navController)) 2048 else 1024)
    // Mask 9363 keeps bits 0, 1, 4, 7, 10 and 13, and 9362 is the same value without bit 0. For
    // example, `changed` 16 + 8192 with unchanged instances gives 2 + 16 + 128 + 1024 + 8192 =
    // 9362, so the body may skip.
    if (composer.shouldExecute((dirty and 9363) != 9362, dirty and 1)) {
        val context = composer.consume(LocalContext) as Context
        val uriHandler = composer.consume(LocalUriHandler) as UriHandler
        W.B2_2.d(
            androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
            L.g_2.b(4f),
            a8.b_2.D(composer),
            null,
            i0.e_2.e(-163273116, MoreAppsContent(context, scope, snackbarHostState, settings, uriHandler, navController, onMoreAppsClick), composer),
            composer, 196614, 24
        )
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { composer2: Composer, _: Int ->
            moreAppsCard(
                scope, snackbarHostState, settings, navController, onMoreAppsClick, composer2, changed or 1
            )
        }
    }
}
