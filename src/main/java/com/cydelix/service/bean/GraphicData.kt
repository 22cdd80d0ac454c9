package com.cydelix.service.bean

/**
 * 白板图形：类型、图形id、用户、页码和图形数据
 */
class GraphicData {
    var type: Int = 0
    var figureId: Long = 0
    var userId: Int = 0
    var pageIndex: Long = 0
    var data: Any? = null
}
