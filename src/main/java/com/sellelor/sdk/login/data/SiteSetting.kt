/*
 * Holds two nullable integer settings; either may be null when no value is set.
 */
package com.sellelor.sdk.login.data

data class SiteSetting(
        val autoRecord: Int?,
        val showContacts: Int?
)
