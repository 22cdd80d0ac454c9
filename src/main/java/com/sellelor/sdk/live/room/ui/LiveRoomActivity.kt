package com.sellelor.sdk.live.room.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.live.sdk.QSLiveReq
import com.sellelor.sdk.live.QSLiveRoomListener
import com.sellelor.sdk.live.QSLiveRoomStatus
import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.delegate.LiveRoomViewDelegate
import com.sellelor.sdk.live.room.service.QSKeepLiveService
import com.sellelor.sdk.live.room.vm.LivePIPViewModel
import com.sellelor.sdk.live.room.vm.LiveRoomViewModel

import kotlinx.coroutines.launch

/**
 * 直播间：观众加入直播后的房间界面，界面由 LiveRoomViewDelegate 及其子 delegate 组成
 */
@InMeeting
class LiveRoomActivity : BaseSkinCompactActivity() {

    companion object {
        private const val TAG = "LiveRoomActivity"
        private const val KEY_LIVE_REQ = "live_req"

        fun launch(context: Context, liveReq: QSLiveReq) {
            val intent = Intent(context, LiveRoomActivity::class.java)
            intent.putExtra(KEY_LIVE_REQ, liveReq)
            // Started from the application context as well, which needs a new task.
            if (context !is android.app.Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    private val roomViewModel by viewModels<LiveRoomViewModel>()
    private val pipViewModel by viewModels<LivePIPViewModel>()

    private var roomViewDelegate: LiveRoomViewDelegate? = null

    /**
     * Leaving (exit button, back, kicked out all call QSLiveSDK.exitLive): the live is released and the room closes.
     */
    private val roomListener = object : QSLiveRoomListener {
        override fun onLiveStatusChanged(status: QSLiveRoomStatus) {
            if (status == QSLiveRoomStatus.LEAVING) {
                roomViewModel.exitRoom()
                pipViewModel.exitRoom()
                QSKeepLiveService.stopService(this@LiveRoomActivity)
                finish()
                QSLiveSDK.notifyLiveStatusChanged(QSLiveRoomStatus.LEFT)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.qs_activity_live_room
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val req = intent.getSerializableExtra(KEY_LIVE_REQ) as QSLiveReq? ?: QSLiveReq()
        QSLiveSDK.addLiveRoomListener(roomListener)
        // the live keeps running (and playing in picture-in-picture) while the app is in the background
        QSKeepLiveService.startService(this)
        // The delegates look up the room's view models through this activity, so it is bound
        // before the room info is loaded.
        roomViewDelegate = LiveRoomViewDelegate(findViewById<ViewGroup>(R.id.container)).also {
            it.bind(this)
        }
        lifecycleScope.launch {
            roomViewModel.initLiveRoomInfo(req)
            roomViewModel.enterChatRoom(req)
        }
    }

    override fun onBackPressed() {
        roomViewDelegate?.onBackPressed()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        pipViewModel.onPictureInPictureModeChanged(this, isInPictureInPictureMode)
    }

    override fun onDestroy() {
        QSLiveSDK.removeLiveRoomListener(roomListener)
        roomViewDelegate?.unbind()
        roomViewDelegate = null
        super.onDestroy()
    }
}
