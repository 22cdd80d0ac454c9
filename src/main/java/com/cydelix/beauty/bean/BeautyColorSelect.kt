package com.cydelix.beauty.bean

/**
 * 绿幕颜色选择类型
 * @property type Int
 * @property showColor Int
 * @property platformColor Int
 * @property isSelected Boolean
 */
data class BeautyColorSelect(
    var type: Int,                  //绿幕颜色类型
    var showColor: Int,             //展示颜色
    var platformColor: Int,         //真实颜色
    var isSelected: Boolean = false //是否被选中
                            ) {
    /**
     * These codes are the type values used by BeautyColorEnum. 0 marks the tool item, which has no
     * enum colour.
     */
    companion object {
        const val COLOR_TOOL = 0    //工具
        const val COLOR_GREEN = 1   //绿幕
        const val COLOR_BLUE = 2    //蓝幕
    }
}
