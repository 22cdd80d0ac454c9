/*
 * Pairs a report URL with its temporary conference id, and either may be null.
 */
package com.sellelor.databean

data class Report(
    val reportUrl: String?,
    val tempConferenceId: String?,
)
