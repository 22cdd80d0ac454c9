/*
 * Review request wrapping one scoring payload, null until assigned.
 */
package com.cydelix.barrage.model

class ChatReviewReq {
    /**
     * 打分数据
     */
    var data: ChatReviewReqData? = null
}
