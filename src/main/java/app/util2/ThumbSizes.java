package app.util2;

import app.common2.AppConstants;

/**
 * Thumbnail size of an image: its longer side scaled down to AppConstants.MAX_THUM_WIDTH, the
 * shorter one in proportion; images already small enough keep their size.
 */
public class ThumbSizes {

    public static int[] calcThumbSize(int width, int height) {
        int max = AppConstants.MAX_THUM_WIDTH;
        if (width <= max && height <= max) {
            return new int[]{width, height};
        }
        if (width >= height) {
            return new int[]{max, Math.max(1, height * max / width)};
        }
        return new int[]{Math.max(1, width * max / height), max};
    }
}
