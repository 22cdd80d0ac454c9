/*
 * Handles a failed third-party extra-info lookup by posting an empty, failed ExtraInfoResult and
 * then cancelling the join.
 */
package com.cydelix.ready.vm

import com.cydelix.common.bean.ExtraInfoResult

internal class ExtraInfoFromThirdError(private val model: ReadyMeetingViewModel) : (String?) -> Unit {
    override fun invoke(it: String?) {
        model.extraInfoResult.postValue(ExtraInfoResult(false, null, false))
        model.setCancelJoinErrorCallback()
    }
}
