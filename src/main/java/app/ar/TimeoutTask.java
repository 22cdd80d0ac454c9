/*
 * When run, writes a timeout message to the file log and then cancels itself.
 */
package app.ar;

import java.util.TimerTask;

import app.assist.sdk.FileLogger;

public final class TimeoutTask extends TimerTask {
    @Override
    public final void run() {
        float[] floats = ArState.poseBuffer;
        FileLogger.write2("----->12s 后loadSuccessListener == null\n");
        cancel();
    }
}
