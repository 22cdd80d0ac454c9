/*
 * Holds a move between two rectangles and two scale factors, which the getters read back.
 */
package app.image;

import android.graphics.RectF;

public class CropRegion {
    private RectF startRect, endRect;
    private float startScale, endScale;

    /**
     * Keeps the caller's RectF objects themselves, so later changes to them show through the
     * getters.
     */
    public CropRegion(RectF startRect, RectF endRect, float startScale, float endScale) {
        this.startRect = startRect;
        this.endRect = endRect;
        this.startScale = startScale;
        this.endScale = endScale;
    }

    public RectF getStartRect() {
        return startRect;
    }

    public float getEndScale() {
        return endScale;
    }

    public RectF getEndRect() {
        return endRect;
    }

    public float getStartScale() {
        return startScale;
    }
}
