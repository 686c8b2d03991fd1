package app.util

// AppHelpers.AuthScreen (the link-account route, AuthState), moved here verbatim from AppHelpers' companion: it waits
// for screens.AuthScreenContent = app/ui/groups/LinkAccountContent.kt kind 1 (excluded), topbar.TopBarContent,
// screens.SnackbarHostContent and H2.n_2 kind 6. Nothing on the start path calls it.

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import authentication.AuthViewModel
import screens.AuthScreenContent
import screens.SnackbarHostContent
import topbar.TopBarContent
import snackbar.AuthScreenState

        @JvmStatic
        fun AuthScreen(navController: G2.E_2, authViewModel: AuthViewModel, composer: a0.l_2, changed: Int) {
            val composerImpl: a0.p_2 = composer as a0.p_2
            composerImpl.V(-1425210130)
            val dirty: Int = (if (composerImpl.i(navController)) 4 else 2) or changed or
                    (if (composerImpl.i(authViewModel)) 32 else 16)
            if (composerImpl.K(dirty and 1, (dirty and 0x13) != 18)) {
                val context: Context = composerImpl.k(LocalContext) as Context
                val empty: a0.T = a0.k.a
                var rememberedScope: Any? = composerImpl.H()
                // The scope, snackbar host state and AuthScreenState are each created on first
                // composition and reused afterwards.
                if (rememberedScope === empty) {
                    rememberedScope = a0.b_2.n(composerImpl)
                    composerImpl.e0(rememberedScope)
                }
                val coroutineScope: xa.B_2 = rememberedScope as xa.B_2
                var rememberedHostState: Any? = composerImpl.H()
                if (rememberedHostState === empty) {
                    rememberedHostState = W.G3_2()
                    composerImpl.e0(rememberedHostState)
                }
                val snackbarHostState: W.G3_2 = rememberedHostState as W.G3_2
                val rememberedScreenState: Any? = composerImpl.H()
                if (rememberedScreenState === empty) {
                    composerImpl.e0(AuthScreenState())
                }
                W.I2_2.a(null, i0.e_2.e(-1679241814, TopBarContent(navController, 7), composerImpl), null,
                    i0.e_2.e(-698287000, SnackbarHostContent(snackbarHostState, 1), composerImpl), null, 0, 0L,
                    0L, null,
                    i0.e_2.e(1684361727, AuthScreenContent(authViewModel, coroutineScope, context, navController,
                        snackbarHostState, 1), composerImpl),
                    composerImpl, 805309488, 501)
            } else {
                composerImpl.N()
            }
            val scopeUpdate: a0.r0_2? = composerImpl.r()
            if (scopeUpdate != null) {
                scopeUpdate.d = H2.n_2(navController, changed, 6, authViewModel)
            }
        }

