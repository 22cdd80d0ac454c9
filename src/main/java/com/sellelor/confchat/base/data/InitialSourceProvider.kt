/*
 * Top-level function, exposed to Java as InitialSourceProvider, that seeds the current settings
 * store with rows handed over from an older database.
 */
@file:JvmName("InitialSourceProvider")

package com.sellelor.confchat.base.data

import com.sellelor.confchat.base.log.LogUtil
import app.util2.DbManager

/*
 * 初始数据源提供者。
 */

private const val TAG = "InitialSourceProvider"

/**国家区号信息文件名*/
private const val COUNTRY_CODES_FILE_NAME = "ws_country_codes.json"

/**
 * 从旧的 Db 中迁移 [SettingInfo] 数据，仅在当前库为空时写入。
 */
fun migrateSettingInfosFromOldDbIfNeeded(settingInfos: List<SettingInfo>) {
    val oldDbHelper = DbManager.getSettingInfoRepository()
    // Only an entirely empty store is seeded, so once any setting exists, later calls write
    // nothing, and an empty input list leaves the store empty.
    if (oldDbHelper.getSettingInfos().isEmpty()) {
        oldDbHelper.insertAll(settingInfos)
        LogUtil.infoFormat(
            TAG,
            "migrateSettingInfosFromOldDbIfNeeded -> db empty, insert data from old db,data = $settingInfos"
        )
    } else {
        LogUtil.infoFormat(TAG, "migrateSettingInfosFromOldDbIfNeeded -> db not empty, ignore old db data")
    }
}
