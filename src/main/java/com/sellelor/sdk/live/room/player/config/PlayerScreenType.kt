/*
 * The two orientations a player config can report as its default.
 */
package com.sellelor.sdk.live.room.player.config

enum class PlayerScreenType {
    PORTRAIT,
    LANDSCAPE
}
