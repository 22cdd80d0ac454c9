package com.sellelor.live.bean.resp

/**
 * @property position String? 右上或底部 top / bottom
 * @property duration Int 停留多少秒，默认是 30 秒
 * @property device List<String>? 该广告投放终端设备 pc / phone / pad
 */
data class AdvConfig(val position: String? = null, val duration: Int = 30, val device: List<String>? = null)
