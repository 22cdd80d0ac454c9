/*
 * Describes one beauty adjustment by id, with its default, max and min kept as strings; the
 * companion constants name the four known ids.
 */
package com.cydelix.beauty.bean

data class BeautyBeautifyItem(      //美颜数据
    val id: String,                 //美一点ID
    val default: String,            //默认值(进入重置)
    val max: String,                //最大值
    val min: String                 //最小值
                             ) {
    companion object {
        const val ID_LIGHT = "light"        //美白
        const val ID_FACE = "face"          //瘦脸
        const val ID_SKIN = "skin"          //美肌
        const val ID_EYE = "eye"            //大眼
    }
}
