package com.sellelor.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet behavior of the in-meeting panels (user list, chat): BottomSheetBehavior with the
 * direction the panel slides in from (slideModel 1 = from the top, 2 = from the bottom), one
 * sheet callback and expand/hide shortcuts.
 */
public class SheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /** 1 = slides in from the top, 2 = slides in from the bottom */
    private int slideModel = 2;

    private SheetCallback sheetCallback;

    public SheetBehavior() {
        super();
    }

    public SheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSlideModel() {
        return slideModel;
    }

    public void setSlideModel(int slideModel) {
        this.slideModel = slideModel;
    }

    /**
     * Replaces the callback set before.
     */
    public void setSheetCallback(SheetCallback callback) {
        if (sheetCallback != null) {
            removeBottomSheetCallback(sheetCallback);
        }
        sheetCallback = callback;
        if (callback != null) {
            addBottomSheetCallback(callback);
        }
    }

    public void expand() {
        setState(STATE_EXPANDED);
    }

    public void hidden() {
        setHideable(true);
        setState(STATE_HIDDEN);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> SheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof SheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with SheetBehavior");
        }
        return (SheetBehavior<V>) behavior;
    }

    public abstract static class SheetCallback extends BottomSheetCallback {
        @Override
        public abstract void onStateChanged(@NonNull View sheet, int newState);

        @Override
        public abstract void onSlide(@NonNull View sheet, float slideOffset);
    }
}
