/*
 * Describes one toolbar tool: its key, its icon resource and mutable display flags, with the key
 * constants for the known tools in the companion.
 */
package com.sellelor.sdk.live.room.component

data class QsLiveToolModel(var key: String, var icon: Int, var isSelect: Boolean = false, var isVisible: Boolean = true,
                           var click:  Runnable?= null, var dismissOnClick: Boolean = true, var showRedDot: Boolean = false) {

    /**
     * Only key and icon count toward equality and hash, so two models that differ only in their
     * select, visible or red-dot flags are equal. Changing those flags never changes the hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != QsLiveToolModel::class.java) return false

        other as QsLiveToolModel

        if (key != other.key) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, icon 5 and a key hash of 10 give 31*5+10 = 165.
        var result = icon
        result = 31 * result + key.hashCode()
        return result
    }

    companion object {
        // 清屏
        const val LIVE_CLEAR_SCREEN = "clear_screen"

        // 聊天
        const val LIVE_CHAT = "chat"

        //分享
        const val LIVE_SHARE = "share"

        // 更多
        const val LIVE_MORE = "more"

        // 举手
        const val LIVE_HAND_UP = "hand_up"
    }
}
