package com.cydelix.beauty.bean

/**
 * 美一点数据(真实数据和UI显示数据的结合)
 */
data class BeautyBeautifyUIData(
    var id: String,                       //事件ID
    var title: String?,                   //标题
    var imgPath: Int = 0,                 //图片路径
    var isSelected: Boolean = false,      //是否选中
    var max: Float = 0f,                  //最大值(滑动SeekBar使用)
    var default: Float = 0f,              //默认值(点击重置还原数据使用)
    var value: Float = 0f                 //滑动过程中的实时值
)
