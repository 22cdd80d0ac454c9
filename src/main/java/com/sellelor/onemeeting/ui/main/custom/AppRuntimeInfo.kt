package com.sellelor.onemeeting.ui.main.custom

/**
 * 声明给前端使用的对象
 * @property version 应用版本号
 * @property platform 平台 android
 */
data class AppRuntimeInfo(
        /** 应用版本号 */
        val version: String,
        /** 平台 android */
        val platform: String
)
