package com.ZalneTia.LogCatAdapter.LogService;

import android.content.ContextWrapper;
import android.util.Log;

import com.ZalneTia.LogCatAdapter.ILogCatImpl;

/** Service mode: lines go to logcat only, where the log collector reads them. */
public class CLogService implements ILogCatImpl {
    @Override
    public boolean init(ContextWrapper ctx, String outDir) {
        return true;
    }

    @Override
    public void unInit() {
    }

    @Override
    public void v(String TAG, String str) {
        Log.v(TAG, str);
    }

    @Override
    public void d(String TAG, String str) {
        Log.d(TAG, str);
    }

    @Override
    public void i(String TAG, String str) {
        Log.i(TAG, str);
    }

    @Override
    public void w(String TAG, String str) {
        Log.w(TAG, str);
    }

    @Override
    public void e(String TAG, String str) {
        Log.e(TAG, str);
    }
}
