package com.cydelix.media

/**
 * 选择照片的配置：最多张数、是否压缩、压缩下限(KB)与返回请求码
 */
class MediaSelectConfig {
    var maxSelectNum: Int = 1
    var enableCompress: Boolean = false
    var minCompressSize: Int = 0
    var requestCode: Int = 0
}
