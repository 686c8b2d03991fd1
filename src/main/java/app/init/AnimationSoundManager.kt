/*
 * Shares one SoundPool and its loaded sound between the code that loads it and the code that plays
 * it.
 */
package app.init

import android.media.SoundPool

/** The mark-done sound (SoundPlayer where it is played): the pool MainActivity builds and the id of the loaded sound. */
object AnimationSoundManager {
    @JvmStatic
    var soundPool: SoundPool? = null

    /**
     * Only meaningful once isLoaded is true.
     */
    @JvmStatic
    var soundId: Int = 0

    /** Set once the pool has loaded the sound (SoundLoadListener). */
    @JvmStatic
    var isLoaded: Boolean = false
}
