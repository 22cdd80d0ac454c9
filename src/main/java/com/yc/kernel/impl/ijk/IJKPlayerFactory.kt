/*
 * Supplies IJKMediaPlayer instances through the PlayerFactory type. Each createPlayer call builds
 * a new player that still needs initPlayer.
 */
package com.yc.kernel.impl.ijk

import android.content.Context

import com.yc.kernel.factory.PlayerFactory

/**
 * IjkPlayer解码器工厂类
 */
class IJKPlayerFactory : PlayerFactory<IJKMediaPlayer?>() {
    override fun createPlayer(context: Context): IJKMediaPlayer {
        return IJKMediaPlayer(context)
    }

    companion object {
        fun create(): IJKPlayerFactory {
            return IJKPlayerFactory()
        }
    }
}
