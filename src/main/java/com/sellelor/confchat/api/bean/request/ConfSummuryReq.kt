/*
 * Carries a single summary id as a Long in a BaseReq.
 */
package com.sellelor.confchat.api.bean.request

import com.sellelor.confchat.api.bean.BaseReq

data class ConfSummuryReq(val summaryId: Long) : BaseReq()
