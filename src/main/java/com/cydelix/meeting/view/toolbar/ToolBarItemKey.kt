/*
 * Distinct integer keys, 1 through 7, naming toolbar items; ToolBarItemData.itemKey carries them.
 */
package com.cydelix.meeting.view.toolbar

/**
 * @Description : toolbar item key
 */
object ToolBarItemKey {
    const val AUDIO = 1
    const val VIDEO = 2
    const val USER_LIST = 3
    const val SHARE_SCREEN = 4
    const val SHARE_WHITEBOARD = 5
    const val DOCUMENT = 6
    const val MORE = 7
}
