/*
 * Shows a toast-like popup with an optional icon, text and position. Chained setters only store
 * settings in fields; show() queues a SHOW message on a main-looper Handler, which builds a fresh
 * PopupWindow from a layout and displays it, and it schedules cancel() after duration. cancel()
 * drops queued HIDE messages and queues one new HIDE, which dismisses the current popup. Settings
 * are read only when SHOW is handled, so setters called before that still take effect.
 */
package com.sellelor.log.feedback.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sellelor.log.R;

/**
 * 定制化的toast
 * 可以显示icon和自定义位置和显示内容
 */
@SuppressWarnings({"unused", "UnusedReturnValue", "UnnecessaryDefault", "WeakerAccess"})
public class FakeToast {
    private final int SHOW = 1;
    private final int HIDE = 2;
    private Context context;
    //显示的消息
    private CharSequence message;
    //消息前面显示的icon
    private int icon;
    //显示时长
    private long duration = 1000;
    //显示的部位
    private int gravity = Gravity.CENTER;
    private int offsetX = 0;
    private int offsetY = 0;
    private PopupWindow popupWindow;

    public FakeToast(Context context) {
        this.context = context;
    }

    @SuppressLint("HandlerLeak")
    private Handler mainHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case SHOW:
                    realShow();
                    break;
                case HIDE:
                    realHide();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 显示
     */
    public void show() {
        mainHandler.sendEmptyMessage(SHOW);
        if (duration > 0){
            // Each call posts its own timer Runnable, and later calls do not remove earlier ones.
            mainHandler.postDelayed(this::cancel, duration);
        }
    }

    /**
     * 隐藏
     */
    public void cancel(){
        // Clearing queued HIDE messages first leaves exactly one HIDE pending, however often
        // cancel() is called.
        mainHandler.removeMessages(HIDE);
        mainHandler.sendEmptyMessage(HIDE);
    }

    /**
     * 设置显示的内容
     *
     * @param message 显示的内容
     * @return this : 为了链式调用
     */
    public FakeToast message(CharSequence message) {
        this.message = message;
        return this;
    }

    /**
     * 设置消息前面的Icon
     *
     * @param icon drawable资源id
     * @return this : 为了链式调用
     */
    public FakeToast icon(int icon) {
        this.icon = icon;
        return this;
    }

    /**
     * 设置toast显示的时长
     * @param duration 时长
     */
    public FakeToast duration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * 设置toast显示的方向
     *
     * @param gravity 默认为Gravity.CENTER
     * @return this
     */
    public FakeToast gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * 设置横向的偏移量
     *
     * @param offsetX 偏移量
     * @return this
     */
    public FakeToast offsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    /**
     * 设置纵向的偏移量
     *
     * @param offsetY 偏移量
     * @return this
     */
    public FakeToast offsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    private void realShow() {
        // Dismisses any previous popup so a repeated show replaces it rather than stacking a
        // second one.
        realHide();
        popupWindow = new PopupWindow();
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);

        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.log_feedback_result_tip, null);
        ImageView imageView = contentView.findViewById(R.id.tip_iv);
        TextView textView = contentView.findViewById(R.id.tip_content);
        imageView.setImageResource(this.icon);
        textView.setText(this.message);
        // An icon id of 0 or less hides the image, leaving a text-only popup.
        if (this.icon <= 0){
            imageView.setVisibility(View.GONE);
        }

        popupWindow.setContentView(contentView);
        // Shows when the context is not an Activity, or is one that is neither finishing nor
        // destroyed; otherwise the popup is built but never displayed.
        if (!(context instanceof Activity) || !(((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            popupWindow.showAtLocation(contentView, gravity, offsetX, offsetY);
        }
    }

    /**
     * 隐藏popupWindow
     */
    private void realHide(){
        if (popupWindow != null){
            popupWindow.dismiss();
        }
    }

    /**
     * 是否正在展示的标志
     *
     * @return true: 显示中，false: 未显示
     */
    public boolean isShowing() {
        // False before the first show and after dismissal.
        return popupWindow != null && popupWindow.isShowing();
    }
}
