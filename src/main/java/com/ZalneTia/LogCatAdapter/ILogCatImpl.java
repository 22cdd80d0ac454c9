package com.ZalneTia.LogCatAdapter;

import android.content.ContextWrapper;

/** Where CLogCatAdapter's log lines go. */
public interface ILogCatImpl {
    boolean init(ContextWrapper ctx, String outDir);

    void unInit();

    void v(String TAG, String str);

    void d(String TAG, String str);

    void i(String TAG, String str);

    void w(String TAG, String str);

    void e(String TAG, String str);
}
