package com.cydelix.sensor

/**
 * 屏幕方向变化监听（QSOrientationSensor 通知）
 */
fun interface OrientationListener {
    fun onOrientationChanged(orientation: Int)
}
