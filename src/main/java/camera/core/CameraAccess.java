/*
 * Declares access to a camera's info and its control object.
 */
package camera.core;

import androidx.camera.core.CameraControl;

public interface CameraAccess {
    CameraInfo getCameraInfo();
    CameraControl getCameraControl();

}
