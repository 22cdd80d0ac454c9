/*
 * Immutable startup bundle of document info, current user, optional user, domains, settings and
 * flags.
 */
package com.cydelix.document.bean

import androidx.annotation.Keep

@Keep
data class DocumentInitBean(
    val docInfo: DocInfo,
    val mySelf: MySelf,
    val user: MySelf?,
    val version: Int,
    val language: String,
    val domains: Domains,//路径配置
    val setting: Setting,//其它设置
    val isHarmonyOs: Int
)
