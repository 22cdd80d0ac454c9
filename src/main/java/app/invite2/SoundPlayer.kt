/*
 * Plays the configured ring sound on a loop through a lazily built single-stream SoundPool and
 * switches audio to ringtone mode on the speaker; stopRing tears all of this down. playRing only
 * starts an asynchronous load, and playback begins in the load-complete callback, which records
 * the stream id that stopRing needs.
 */
package app.invite2

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import app.sdk.InviteSdk
import com.blankj.utilcode.util.Utils
import com.sellelor.common.utils.LogUtil

@Suppress("unused")
object SoundPlayer {
    private val audioManager = Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var soundPool: SoundPool? = null
    private var loadedSoundId: Int? = null
    private var streamId: Int? = null

    private fun onLoadComplete(pool: SoundPool, sampleId: Int, status: Int) {
        if (status == 0) {
            // Status 0 means the load succeeded; loop -1 repeats until stopped, at 30% volume on
            // both channels, priority 1 and normal rate.
            streamId = pool.play(loadedSoundId!!, 0.30f, 0.30f, 1, -1, 1f)
        }
    }

    fun playRing() {
        try {
            audioManager.mode = AudioManager.MODE_RINGTONE
            audioManager.isSpeakerphoneOn = true
            if (soundPool == null) {
                val audioAttributes = AudioAttributes.Builder()
                        .setLegacyStreamType(AudioManager.STREAM_RING)
                        .build()
                soundPool = SoundPool.Builder().setMaxStreams(1)
                        .setAudioAttributes(audioAttributes)
                        .build()
            }
            loadedSoundId = soundPool?.load(
                Utils.getApp(),
                InviteSdk.getOptions().soundRawId,
                1
            )
            soundPool?.apply {
                setOnLoadCompleteListener { soundPool, sampleId, status ->
                    onLoadComplete(soundPool, sampleId, status)
                }
            }
        } catch (e: Exception) {
            // Failures are only logged, so a ring that fails does not interrupt the invite flow.
            LogUtil.e("SoundUtils", "e: $e")
        }
    }

    fun stopRing() {
        // Does nothing unless a load was started, so the audio mode is left untouched when no ring
        // was requested; releasing the pool makes the next playRing build a new one.
        if (loadedSoundId != null) {
            if (streamId != null) {
                soundPool?.stop(streamId!!)
            }
            soundPool?.unload(loadedSoundId!!)
            soundPool?.release()
            soundPool = null
            loadedSoundId = null
            // Return the audio route that playRing changed for the ring.
            audioManager.isSpeakerphoneOn = false
            audioManager.mode = AudioManager.MODE_NORMAL
        }
    }
}
