/*
 * Groups an activity's settings, which ActivityInfoResp reads through value, attach, role_config
 * and audience_properties. Since role_config and audience_properties have private setters, outside
 * code can only read them.
 */
package com.sellelor.live.bean.resp

class ActivitySetting {
//    设置值
    var value: ActivitySettingValue? = null
//    扩展数据
    var attach: ActivitySettingAttach? = null
//    直播间背景样式
    var live_bg_style: ActivityLiveStyle? = null
//    角色配置
    var role_config: Map<String, ActivitySettingRoleConfig>? = null
        private set
//    日历id
    var cal_Id = 0L
//    观众端属性
    var audience_properties: AudienceProperties? = null
        private set
}
