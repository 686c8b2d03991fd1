/*
 * A scripted driver rather than an assertion test: it launches the app in a fixed 411x891dp xxhdpi
 * window with native graphics so screenshots render, replays the steps from the steps system
 * property in order, and reports after each one. Koin is stopped afterwards so no context outlives
 * the run.
 */
package com.welnevik.habit_tracker

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: `mvn -B test -Dtest=Start -Dsteps="tap:Sign In;type:Email=me@example.com;back"`
 * (verbs: tap:LABEL, type:FIELD=VALUE, ime:FIELD (its keyboard action), touch:X,Y[,X2,Y2] in the screenshots' pixels, back, wait:MS).
 * Launches the app, then takes the steps (separated by `;`), writing target/screens/0.png and one
 * screenshot after each step, and printing the screen's texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class Start {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        val screen = AppScreen()
        report(screen, 0, "start")
        // A missing property gives an empty list, so only the launch screenshot is taken; blank
        // entries from doubled or trailing semicolons are dropped.
        val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { i, step ->
            val (verb, arg) = (step.split(':', limit = 2) + "").let { it[0] to it[1] }
            when (verb) {
                "tap" -> screen.tap(arg)
                "type" -> arg.split('=', limit = 2).let { screen.type(it[0], it.getOrElse(1) { "" }) }
                // touch:X,Y taps a pixel of the screenshots; touch:X1,Y1,X2,Y2 swipes from one to the other.
                "touch" -> screen.touch(*arg.split(',').map { it.trim().toFloat() }.chunked(2).map { it[0] to it[1] }.toTypedArray())
                "ime" -> screen.ime(arg)
                "back" -> screen.back()
                "wait" -> { Thread.sleep(arg.toLong()); screen.idle() }
                else -> throw IllegalArgumentException("unknown step: $step")
            }
            // Steps are numbered from 1 because 0 is the launch screenshot.
            report(screen, i + 1, step)
        }
    }

    private fun report(screen: AppScreen, n: Int, step: String) {
        val file = screen.screenshot("$n")
        println("[$n] $step -> $file: ${screen.texts()} (sounds played: ${screen.soundsPlayed()})")
    }
}
