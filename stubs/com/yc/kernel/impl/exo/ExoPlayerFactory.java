// Stand-in for YCVideoPlayer's com.yc.kernel.impl.exo.ExoPlayerFactory: makes ExoMediaPlayer kernels.
package com.yc.kernel.impl.exo;

import android.content.Context;

import com.yc.kernel.factory.PlayerFactory;

public class ExoPlayerFactory extends PlayerFactory<ExoMediaPlayer> {

    public static ExoPlayerFactory create() {
        return new ExoPlayerFactory();
    }

    @Override
    public ExoMediaPlayer createPlayer(Context context) {
        return new ExoMediaPlayer(context);
    }
}
