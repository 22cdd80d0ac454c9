package com.sellelor.common.popup.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

/** Shows and hides the soft keyboard for a view. */
public class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void showSoftInput(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The field takes focus and input but never opens the soft keyboard. */
    public static void disableSoftInputMethod(EditText editText) {
        editText.setShowSoftInputOnFocus(false);
    }

    /** Told the keyboard height (0 when it closes) whenever it changes. */
    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    private static final Map<View, ViewTreeObserver.OnGlobalLayoutListener> LAYOUT_LISTENERS = new HashMap<>();

    /**
     * Watches the window's layout for keyboard height changes on behalf of popupView; undo with
     * removeLayoutChangeListener(decorView, popupView).
     */
    public static void registerSoftInputChangedListener(Window window, View popupView, OnSoftInputChangedListener listener) {
        if (window == null || popupView == null || listener == null) return;
        final View decorView = window.getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private int lastHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int height = Math.max(0, decorView.getRootView().getHeight() - rect.bottom);
                if (height != lastHeight) {
                    lastHeight = height;
                    listener.onSoftInputChanged(height);
                }
            }
        };
        removeLayoutChangeListener(decorView, popupView);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        LAYOUT_LISTENERS.put(popupView, layoutListener);
    }

    public static void removeLayoutChangeListener(View decorView, View popupView) {
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = LAYOUT_LISTENERS.remove(popupView);
        if (decorView != null && layoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }
}
