/*
 * Shows a progress dialog with a spinning image and one line of text. onCreate inflates the layout
 * and sets the default text, then onAttachedToWindow starts an endless rotation, and setText or
 * updateProgress change the text later. The constructor's context is kept so dismissSafely and
 * updateProgress can do nothing when it is an Activity that is finishing or destroyed.
 */
package com.sellelor.log.upload;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.sellelor.log.R;

public class FeedbackProgressDialog extends AppCompatDialog {
    private Context context;
    /**
     * Null until onCreate runs; setText allows for that, but updateProgress dereferences it
     * without a check.
     */
    private TextView progressView;

    public FeedbackProgressDialog(Context context) {
        this(context, R.style.GnetQsMarketDialog);
    }

    protected FeedbackProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Turns the loading image one full turn about its own centre every 1000 ms, without end, at
     * constant speed because of the linear interpolator. It relies on the layout set in onCreate,
     * which runs before the window is attached.
     */
    private void startAnimation() {
        ImageView ivLoading = (ImageView) findViewById(R.id.gnet_dialog_dp_loading);
        RotateAnimation animation = new RotateAnimation(0F, 360F,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000L);
        animation.setRepeatMode(Animation.RESTART);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        ivLoading.startAnimation(animation);
    }

    /**
     * Skips dismiss() when the context is an Activity that is finishing or destroyed; any other
     * context always dismisses.
     */
    public void dismissSafely() {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return;
            }
        }

        dismiss();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.log_layout_dialog_feedback_pkg);
        progressView = (TextView) findViewById(R.id.gnet_dialog_dp_loading_txt);
        progressView.setText(R.string.log_upload_pkg_txt_default);
        // The back action cancels the dialog, but taps outside it do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public void setText(CharSequence tips) {
        if (null != progressView) {
            progressView.setText(tips);
        }
    }

    /**
     * Call only after onCreate. The update is posted to the view's queue, so the text changes on
     * the UI thread; for progress 42, the value 42 fills the single format argument of
     * log_upload_pkg_txt.
     */
    public void updateProgress(final int progress) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return;
            }
        }

        progressView.post(new Runnable() {
            @Override
            public void run() {
                progressView.setText(
                        String.format(context.getString(R.string.log_upload_pkg_txt), progress));
            }
        });
    }
}
