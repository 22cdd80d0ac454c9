/*
 * Tracks what the live room is playing (nothing, a live stream, a call or a recording) and reports
 * the play, recording and speaking flags to the chat room service. Each start method replaces
 * playData, copies it into QSPlayerConfig.playerData and posts it to currentPlayLiveData. It then
 * updates the flags, and every flag change sends a new metrics object built from all three flags.
 */
package com.sellelor.sdk.live.room.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sellelor.live.bean.req.LiveHeartBeatMetrics
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.sdk.live.room.player.QSPlayerConfig
import com.sellelor.sdk.live.room.player.QSPlayerData
import com.sellelor.sdk.live.room.player.QSPlayerType

class LivePlayViewModel : ViewModel() {
    //当前播放的内容
    val currentPlayLiveData: MutableLiveData<QSPlayerData> = MutableLiveData()

    //我的播放状态
    private var isPlaying = true

    //是否在播放录制内容
    private var isRecord = false

    //我的讲话状态
    private var isSpeaking = false

    /**
     * Starts as NONE. The is* queries read this field rather than the LiveData, so they see a
     * change at once, even though the post arrives later.
     */
    private var playData: QSPlayerData = QSPlayerData(QSPlayerType.NONE)

    fun isCall(): Boolean {
        return playData.videoType == QSPlayerType.CALL
    }

    fun isLive(): Boolean {
        // CALL also counts as live, so isLive is true during a call.
        return playData.videoType == QSPlayerType.LIVE || playData.videoType == QSPlayerType.CALL
    }

    fun isRecord(): Boolean {
        return playData.videoType == QSPlayerType.RECORD
    }

    /**
     * Returns a meaningful id only after startRecord; the other start methods build data from the
     * type alone.
     */
    fun getRecordId(): Int {
        return playData.recordId
    }

    fun startCall() {
        // Unlike startLive and startRecord, a call leaves isRecord unchanged and sends one update,
        // for speaking only.
        playData = QSPlayerData(QSPlayerType.CALL)
        QSPlayerConfig.playerData = playData
        currentPlayLiveData.postValue(playData)
        updateSpeaking(true)
    }

    /**
     * Leaves all three flags as they are and sends no metrics.
     */
    fun startIdle() {
        playData = QSPlayerData(QSPlayerType.NONE)
        QSPlayerConfig.playerData = playData
        currentPlayLiveData.postValue(playData)
    }

    fun startLive() {
        playData = QSPlayerData(QSPlayerType.LIVE)
        QSPlayerConfig.playerData = playData
        currentPlayLiveData.postValue(playData)
        // Sends two metric updates in a row, one for each flag change.
        updateRecord(false)
        updateSpeaking(false)
    }

    fun startRecord(recordId: Int, recordUrl: String) {
        playData = QSPlayerData(QSPlayerType.RECORD, recordId, recordUrl)
        QSPlayerConfig.playerData = playData
        currentPlayLiveData.postValue(playData)
        updateRecord(true)
        updateSpeaking(false)
    }

    private fun updatePlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
        updateRecord()
    }

    private fun updateRecord(isRecord: Boolean) {
        this.isRecord = isRecord
        updateRecord()
    }

    private fun updateSpeaking(isSpeaking: Boolean) {
        this.isSpeaking = isSpeaking
        updateRecord()
    }

    /**
     * live_type is inverted from isRecord. For example, after startRecord with isPlaying true, the
     * update is is_playing=1, live_type=0, is_calling=0. Nothing is sent while the chat room
     * service is null.
     */
    private fun updateRecord() {
        QSLiveCoreSDK.getChatRoomService()?.updateLiveRecord(
            LiveHeartBeatMetrics(
                is_playing = if (isPlaying) { 1 } else { 0 },
                live_type = if (isRecord) { 0 } else { 1 },
                is_calling = if (isSpeaking) { 1 } else { 0 }
            )
        )
    }
}
