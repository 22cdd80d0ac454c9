package com.sellelor.common.popup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup laid over the activity's topmost window: show() adds it to the decor view (creating its content
 * the first time), dismiss() removes it. Touches outside the content and the back key dismiss it
 * when the popup info allows.
 */
public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    private boolean isCreated = false;
    private boolean isShow = false;
    private boolean keyboardWasOpen = false;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** The window the popup shows in: the topmost of its activity's (see topWindow). */
    public final Host dialog = new Host();

    public class Host {
        public android.view.Window getWindow() {
            Activity activity = findActivity(getContext());
            return activity == null ? null : topWindow(activity);
        }
    }

    /** A dialog fragment showing over the activity covers its window: the popup goes on the dialog's. */
    private static android.view.Window topWindow(Activity activity) {
        android.view.Window window = activity.getWindow();
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                android.app.Dialog shown = f instanceof androidx.fragment.app.DialogFragment ? ((androidx.fragment.app.DialogFragment) f).getDialog() : null;
                if (shown != null && shown.isShowing()) {
                    window = shown.getWindow();
                }
            }
        }
        return window;
    }

    /** Layout of the popup's own content, inflated into its container. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the content; subclasses find their views after calling super. */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void doAfterShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** The view holding the content; touches outside it count as outside the popup. */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    public BasePopupView show() {
        if (isShow) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return this;
        }
        if (!isCreated) {
            isCreated = true;
            initPopupContent();
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        beforeShow();
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
        ViewGroup decor = (ViewGroup) dialog.getWindow().getDecorView();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        isShow = true;
        if (popupInfo.isDismissOnKeyboard) {
            keyboardWasOpen = false;
            com.sellelor.common.popup.util.KeyboardUtils.registerSoftInputChangedListener(dialog.getWindow(), this, height -> {
                if (height > 0) {
                    keyboardWasOpen = true;
                } else if (keyboardWasOpen) {
                    keyboardWasOpen = false;
                    dismiss();
                }
            });
        }
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        doAfterShow();
        return this;
    }

    /**
     * Takes the focus so the back key reaches this popup; when the popup info asks for it, the
     * first text field of the content gets the focus and the soft keyboard opens on it.
     */
    protected void focusAndProcessBackPress() {
        setFocusableInTouchMode(true);
        requestFocus();
        if (popupInfo == null || !popupInfo.autoFocusEditText) {
            return;
        }
        android.widget.EditText editText = findFirstEditText(this);
        if (editText != null) {
            editText.requestFocus();
            if (popupInfo.autoOpenSoftInput) {
                com.sellelor.common.popup.util.KeyboardUtils.showSoftInput(editText);
            }
        }
    }

    private static android.widget.EditText findFirstEditText(View view) {
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void dismiss() {
        if (!isShow) {
            return;
        }
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        isShow = false;
        if (popupInfo.isDismissOnKeyboard) {
            com.sellelor.common.popup.util.KeyboardUtils.removeLayoutChangeListener(getRootView(), this);
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (dismissWithRunnable != null) {
            // the action runs once the dismiss animation is over (after the click that dismissed)
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(dismissWithRunnable, getAnimationDuration());
            dismissWithRunnable = null;
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (dismissWithRunnable != null) {
            Runnable runnable = dismissWithRunnable;
            dismissWithRunnable = null;
            runnable.run();
        }
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
        }
    }

    private Runnable dismissWithRunnable;

    /**
     * Dismisses the popup and then runs the given action. Set before the popup shows, the action
     * runs when it is dismissed later.
     */
    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    /** Dismisses the popup after delay milliseconds. */
    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }

    /**
     * Dismisses the popup if it is showing; does nothing otherwise.
     */
    public void smartDismiss() {
        dismiss();
    }

    /**
     * Length of the show and dismiss animation, in milliseconds.
     */
    public int getAnimationDuration() {
        return ANIMATION_DURATION;
    }

    private static final int ANIMATION_DURATION = 300;

    public boolean isShow() {
        return isShow;
    }

    public boolean isDismiss() {
        return !isShow;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isOutsideContent(event)) {
            if (popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
            if (popupInfo.isClickThrough) {
                return false;
            }
        }
        return !popupInfo.isClickThrough || !isOutsideContent(event);
    }

    private boolean isOutsideContent(MotionEvent event) {
        View content = getPopupContentView();
        if (content == null) {
            return true;
        }
        Rect rect = new Rect();
        content.getHitRect(rect);
        return !rect.contains((int) event.getX(), (int) event.getY());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isShow) {
            boolean handled = popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this);
            if (!handled && popupInfo.isDismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
