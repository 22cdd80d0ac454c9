/*
 * A control view that is told whether it shows an ordinary video or a live stream.
 */
package com.cydelix.videosdk

import com.yc.video.ui.view.InterControlView

interface QSVideoCustomView : InterControlView {

    fun setVideoType(videoType: QSVideoType)
}
