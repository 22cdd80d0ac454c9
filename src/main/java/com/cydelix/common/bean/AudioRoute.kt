package com.cydelix.common.bean

/**
 * Real outputs use 0 to 3; NORMAL's -1 stays clear of every device code.
 */
enum class AudioRoute(val route: Int) {
    SPEAKER(0),//扬声器
    RECEIVER(1),//听筒
    WIRED_HEADSET(2),//有线
    BLUETOOTH(3),//蓝牙
    NORMAL(-1)//默认
}
