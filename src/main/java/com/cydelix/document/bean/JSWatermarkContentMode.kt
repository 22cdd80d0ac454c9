/*
 * Maps each watermark content choice to an integer mode code: 0 or 1.
 */
package com.cydelix.document.bean

enum class JSWatermarkContentMode(val mode: Int) {
    /**
     * 水印展示用户名
     */
    NAME(0),

    /**
     * 水印展示用户名+手机尾号
     */
    NAME_MOBILE_SUFFIX(1)
}
