/*
 * Declares the suspending call that supplies a ScreenSize; DisplaySizeSource implements it.
 */
package app.screen

interface SizeSource {
    suspend fun observeSize(): ScreenSize
}
