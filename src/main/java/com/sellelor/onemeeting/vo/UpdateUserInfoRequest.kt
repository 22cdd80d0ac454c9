package com.sellelor.onemeeting.vo

data class UpdateUserInfoRequest(
    val key: String? = null,
    val value: Any? = null,
    val encrypt: Int = 0,
    val unifiedSecretVersion: String? = null,
    val ts: String? = null,
    val action: String? = null,
    val account: String? = null,
    val verify_code: String? = null,
    val country_code: Int = 86
)
