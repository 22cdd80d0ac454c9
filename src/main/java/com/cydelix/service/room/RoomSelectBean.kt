package com.cydelix.service.room

/**
 * 默认分会场选择弹窗Bean
 *
 * @property isEnable 是否可点击
 * @property isSelect 是否选中
 * @property roomInfo 当前分会场信息
 */
data class RoomSelectBean(var isEnable: Boolean = false, var isSelect: Boolean = false, val roomInfo: RoomInfoBean)
