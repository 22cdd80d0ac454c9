/*
 * Carries a start time and an optional, reassignable share user id.
 */
package com.sellelor.confchat.api.bean.request

import com.sellelor.confchat.api.bean.BaseReq

data class ConfBriefReq(var shareUserId: Int?, val startTime: Long) : BaseReq()
