/*
 * Declares a single getter that supplies a camera configuration object.
 */
package camera.core;

import androidx.camera.core.impl.u0_2;

public interface CameraConfigProvider<T> {
    u0_2 getCameraConfig();
}
