package com.sellelor.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import skin.SkinManager;

/**
 * Resource lookups; colours and drawables come through the skin of a skin-supporting context.
 */
public class ResUtils {
    private ResUtils() {
    }

    public static int getColor(Context context, int resId) {
        return SkinManager.INSTANCE.getSkinColor(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return SkinManager.INSTANCE.getSkinDrawable(context, resId);
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
