package com.cydelix.meeting.shell.live.component.tool

/**
 * Keys of the host live tool bar's items (LiveHostToolBarViewDelegate keeps one item per key).
 */
enum class LiveHostToolBarItemKey {
    AUDIO, VIDEO, SWITCH, INTERACT, BEAUTY, CHANNEL, HAND, SHARE, MORE
}
