/*
 * Shows and hides a panel over a dimming mask with 300 ms animations: the mask fades while the
 * panel slides along Y. setMaskView must be called first, since it builds the fade animators that
 * showPanel and hidePanel start. setPanelView then waits for the panel's next layout to learn its
 * height, and shows the panel; it is shown again each time the fragment is unhidden. The slide
 * animators are built on the first show or hide from the sizes measured then, and are reused after
 * that. A mask click hides the panel, and the shared animating flag blocks more clicks until the
 * slide-out ends.
 */
package app.panel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

public class PanelFragment extends Fragment {
    private View panelView;
    private View maskView;
    private int panelHeight;
    private ObjectAnimator alphaInAnimator, slideOutAnimator, slideInAnimator, alphaOutAnimator;
    private boolean animating = false;


    /**
     * Chooses the slide path: PANEL_BOTTOM enters from below, PANEL_MIDDLE from above.
     */
    private int panelState = PANEL_BOTTOM;//默认值
    // 常量定义
    public static final int PANEL_BOTTOM = 1;    // 底部模式
    public static final int PANEL_MIDDLE = 2;    // 中间浮窗模式

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            showPanel();
        }
        super.onHiddenChanged(hidden);
    }

    private void initTranslationAnimators() {
        // 根据当前模式计算起始偏移量
        int startY;
        switch (panelState) {
            case PANEL_MIDDLE:                 // 中间模式：从上方移入
                // Example: a mask 1800 high and a panel 600 high give -(900 + 300) = -1200, so the
                // panel starts 1200 pixels higher.
                startY = -(maskView.getHeight()/2 + panelHeight/2);
                break;
            case PANEL_BOTTOM:  // 底部模式：从屏幕外移入
                // Starts one panel height below its resting place.
                startY = panelHeight;
                break;
            default:
                startY = 0;
        }

        // 动画起始和终止位置
        float from = startY;
        float to = 0;

        slideInAnimator = ObjectAnimator.ofFloat(panelView, "translationY", from, to);
        slideInAnimator.setDuration(300);
        slideInAnimator.setInterpolator(new DecelerateInterpolator());

        // Plays the same path backwards; its end listener clears animating and calls
        // onSlideOutEnd.
        slideOutAnimator = ObjectAnimator.ofFloat(panelView, "translationY", to, from);
        slideOutAnimator.setDuration(300);
        slideOutAnimator.setInterpolator(new DecelerateInterpolator());
        slideOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animating = false;
                onSlideOutEnd();
            }
        });
    }

    /**
     * Hook for subclasses, called after each slide-out finishes; empty here.
     */
    public void onSlideOutEnd() {

    }

    private void initAlphaAnimators() {
        alphaInAnimator = ObjectAnimator.ofFloat(maskView, "alpha", 0f, 1f);
        alphaInAnimator.setDuration(300);
        alphaInAnimator.setInterpolator(new DecelerateInterpolator());

        alphaOutAnimator = ObjectAnimator.ofFloat(maskView, "alpha", 1f, 0f);
        alphaOutAnimator.setDuration(300);
        alphaOutAnimator.setInterpolator(new DecelerateInterpolator());
    }

    public void setPanelView(View panelView) {
        this.panelView = panelView;
        panelView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once, so the height is read and the panel shown only after the first
                // layout.
                PanelFragment.this.panelView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                panelHeight = PanelFragment.this.panelView.getHeight();
                showPanel();
            }
        });
    }

    public void setMaskView(View maskView){
        this.maskView = maskView;
        if(maskView == null) return;
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks while a hide is running; the flag clears when the slide-out ends.
                if (animating) return;
                animating = true;
                hidePanel();
            }
        });
        maskView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves touches unconsumed, so the click listener still fires.
                return false;
            }
        });
        initAlphaAnimators();
    }

    public void hidePanel() {
        alphaOutAnimator.start();
        if(slideOutAnimator == null) {
            initTranslationAnimators();
        }
        slideOutAnimator.start();
    }

    public void showPanel() {
        alphaInAnimator.start();
        if(slideInAnimator == null) {
            initTranslationAnimators();
        }
        slideInAnimator.start();
    }


}
