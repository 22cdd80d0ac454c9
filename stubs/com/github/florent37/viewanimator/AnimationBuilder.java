// Stand-in for com.github.florent37:viewanimator (the animation builder), with the library's member names.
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
    boolean valuesInDp;

    AnimationBuilder(View view) {
        this.view = view;
    }

    /** Alpha through the values. */
    public AnimationBuilder alpha(float... alpha) {
        animators.add(ObjectAnimator.ofFloat(view, View.ALPHA, alpha));
        return this;
    }

    /** Scale (X and Y) through the values. */
    public AnimationBuilder scale(float... scale) {
        animators.add(ObjectAnimator.ofFloat(view, View.SCALE_X, scale));
        animators.add(ObjectAnimator.ofFloat(view, View.SCALE_Y, scale));
        return this;
    }

    /** The values of the next property are given in dp. */
    public AnimationBuilder dp() {
        valuesInDp = true;
        return this;
    }

    /** Translation Y through the values, in pixels, or in dp right after dp(). */
    public AnimationBuilder translationY(float... y) {
        float density = valuesInDp ? view.getResources().getDisplayMetrics().density : 1f;
        valuesInDp = false;
        float[] px = new float[y.length];
        for (int i = 0; i < y.length; i++) {
            px[i] = y[i] * density;
        }
        animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, px));
        return this;
    }

    /** Decelerating interpolator. */
    public AnimationBuilder decelerate() {
        interpolator = new DecelerateInterpolator();
        return this;
    }

    /** Duration in milliseconds. */
    public AnimationBuilder duration(long millis) {
        duration = millis;
        return this;
    }

    /** Runs the listener when the animation starts. */
    public AnimationBuilder onStart(AnimationListener.Start listener) {
        startListener = listener;
        return this;
    }

    /** Runs the listener when the animation ends. */
    public AnimationBuilder onStop(AnimationListener.Stop listener) {
        stopListener = listener;
        return this;
    }

    /** Repeat count; -1 repeats forever. */
    public AnimationBuilder repeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    /** Starts the animation. */
    public ViewAnimator start() {
        ViewAnimator animator = new ViewAnimator(this);
        animator.start();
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
