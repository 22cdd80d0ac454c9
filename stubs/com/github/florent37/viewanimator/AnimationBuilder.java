// Stand-in for com.github.florent37:viewanimator (the animation builder); member names are the short ones the
// callers use: b alpha, m scale, r translationY (dp), d decelerate, e duration, j on start, k on stop, p start,
// a the animator for further settings.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    final View view;
    final List<ObjectAnimator> animators = new ArrayList<>();
    long duration = 3000L;
    int repeatCount = 0;
    Interpolator interpolator;
    AnimationListener.Start startListener;
    AnimationListener.Stop stopListener;

    AnimationBuilder(View view) {
        this.view = view;
    }

    /** Alpha through the values. */
    public AnimationBuilder b(float... alpha) {
        animators.add(ObjectAnimator.ofFloat(view, View.ALPHA, alpha));
        return this;
    }

    /** Scale (X and Y) through the values. */
    public AnimationBuilder m(float... scale) {
        animators.add(ObjectAnimator.ofFloat(view, View.SCALE_X, scale));
        animators.add(ObjectAnimator.ofFloat(view, View.SCALE_Y, scale));
        return this;
    }

    /** Translation Y through the values, given in dp. */
    public AnimationBuilder r(float... dp) {
        float density = view.getResources().getDisplayMetrics().density;
        float[] px = new float[dp.length];
        for (int i = 0; i < dp.length; i++) {
            px[i] = dp[i] * density;
        }
        animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, px));
        return this;
    }

    /** Decelerating interpolator. */
    public AnimationBuilder d() {
        interpolator = new DecelerateInterpolator();
        return this;
    }

    /** Duration in milliseconds. */
    public AnimationBuilder e(long millis) {
        duration = millis;
        return this;
    }

    /** Runs the listener when the animation starts. */
    public AnimationBuilder j(AnimationListener.Start listener) {
        startListener = listener;
        return this;
    }

    /** Runs the listener when the animation ends. */
    public AnimationBuilder k(AnimationListener.Stop listener) {
        stopListener = listener;
        return this;
    }

    /** The animator, for duration, repeat and start. */
    public ViewAnimator a() {
        return new ViewAnimator(this);
    }

    /** Starts the animation. */
    public ViewAnimator p() {
        ViewAnimator animator = new ViewAnimator(this);
        animator.o();
        return animator;
    }

    AnimatorSet createSet() {
        for (ObjectAnimator animator : animators) {
            animator.setRepeatCount(repeatCount);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(new ArrayList<Animator>(animators));
        set.setDuration(duration);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startListener != null) {
                    startListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        });
        return set;
    }
}
