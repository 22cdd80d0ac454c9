/*
 * Request pairing one user and several temporary conference ids with a new display name.
 */
package com.sellelor.databean

data class RecordRenameRequest(
    val userId: Int,
    val tempConferenceIds: List<String>,
    val conferenceId: String,
    val displayName: String,
)
