package T6

import android.media.SoundPool

/** The mark-done sound: the pool MainActivity builds and the id of the loaded sound. */
object AnimationSoundManager {
    @JvmStatic
    var soundPool: SoundPool? = null

    @JvmStatic
    var soundId: Int = 0
}
