/*
 * Immutable response carrying a single non-null link string.
 */
package com.sellelor.live.bean.resp

data class JoinInfoResp(val link: String)
