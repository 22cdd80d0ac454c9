/*
 * A decor list row: a TYPE_ constant kind, optional title and selection flag.
 */
package com.cydelix.beauty.bean

data class BeautyDecorUIData(
    var type: Int, var title: String?, var isSelected: Boolean
) {

    companion object {
        const val TYPE_NONE = 0
        const val TYPE_TITLE = 1
        const val TYPE_PASTER = 2
        const val TYPE_BORDER = 3
    }
}
