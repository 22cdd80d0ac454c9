/*
 * Aggregates the signed-in account's configuration, login, profile, URL, WeChat and lookup data.
 */
package com.sellelor.sdk.login.data

import com.sellelor.account.api.response.profile.Profile
import kotlin.jvm.Volatile

/**
 * Each field is volatile, so a write from one thread is visible to the others. A group of updates
 * across several fields is still not atomic.
 */
data class Account(
    @Volatile
    var config: Config?,
    @Volatile
    var login: Login?,
    @Volatile
    var profile: Profile?,
    @Volatile
    var shortUrl: ShortUrl?,
    @Volatile
    var serverUrls: ServerUrls?,
    @Volatile
    var wechat: WeChatInfo?,
    @Volatile
    var lookUpData: String?
) {
    /**
     * A customer type of "2" disables contacts whatever the config says. Otherwise contacts are
     * enabled only when site_settings.showContacts equals 1, and a null config or null settings
     * give false.
     */
    fun enableContacts(): Boolean {
        return if (profile?.accountCustomerType == "2") {
            false
        } else {
            // 返回对象中的某个属性
            config?.site_settings?.showContacts == 1
        }
    }
}
