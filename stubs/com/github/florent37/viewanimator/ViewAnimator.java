// Stand-in for com.github.florent37:viewanimator (ViewAnimator): animate(view) starts a builder for that view;
// the other member names are the short ones the callers use: j duration, n repeat count (-1 forever), o start.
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

    /** Duration in milliseconds. */
    public ViewAnimator j(long millis) {
        builder.duration = millis;
        return this;
    }

    /** Repeat count; -1 repeats forever. */
    public ViewAnimator n(int repeatCount) {
        builder.repeatCount = repeatCount;
        return this;
    }

    /** Starts the animation. */
    public ViewAnimator o() {
        if (running != null) {
            running.cancel();
        }
        running = builder.createSet();
        running.start();
        return this;
    }
}
