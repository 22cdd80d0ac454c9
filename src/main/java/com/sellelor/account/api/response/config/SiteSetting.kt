/*
 * Holds two read-only, nullable site switches stored as Int rather than Boolean.
 */
package com.sellelor.account.api.response.config

data class SiteSetting(
    val autoRecord: Int?,
    val showContacts: Int?
)
