package interpolator;

import android.view.animation.Interpolator;

/**
 * Ease-out curve of the image enter and exit transitions: fast start, gentle stop.
 */
public class TransitionInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        float t = 1f - input;
        return 1f - t * t * t;
    }
}
