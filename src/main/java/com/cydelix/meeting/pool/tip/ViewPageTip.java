/*
 * A hint overlay that inflates its layout into itself. When show() is called, it pulses a circle
 * and bobs an arrow up and down in a loop. The first touch cancels the circle's X-scale animator
 * and removes the overlay from its parent. The child views and animators are created in show(), so
 * hide() and the touch listener only exist after show() has run.
 */
package com.cydelix.meeting.pool.tip;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelor.common.utils.DensityUtils;
import com.cydelix.tangmeeting.R;

public class ViewPageTip extends ConstraintLayout {
    private Context mContext;
    private AnimatorSet animatorSet;
    private CircleView circleView;
    private ImageView arrowView;

    public ViewPageTip(Context context) {
        super(context);
        init(context);
    }

    public ViewPageTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflating with this as the root attaches the layout's children directly to this view.
        LayoutInflater.from(context).inflate(R.layout.gnet_layout_view_page_tip, this);
    }

    /**
     * The null check covers an overlay that has already been removed, so a second touch does not
     * cast a null parent.
     */
    private void hide() {
        setVisibility(GONE);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
        // The children are looked up here rather than in init, and they must exist in the inflated
        // layout or the animators target null.
        circleView = findViewById(R.id.gnet_view_page_tip_2);
        arrowView = findViewById(R.id.gnet_view_page_tip_arrow);
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(circleView, "scaleX", 1.0f, 0.6f);
        animatorScaleX.setDuration(500);
        animatorScaleX.setRepeatMode(ValueAnimator.REVERSE);
        // A repeat count of -1 repeats without end. With REVERSE, each cycle runs 1.0 to 0.6 and
        // back, taking 1000 ms in total.
        animatorScaleX.setRepeatCount(-1);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(circleView, "scaleY", 1.0f, 0.6f);
        animatorScaleY.setDuration(500);
        animatorScaleY.setRepeatMode(ValueAnimator.REVERSE);
        animatorScaleY.setRepeatCount(-1);
        // A negative translationY moves the arrow up, by 24 dp converted to pixels for the screen
        // density.
        ObjectAnimator animatorArrow = ObjectAnimator.ofFloat(arrowView, "translationY", 0.0f, DensityUtils.dp2px(mContext, -24.0f));
        animatorArrow.setDuration(500);
        animatorArrow.setRepeatMode(ValueAnimator.REVERSE);
        animatorArrow.setRepeatCount(-1);
        animatorSet = new AnimatorSet();
        // playTogether starts all three animators at once, so the pulse and the arrow stay in step
        // because they share the same 500 ms duration.
        animatorSet.playTogether(animatorScaleX, animatorScaleY, animatorArrow);
        animatorSet.start();
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (animatorScaleX != null) {
                    animatorScaleX.cancel();
                }
                hide();
                // Returning false means the listener does not consume the touch, so the view's own
                // touch handling still receives the event.
                return false;
            }
        });
    }
}
