/*
 * Camera mirror and render switches; mirroring starts off, rendering starts on.
 */
package com.cydelix.beauty.bean

data class BeautyCommonStatus(
    var isFrontMirror: Boolean = false,  //是否前置摄像头镜像
    var isEnableRender: Boolean = true  //是否启用美颜渲染
                             )
