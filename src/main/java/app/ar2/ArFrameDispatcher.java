/*
 * Holds the frame sink and the throttle timestamp that both AR listeners read and write, and wires
 * an AR fragment to a listener that forwards frames into them. Each bind method replaces the
 * fragment's session listener and, when a callback is given, routes the fragment's error code and
 * message to it.
 */
package app.ar2;

import app.arcore.ArFragment;
import app.assist.sdk.ExceptionCallback;

public final class ArFrameDispatcher {

    public ArFrameSink sink;
    /**
     * Set at construction, so the first frame is accepted only once more than 50 ms have passed
     * since this object was created.
     */
    public long lastFrameTime = System.currentTimeMillis();


    /**
     * 绑定AR渠道
     */
    public void bindArSession(final ArFragment arScene, final ExceptionCallback syncListener) {
        if (arScene != null) {
            arScene.sessionListener = new ArCoreFrameListener(this);
            if (syncListener != null) {
                arScene.errorListener = (code, str) -> syncListener.OnExecption(code, str);
            }
        }
    }


    /**
     * 绑定华为AR渠道
     */
    public void bindHiarSession(final app.ar3.ArFragment arScene, final ExceptionCallback syncListener) {

        if (arScene != null) {
            arScene.sessionListener = new HuaweiFrameListener(this);
            if (syncListener != null) {
                arScene.errorListener = (code, str) -> syncListener.OnExecption(code, str);
            }
        }
    }


    public interface ArFrameSink {
    }


}
