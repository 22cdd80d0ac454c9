/*
 * Selects which count LiveTopBar shows: live online viewers or accumulated viewers.
 */
package com.sellelor.sdk.live.room.delegate

enum class LiveViewerType {
    /**
     * 实时人数
     */
    ONLINE_COUNT,

    /**
     * 累计人数
     */
    VIEWED_COUNT
}
