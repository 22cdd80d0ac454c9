/*
 * Base for queued tips, carrying a context, a TIP_TYPE value and an id; by default each tip is
 * short, so the queue closes it after its fixed wait.
 */
package com.cydelix.meeting.pool.tip

import android.content.Context

abstract class ShowTipAction(
    val context: Context,
    val type: Int,
    val id: Long = System.currentTimeMillis()
) :
    IShowTipAction {

    override fun isShowShort(): Boolean {
        return true
    }

    object TIP_TYPE {
        const val AUDIO = 0
        const val VIDEO = 1
        const val SHARE = 2
        const val CHANGE_AUDIO = 3
        const val LIVE_RECORD = 4
        const val LIVE_STATUS = 5
        const val VIDEO_ANNOTATION = 6
        const val LIVE_CHANNEL = 7
        const val AI_SUBTITLE = 8
    }
}
