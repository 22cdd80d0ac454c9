/*
 * Serializable record of an account's tier and site type, with an optional avatar URL, a site name
 * and a user id.
 */
package com.sellelor.account.wrapper

import java.io.Serializable

data class AccountForSwitch(val accountType: AccountType, val siteType: SiteType,
                            val avatarUrl: String?, val siteName: String, val userId: Long):
    Serializable {
    enum class AccountType {
        FREE, PREMIUM, ENTERPRISE
    }

    enum class SiteType {
        PERSONAL, ENTERPRISE
    }
}
