/*
 * Collects one viewer's interaction counts and goods data for a live room. clear() resets the
 * counters and goods but keeps the identity fields, and hasValidChange() reports whether anything
 * has been recorded since.
 */
package com.sellelor.live.bean

class LiveRoomReport {
    var accId: String? = null
    var viewerId: String? = null
    var openCartNumber = 0
    var shareNumber = 0
    var praiseNumber = 0
    var chatNumber = 0
    var channelId: Long = 0
    var tempConferenceId: String = ""
    var conferenceId: String? = null
    var goods: MutableList<GoodsInfo>? = null

    var surveyNumber = 0
    var voteNumber = 0
    var prizeNumber = 0
    var signNumber = 0
    var envelopeNumber = 0
    var examNumber = 0
    var questionnaireNumber = 0

    /**
     * Leaves accId, viewerId, channelId, tempConferenceId and conferenceId untouched, so the
     * identity carries over a reset.
     */
    fun clear() {
        goods = null
        openCartNumber = 0
        shareNumber = 0
        praiseNumber = 0
        chatNumber = 0

        surveyNumber = 0
        prizeNumber = 0
        voteNumber = 0
        signNumber = 0
        envelopeNumber = 0
        examNumber = 0
        questionnaireNumber = 0
    }

    /**
     * Returns true when any counter is positive or goods is non-null. For example, after clear()
     * and one chat, chatNumber is 1, so this returns true.
     */
    fun hasValidChange(): Boolean {
        return (praiseNumber > 0 || chatNumber > 0 || openCartNumber > 0 || shareNumber > 0 || praiseNumber > 0 || goods != null
                || surveyNumber > 0 || prizeNumber > 0 || voteNumber > 0 || signNumber > 0 || envelopeNumber > 0 || examNumber > 0 || questionnaireNumber > 0)
    }

    data class GoodsInfo(val goodsId: String? = null, val name: String? = null, var hits: String? = null)
}
