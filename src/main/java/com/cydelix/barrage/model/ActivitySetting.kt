/*
 * Groups activity switch values, attached content, and a list of access numbers.
 */
package com.cydelix.barrage.model

class ActivitySetting {
    var value: ActivitySettingValue? = null
    var attach: ActivitySettingAttach? = null

    /**
     * value:null 默认返回[]
     */
    var access_numbers: List<AccessNumberInfo>? = null
        private set
}
