/*
 * Groups the site's external, global, user-property and site-settings sections; any section may be
 * null when absent.
 */
package com.sellelor.smart_meeting.bean

import com.sellelor.smart_meeting.bean.config.External
import com.sellelor.smart_meeting.bean.config.Global
import com.sellelor.smart_meeting.bean.config.SiteSetting
import com.sellelor.smart_meeting.bean.config.UserProperty

data class Config(
    var external: External?,//外部配置
    var global: Global?,//全局配置
    var userproperty: UserProperty?,//用户属性
    var site_settings: SiteSetting?,//站点设置配置
) {

}
