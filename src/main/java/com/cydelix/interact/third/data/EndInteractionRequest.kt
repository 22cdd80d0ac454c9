package com.cydelix.interact.third.data

/**
 * Every field is nullable, including userInfo, which holds the creator.
 */
data class EndInteractionRequest(val conferenceId: String?,
                                 val customerCode: String?,
                                 val tempConfId: String?,
                                 val uuid: String?,
                                 val userInfo: Creator?)
