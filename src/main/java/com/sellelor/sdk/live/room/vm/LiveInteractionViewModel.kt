/*
 * Connects the interaction service to the live room. On each connection success it attaches
 * interactionCallback and asks the interaction proxy to check the current interaction. The
 * callback turns the prize fill-in state into a red-dot flag, counts interaction kinds through the
 * report service, and leaves picture-in-picture when an activity finishes. onCleared unregisters
 * the connect listener and then the callback.
 */
package com.sellelor.sdk.live.room.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.interaction.InteractionCallback2
import app.meeting.ConnectListener
import interaction.InteractionInfo as InteractionInfo2
import com.sellelor.live.bean.LiveStatistic
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.sdk.live.QSLiveSDK

class LiveInteractionViewModel : ViewModel() {

    private val connectCallback = object : ConnectListener{
        override fun onConnectFailed(code: Int, message: String) {

        }

        override fun onConnectSuccess() {
            QSLiveCoreSDK.getInteractionService()?.addCallback(interactionCallback)
            // Runs after the callback is attached, so any interaction the check reports is
            // delivered to it.
            QSLiveSDK.interactionProxy?.checkInteraction()
        }
    }

    // 奖品红点
    private val prizeRedDotLiveData = MutableLiveData<Boolean>()

    private val interactionCallback = object : InteractionCallback2 {

        // Both this method and onPrizeWin only pass through to the interface's own behaviour.
        override fun onCurrentInteractionChanged(
            type: Int?,
            identify: String?,
            activityStatus: Int,
            data: Any?
        ) {
            super.onCurrentInteractionChanged(type, identify, activityStatus, data)
        }

        override fun onInteractionActivityFinished() {
            QSLiveSDK.exitPicInPicMode()
        }

        // The posted value is always the negation: fill false posts true and shows the dot.
        override fun onPrizeAllFillIn(fill: Boolean) {
            //奖品均已填写时隐藏红点
            prizeRedDotLiveData.postValue(!fill)
        }

        override fun onPrizeWin(identify: Long) {
            super.onPrizeWin(identify)
        }

        override fun onStatistic(key: LiveStatistic) {
            // 增加正在直播的统计结果
            super.onStatistic(key)
            // Each listed kind raises exactly one report counter. Kinds not listed fall to else
            // and are not counted, and a null report service skips the increment.
            when (key) {
                LiveStatistic.SIGN -> {
                    QSLiveCoreSDK.getReportService()?.increaseSignNumber()
                }
                LiveStatistic.SURVEY -> {
                    QSLiveCoreSDK.getReportService()?.increaseSurveyNumber()
                }
                LiveStatistic.VOTE -> {
                    QSLiveCoreSDK.getReportService()?.increaseVoteNumber()
                }
                LiveStatistic.ENVELOPE -> {
                    QSLiveCoreSDK.getReportService()?.increaseEnvelopeNumber()
                }
                LiveStatistic.PRIZE -> {
                    QSLiveCoreSDK.getReportService()?.increasePrizeNumber()
                }
                LiveStatistic.EXAM -> {
                    QSLiveCoreSDK.getReportService()?.increaseExamNumber()
                }
                LiveStatistic.QUESTIONNAIRE -> {
                    QSLiveCoreSDK.getReportService()?.increaseQuestionnaireNumber()
                }
                else -> {}
            }
        }

    }

    init{
        // interactionCallback is attached only once the connection succeeds. When already
        // connected, onConnectSuccess will not fire for this listener, so it runs here.
        QSLiveSDK.registerLiveConnectResult(connectCallback)
        if (QSLiveCoreSDK.isConnected) connectCallback.onConnectSuccess()
    }

    fun getPrizeRedDotLiveData(): MutableLiveData<Boolean>{
        return prizeRedDotLiveData
    }

    suspend fun getInteractionInfo(): InteractionInfo2 {
        // Falls back to a default-constructed InteractionInfo2 when there is no proxy or it
        // returns null. Being suspend, it must be called from a coroutine.
        return QSLiveSDK.interactionProxy?.getInteractionInfo()?: InteractionInfo2()
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering the connect listener first keeps a later connection success from attaching
        // interactionCallback again after it is removed.
        QSLiveSDK.unRegisterLiveConnectResult(connectCallback)
        QSLiveCoreSDK.getInteractionService()?.removeCallback(interactionCallback)
    }

    fun releaseInteractionActivity() {
        // Does nothing when no interaction proxy is set.
        QSLiveSDK.interactionProxy?.resetState()
    }
}
