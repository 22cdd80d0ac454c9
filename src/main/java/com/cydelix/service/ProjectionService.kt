/*
 * Drives screen sharing into a meeting. prepareProjection asks an Activity for capture permission.
 * onPrepareProjectionActivityResult accepts the grant and starts ScreenShareService, whose
 * callback builds the MediaProjection and DesktopShareParam, and startProjection then passes that
 * param to the desktop manager, so these calls must run in that order. The float methods show and
 * hide overlays through one FloatManager, and joining or quitting meetings goes through
 * TangService.
 */
package com.cydelix.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.common.permission.IFloatWindowCallback
import com.cydelix.components.FloatManager
import com.cydelix.screenShare.ScreenShareService
import com.cydelix.sdk.callback.MeetingGroupCallBack
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.base.IJoinService
import com.cydelix.service.base.IProjectionService
import com.tang.meetingsdk.IMeeting
import com.tang.meetingsdk.bean.DesktopShareParam

class ProjectionService : IProjectionService() {

    companion object {
        private const val TAG = "ProjectionService"
    }

    private val floatManager: FloatManager by lazy { FloatManager() }
    private val desktopManager by lazy { TangService.getInstance().desktopManager }

    private var mediaProjection: MediaProjection? = null
    private var desktopParam: DesktopShareParam? = null
    private var mMediaProjectionManager: MediaProjectionManager? = null
    /**
     * The same code launches the capture intent and matches its result.
     */
    private val mProjectionRequestCode = 18


    override fun hideFloat() {
        floatManager.hideFloatView()
    }

    override fun joinMeeting(joinKey: String?, joinServiceCallback: IJoinService.JoinServiceCallback) {
        val meetingId = TangService.getInstance().joinMeeting(joinKey, object : MeetingGroupCallBack() {
            override fun onJoinMeetingFailed(uMeetingID: Long, uErrCode: Long, pErrMsg: String?) {
                joinServiceCallback.onJoinMeetingFailed(uMeetingID, uErrCode, pErrMsg)
            }

            override fun onJoinMeetingSucceed(meeting: IMeeting?) {
                // With a null meeting or a null ID, the caller gets neither success nor failure.
                meeting?.ID()?.let { joinServiceCallback.onJoinMeetingSucceed(it) }
            }
        })
        // a zero meeting id means the join request could not be started
        if (meetingId == 0L) {
            joinServiceCallback.onJoinMeetingFailed(0, 0, "")
        }
    }

    override fun onPrepareProjectionActivityResult(
        mContext: Context,
        requestCode: Int,
        resultCode: Int,
        mData: Intent?
    ): Boolean {
        // All three conditions must hold. It returns true as soon as the service start is
        // requested, before the projection exists.
        return if (resultCode == Activity.RESULT_OK && requestCode == mProjectionRequestCode && mData != null) {
            ScreenShareService.start(mContext, resultCode, mData) {
                // This needs prepareProjection to have run on this instance, because the manager
                // is created only there.
                mediaProjection = mMediaProjectionManager?.getMediaProjection(resultCode, mData)

                // desktopParam exists only after ScreenShareService runs this block, and
                // startProjection returns false until then.
                desktopParam = DesktopShareParam.Builder()
                    .context(mContext)
                    .type(1)
                    .mediaProjection(mediaProjection)
                    .build()
            }
            true
        } else {
            false
        }
    }

    override fun prepareProjection(context: Context) {
        // The manager is looked up once and reused.
        if (mMediaProjectionManager == null) {
            mMediaProjectionManager =
                context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        }
        // The context must be an Activity, or the cast throws.
        val ask =
            mMediaProjectionManager?.createScreenCaptureIntent()
        (context as Activity).startActivityForResult(
            ask,
            mProjectionRequestCode
        )
    }

    /**
     * This can be called again safely, since the second call finds null.
     */
    override fun releaseProjection() {
        mediaProjection?.stop()
        mediaProjection = null
    }

    override fun showFloat() {
        floatManager.showFloatView()
    }

    override fun startFloat(stopText: String, stopCallback: (() -> Unit)?) {
        // The overlay uses the application context, and a null stopCallback makes the stop button
        // only log.
        floatManager.showShareStopView(
            TangSdkApp.appContext,
            object : IFloatWindowCallback {
                override fun onWaitingRoom(inWaitingRoom: Boolean) {
                    LogUtil.d(TAG, "inWaitingRoom: $inWaitingRoom")
                }

                override fun viewClick(context: Context) {
                    LogUtil.d(TAG, "click stop projection from float")
                    stopCallback?.invoke()
                }
            })
    }

    override fun startProjection(): Boolean {
        desktopParam?.let {
            desktopManager.startShare(1, it)
            return true
        }
        return false
    }

    override fun stopFloat() {
        floatManager.hideShareStopFloatView()
    }

    override fun stopMeeting() {
        TangService.getInstance().meetingManager.quit()
    }

    override fun stopProjection(): Boolean {
        // The manager's result is returned unchanged.
        return desktopManager.stopShare(0)
    }

}
