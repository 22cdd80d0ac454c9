/*
 * Builds the request callback for joining secondary data. It calls getJoinSecondaryData, stamps
 * the result with the round-trip time, publishes it to model.secondaryData and then reports back
 * through action. A nonzero kCode, a failure or an exception reports false with no detail.
 */
package com.cydelix.meeting.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.sellelor.common.utils.LogUtil
import com.cydelix.data.CmdlineBean
import com.cydelix.data.SecondaryReq
import com.cydelix.data.SecondaryResp
import com.cydelix.data.ToolsDetail
import com.cydelix.service.ServiceManager
import java.util.Calendar

internal class JoinSecondaryDataAction(
    private val secondaryReq: SecondaryReq,
    private val action: ((Boolean, ToolsDetail?) -> Unit)?,
    private val timeBegin: Long,
    private val model: MeetingControlViewModel,
    private val cmdlineBean: CmdlineBean,
) : (RequestActuator<SecondaryResp>) -> Unit {
    override fun invoke(it: RequestActuator<SecondaryResp>) {
        it.request { ServiceManager.apiService().getJoinSecondaryData(secondaryReq) }
        it.onSuccessRsp { response ->
            if (response.kCode == 0) {
                // If kCode is 0 but kData is null, nothing is posted and action is never called.
                response.kData?.let { data ->
                    val timeNow = Calendar.getInstance().timeInMillis
                    // Gives whole seconds since timeBegin, truncated by integer division; for
                    // example, 2500 ms gives 2.
                    val requestTime = (timeNow - timeBegin) / 1000

                    LogUtil.i(
                        "MeetingViewModel",
                        "getJoinSecondaryData: serverUnixTime=${data.serverUnixTime}  endUnixTime=${data.endUnixTime} requestTime=$requestTime"
                    )

                    data.requestTime = requestTime.toLong()
                    model.secondaryData.postValue(data)
                    // When isFee is 0 and a callback exists, the callback is passed on to
                    // getTrailTimes instead of being called here. Otherwise the callback receives
                    // true with no detail.
                    if (data.isFee == 0 && action != null) {
                        model.getTrailTimes(cmdlineBean, action)
                    } else {
                        action?.let { it(true, null) }
                    }
                }
            } else {
                LogUtil.e("MeetingViewModel", "getJoinSecondaryData errorCode=${response.kCode}")
                action?.let { it(false, null) }
            }
        }
        it.onFailure {
            LogUtil.e("MeetingViewModel", "getJoinSecondaryData onFailure $it")
            action?.let { it(false, null) }
        }
        it.onException {
            LogUtil.e(
                "MeetingViewModel",
                "getJoinSecondaryData onException ${it?.message}"
            )
            action?.let { it(false, null) }
        }
    }
}
