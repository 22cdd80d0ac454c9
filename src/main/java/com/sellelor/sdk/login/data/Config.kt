/*
 * Mutable holder of four nullable configuration sections; Account.enableContacts reads
 * site_settings.
 */
package com.sellelor.sdk.login.data

import com.sellelor.account.api.response.config.UserProperty

data class Config(
    var external: External?,
    var global: Global?,
    var userproperty: UserProperty?,
    var site_settings:SiteSetting?
)
