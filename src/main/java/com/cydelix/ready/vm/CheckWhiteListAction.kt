/*
 * Calls the event-token endpoint from a coroutine and posts a WhiteListResult to the view model's
 * LiveData, so observers learn whether the user may join and with which name, phone and email.
 */
package com.cydelix.ready.vm

import com.cydelix.common.bean.ExtraInfoResult
import com.cydelix.common.bean.WhiteListResult
import com.cydelix.common.utils.StringUtils
import com.cydelix.data.EventTokenReq
import com.cydelix.service.ServiceManager

internal class CheckWhiteListAction(
    private val req: EventTokenReq,
    private val model: ReadyMeetingViewModel,
    private val result: ExtraInfoResult
) {
    suspend operator fun invoke() {
        with(ServiceManager.apiService().eventToken(req)) {
            // The success path assumes kData is non-null; a missing name or email becomes an empty
            // string.
            if (isSuccess) {
                kData!!.apply {
                    model.whiteListResult.postValue(
                        WhiteListResult(
                            true,
                            null,
                            name ?: "",
                            if (StringUtils.isNotEmpty(mobile))
                                (mobile ?: "").let {
                                    // A country code is added only when it is non-empty, with a
                                    // plus only if missing: code 44 or +44 with mobile 5551234
                                    // gives +445551234, while an empty code leaves 5551234.
                                    if (StringUtils.isNotEmpty(countryCode)) {
                                        if (countryCode?.startsWith("+") == true) "$countryCode$it" else "+$countryCode$it"
                                    } else it
                                }
                            else "",
                            email ?: "",
                            this@CheckWhiteListAction.result
                        )
                    )
                }
            } else {
                model.whiteListResult.postValue(
                    WhiteListResult(
                        false,
                        code = kCode,
                        targetLink = kData?.targetLink,
                        target = kData?.target
                    )
                )
                // Runs after the failure result, which carries the code and target link, has been
                // posted.
                model.setCancelJoinErrorCallback()
            }
        }
    }
}
