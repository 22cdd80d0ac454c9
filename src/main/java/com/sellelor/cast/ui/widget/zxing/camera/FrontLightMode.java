package com.sellelor.cast.ui.widget.zxing.camera;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Enumerates settings of the preference controlling the front light.
 */
public enum FrontLightMode {

    /**
     * Always on.
     * Front camera flash on
     */
    ON,
    /**
     * On only when ambient light is low.
     */
    AUTO,
    /**
     * Always off.
     * Front camera flash off
     */
    OFF;

    /**
     * Null maps to AUTO. Any other string must match a constant name exactly, or valueOf throws
     * IllegalArgumentException.
     */
    private static FrontLightMode parse(String modeString) {
        return modeString == null ? AUTO : valueOf(modeString);
    }

    public static FrontLightMode readPref(SharedPreferences sharedPrefs) {
        // A missing key reads as AUTO. Values are stored by constant name, so renaming a constant
        // breaks values already saved.
        return parse(sharedPrefs.getString("preferences_front_light_mode", AUTO.toString()));
    }

    /**
     * commit() writes synchronously on the calling thread, so the new mode is saved before this
     * returns.
     */
    public static void put(Context activity, FrontLightMode mode) {
        PreferenceManager.getDefaultSharedPreferences(activity)
                .edit()
                .putString("preferences_front_light_mode", mode.toString())
                .commit();
    }

}
