package com.sellelor.common.mvvm;

import android.app.Application;

import com.sellelor.common.mvvm.http.BaseRetrofitConfig;
import com.sellelor.common.mvvm.http.RetrofitConfig;

/**
 * Holds the application and the Retrofit config services are created with.
 */
public class GnetTool {
    private static Application application;
    private static RetrofitConfig retrofitConfig = new BaseRetrofitConfig() {
    };

    private GnetTool() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static RetrofitConfig getRetrofitConfig() {
        return retrofitConfig;
    }
}
