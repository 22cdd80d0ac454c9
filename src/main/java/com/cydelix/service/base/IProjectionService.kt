/*
 * Declares the screen projection contract. It covers preparing projection, handling the activity
 * result, starting or stopping projection, and a floating control with a stop label and optional
 * callback. It also covers joining and stopping a meeting.
 */
package com.cydelix.service.base

import android.content.Context
import android.content.Intent

/**
 * **Functions**: 投屏服务入口接口
 */
abstract class IProjectionService : BaseService() {

    abstract fun startFloat(stopText: String, stopCallback: (() -> Unit)?)

    abstract fun releaseProjection()

    abstract fun startProjection(): Boolean

    abstract fun stopProjection(): Boolean

    abstract fun showFloat()

    abstract fun hideFloat()

    abstract fun stopFloat()

    abstract fun stopMeeting()

    abstract fun prepareProjection(context: Context)

    // 预投屏
    abstract fun onPrepareProjectionActivityResult(mContext: Context, requestCode: Int, resultCode: Int, mData: Intent?) : Boolean

    /**
     * Takes the same IJoinService.JoinServiceCallback as IJoinService.joinMeeting, so one callback
     * implementation serves both.
     */
    abstract fun joinMeeting(joinKey: String?, joinServiceCallback: IJoinService.JoinServiceCallback)

}
