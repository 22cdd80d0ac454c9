// Stand-in for com.github.florent37:viewanimator (ViewAnimator): animate(view) starts a builder for that view,
// whose start() runs the animation through start() here.
package com.github.florent37.viewanimator;

import android.animation.AnimatorSet;
import android.view.View;

public class ViewAnimator {
    private final AnimationBuilder builder;
    private AnimatorSet running;

    ViewAnimator(AnimationBuilder builder) {
        this.builder = builder;
    }

    /** Starts describing an animation of the view. */
    public static AnimationBuilder animate(View view) {
        return new AnimationBuilder(view);
    }

    /** Starts the animation. */
    public ViewAnimator start() {
        if (running != null) {
            running.cancel();
        }
        running = builder.createSet();
        running.start();
        return this;
    }
}
