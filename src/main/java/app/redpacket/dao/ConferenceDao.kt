package app.redpacket.dao

import app.model2.PrizeAddress

/**
 * The prize address the user last filled in, by conference.
 */
interface ConferenceDao {
    fun insert(prizeAddress: PrizeAddress)
    fun getByConferenceId(conferenceId: String): PrizeAddress?
}
