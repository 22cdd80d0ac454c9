// Stand-in for YCVideoPlayer's com.yc.kernel.factory.PlayerFactory: makes the kernel a video player drives.
package com.yc.kernel.factory;

import android.content.Context;
import com.yc.kernel.inter.AbstractVideoPlayer;

public abstract class PlayerFactory<P extends AbstractVideoPlayer> {
    public abstract P createPlayer(Context context);
}
