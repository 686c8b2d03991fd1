/*
 * Records the outcome of a SoundPool load in the shared sound state and logs it.
 */
package app.init

import android.media.SoundPool
import android.util.Log

/** Marks the mark-done sound loaded and logs whether the mark-done sound has loaded (status 0 is success). */
class SoundLoadListener : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        // A failed status sets isLoaded back to false, even after an earlier success.
        AnimationSoundManager.isLoaded = status == 0
        Log.i("SoundPool", if (status == 0) "Sound $sampleId loaded" else "Sound $sampleId failed to load: $status")
    }
}
