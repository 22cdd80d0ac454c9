/*
 * Identifies a target account by a nullable Long umsId.
 */
package com.sellelor.smart_meeting.api.request

data class ToAccount(val umsId: Long?)
