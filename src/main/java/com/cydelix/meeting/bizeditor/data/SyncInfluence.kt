package com.cydelix.meeting.bizeditor.data

//会议化 会议设置控制
data class SyncInfluence(
    val isOpen: Boolean?, //是否开启
    val syncInfluenceScopeType: Int?, //影响范围 1组织内有效 2全局有效 3指定终端有效
    val syncInfluenceTerminalList: List<Int>?//指定终端 syncInfluenceScopeType = 3 时有效 1网页 2Windows 3 iOS 4 Android 5 Mac
)
