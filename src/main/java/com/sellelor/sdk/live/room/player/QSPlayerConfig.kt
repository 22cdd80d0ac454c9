/*
 * Process-wide holder for the current player, ad and marquee data that the player views read
 * directly. The type checks compare playerData's videoType, so all three return false when
 * playerData is null; reset clears only playerData.
 */
package com.sellelor.sdk.live.room.player

object QSPlayerConfig {

    /**
     * 是否单一任务
     */
    var isSingleTask = false

    var playerData: QSPlayerData? = null

    var adData: QSAdData = QSAdData()

    var marqueeData: QSMarqueeData = QSMarqueeData()

    fun isLive(): Boolean {
        return playerData?.videoType == QSPlayerType.LIVE
    }

    fun isCall(): Boolean {
        return playerData?.videoType == QSPlayerType.CALL
    }

    fun isVideo(): Boolean {
        return playerData?.videoType == QSPlayerType.RECORD
    }

    fun reset() {
        playerData = null
    }
}
