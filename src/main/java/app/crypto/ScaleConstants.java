package app.crypto;

/**
 * libyuv filter modes used when frames are scaled.
 */
public final class ScaleConstants {
    public static int scaleMode = 3;
    public static int defaultMode = 0;
}
