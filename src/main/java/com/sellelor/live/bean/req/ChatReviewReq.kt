/*
 * Wraps one chat-review payload in data, which stays null until assigned.
 */
package com.sellelor.live.bean.req

class ChatReviewReq {

    var data: ChatReviewReqData? = null
}
