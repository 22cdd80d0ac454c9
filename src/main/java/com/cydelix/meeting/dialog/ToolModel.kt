/*
 * Holds the display state and click action for one cell of the tool grid that ToolMoreAdapter
 * binds. key is compared against the companion constants to choose per-tool drawing, such as the
 * smaller chat badge or the one-time video annotation animation.
 */
package com.cydelix.meeting.dialog

import androidx.annotation.DrawableRes

data class ToolModel(
    var key: String,
    @DrawableRes var icon: Int,
    var title: String,
    var showBadge: Boolean = false,
    var badgeCount: Long = 0,
    var showBeta: Boolean = false,
    var showFree: Boolean = false,
    var showRedDot: Boolean = false,
    var click: Runnable? = null,
    var dismissOnClick: Boolean = true
) {
    /**
     * Form the tool dialog builds items with: icon and text, tags, badge, and the click action.
     */
    constructor(
        key: String,
        enable: Boolean = true,
        @DrawableRes imageRes: Int,
        text: String,
        isShowFreeTag: Boolean = false,
        isShowReddot: Boolean = false,
        badge: Long = 0,
        click: () -> Unit
    ) : this(key, imageRes, text, showBadge = badge > 0, badgeCount = badge, showFree = isShowFreeTag,
        showRedDot = isShowReddot, click = Runnable { click() }) {
        // showBadge is derived from badge. For example, badge 3 gives showBadge true and
        // badgeCount 3, while badge 0 gives false and 0. The lambda is wrapped in a Runnable, so
        // the adapter runs both constructor forms through click.run().
        this.enable = enable
    }

    /**
     * Declared outside the primary constructor, so copy() resets it to true, and toString, equals
     * and hashCode ignore it.
     */
    var enable: Boolean = true

    // click and dismissOnClick are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ToolModel
        if (key != other.key) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (showBadge != other.showBadge) return false
        if (badgeCount != other.badgeCount) return false
        if (showBeta != other.showBeta) return false
        if (showFree != other.showFree) return false
        return showRedDot == other.showRedDot
    }

    /**
     * Uses only icon, title and showBadge, which equals also compares, so equal items always hash
     * alike. key and the other flags are left to equals.
     */
    override fun hashCode(): Int {
        return (icon * 31 + title.hashCode()) * 31 + showBadge.hashCode()
    }

    /**
     * Values for key. The adapter checks for CHAT and VIDEO_ANNOTATION to change how a cell is
     * drawn.
     */
    companion object {
        const val AISUBTITLE = "aiSubtitle"
        const val CHAT = "chat"
        const val CONNECT_VOICE = "connectVoice"
        const val LIVE_CHANNEL = "LIVE_CHANNEL"
        const val NOTICE = "notice"
        const val RECORDING = "recording"
        const val RED_PACKET = "redPacket"
        const val COMMENT = "comment"
        const val SUBTITLE = "subtitle"
        const val WAITING_ROOM = "waitingRoom"
        const val SMART_SUMMARY = "smartSummary"
        const val CHANGE_VOICE = "changeVoice"
        const val INTERACTION = "INTERACTION"
        const val VIDEO_ANNOTATION = "VIDEO_ANNOTATION"
        const val LOCK_MEETING = "lockMeeting"
        const val BEAUTIFICATION = "beautification"
        const val SPEAKER = "speaker"
        const val SHARE = "share"
        const val MENU_ADVANCED_TOOLS = "ADVANCED_TOOLS" // 高级工具
        const val MENU_INTERACTION_TOOLS = "INTERACTION_TOOLS" // 互动工具
        const val MENU_REWARD = "REWARD" // 打赏
    }
}
