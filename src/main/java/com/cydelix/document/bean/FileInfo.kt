package com.cydelix.document.bean

import java.io.Serializable

/**
 * fileId 文件服务器唯一标识
 * fileType 文件类型
 * status 转换状态
 * convertor 转换服务IP
 */
data class FileInfo(
    val convertor:String? = null,
    val fileId:String? = null,
    val fileType:String? = null,
    val status:Int = 0
) : Serializable
