/*
 * Builds a status query for one or many conference ids through two factory overloads.
 */
package com.sellelor.contact.bean.request

data class ConferenceStatusRequest(val conferenceId: String? = null,
                                   val conferenceIds: List<String>) {
    companion object {
        fun create(conferenceId: String): ConferenceStatusRequest = ConferenceStatusRequest(conferenceId, listOf(conferenceId))

        /**
         * The list form leaves conferenceId null, and an empty list passes through unchecked.
         */
        fun create(conferenceIds: List<String>): ConferenceStatusRequest = ConferenceStatusRequest(null, conferenceIds)
    }
}
