/*
 * Pulls camera frames from an ARCore session on each update callback and hands them to the
 * dispatcher's sink, at most once every 50 ms. The throttle timestamp lives on the shared
 * ArFrameDispatcher rather than in this listener. Each acquired camera Image is closed after the
 * sink returns or throws, with a failure to close attached as a suppressed exception. An image
 * that is not yet available is logged and that frame is skipped.
 */
package app.ar2;

import android.media.Image;
import android.util.Log;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.NotYetAvailableException;

import app.arcore.ArFragment;
import app.assist.sdk.Logger2;

public final class ArCoreFrameListener implements ArFragment.SessionListener {


    public final ArFrameDispatcher dispatcher;

    public ArCoreFrameListener(ArFrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }


    @Override
    public void onArCoreUpdate(Session session) {
        if (dispatcher.sink != null) {
            try {
                long now = System.currentTimeMillis();
                // A callback 50 ms or less after the last accepted one returns before
                // session.update(). With lastFrameTime 1000, a call at 1050 is skipped and one at
                // 1051 proceeds.
                if (now - dispatcher.lastFrameTime <= 50L) {
                    return;
                }
                dispatcher.lastFrameTime = now;
                Frame frame = session.update();
                try {
                    Image image = frame.acquireCameraImage();
                    // The cast needs the sink to be an ArDrawController.TouchHandler; the ARCore
                    // session and frame fill the first two arguments and the Huawei ones stay
                    // null.
                    try {
                        ((ArDrawController.TouchHandler) dispatcher.sink).onFrame(session,
                                frame, null, null, image);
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
                } catch (NotYetAvailableException e) {
                    new CameraNotAvailableException("ac获取相机图像异常");
                    Log.e("alvasdk-->", "ac获取相机图像异常" + e.getLocalizedMessage());
                }
            } catch (CameraNotAvailableException e2) {
                new CameraNotAvailableException("ac session更新异常");
                Logger2.log("alvasdk-->", "ac session更新异常");
            }
        }
    }
}
