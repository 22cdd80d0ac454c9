package com.sellelor.contact.bean

/**
 * 联系人列表展示策略
 */
data class ShowRule(
        // 是否显示分组
        var grouping:Boolean = true,
        //是否展示手机号码
        var mobile: Boolean = true,
        //是否展示邮箱
        var email:Boolean = true,
)
