/*
 * Number record whose local and recent flags are fixed once built, while phoneNum can still be
 * reassigned.
 */
package com.cydelix.common.bean

data class HistoryNum(
        val isLocal: Boolean = false,//是否在本地
        val isRecent: Boolean = false,//是否为最近记录数据
        var phoneNum: String? = ""
)
