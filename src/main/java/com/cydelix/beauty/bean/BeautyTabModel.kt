package com.cydelix.beauty.bean

/**
 * 美颜页签: title and whether it is the selected tab.
 */
class BeautyTabModel {
    var isSelected: Boolean = false
    var title: String? = null
}
