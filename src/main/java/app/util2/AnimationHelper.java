/*
 * Loads an animation resource and plays it on a view with fill-after set, so the view keeps the
 * animation's final state after it ends.
 */
package app.util2;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class AnimationHelper extends AnimationUtils {

    public static void playFillAfterAnimation(Context context, View target, int animationId) {
        Animation animation = AnimationUtils.loadAnimation(context, animationId);
        animation.setFillAfter(true);
        target.startAnimation(animation);
    }

}
