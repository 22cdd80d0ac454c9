/*
 * Shows a clock-style busy indicator. Each constructor inflates a layout holding hour and minute
 * hand images and loads one animation for each hand. startAnim runs both animations together and
 * stopAnim clears both. The animations are ready once construction finishes, so startAnim can be
 * called at any point after that.
 */
package com.sellelor.confchat.activity.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sellelor.confchat.App;
import com.sellelor.confchat.R;

public class ChatClockProgressBar extends FrameLayout {

    private Context context;

    private ImageView hourIV;
    private ImageView minuteIV;

    private Animation hourAnim;
    private Animation minuteAnim;

    public ChatClockProgressBar(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and the
        // findViewById calls below can reach the hand images.
        LayoutInflater.from(context).inflate(R.layout.clock_progress_bar, this, true);
        hourIV = (ImageView) findViewById(R.id.hour_hand_iv);
        minuteIV = (ImageView) findViewById(R.id.minute_hand_iv);

        initAnim();
    }

    private void initAnim() {
        hourAnim = AnimationUtils.loadAnimation(App.getAppContext(), R.anim.hour_anim);
        minuteAnim = AnimationUtils.loadAnimation(App.getAppContext(), R.anim.minute_anim);
        // One linear interpolator is shared by both animations, so each hand turns at a constant
        // speed instead of easing in and out.
        LinearInterpolator lin = new LinearInterpolator();
        hourAnim.setInterpolator(lin);
        minuteAnim.setInterpolator(lin);
    }

    public void startAnim() {
        if (hourAnim != null && minuteAnim != null) {
            hourIV.startAnimation(hourAnim);
            minuteIV.startAnimation(minuteAnim);
        }
    }

    public void stopAnim() {
        hourIV.clearAnimation();
        minuteIV.clearAnimation();
    }

    public ChatClockProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ChatClockProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }
}
