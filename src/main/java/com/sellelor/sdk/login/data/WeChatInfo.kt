/*
 * Holds three mutable, nullable strings: relation_id, third_id and third_name.
 */
package com.sellelor.sdk.login.data

data class WeChatInfo(var relation_id: String?, var third_id: String?, var third_name: String?)
