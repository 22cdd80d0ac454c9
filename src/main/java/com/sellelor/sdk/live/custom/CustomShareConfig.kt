/*
 * Groups four share-feature flags as a mutable data class; every flag defaults to true.
 */
package com.sellelor.sdk.live.custom

data class CustomShareConfig(
    // 是否可以复制链接分享
    var linkEnable: Boolean = true,
    // 是否可以复制口令分享
    var codeEnable: Boolean = true,
    // 是否可以预览海报分享
    var posterEnable: Boolean = true,
    // 是否可以预览保存海报
    var posterSaveEnable: Boolean = true,
)
