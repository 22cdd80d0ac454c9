/*
 * Supplies IJKMediaPlayer instances to the player framework; create() builds the factory, and
 * createPlayer builds one new player per call.
 */
package com.sellelor.sdk.live.room.player.core

import android.content.Context
import com.yc.kernel.factory.PlayerFactory

class IJKPlayerFactory : PlayerFactory<IJKMediaPlayer>() {
    companion object {
        fun create(): IJKPlayerFactory = IJKPlayerFactory()
    }

    override fun createPlayer(context: Context): IJKMediaPlayer {
        return IJKMediaPlayer(context)
    }
}
