/*
 * Holds the announcement switch string read by isAnnouncementEnable.
 */
package com.cydelix.barrage.model

class ActivitySettingValue {
    /**
     * 0 关闭
     * 1 启动
     */
    var announcement: String? = ""
}
