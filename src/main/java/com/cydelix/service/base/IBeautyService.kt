/*
 * Defines Boolean switches for green-screen, file-based virtual and blurred video backgrounds,
 * plus a check on whether a video file is valid.
 */
package com.cydelix.service.base

/**
 * Kotlin forbids overrides from redeclaring the default arguments set here.
 */
abstract class IBeautyService : BaseService() {

    /**
     * 虚拟背景视频有效性
     */
    abstract fun isValidVideo4VirtualBg(filePath: String): Boolean

    /**
     * 绿幕动态背景
     */
    abstract fun enableGreenBackground(enable: Boolean, greenColor: Int = 0): Boolean

    /**
     * 虚拟背景动态背景
     */
    abstract fun enableVirtualBg(enable: Boolean, filePath: String? = ""): Boolean


    /**
     * 高斯模糊
     */
    abstract fun enableBlur(enable: Boolean): Boolean

}
