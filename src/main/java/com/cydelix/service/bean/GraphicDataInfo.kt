package com.cydelix.service.bean

/**
 * 自由画笔数据：颜色、线型、线宽和点列表
 */
class GraphicDataInfo {
    var color: Long = 0
    var style: Int = 0
    var width: Int = 0
    var points: List<List<Short?>>? = null
}
