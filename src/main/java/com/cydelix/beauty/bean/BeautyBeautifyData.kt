package com.cydelix.beauty.bean

/**
 * 美一点数据
 */
data class BeautyBeautifyData(          //美颜列表、数据
    val filter: List<BeautyFilterGroup>,   //滤镜组
    val beautyList: List<BeautyBeautifyItem>    //美颜列表
                             )
