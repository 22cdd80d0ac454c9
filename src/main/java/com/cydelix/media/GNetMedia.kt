package com.cydelix.media

/**
 * 选中或收到的一张图片：本地路径（或下载地址）、名称，压缩后的路径、扩展名、序号与上传进度
 */
class GNetMedia(var path: String, var name: String) {
    var compressPath: String? = null
    var type: String? = null
    var index: Int = 0
    var progress: Int = 0
}
