/*
 * A RecyclerView that joins the skin library's SkinSupportable contract. It uses a
 * SkinCompatBackgroundHelper created in the constructor. setBackgroundResource passes each
 * resource id to the helper. applySkin then has the helper apply the background again, and
 * isSkinSupportable leaves the decision to SkinManager for this view's context.
 */
package com.sellelor.skin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import skin.SkinManager;
import skin.SkinSupportable;
import skin.support.widget.SkinCompatBackgroundHelper;

/**
 * A RecyclerView that passes its background resource to SkinCompatBackgroundHelper so applySkin can
 * apply it again for the current skin.
 */
public class SkinCompactRecyclerView extends RecyclerView implements SkinSupportable {

    private SkinCompatBackgroundHelper mSkinCompatBackgroundHelper;


    public SkinCompactRecyclerView(Context context) {
        this(context, null);
    }

    public SkinCompactRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompactRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper is built after super and given the same attrs and default style that the view
        // was created with.
        mSkinCompatBackgroundHelper = new SkinCompatBackgroundHelper(this);
        mSkinCompatBackgroundHelper.init(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        // The null check keeps applySkin a no-op if the helper has not been assigned.
        if (mSkinCompatBackgroundHelper != null) {
            mSkinCompatBackgroundHelper.applySkin();
        }
    }

    @Override
    public boolean isSkinSupportable() {
        return SkinManager.INSTANCE.isSupportable(getContext());
    }

    @Override
    public void setBackgroundResource(int resid) {
        // super runs first so the background shows at once; the helper then keeps resid for the
        // next applySkin.
        super.setBackgroundResource(resid);
        if (mSkinCompatBackgroundHelper != null) {
            mSkinCompatBackgroundHelper.setBackgroundResId(resid);
        }
    }
}
