/*
 * Mirrors the ARCore listener for a Huawei AR session. On each update, and at most once per 50 ms
 * by the dispatcher's shared timestamp, it updates the session, acquires the preview image and
 * passes it to the sink, then closes the image whether or not the sink throws. The Huawei session
 * and frame fill the last arguments of onFrame while the ARCore ones stay null.
 */
package app.ar2;

import android.media.Image;
import android.util.Log;

import com.huawei.hiar.ARFrame;
import com.huawei.hiar.ARSession;
import com.google.ar.core.exceptions.CameraNotAvailableException;

import app.ar3.ArFragment;

public final class HuaweiFrameListener implements ArFragment.SessionListener {

    public final ArFrameDispatcher dispatcher;

    public HuaweiFrameListener(ArFrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }


    @Override
    public void onHuaweiUpdate(ARSession session) {
        if (dispatcher.sink != null) {
            try {
                long now = System.currentTimeMillis();
                // Caps frames at 20 per second: a callback 50 ms or less after the last accepted
                // one returns before session.update() is called.
                if (now - dispatcher.lastFrameTime <= 50L) {
                    return;
                }
                dispatcher.lastFrameTime = now;
                ARFrame frame = session.update();
                try {
                    Image image = frame.acquirePreviewImage();
                    try {

                        ((ArDrawController.TouchHandler) dispatcher
                                .sink).onFrame(null, null,
                                session, frame, image);
                    } catch (Throwable itemThrowable) {
                        if (image != null) {
                            try {
                                image.close();
                            } catch (Throwable arFrameThrowable) {
                                itemThrowable.addSuppressed(arFrameThrowable);
                            }
                        }
                        throw itemThrowable;
                    }
                    image.close();
                } catch (Exception e) {
                    new CameraNotAvailableException("hc获取相机图像异常");
                    Log.e("alvasdk-->", "hc获取相机图像异常" + e.getLocalizedMessage());
                }

            } catch (Exception e) {
                Log.e("alvasdk-->", "hc session更新异常");
                new CameraNotAvailableException("hc session更新异常");
            }

        }
    }


}
