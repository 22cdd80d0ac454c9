/*
 * A Switch whose clicks can be vetoed. performClick asks the optional InterceptListener first. If
 * the listener returns true, the click is reported as handled without calling super, so the
 * checked state does not toggle and no click listener runs.
 */
package com.sellelor.settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

public class ComSwitch extends Switch {

    private InterceptListener interceptListener;

    public ComSwitch(Context context) {
        super(context);
    }

    public ComSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean performClick() {
        // With no listener set, clicks behave as on a plain Switch.
        if (interceptListener != null) {
            boolean intercept = interceptListener.intercept(this);
            if (intercept) {
                return true;
            }
        }

        return super.performClick();
    }

    public InterceptListener getInterceptListener() {
        return interceptListener;
    }

    public void setInterceptListener(InterceptListener listener) {
        this.interceptListener = listener;
    }

    public interface InterceptListener {
        boolean intercept(View v);
    }
}
