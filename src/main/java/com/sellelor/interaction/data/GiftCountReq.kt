/*
 * Carries a list of user ids plus two numeric conference ids that default to zero when omitted.
 */
package com.sellelor.interaction.data

data class GiftCountReq(val uids:List<Long>, val tempConfId: Long = 0, val conferenceId: Long = 0)
