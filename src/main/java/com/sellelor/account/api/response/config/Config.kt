/*
 * Groups four nullable, mutable configuration sections into one value holder.
 */
package com.sellelor.account.api.response.config

data class Config(
    var external: External?,
    var global: Global?,
    var userproperty: UserProperty?,
    var site_settings: SiteSetting?
)
