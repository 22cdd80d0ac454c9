package com.sellelor.sdk.live.room.player

/**
 * 跑马灯数据
 *
 */
data class QSMarqueeData (
    val enable: Boolean = false,val marqueeText: String? = null, val marqueeFontSize: Int? = null,
    val marqueeTextColor: String? = null, val marqueeTextAlpha: Int? = null, val marqueeSpeed: Int? = null,
    val marqueeInterval: Int? = null, val marqueeLocation: Int? = null
)
