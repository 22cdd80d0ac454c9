/*
 * Token-plus-password request body whose source and terminalType keep their defaults unless the
 * caller passes other values.
 */
package com.sellelor.onemeeting.vo

data class ChangePassByTokenRequest(

    val token: String,
    val password: String,
    val unifiedSecretVersion: String,
    val ts: String,
    val source: String = "PRODUCT_CLIENT",
    val terminalType: String = "ANDROID"
)
