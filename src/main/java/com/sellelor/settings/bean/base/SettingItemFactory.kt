@file:JvmName("SettingItemFactory")

package com.sellelor.settings.bean.base

import com.sellelor.settings.bean.Status

/**
 * 服务器配置项生成设置项：v为值，h为隐藏，l为锁定（不可点击）；没有配置项时为可用的空设置项
 */
fun settingItemBuilder(key: String, status: Status?, usable: Boolean): SettingItem.Builder {
    return SettingItem.Builder()
        .setKey(key)
        .setValue(status?.v?.toIntOrNull())
        .setValue2(status?.v)
        .setUsable(usable && status?.h != true)
        .setDisableClick(status?.l == true)
}
