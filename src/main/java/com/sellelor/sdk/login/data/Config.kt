package com.sellelor.sdk.login.data

/**
 * Every section is nullable; readers such as enableContacts must handle null.
 */
data class Config(
    var external: External?,
    var global: Global?,
    var userproperty: UserProperty?,
    var site_settings:SiteSetting?
)
