/*
 * Persists playback positions in private shared preferences, keyed by video URL, and serves as
 * QSVideoPlayer's progress store.
 */
package com.cydelix.videosdk

import android.content.Context
import androidx.core.content.edit
import com.yc.video.player.ProgressManager

private const val SP_NAME = "qs_video_progress"

class QSVideoProgressManager(context: Context) : ProgressManager() {

    private val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    /**
     * edit without commit=true applies asynchronously, so the write may land after this returns;
     * saving the same URL again overwrites the earlier value.
     */
    override fun saveProgress(url: String, progress: Long) {
        sp.edit {
            putLong(url, progress)
        }
    }

    /**
     * Returns 0 for a URL that was never saved, which means play from the start.
     */
    override fun getSavedProgress(url: String): Long {
        return sp.getLong(url, 0)
    }
}
