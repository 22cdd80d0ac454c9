/*
 * Carries a nullable LongArray of event ids, compared by reference in equals.
 */
package com.sellelor.confchat.api.bean.request

import com.sellelor.confchat.api.bean.BaseReq

data class ExchangeGetSync(val eventIds: LongArray?) : BaseReq()
