/*
 * Callback pair: a MeetingReq on success, or an integer status on failure.
 */
package com.cydelix.sdk.linkjoin

import com.cydelix.sdk.MeetingReq

interface IGetPcodeListerer {
    fun onSuccessGetPcode(bean: MeetingReq)
    fun onFail(status: Int)
}
