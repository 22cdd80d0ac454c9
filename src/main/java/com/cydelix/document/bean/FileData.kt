package com.cydelix.document.bean

import java.io.Serializable

/**
 * 客户返回的数据 fileId 用于转换接口, url 客户的下载地址
 */
data class FileData(
    val fileId:String? = null,
    val fileSize:Long = 0L,
    val fileName: String? = null,
    val fileType:String? = null,
    val filePath:String? = null,
    val url:String? = null,
    val params: FileParams? = null,
    val status:Int = 0,
    val convertor:String? = null
) : Serializable
