package com.sellelor.confchat;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The chat module's view of the running application, for widgets that need a context outside of
 * their own.
 */
public final class App {

    public static Context getAppContext() {
        return Utils.getApp();
    }

    public static Context getContext() {
        return Utils.getApp();
    }
}
