package com.cydelix.interact.third.data

/**
 * Request that ends an interaction.
 */
data class EndInteractionRequest(val uuid: String?,
                                 val confId: String?,
                                 val conferenceId: String?,
                                 val customerCode: String?,
                                 val creator: Creator?)
