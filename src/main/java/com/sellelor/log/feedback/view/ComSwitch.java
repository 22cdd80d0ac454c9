/*
 * Switch whose clicks can be vetoed: performClick asks an optional listener first, and if it
 * answers true the click counts as handled without toggling, so the checked state stays as it was.
 */
package com.sellelor.log.feedback.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

/**
 * 可拦截点击事件的开关
 */
public class ComSwitch extends Switch {
    public ComSwitch(Context context) {
        super(context);
    }

    public ComSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Receives the switch itself; returning true swallows the click.
     */
    public interface OnInterceptListener{
        boolean intercept(View clickView);
    }

    private OnInterceptListener interceptListener;

    public void setInterceptListener(OnInterceptListener interceptListener){
        this.interceptListener = interceptListener;
    }

    @Override
    public boolean performClick() {
        //拦截点击事件,让开关状态保持不变
        if (interceptListener != null && interceptListener.intercept(this)){
            return true;
        }else{
            // With no listener set, or when it answers false, the normal Switch click runs,
            // toggling the state and notifying listeners.
            return super.performClick();
        }
    }
}
