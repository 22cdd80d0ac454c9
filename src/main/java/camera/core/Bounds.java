package camera.core;

/**
 * Represents boundaries of a geometric region
 *
 */
public interface Bounds {
    /**
     * Edge coordinates as floats. No ordering between opposite edges is enforced.
     */
    float getLeft();
    float getTop();
    float getRight();
    float getBottom();
}
