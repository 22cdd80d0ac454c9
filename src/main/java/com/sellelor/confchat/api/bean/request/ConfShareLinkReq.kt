/*
 * Carries an event id with forWeixinShare and conference integers.
 */
package com.sellelor.confchat.api.bean.request

import com.sellelor.confchat.api.bean.BaseReq

data class ConfShareLinkReq(val eventId: Long, val forWeixinShare: Int, val conference: Int) : BaseReq()
