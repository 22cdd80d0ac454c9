package com.sellelor.router.app

/**
 * 设置类型
 */
enum class SetType(val type: String) {
    //普通设置
    common("common"),
    //会议设置
    conferenceset("conferenceset")
}
