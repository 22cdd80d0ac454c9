package com.cydelix.beauty.bean

/**
 * All fields are var, so one status object is updated in place.
 */
data class BeautyBackgroundStatus(
	var selectedId: String?, // 选中的id
	var enableGreen: Boolean,// 是否启用绿幕
	var greenScreenType: Int,// 绿幕类型
	var pickColor: String?, // 吸取绿色
	var tipCount: Int // 绿幕自动未选中提示次数
)
