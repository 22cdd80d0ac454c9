package camera.core;

import androidx.camera.core.impl.i1_2;
import androidx.camera.core.impl.utils.ExifData;

/**
 * Metadata of an image.
 */
public interface ImageMetadata {

    /**
     * Capture time of the image. Its clock is defined by implementations.
     */
    long getTimestamp();


    int getRotationDegrees();

    i1_2 getCaptureResult();

    /**
     * Fills in the given Exif builder.
     * @param exif
     */
    void populateExif(ExifData.b_2 exif);
}
