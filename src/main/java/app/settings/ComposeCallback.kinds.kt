/*
 * Maps a ComposeCallback kind to one of four AnimationSpecs transitions, so several kinds share
 * the same spec. Kinds 0-3, 14-17 and 22 upward return null.
 */
package app.settings

import app.ui.AnimationSpecs

// ComposeCallback's navigation transitions (kinds 4-13, 18-21), moved verbatim out of its when until AnimationSpecs compiles.
fun composeCallbackKinds(n: Int): Any? = when (n) {
            4 -> AnimationSpecs.enter()
            5 -> AnimationSpecs.exit()
            6 -> AnimationSpecs.popEnter()
            7 -> AnimationSpecs.exit()
            8 -> AnimationSpecs.popExit()
            9 -> AnimationSpecs.enter()
            10 -> AnimationSpecs.popEnter()
            11 -> AnimationSpecs.popExit()
            12 -> AnimationSpecs.enter()
            13 -> AnimationSpecs.exit()
            18 -> AnimationSpecs.popExit()
            19 -> AnimationSpecs.popEnter()
            20 -> AnimationSpecs.exit()
            21 -> AnimationSpecs.enter()
    else -> null
}
