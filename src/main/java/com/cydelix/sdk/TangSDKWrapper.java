package com.cydelix.sdk;

import android.content.Context;

import com.cydelix.tang.network.NetworkUtils;
import com.tang.meetingsdk.net.AVEngineCore;

/**
 * SDK 运行环境：加载会议引擎库，保存应用 Context，并在初始化引擎时启动网络监听
 */
public class TangSDKWrapper {

    static {
        // 会议引擎：TangService、NetworkUtils 等类的 native 方法在此库中
        System.loadLibrary("meetingsdk");
    }

    private static volatile TangSDKWrapper instance;
    private Context context;
    private boolean networkInited;

    public static TangSDKWrapper getInstance() {
        if (instance == null) {
            synchronized (TangSDKWrapper.class) {
                if (instance == null) {
                    instance = new TangSDKWrapper();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        // the AV engine (devices, cameras) keeps the application context too
        new AVEngineCore(this.context);
    }

    public Context getContext() {
        return context;
    }

    /**
     * 注册网络变化监听，只做一次
     */
    public void initNetwork() {
        if (!networkInited && context != null) {
            networkInited = NetworkUtils.getInstance().initialize(context) == 0;
        }
    }
}
