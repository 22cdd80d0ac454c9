/*
 * Drives the waiting animation. onCreateView builds one AnimatorSet for each ring and each dot and
 * wraps each set in an AnimationRunnable. Each runnable restarts its set and reposts itself on
 * mHandler. onResume schedules the six runnables at staggered offsets. clearAnimation, called from
 * onPause, onDestroyView and the cancel button, removes every pending post and cancels all sets.
 * Separately, a ShowAudioWait event goes to the EventBus 500 ms after the view is created, and the
 * cancel button requires the host activity to be a PTZActivity.
 */
package com.sellelor.sdk.control.main.audio;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.ptz.PTZActivity;
import com.sellelor.sdk.control.util.SDKCoreEvents;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

/**
 * Waiting screen with three expanding rings and three sliding dots. Each animation replays every 2
 * s while the fragment is resumed, until the view is destroyed or cancel is pressed.
 */
public class VoipAnimFragment extends Fragment {

    private View rootView;
    private Handler mHandler;
    private View wave2;
    private View wave3;
    private View dot1;
    private View dot2;
    private float dotAnimOffset;
    private AnimatorSet animatorSet1;
    private AnimatorSet animatorSet2;
    private AnimatorSet animatorSet3;
    private AnimatorSet dotAnim1;
    private AnimatorSet dotAnim2;
    private AnimatorSet dotAnim3;
    private AnimationRunnable waveRunnable1;
    private AnimationRunnable waveRunnable2;
    private AnimationRunnable waveRunnable3;
    private AnimationRunnable dotRunnable1;
    private AnimationRunnable dotRunnable2;
    private AnimationRunnable dotRunnable3;
    /**
     * This is posted through rootView rather than mHandler, so clearAnimation does not remove it,
     * and onDestroyView removes it separately.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(new SDKCoreEvents.ShowAudioWait());
        }
    };

    public VoipAnimFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created without a Looper argument, so it posts to the thread that runs onCreate, which
        // for a fragment is the main thread the views are animated on.
        mHandler = new Handler();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.gsdk_control_fragment_voip, container, false);
        View wave1 = rootView.findViewById(R.id.pstn_wave_1);
        wave2 = rootView.findViewById(R.id.pstn_wave_2);
        wave3 = rootView.findViewById(R.id.pstn_wave_3);
        dot1 = rootView.findViewById(R.id.voip_anim_dot_1);
        dot2 = rootView.findViewById(R.id.voip_anim_dot_2);
        View dot3 = rootView.findViewById(R.id.voip_anim_dot_3);

        Button cancelBtn = (Button) rootView.findViewById(R.id.btn_anim_cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The loops are stopped before the activity is asked to close the animation, so no
                // restart stays queued afterwards.
                clearAnimation();
                ((PTZActivity)getActivity()).closeAudioAnim(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        // The dots travel 10% of the screen width on either side of their place; for example, a
        // 1080 px wide screen gives 108 px, so each dot moves from -108 to +108.
        dotAnimOffset = width * 0.1f;

        // dotAnimOffset must be set above before initDotAnimation runs, because ofFloat takes the
        // start and end values when each animator is built.
        animatorSet1 = initWaveAnimation(wave1);
        animatorSet2 = initWaveAnimation(wave2);
        animatorSet3 = initWaveAnimation(wave3);
        dotAnim1 = initDotAnimation(dot1);
        dotAnim2 = initDotAnimation(dot2);
        dotAnim3 = initDotAnimation(dot3);

        waveRunnable1 = new AnimationRunnable(animatorSet1);
        waveRunnable2 = new AnimationRunnable(animatorSet2);
        waveRunnable3 = new AnimationRunnable(animatorSet3);
        dotRunnable1 = new AnimationRunnable(dotAnim1);
        dotRunnable2 = new AnimationRunnable(dotAnim2);
        dotRunnable3 = new AnimationRunnable(dotAnim3);

        rootView.postDelayed(mRunnable, 500);

        return rootView;
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();

        // The dots start in reverse order, 3 then 2 then 1 at 0, 100 and 150 ms, and the rings at
        // 200, 600 and 900 ms; each then repeats every 2000 ms, so these offsets hold from cycle
        // to cycle.
        mHandler.postDelayed(dotRunnable3, 0);
        mHandler.postDelayed(dotRunnable2, 100);
        mHandler.postDelayed(dotRunnable1, 150);

        mHandler.postDelayed(waveRunnable1, 200);
        mHandler.postDelayed(waveRunnable2, 600);
        mHandler.postDelayed(waveRunnable3, 900);
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the loops while paused; onResume starts them again.
        clearAnimation();
    }

    private class AnimationRunnable implements Runnable {
        private AnimatorSet animatorSet;

        public AnimationRunnable(AnimatorSet animator) {
            animatorSet = animator;
        }

        @Override
        public void run() {
            animatorSet.start();
            // The 2000 ms period is longer than the 1500 ms animations, which leaves a 500 ms
            // pause before each restart; clearAnimation breaks the chain by removing the posted
            // runnable.
            mHandler.postDelayed(this, 2000);
        }
    }

    private AnimatorSet initWaveAnimation(View view) {
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        ObjectAnimator alpha1 = ObjectAnimator.ofFloat(view, "scaleX", 0.3f, 1.0f);//缩放动画
        alpha1.setDuration(1500);//动画时间
        alpha1.setInterpolator(new DecelerateInterpolator(1));//设置插值器，使变化开始时快然后减速

        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(view, "scaleY", 0.3f, 1.0f);//缩放动画
        alpha2.setDuration(1500);//动画时间
        alpha2.setInterpolator(new DecelerateInterpolator(1));//设置插值器，使变化开始时快然后减速

        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f,0.0f);//透明度动画
        alpha.setDuration(1500);//动画时间
        alpha.setInterpolator(new DecelerateInterpolator(1));//设置插值器，使变化开始时快然后减速

        animatorSet.play(alpha1).with(alpha2).with(alpha);//三个动画同时开始
        return animatorSet;
    }

    /**
     * The dot slides from left to right while fading in and back out over 1500 ms, with full
     * opacity at the halfway point.
     */
    private AnimatorSet initDotAnimation(View view) {
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        ObjectAnimator alpha1 = ObjectAnimator.ofFloat(view, "translationX", -dotAnimOffset, dotAnimOffset);
        alpha1.setDuration(1500);
        alpha1.setInterpolator(new DecelerateAccelerateInterpolator());

        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f, 0f);
        alpha2.setDuration(1500);

        animatorSet.play(alpha1).with(alpha2);
        return animatorSet;
    }

    /**
     * Maps time so that the dot moves fast, slows near the midpoint, then speeds up again. Input 0
     * gives 0, 0.25 gives sin(π/4)/2 ≈ 0.354, and 0.5 gives 0.5. Input 0.75 gives (2 − 0.707)/2 ≈
     * 0.646 and 1 gives 1, so the two halves meet at 0.5.
     */
    private class DecelerateAccelerateInterpolator implements TimeInterpolator {
        @Override
        public float getInterpolation(float input) {
            float result = 0;
            if (input <= 0.5) {
                result = (float)(Math.sin(Math.PI * input));
            } else {
                result = (float)(2.0 - Math.sin(Math.PI * input));
            }
            return result / 2;
        }
    }

    private void clearAnimation() {
        // A null token removes every pending post on this handler, and in this class the handler
        // carries only the six animation loops.
        mHandler.removeCallbacksAndMessages(null);

        // This needs onCreateView to have run, since the animator sets are built there.
        animatorSet1.cancel();
        animatorSet2.cancel();
        animatorSet3.cancel();
        dotAnim1.cancel();
        dotAnim2.cancel();
        dotAnim3.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearAnimation();
        if (rootView != null) {
            rootView.removeCallbacks(mRunnable);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
