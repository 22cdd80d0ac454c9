/*
 * Shows the dialing screen while a phone number is being called. The number comes from the
 * "mobile" argument and is placed into the dialing text. Three waves grow and fade with staggered
 * start times while an icon shakes, and each animation is replayed every 2 s by a runnable that
 * re-posts itself on one shared Handler. 500 ms after the view is built, a ShowAudioWait event
 * goes out on EventBus. The cancel button asks the host PTZActivity to close the animation.
 * onResume restarts the loops, and onDestroyView cancels both the loops and the pending event.
 */
package com.sellelor.sdk.control.main.audio;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.ptz.PTZActivity;
import com.sellelor.sdk.control.util.SDKCoreEvents;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.text.MessageFormat;

public class PstnAnimFragment extends Fragment {

    private AnimatorSet animatorSet1;
    private AnimatorSet animatorSet2;
    private AnimatorSet animatorSet3;
    private AnimatorSet rotateAnimSet;
    private View wave2;
    private View wave3;
    private View rootView;
    /**
     * Shared by all four looping runnables, so one removeCallbacksAndMessages(null) stops every
     * loop.
     */
    private Handler mHandler;

    private AnimationRunnable wave1Runnable;
    private AnimationRunnable wave2Runnable;
    private AnimationRunnable wave3Runnable;
    private AnimationRunnable rotateRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mHandler = new Handler();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs arguments to have been set, because getArguments() is dereferenced directly.
        String mobile = getArguments().getString("mobile");

        rootView = inflater.inflate(R.layout.gsdk_control_fragment_pstn, container, false);
        TextView title = (TextView) rootView.findViewById(R.id.enter_meeting_pstn_number);

        title.setText(MessageFormat.format(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_dialing), mobile));

        View wave1 = rootView.findViewById(R.id.pstn_wave_1);
        wave2 = rootView.findViewById(R.id.pstn_wave_2);
        wave3 = rootView.findViewById(R.id.pstn_wave_3);

        ImageView rotateView = (ImageView) rootView.findViewById(R.id.enter_meeting_pstn_img);

        Button cancelBtn = (Button) rootView.findViewById(R.id.btn_anim_cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ((PTZActivity) getActivity()).closeAudioAnim(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Consumes every touch so that taps do not reach the views underneath this overlay.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        animatorSet1 = initWaveAnimation(wave1);
        animatorSet2 = initWaveAnimation(wave2);
        animatorSet3 = initWaveAnimation(wave3);

        rotateAnimSet = initRotateAnimation(rotateView);

        wave1Runnable = new AnimationRunnable(animatorSet1);
        wave2Runnable = new AnimationRunnable(animatorSet2);
        wave3Runnable = new AnimationRunnable(animatorSet3);

        rotateRunnable = new AnimationRunnable(rotateAnimSet);
        // Posted on rootView so that onDestroyView can remove it. If the view is destroyed within
        // 500 ms, the event is never sent.
        rootView.postDelayed(mRunnable, 500 );

        return rootView;
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(new SDKCoreEvents.ShowAudioWait());
        }
    };

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();

        // Clearing first keeps repeated resumes from stacking a second copy of each loop.
        clearAnimation();

        // Start offsets are 100 ms for the shake and 200, 600 and 900 ms for the waves. Each then
        // repeats every 2000 ms, so the stagger holds.
        mHandler.postDelayed(rotateRunnable, 100);
        mHandler.postDelayed(wave1Runnable, 200);
        mHandler.postDelayed(wave2Runnable, 600);
        mHandler.postDelayed(wave3Runnable, 900);
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        clearAnimation();
        if (rootView != null) {
            rootView.removeCallbacks(mRunnable);
        }
    }

    /**
     * Grows the view from 0.3x to full size while fading it from opaque to invisible, all over the
     * same 1500 ms. That leaves a 500 ms pause inside each 2000 ms loop.
     */
    private AnimatorSet initWaveAnimation(View view) {
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator oaScaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.3f, 1.0f);
        oaScaleX.setDuration(1500);
        oaScaleX.setInterpolator(new DecelerateInterpolator(1.0f));

        ObjectAnimator oaScaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.3f, 1.0f);
        oaScaleY.setDuration(1500);
        oaScaleY.setInterpolator(new DecelerateInterpolator(1.0f));

        ObjectAnimator oa = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        oa.setDuration(1500);
        oa.setInterpolator(new DecelerateInterpolator(1.0f));

        animatorSet.play(oaScaleX).with(oaScaleY).with(oa);

        return animatorSet;
    }

    private AnimatorSet initRotateAnimation(View view) {
        AnimatorSet animatorSet = new AnimatorSet();

        // The icon swings between -10 and 20 degrees in 100 ms legs. A repeat count of 6 with
        // REVERSE gives 7 legs, about 700 ms, ending at 20 degrees. The next loop jumps back to
        // -10.
        ObjectAnimator oa = ObjectAnimator.ofFloat(view, "rotation", -10.0f, 20);
        oa.setRepeatMode(ValueAnimator.REVERSE);
        oa.setRepeatCount(6);
        oa.setDuration(100);

        animatorSet.play(oa);

        return animatorSet;
    }

    /**
     * Needs onCreateView to have built all four sets. It is called from both onResume and
     * onDestroyView.
     */
    private void clearAnimation() {
        mHandler.removeCallbacksAndMessages(null);
        animatorSet1.cancel();
        animatorSet2.cancel();
        animatorSet3.cancel();
        rotateAnimSet.cancel();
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

    /**
     * Plays its animator set and then re-posts itself, so it keeps looping until the Handler's
     * callbacks are removed.
     */
    private class AnimationRunnable implements Runnable {
        private AnimatorSet animatorSet = null;

        public AnimationRunnable(final AnimatorSet animSet) {
            this.animatorSet = animSet;
        }

        @Override
        public void run() {
            // Because the 2000 ms period is longer than the 1500 ms wave, each replay starts after
            // the previous run has ended.
            animatorSet.start();

            // 循环
            mHandler.postDelayed(this, 2000L);
        }
    }

}
