package com.cydelix.service.bean

/**
 * 某个流上新增的图形列表
 */
class GraphicsData {
    var streamId: Int = 0
    var figures: List<GraphicData>? = null
}
