/*
 * Runs an assist session screen. It attaches an AssistLayout into the container, shows the toolbar
 * once the video view starts, and closes when the room, stream or network state ends the session.
 * Events arrive two ways: LiveData from AssistViewModel, observed in dataObserver, and AssistEvent
 * callbacks from AssistProxy, registered in onCreate and removed in onDestroy. Shared flags such
 * as isAttached, isClosing, senderLeft and isMeetingConnected tie these paths together. A sender
 * ends the session through stopAssist, while a receiver mostly just finishes; the companion flag
 * isLaunched blocks a second start until onDestroy clears it.
 */
package com.sellelor.assist.room

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.sellelor.assist.AssistProxy
import com.sellelor.assist.R
import com.sellelor.assist.room.assist.lifecycle.AssistLifeCycle
import com.sellelor.assist.room.info.RoomInfo
import com.sellelor.assist.widget.AssistToolbar
import com.sellelor.assist.widget.view.AssistLayout
import com.sellelor.assist.widget.view.BackView
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.common.LoadingDialog
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.helper.StatusBarHelper
import com.cydelix.modules.assist.AssistEvent
import com.cydelix.modules.assist.AssistTip
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AssistActivity : BaseSkinCompactActivity(), AssistEvent {
    @BindViewModel
    lateinit var viewModel: AssistViewModel

    /**
     * Set on the first startView call, so the video view and toolbar attach once even though
     * onCreate and handleVideoDeviceReady can both call startView.
     */
    private var isAttached: Boolean = false
    private var isInWaitingRoom: Boolean = false
    /**
     * Set by stopAssist when a stream exists. After that, handleVideoDeviceReady finishes instead
     * of starting the view, and onVideoAnnotationClosed does nothing.
     */
    private var isClosing: Boolean = false
    /**
     * Cached once in onCreate. onBackPressed, onVideoAnnotationClosed and the back-button mode ask
     * assistProxy again instead of using this value.
     */
    private var isSender: Boolean = false
    /**
     * Holds the last isLeaveChannel from onLeaved. While it is true and the connection is up,
     * checkConnectState stops the assist. stopAssist's stream branch clears it.
     */
    private var senderLeft: Boolean = false
    /**
     * The pending 5-second start check. It is cancelled before a new one is launched and again in
     * onDestroy.
     */
    private var checkStartJob: Job? = null
    private val logTag = "Assist_AssistActivity"

    val assistProxy: AssistProxy = AssistProxy.getInstance()

    /**
     * Starts true and changes only in onMeetingNetChanged.
     */
    private var isMeetingConnected = true

    override fun getLayoutId() = R.layout.activity_assist

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this@AssistActivity) }

    /**
     * Posted to the UI thread so callers on other threads can show the popup.
     */
    override fun showLoading() {
        runOnUiThread {
            GNetPopup.Builder(this)
                .hasShadowBg(false)
                .asCustom(loadingDialog)
                .show()
        }
    }

    override fun hideLoading() {
        runOnUiThread { dismissLoadingDialog() }
    }

    override fun initWidows() {
        StatusBarHelper.translucent(this, ResUtils.getColor(this, R.color.gnet_transparent))
        // Light status-bar mode is used only when skin support is on and isStatusBarDark is true;
        // any other case gets dark mode.
        if (isSkinSupportable() && isStatusBarDark) {
            StatusBarHelper.setStatusBarLightMode(this)
        } else {
            StatusBarHelper.setStatusBarDarkMode(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isSender = assistProxy.isSender()
        // Registers this activity for AssistEvent callbacks; onDestroy undoes it with
        // removeAssistEvent.
        assistProxy.addAssistEvent(this)
        assistLayout = AssistLayout(this).apply {
            attach(
                this@AssistActivity,
                this@AssistActivity.findViewById(R.id.container),
                AssistLifeCycle.getImagePath(),
                { thr, errStr ->
                    if (errStr.equals("This device does not support AR", ignoreCase = false)) {
                        //设置不支持AR
                        assistProxy.roomInfo.isRealSupportAR = false
                    }
                    // Any attach error leaves the room and goes back. An exact, case-sensitive
                    // match on the AR message first marks the room as not supporting AR.
                    runOnUiThread {
                        assistProxy.leave()
                        onBackPressed()
                    }
                }
            )
        }
        // Senders get the close mode and others the back mode; both click handlers route to
        // onBackPressed.
        findViewById<BackView>(R.id.backView).setMode(if (assistProxy.isSender()) BackView.Mode.CLOSE else BackView.Mode.BACK)
        findViewById<BackView>(R.id.backView).setOnClickListener({ onBackPressed() }, { onBackPressed() })
        findViewById<FrameLayout>(R.id.toolbarContainer).visibility = View.VISIBLE

        // When hasMyVideoStream2 is false, the view starts now. Otherwise it waits for
        // getMyVideoStreamRemoved to emit true, which handleVideoDeviceReady handles.
        if (!viewModel.hasMyVideoStream2()) {
            LogUtil.i(logTag, "startView from onCreate()")
            startView()
        }
    }

    override fun dataObserver() {
        super.dataObserver()
        viewModel.getQuitting().observe(this, ::handleRoomStop)
        viewModel.getMyVideoStreamRemoved().observe(this, ::handleVideoDeviceReady)
        viewModel.getAnnotationStreamAdded().observe(this, ::handleVideoStreamReady)
        viewModel.getAnnotationStreamRemoved().observe(this, ::handleVideoStreamRemoved)
    }

    /**
     * A false value is ignored. Clearing isInMeeting before finish keeps onDestroy from calling
     * stopAnnotation2.
     */
    private fun handleRoomStop(quitting: Boolean) {
        if (quitting) {
            assistProxy.roomInfo.isInMeeting = false
            finish()
        }
    }

    private fun handleVideoDeviceReady(isReady: Boolean) {
        if (isReady) {
            // isClosing means stopAssist already began ending the session, so a late ready signal
            // finishes instead of re-attaching the view.
            if (isClosing) {
                LogUtil.i(logTag, "close from videoDeviceReady()")
                finish()
            } else {
                LogUtil.i(logTag, "startView from videoDeviceReady()")
                startView()
            }
        }
    }

    private fun handleVideoStreamReady(isReady: Boolean) {
        LogUtil.i(logTag, "onVideoStreamReady from $isReady")
        if (isReady) {
            assistLayout.hidePreLoading()
        }
    }

    private fun handleVideoStreamRemoved(isRemoved: Boolean) {
        LogUtil.i(logTag, "onVideoStreamRemoved ------")
        // For a sender, a removal not flagged as a normal stop shows the error toast. The toast
        // appears whether or not isRemoved is true.
        if (isSender) {
            if (!viewModel.isStoppedByNormal()) {
                LogUtil.i(logTag, "onVideoStreamRemoved ---> gnet_meeting_ar_error_tip")
                showToast(R.string.gnet_meeting_ar_error_tip)
            }
        }
        if (isRemoved) {
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // Zero animations suppress the exit transition, matching the one used in start.
        overridePendingTransition(0, 0)
        LogUtil.i(logTag, "finish --->")
    }

    private fun dismissLoadingDialog() {
        if (loadingDialog.isShow) {
            loadingDialog.dismiss()
        }
    }

    private fun scheduleConnectStateCheck() {
        // Callbacks may arrive off the main thread, and the check touches views, so it is posted
        // to the UI thread.
        runOnUiThread(::checkConnectState)
    }

    private fun checkConnectState() {
        try {
            // Both the meeting flag and a CONNECTED room state are needed; if either is false, the
            // warning tip shows and the start check is re-armed instead.
            val connected = isMeetingConnected && assistProxy.roomInfo.state == RoomInfo.State.CONNECTED
            findViewById<TextView>(R.id.tip_warning).visibility =
                if (connected) View.GONE else View.VISIBLE
            // A sender that has left, once the connection is back, stops the assist and leaves the
            // renderer channel. Exceptions are printed and swallowed.
            if (connected && senderLeft) {
                LogUtil.i(logTag, "checkConnectState --->")
                stopAssist()
                assistProxy.roomInfo.self?.renderer?.leaveChannel()
            } else {
                checkStartResult()
            }
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
    }

    /**
     * Only senders are checked. Example: after 5000 ms, if streamId is still -1 while the meeting
     * and room are connected, an error toast shows and the assist stops. If the connection dropped
     * meanwhile, nothing happens until the next state check re-arms it.
     */
    private fun checkStartResult() {
        LogUtil.i(logTag, "checkStartResult ---> isSender: $isSender")
        if (isSender) {
            // Cancelling first means only the most recent 5-second window can fire.
            checkStartJob?.cancel()
            checkStartJob = launch {
                delay(5000L)
                if (assistProxy.assistState.streamId == -1L && this@AssistActivity.isMeetingConnected && assistProxy.roomInfo.state == RoomInfo.State.CONNECTED) {
                    LogUtil.i(logTag, "checkStartResult ---> gnet_meeting_ar_error_tip")
                    showToast(R.string.gnet_meeting_ar_error_tip)
                    stopAssist()
                }
            }
        }
    }

    private fun stopAssist() {
        LogUtil.i(logTag, "stopAssist ---> streamId = ${assistProxy.assistState.streamId}")
        // Marks are cleared and a stop listener set only when assisting or sending; the listener
        // only logs its result.
        if (assistProxy.isAssiting() || isSender) {
            LogUtil.i(logTag, "stopAssist ---> removeMarks")
            assistProxy.conference?.markManager?.removeAllMarks()
            assistProxy.conference?.setStopListener(assistProxy.assistState.assistType) { result ->
                LogUtil.i(logTag, "stopAssist ---> result: $result")
            }
        }
        // A streamId of -1 means no stream was started, so the activity leaves and finishes.
        // Otherwise isClosing is set first so that later stream callbacks finish or return instead
        // of restarting.
        when (assistProxy.assistState.streamId) {
            -1L -> {
                assistProxy.leave()
                viewModel.stopShare()
                finish()
            }

            else -> {
                isClosing = true
                viewModel.stopShare()
                assistProxy.leave()
                finish()
                senderLeft = false
            }
        }
    }

    companion object {
        /**
         * Shared by every instance. start sets it and onDestroy resets it, so a repeated start
         * while the screen is live is a no-op.
         */
        private var isLaunched = false

        fun start(activity: Activity) {
            if (isLaunched) {
                return
            }
            isLaunched = true
            activity.startActivity(Intent(activity, AssistActivity::class.java))
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * Receivers just close. An offline sender gets a reconnect toast and stays. A connected sender
     * who is assisting outside the waiting room must confirm the stop prompt first.
     */
    override fun onBackPressed() {
        LogUtil.i(logTag, "--------------onBackPressed")
        if (!assistProxy.isSender()) {
            finish()
            return
        }
        if (isMeetingConnected) {
            if (!isInWaitingRoom && assistProxy.isAssiting()) {
                AssistTip.show(AssistTip.Promt.stop_assist, this, { stopAssist() })
            } else {
                stopAssist()
            }
        } else {
            showToast(R.string.gnet_meeting_reconnect_click_tip)
        }
    }

    override fun onMeetingNetChanged(isConnected: Boolean) {
        LogUtil.i(logTag, "isConnected ---> $isConnected")
        isMeetingConnected = isConnected
        scheduleConnectStateCheck()
    }

    override fun onLeaved(isLeaveChannel: Boolean) {
        LogUtil.i(logTag, "onLeaved --->")
        // Recorded before the isFinishing check, so the value is kept even while finishing.
        senderLeft = isLeaveChannel
        if (isFinishing()) {
            return
        }
        // A false flag finishes at once. A true flag shows the leave tip and runs the state check,
        // which stops the assist once connected.
        if (!isLeaveChannel) {
            finish()
        } else if (senderLeft) {
            runOnUiThread { showLeaveTip() }
            scheduleConnectStateCheck()
        }
    }

    override fun onRoomNetChanged(netStatus: Int) {
        LogUtil.i(logTag, "onRoomNetChanged ---> $netStatus")
        scheduleConnectStateCheck()
    }

    override fun onAssistantStop() {
        LogUtil.i(logTag, "onAssistantStop --->")
        runOnUiThread { finishAfterAssistantStop() }
    }

    override fun onSelfStatusInWaitingRoom(isInWaitingRoom: Boolean) {
        // Set before onBackPressed runs, so a connected sender entering the waiting room skips the
        // confirm prompt and stops directly.
        this.isInWaitingRoom = isInWaitingRoom
        if (isInWaitingRoom) {
            onBackPressed()
        }
    }

    override fun onVideoAnnotationClosed(streamId: Long) {
        LogUtil.i(logTag, "onVideoAnnotationClosed --->")
        // Returning while isClosing keeps stopAssist from running a second time.
        if (isClosing) {
            return
        }
        if (assistProxy.isSender()) {
            stopAssist()
        } else {
            finish()
        }
    }

    override fun onVideoAnnotationStreamRemoved() {
        LogUtil.i(logTag, "onVideoAnnotationStreamRemoved ------>")
        runOnUiThread { finishAfterAnnotationRemoved() }
    }

    override fun onMeetingEnd() {
        if (isSender) {
            // Senders stop the annotation here; onDestroy also calls this if the room is still in
            // a meeting.
            viewModel.stopAnnotation2()
        }
    }

    override fun onDestroy() {
        LogUtil.i(logTag, "--------------onDestroy")
        checkStartJob?.cancel()
        // Clearing the flag lets start open a new screen.
        isLaunched = false
        if (isSender && assistProxy.roomInfo.isInMeeting) {
            viewModel.stopAnnotation2()
        }
        AssistToolbar.release()
        assistProxy.removeAssistEvent(this)
        super.onDestroy()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtil.i(logTag, "--------------onDetachedFromWindow")
        // Receivers stop viewing a positive streamId while still in a meeting. Every registered
        // listener is then told the screen ended, with isSender.
        if (!isSender && assistProxy.roomInfo.isInMeeting && assistProxy.assistState.streamId > 0L) {
            LogUtil.e(logTag, "onDetachedFromWindow---> stopView --> ${assistProxy.assistState.streamId}")
            viewModel.stopStreamView(assistProxy.assistState.streamId)
        }
        assistProxy.assistEvents.forEach {
            it.onAssistDestoryed(isSender)
        }
    }

    lateinit var assistLayout: AssistLayout

    private fun startView() {
        // Guards against a second attach from the other caller.
        if (isAttached) {
            LogUtil.i(logTag, "isAttach --->: $isAttached")
            return
        }
        LogUtil.i(logTag, "--------------startView")
        isAttached = true
        assistLayout.startVideoView()
        // 显示工具栏
        AssistToolbar.obtain(assistProxy.assistState).attach(this, findViewById(R.id.toolbarContainer))
        // Arms the 5-second start check for senders right after the view starts.
        checkStartResult()
    }

    private fun finishAfterAssistantStop() {
        // Both finishAfter helpers run on the UI thread and route finish through tryLaunch.
        tryLaunch({ finish() })
    }

    private fun showLeaveTip() {
        LogUtil.i(logTag, "onLeaved ---> gnet_meeting_ar_error_tip")
        showToast(R.string.gnet_meeting_ar_error_tip)
    }

    private fun finishAfterAnnotationRemoved() {
        tryLaunch({ finish() })
    }
}
