/*
 * Collects interaction counters and viewed goods in one shared report and uploads it to the
 * overview API every minute. initReport fills in the room identifiers and starts the timer, while
 * the increase and record methods only change the report in memory. Counters are cleared only
 * after a 200 response, so totals from skipped or failed rounds roll into the next upload.
 * cancelScope stops the timer and sends one last upload.
 */
package com.sellelor.live.service.report

import com.sellelor.live.api.API
import com.sellelor.live.bean.LiveGoods
import com.sellelor.live.bean.LiveRoomReport
import com.sellelor.live.sdk.QSLiveCoreSDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.live2.Logger2
import service.BaseService2
import java.util.Timer
import java.util.TimerTask

class QSLiveReportService : BaseService2() {

    private val report = LiveRoomReport()

    private val timer = Timer()

    private val scope = CoroutineScope(Dispatchers.Main)

    // Uploads the collected counters once a minute
    private fun initRecordTimer() {
        // The first run fires one minute after scheduling and then every minute; each tick runs on
        // the timer's thread and hands the upload to a coroutine.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                launch { report() }
            }
        }, 60 * 1000, 60 * 1000)
    }

    private suspend fun report() {
        if (!report.hasValidChange()) {
            Logger2.info("LiveReport", "no cache to report, return")
            return
        }

        try {
            val resp = API.getApiService().reportOverview(report)
            // Any other code, or a thrown error, leaves the counters as they are, so the next tick
            // sends them again with any new counts added.
            if (resp.code == 200) {
                // 上报成功，清空缓存
                report.clear()
                return
            }
            Logger2.warn("LiveReport", "live report failed")
        } catch (e: Throwable) {
            e.printStackTrace()
            Logger2.error("LiveReport", "live report failed, ${e.message}", e)
        }
    }

    override fun cancelScope() {
        super.cancelScope()
        // The timer is stopped first so that no tick can upload alongside the final one, and
        // scope.cancel runs only after report() returns.
        timer.cancel()
        // Sends what is still cached, then shuts the scope down
        scope.launch { report(); scope.cancel() }
    }

    fun initReport() {
        val sdk = QSLiveCoreSDK
        sdk.refreshMessengerInitParam()?.run {
            report.conferenceId = conferenceId
            report.accId = accId
            report.viewerId = viewerId
        }
        // Falls back to 0 when there is no activity info or it has no channel id.
        report.channelId = (sdk.activityInfo?.channelId) ?: 0L
        initRecordTimer()
    }

    fun increaseChatNumber() {
        report.chatNumber += 1
    }

    fun increaseEnvelopeNumber() {
        report.envelopeNumber += 1
    }

    fun increaseExamNumber() {
        report.examNumber += 1
    }

    fun recordGoods(good: LiveGoods) {
        if (report.goods == null) {
            report.goods = ArrayList()
        }

        // Hits are stored as strings, so a match at "3" becomes "4" and null counts as 0; the
        // return exits recordGoods so that no second entry is added.
        report.goods?.find { it.goodsId == good.goodsId.toString() }?.run {
            hits = ((hits?.toInt() ?: 0) + 1).toString()
            return
        }

        report.goods?.add(
            LiveRoomReport.GoodsInfo(
                good.goodsId.toString(),
                good.name,
                "1"
            )
        )
    }

    fun increasePraiseNumber() {
        report.praiseNumber += 1
    }

    fun increasePrizeNumber() {
        report.prizeNumber += 1
    }

    fun increaseQuestionnaireNumber() {
        report.questionnaireNumber += 1
    }

    fun increaseShareNumber() {
        report.shareNumber += 1
    }

    fun increaseSignNumber() {
        report.signNumber += 1
    }

    fun increaseSurveyNumber() {
        report.surveyNumber += 1
    }

    fun increaseVoteNumber() {
        report.voteNumber += 1
    }

    companion object

}
