/*
 * Shows a short toast-like message in a PopupWindow, with an optional icon or a spinning loading
 * indicator. The builder-style setters only store settings, and show() or cancel() post SHOW and
 * HIDE messages to a handler on the main looper, so the window is always built and dismissed on
 * the UI thread. realShow builds a fresh window from the stored settings each time. A positive
 * duration schedules an automatic hide, and zero or a negative value leaves the window up until
 * cancel() is called.
 */
package com.sellelor.common.alert;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sellelor.common.R;

public class FakeToast {
    /**
     * Message codes that mainHandler turns into realShow and realHide calls.
     */
    private final int SHOW = 1;
    private final int HIDE = 2;

    private Context context;
    private PopupWindow popupWindow;
    private int icon;
    private CharSequence message;
    /**
     * Time in milliseconds before the automatic hide, so the default is one second.
     */
    private long duration = 1000;
    private int gravity = Gravity.CENTER;
    private int offsetX = 0;
    private int offsetY = 0;
    private boolean enableLoading = false;
    /**
     * Bound to the main looper, so show() and cancel() may be called from any thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW: {
                    realShow();
                    break;
                }
                case HIDE: {
                    realHide();
                    break;
                }
            }
        }
    };

    public FakeToast(Context context) {
        this.context = context;
    }

    public FakeToast message(CharSequence message) {
        this.message = message;
        return this;
    }

    public FakeToast duration(long duration) {
        this.duration = duration;
        return this;
    }

    public FakeToast icon(int resId) {
        this.icon = resId;
        return this;
    }

    public FakeToast gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public FakeToast offsetX(int offset) {
        this.offsetX = offset;
        return this;
    }

    public FakeToast offsetY(int offset) {
        this.offsetY = offset;
        return this;
    }

    public FakeToast enableLoading() {
        enableLoading = true;
        return this;
    }

    public boolean isShowing() {
        boolean isShowing = false;
        if (popupWindow != null) {
            isShowing = popupWindow.isShowing();
        }

        return isShowing;
    }

    /**
     * The delayed hide clears any HIDE already queued before sending its own, so at most one hide
     * is pending when it fires.
     */
    public void show() {
        mainHandler.sendEmptyMessage(SHOW);
        if (duration > 0) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mainHandler.removeMessages(HIDE);
                    mainHandler.sendEmptyMessage(HIDE);
                }
            }, duration);
        }
    }

    /**
     * Clears any queued HIDE so the dismissal is queued only once.
     */
    public void cancel() {
        mainHandler.removeMessages(HIDE);
        mainHandler.sendEmptyMessage(HIDE);
    }

    /**
     * Changes the text of the window already shown without rebuilding it, and does nothing before
     * the first realShow.
     */
    public void updateMessage(CharSequence message) {
        if (popupWindow != null) {
            TextView textView = (TextView) popupWindow.getContentView().findViewById(R.id.gnet_alert_text);
            textView.setText(message);
        }
    }

    /**
     * Dismisses any earlier window first, so one instance never has two popups on screen at once.
     */
    private void realShow() {
        realHide();
        popupWindow = new PopupWindow();
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);

        View contentView = LayoutInflater.from(context).inflate(R.layout.gnet_layout_alert, null);
        ImageView loadingIcon = (ImageView) contentView.findViewById(R.id.gnet_alert_icon_loading);
        ImageView commonIcon = (ImageView) contentView.findViewById(R.id.gnet_alert_icon_common);
        TextView textView = (TextView) contentView.findViewById(R.id.gnet_alert_text);

        // An icon of 0 or below means no icon was set, and the common icon is then hidden.
        commonIcon.setImageResource(icon);
        textView.setText(message);

        if (icon <= 0) {
            commonIcon.setVisibility(View.GONE);
        }

        if (enableLoading) {
            // Spins the loading icon about its own centre, one full turn per second, with no end
            // and at a constant speed.
            RotateAnimation rotateAnim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnim.setDuration(1000);
            rotateAnim.setRepeatCount(Animation.INFINITE);
            rotateAnim.setInterpolator(new LinearInterpolator());
            rotateAnim.setFillAfter(true);
            loadingIcon.setAnimation(rotateAnim);
            loadingIcon.setVisibility(View.VISIBLE);
            commonIcon.setVisibility(View.GONE);
        } else {
            loadingIcon.setVisibility(View.GONE);
            commonIcon.setVisibility(icon > 0 ? View.VISIBLE : View.GONE);
        }

        popupWindow.setContentView(contentView);
        // The content is set before this check, but the window is shown only while the owning
        // Activity is still alive. A non-Activity context skips the check.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return;
            }
        }

        popupWindow.showAtLocation(contentView, gravity, offsetX, offsetY);
    }

    private void realHide() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
