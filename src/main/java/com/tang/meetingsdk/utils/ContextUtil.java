package com.tang.meetingsdk.utils;

import android.content.Context;

import com.tang.meetingsdk.net.AVEngineCore;

/**
 * 会议 SDK 的应用 Context（引擎初始化时保存）。
 */
public class ContextUtil {
    public static Context getApplicationContext() {
        return AVEngineCore.getContext();
    }
}
