package com.sellelor.sdk.live.room.player

/**
 * Only videoType is required; recordId and recordUrl fall back to their defaults when omitted.
 */
data class QSPlayerData(val videoType: QSPlayerType, val recordId: Int = 0, val recordUrl: String = "")
