/*
 * Four required strings forming title and content pairs for need-buy and need-upgrade text.
 */
package com.sellelor.onemeeting.vo

data class CopyWritingCn(
    val need_buy_title: String,
    val need_buy_content: String,
    val need_upgrade_title: String,
    val need_upgrade_content: String
)
