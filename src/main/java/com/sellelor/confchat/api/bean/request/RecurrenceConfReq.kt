/*
 * Carries only an optional share user id, which may be null.
 */
package com.sellelor.confchat.api.bean.request

import com.sellelor.confchat.api.bean.BaseReq

data class RecurrenceConfReq(val shareUserId: Int?) : BaseReq()
