package com.sellelor.customer.widget

/**
 * 客服页面选择文件用的MIME类型
 */
object MimeTypes {
    fun imageMimeType(): String = "image/*"
}
