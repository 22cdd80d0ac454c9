package com.cydelix.beauty.bean

/**
 * 颜色类型
 * @property type Int
 * @property showColor Int
 * @property platformColor Int
 */
enum class BeautyColorEnum(
    val type: Int,                   //颜色类型
    val showColor: Int,              //展示颜色
    val platformColor: Int           //真实颜色
                          ) {
    /**
     * Each type reuses a BeautyColorSelect constant, and COLOR_TOOL has no entry here. The shown
     * colour differs from the real colour, so the two are not interchangeable.
     */
    COLOR_GREEN(                        //颜色类型
        BeautyColorSelect.COLOR_GREEN,  //绿色
        0xFF23C07D.toInt(),             //展示颜色
        0xFF00FF00.toInt()              //真实颜色
               ),
    COLOR_BLUE(
        BeautyColorSelect.COLOR_BLUE,   //蓝色
        0xFF4F8BFF.toInt(),             //展示颜色
        0xFF0000FF.toInt()              //真实颜色
              )
}
