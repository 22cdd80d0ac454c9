/*
 * Holds a non-null token string, which must be given at construction.
 */
package com.sellelor.live.bean.resp

data class AuthResp(
    val token: String,
)
