/*
 * Describes one camera: its id, rotation mapping, and observable zoom and torch state.
 */
package camera.core;

import androidx.lifecycle.LiveData;

/**
 * Properties of a camera.
 */
public interface CameraInfo {
    String getCameraId();

    int mapRotation(int rotation);

    LiveData<Bounds> getZoomState();
    LiveData<Integer> getTorchState();
}
