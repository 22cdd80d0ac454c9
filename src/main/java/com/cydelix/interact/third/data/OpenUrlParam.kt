/*
 * Pairs a URL with a raw type string; nothing here restricts it to OpenUrlParamType values.
 */
package com.cydelix.interact.third.data

data class OpenUrlParam(
    /**
     * 参数类型，取值见 OpenUrlParamType（browser、app）
     */
    val type:String?,
    val url:String?
)
