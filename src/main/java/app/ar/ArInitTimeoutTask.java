/*
 * Writes a timeout notice to the file log, then cancels itself as a timer task.
 */
package app.ar;

import java.util.TimerTask;

import app.assist.sdk.FileLogger;

public final class ArInitTimeoutTask extends TimerTask {
    @Override
    public void run() {
        float[] mm=ArState2.projectionMatrix;
        FileLogger.write2("----->12s 后loadSuccessListener == null\n");
        this.cancel();
    }
}
