package com.cydelix.service.room

/**
 * 默认分会场选择弹窗配置
 *
 * @property selfPresetRoomId 自己的预设分会场ID
 * @property selfCurrentRoomId 自己的当前分会场ID
 * @property mustJoin 是否必须选择分会场
 * @property roomList 分会场列表数据
 * @property clickListener 弹窗点击回调
 */
data class RoomSelectDialogConfig(
    val selfPresetRoomId: Long = 0L,
    val selfCurrentRoomId: Long = 0L,
    val mustJoin: Boolean = false,
    val roomList: List<RoomSelectBean> = mutableListOf(),
    val clickListener: ((roomId: Long) -> Unit)? = null
)
