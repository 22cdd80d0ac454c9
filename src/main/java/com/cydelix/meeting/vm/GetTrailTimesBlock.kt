/*
 * Wires a trial-count request into a RequestActuator: invoking the block sets the request built
 * from personalToolsReq and registers a success handler, while failures and exceptions are logged
 * and reported to the optional action as (false, null).
 */
package com.cydelix.meeting.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.sellelor.common.utils.LogUtil
import com.cydelix.data.PersonalToolsReq
import com.cydelix.data.PersonalToolsResp
import com.cydelix.data.ToolsDetail

/**
 * 获取试用次数
 *
 * @param personalToolsReq req
 * @param action 获取json bean并执行业务代码
 */
internal class GetTrailTimesBlock(private val personalToolsReq: PersonalToolsReq,
                                  private val action: ((Boolean, ToolsDetail?) -> Unit)?) :
    (RequestActuator<PersonalToolsResp>) -> Unit {

    override fun invoke(actuator: RequestActuator<PersonalToolsResp>) {
        actuator.request(trailTimesRequest(personalToolsReq))
        actuator.onSuccessRsp(trailTimesSuccess(actuator, action))
        // Failure and exception end the same way, so the callback cannot tell them apart; a null
        // action means nothing is reported and only the log remains.
        actuator.onFailure {
            LogUtil.e("MeetingViewModel", "getTrailTimes onFailure $it")
            action?.invoke(false, null)
        }
        actuator.onException {
            LogUtil.e("MeetingViewModel", "getTrailTimes onException ${it?.message}")
            action?.invoke(false, null)
        }
    }
}
