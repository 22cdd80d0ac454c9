/*
 * Holds one WeChat binding as three nullable strings, and they are mutable so they can be set
 * after the object is built.
 */
package com.sellelor.account.api.response.wchat

data class WeChatInfo(var relation_id : String?,
                      var third_id : String?,
                      var third_name : String?)
