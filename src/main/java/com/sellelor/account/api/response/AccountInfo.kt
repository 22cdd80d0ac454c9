/*
 * Holds the account state from a login reply as volatile, reassignable sections, and derives
 * contact and VIP flags from config and profile. Each method reads the fields at call time, so
 * later reassignment changes its result, and a null section falls to the default branch.
 */
package com.sellelor.account.api.response

import com.sellelor.account.api.response.config.Config
import com.sellelor.account.api.response.profile.Profile
import com.sellelor.account.api.response.shorturl.ShortUrl
import com.sellelor.account.api.response.wchat.WeChatInfo
import com.sellelor.account.constants.ProfileStatus

data class AccountInfo(
    @Volatile var config: Config?,
    @Volatile var login: LoginInfo?,
    @Volatile var profile: Profile?,
    @Volatile var shortUrl: ShortUrl?,
    @Volatile var serverUrls: ServerInfo?,
    @Volatile var wechat: WeChatInfo?,
    @Volatile var lookUpData: String?
) {
    fun contactsType(): List<Int> {
        // Customer type 2 without a free profile only gets the base contacts type
        if (config?.external?.accountCustomerType == 2) {
            if (profile?.status != ProfileStatus.FREE.value) {
                return mutableListOf(0)
            }
        }
        return mutableListOf(0, 1)
    }

    fun enableContacts(): Boolean {
        // Customer type 1 with a free profile is switched off before the site setting is read.
        if (config?.external?.accountCustomerType == 1 && profile?.status == ProfileStatus.FREE.value) {
            return false
        }
        return config?.site_settings?.showContacts == 1
    }

    /**
     * True only when the extend flag is exactly 1; a null anywhere in the chain gives false.
     */
    fun isBaseVip():Boolean {
        config?.external?.extend?.isBaseVip?.also {
            return it == 1
        }
        return false
    }
}
