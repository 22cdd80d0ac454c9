package com.cydelix.beauty.bean

/**
 * Mutable holder whose single flag is front camera mirroring.
 */
data class BeautyCommonStatus(
    var isFrontMirror: Boolean  //是否前置摄像头镜像
                             )
