/*
 * Binds a QSPlayer view to the live room's view models and switches what the player shows
 * (preview, live stream, replay, co-host call, picture-in-picture) as their LiveData change. Room
 * status changes call into the play view model, whose currentPlayLiveData then decides which
 * player method runs. onBind registers a lifecycle observer, the LiveData observers and a
 * phone-state listener, and onUnbind removes the observer and releases the listener, so the two
 * calls must be paired. The phone call state is kept in isPhoneCalling so that resuming the
 * activity during a call does not restart the live stream.
 */
package com.sellelor.sdk.live.room.delegate.play

import android.telephony.TelephonyManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.sellelor.live.service.room.QSLiveStatus
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.player.QSPlayer
import com.sellelor.sdk.live.room.player.QSPlayerType
import com.sellelor.sdk.live.room.player.control.PhoneStatusManager
import com.sellelor.sdk.live.room.ui.dialog.QSLiveAlertDialog
import com.sellelor.sdk.live.room.vm.LiveHandUpViewModel
import com.sellelor.sdk.live.room.vm.LivePIPViewModel
import com.sellelor.sdk.live.room.vm.LivePlayViewModel
import com.sellelor.sdk.live.room.vm.LiveRoomViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The context of playerView must be a FragmentActivity, because onUnbind and the restart dialog
 * cast it to one.
 */
class LivePlayViewDelegate(private val playerView: QSPlayer) : BaseViewDelegate() {


    private val roomViewModel by lazy { getViewModel(LiveRoomViewModel::class.java) }
    private val playViewModel by lazy { getViewModel(LivePlayViewModel::class.java) }
    private val handUpViewModel by lazy { getViewModel(LiveHandUpViewModel::class.java) }
    private val pipViewModel by lazy { getViewModel(LivePIPViewModel::class.java) }

    /**
     * Holds the pending restart prompt started while a replay plays. It is cancelled when a newer
     * live start arrives or when the status leaves START, so an outdated prompt is not shown
     * later.
     */
    private var resumeLivePushJob: Job? = null

    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            // Live playback restarts on resume only when there is no phone call, the play state is
            // live, the player is not already playing and the user is not speaking in a hand-up
            // session.
            if (!isPhoneCalling
                && playViewModel.isLive()
                && !playerView.isPlaying()
                && !handUpViewModel.isHandUpSpeaking()
            ) {
                playerView.showLive()
            }
        }
    }


    /**
     * Observers are tied to this delegate as lifecycle owner, and the activity observer is added
     * to the lifecycle of context.
     */
    override fun onBind() {
        //生命周期
        (context as FragmentActivity).lifecycle.addObserver(lifecycleObserver)

        pipViewModel.pipLiveData.observe(this) { isPip ->
            if (isPip) {
                //开启画中画
                playerView.startPIPMode()
            } else {
                //关闭画中画
                playerView.stopPIPMode()
            }
        }

        // State 3 switches the player to the call stream. States 0, 5 and 4 return to the live
        // stream only if the call stream is current, so idle or replay playback is left alone.
        handUpViewModel.handUpStateLiveData.observe(this){
            when(it){
                3 -> {
                    //播放连麦视频
                    playViewModel.startCall()
                }
                0, 5, 4 -> {
                    if (playViewModel.isCall()){
                        //播放直播视频
                        playViewModel.startLive()
                    }
                }
            }
        }

        //内部播放器的类型切换
        playViewModel.currentPlayLiveData.observe(this) {
            when (it.videoType) {
                QSPlayerType.NONE -> {
                    //回归预览页面
                    playerView.reset()
                }
                QSPlayerType.LIVE -> {
                    //播放直播间
                    playerView.showLive()
                }
                QSPlayerType.RECORD -> {
                    //播放回放
                    playerView.showVideo(it.recordUrl)
                }
                QSPlayerType.CALL -> {
                    //播放连麦
                    playerView.showCall()
                }
            }
        }

        roomViewModel.liveCountDownLiveData.observe(this) {
            //倒计时
            playerView.prepareView?.updateCountDownNum(it)
        }

        // WAIT, END and END_RECORDING all run handleLiveEnd, and only the last two also show a
        // toast.
        roomViewModel.liveStatusLiveData.observe(this) {
            when (it) {
                QSLiveStatus.WAIT -> {
                    //直播未准备就绪
                    handleLiveEnd()
                }
                QSLiveStatus.NOT_START -> {
                    //直播没有开始
                    showToast(context.getString(R.string.qs_live_idle))
                }
                QSLiveStatus.START -> {
                    //直播中
                    handleLiveStart()
                }
                QSLiveStatus.END -> {
                    //结束直播间
                    handleLiveEnd()
                    showToast(context.getString(R.string.qs_live_ended))
                }
                QSLiveStatus.END_RECORDING -> {
                    //直播中断，转成回放
                    handleLiveEnd()
                    showToast(context.getString(R.string.qs_live_ended_recording))
                }
                QSLiveStatus.RECORDED -> {
                    //回放已生成
                    handleLiveRecorded()
                }
                else -> {}
            }
            //取消重新开始推流的任务
            if (it != QSLiveStatus.START) {
                // Any status other than START drops a pending restart prompt.
                resumeLivePushJob?.cancel()
            }
            //设置直播间状态信息
            playerView.prepareView?.setLiveStatus(it)
        }

        // This is the first access to the lazy phoneStatusManager, so the listener is created and
        // started here.
        phoneStatusManager.init()
    }

    override fun onUnbind() {
        (playerView.context as FragmentActivity).lifecycle.removeObserver(lifecycleObserver)
        // Stops the phone-state listener started in onBind.
        phoneStatusManager.release()
    }

    /**
     * 直播结束 （直播未准备就绪，结束直播，结束并录制）
     */
    private fun handleLiveEnd() {
        // Only a live play state drops to idle, so a replay keeps playing when the live ends.
        // Hand-up is cancelled in every case.
        if (playViewModel.isLive()) playViewModel.startIdle()
        //直播结束，取消连麦
        handUpViewModel.cancelHandUpOrSpeaking()
    }

    /**
     * 回放已生成，播放默认回放
     */
    private fun handleLiveRecorded() {
        // If no default record is returned, nothing changes. A missing summaryId becomes 0 and a
        // missing URL becomes an empty string before startRecord.
        lifecycleScope.launch {
            roomViewModel.getDefaultLiveRecord()?.let {
                val summaryId = it.summaryId ?: 0
                val videoURL = it.videoURL ?: ""
                playViewModel.startRecord(summaryId, videoURL)
            }
        }
    }

    /**
     * 直播开始
     */
    private fun handleLiveStart() {
        // During replay, the choice is deferred to a dialog shown once the activity is resumed.
        // The left button keeps the replay and the right button starts the live stream.
        if (playViewModel.isRecord()) {
            //回放中触发直播开始，弹出提示框，由用户选择直播还是回放
            resumeLivePushJob?.cancel()
            resumeLivePushJob = lifecycleScope.launchWhenResumed {
                QSLiveAlertDialog.show(
                    (playerView.context as FragmentActivity).supportFragmentManager,
                    title = playerView.context.getString(R.string.qs_record_live_restart),
                    rightText = playerView.context.getString(R.string.qs_record_live_restart_video),
                    leftText = playerView.context.getString(R.string.qs_record_live_restart_live),
                    onLeftClick = { /* 继续播放录制 */ },
                    onRightClick = {
                        //开始直播
                        playViewModel.startLive()
                    })
            }
        } else {
            //开始直播
            playViewModel.startLive()
        }
    }

    ////////////////////////////// 来电状态处理 /////////////////////////////////////////
    var isPhoneCalling = false
    /**
     * OFFHOOK sets isPhoneCalling. Every other status clears it, and IDLE also schedules a resume
     * of the player.
     */
    private val phoneStatusManager: PhoneStatusManager by lazy {
        PhoneStatusManager(context, object : PhoneStatusManager.PhoneStatusListener {
            override fun onPhoneStatusChanged(status: Int) {
                when (status) {
                    TelephonyManager.CALL_STATE_OFFHOOK -> {
                        //接通电话
                        isPhoneCalling = true
                    }
                    else -> {
                        isPhoneCalling = false
                        if (status == TelephonyManager.CALL_STATE_IDLE) {
                            //通话结束
                            lifecycleScope.launch {
                                // Waits 2000 ms after the call ends, then resumes only if the play
                                // state is live or replay, so an idle or call state is left as it
                                // is.
                                delay(2000)
                                //通话结束后，恢复播放直播、回放流
                                if (playViewModel.isLive() || playViewModel.isRecord()) {
                                    playerView.resume()
                                }
                            }
                        }
                    }
                }
            }
        })
    }
}
