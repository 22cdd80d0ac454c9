/*
 * Narrows a list of cameras down to those a caller selects.
 */
package camera.core;

import java.util.List;

public interface CameraInfoFilter {
    List<CameraInfo> filterCameras(List<CameraInfo> cameraInfos);
}
