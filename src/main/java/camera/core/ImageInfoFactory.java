package camera.core;

import androidx.camera.core.impl.o0_2;

/**
 * Builds image info from raw frame parameters. Callers supply dimensions, rotation, pixel format
 * and timestamp for each frame.
 */
public interface ImageInfoFactory {

    /**
     * Creates an instance from the given frame parameters.
     *
     * @param width           the width of the frame.
     * @param height          the height of the frame.
     * @param rotationDegrees the rotation degrees of the frame.
     * @param pixelFormat     the pixel format of the frame.
     * @param timestamp       the timestamp of the frame.
     */

    o0_2 createImageInfo(int width, int height, int rotationDegrees, int pixelFormat,
            long timestamp);
}
