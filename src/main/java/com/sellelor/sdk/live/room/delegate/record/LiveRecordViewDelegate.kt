/*
 * Builds the replay list shown by ILiveRecordView and handles taps on it. initData loads stored
 * records into originList in a coroutine. notifyRecordDataChanged then adds a live entry in front
 * while the room is pushing, turns second timestamps into milliseconds, marks the playing item and
 * hands the list to the view. It runs again whenever live starts or the current playback changes,
 * so the selection follows the player. clickRecord switches the player to live or to a replay, and
 * asks for confirmation first while the user has a hand raised or is speaking.
 */
package com.sellelor.sdk.live.room.delegate.record

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.sellelor.live.bean.resp.LiveRecordData
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.ui.dialog.QSLiveAlertDialog
import com.sellelor.sdk.live.room.vm.LiveHandUpViewModel
import com.sellelor.sdk.live.room.vm.LivePlayViewModel
import com.sellelor.sdk.live.room.vm.LiveRoomViewModel
import kotlinx.coroutines.launch

/**
 * 回看组件代理
 *
 */
internal class LiveRecordViewDelegate(private val liveRecordView: ILiveRecordView) :
    BaseViewDelegate() {

    private val roomViewModel by lazy { getViewModel(LiveRoomViewModel::class.java) as LiveRoomViewModel }
    private val handUpViewModel by lazy { getViewModel(LiveHandUpViewModel::class.java) as LiveHandUpViewModel }
    private val playViewModel by lazy { getViewModel(LivePlayViewModel::class.java) as LivePlayViewModel }
    /**
     * Holds only the records from getLiveRecordList. The live entry is built fresh on every notify
     * and never stored here, so it does not pile up.
     */
    private var originList = mutableListOf<LiveRecordData>()

    private fun initData() {
        liveRecordView.onCoverInit(roomViewModel.getLiveRoomInfo().liveCover)
        // Until this coroutine fills originList, a notify fired by the observers shows no stored
        // records.
        lifecycleScope.launch {
            originList.clear()
            originList.addAll(roomViewModel.getLiveRecordList())
            notifyRecordDataChanged()
        }
    }

    private fun notifyRecordDataChanged() {
        val recordList = mutableListOf<LiveRecordData>()
        // 直播中时在最前面加入一条直播记录（时间以秒为单位）
        if (roomViewModel.isLivePush()) {
            // The times are divided here and multiplied back below, so milliseconds are dropped.
            // For example, 12345 becomes 12, then 12000.
            recordList.add(
                LiveRecordData(
                    recordingStarttime = roomViewModel.getLiveRoomInfo().startTime / 1000,
                    recordingEndtime = roomViewModel.getLiveRoomInfo().endTime / 1000,
                    isLive = true
                )
            )
        }
        recordList.addAll(originList)
        recordList.forEach {
            // This changes the objects in place, so the entries in originList keep the converted
            // times and flags between calls.
            it.startTime = it.recordingStarttime * 1000
            it.endTime = it.recordingEndtime * 1000
            if (it.isLive) {
                it.isSelect = playViewModel.isLive()
            } else {
                it.isSelect = (playViewModel.getRecordId() == it.summaryId)
            }
        }
        liveRecordView.onRecordUpdate(recordList)
    }

    fun clickRecord(data: LiveRecordData) {
        // 点击直播或者回看
        if (data.isLive) {
            // 发言中
            if (handUpViewModel.isHandUpSpeaking()) {
                // Tapping live does nothing while the user is speaking or while the room is not
                // pushing.
                return
            }
            if (!roomViewModel.isLivePush()) {
                return
            }
            // 选择了直播
            playViewModel.startLive()
        } else {
            // 如果举手中或者连麦中，切换回看时取消举手或下麦
            if (handUpViewModel.isHandUpOrSpeaking()) {
                // Requires the context to be a FragmentActivity.
                val manager = (context as FragmentActivity).supportFragmentManager
                val title = context.getString(R.string.qs_record_alert_title)
                val subtitle = if (handUpViewModel.isHandUpRequest()) {
                    context.getString(R.string.qs_record_alert_subtitle_hand)
                } else {
                    context.getString(R.string.qs_record_alert_subtitle_speak)
                }
                val cancel = context.getString(R.string.qs_record_alert_cancel)
                val confirm = context.getString(R.string.qs_record_alert_confirm)
                // Cancel does nothing. Confirm ends the hand-up or speaking state, starts the
                // replay and notifies the view. The return below means that in this case
                // onRecordSelected runs only after confirm.
                QSLiveAlertDialog.show(manager, title, subtitle, cancel, confirm, {}, {
                    handUpViewModel.cancelHandUpOrSpeaking()
                    playViewModel.startRecord(
                        data.summaryId ?: 0,
                        data.videoURL ?: ""
                    )
                    liveRecordView.onRecordSelected()
                })
                return
            }
            // A null summaryId becomes 0 and a null URL becomes an empty string.
            playViewModel.startRecord(data.summaryId ?: 0, data.videoURL ?: "")
        }
        liveRecordView.onRecordSelected()
    }

    override fun onBind() {
        // 监听开始直播，刷新记录选中状态
        roomViewModel.liveStartLiveData.observe(this) { notifyRecordDataChanged() }
        // 监听当前播放变化，刷新记录选中状态
        playViewModel.currentPlayLiveData.observe(this) { notifyRecordDataChanged() }
        // The observers are registered before the first load.
        initData()
    }
}
