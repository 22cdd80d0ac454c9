/*
 * Request holding one user id and the temporary conference ids it applies to.
 */
package com.sellelor.databean

data class ReportOrRecordDeleteRequest(
    val userId: Int,
    val tempConferenceIds: List<String>,
)
