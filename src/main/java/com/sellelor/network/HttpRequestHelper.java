/*
 * Produces a Retrofit-created service proxy of type T. Builder collects a Config, base URL,
 * service interface class and optional ConverterAdapter. build() hands them to the private
 * constructor, which assembles Retrofit with the RxJava call adapter, the client from okHttpClient
 * and one converter factory chosen by the adapter's type, then creates the service. Logging,
 * retry, URL-parameter and user-agent interceptors and a persistent cookie jar are attached only
 * when the Config is non-null.
 */
package com.sellelor.network;

import com.sellelor.network.converter.gson.GsonConverterFactory;
import com.sellelor.network.converter.string.ToStringConverterFactory;
import com.sellelor.network.cookie.PersistentCookieJar;
import com.sellelor.network.cookie.cache.SetCookieCache;
import com.sellelor.network.cookie.persistence.GnetSharedPrefsCookiePersistor;
import com.sellelor.network.interceptor.LoggingInterceptor;
import com.sellelor.network.interceptor.RetryInterceptor;
import com.sellelor.network.interceptor.URLParaInterceptor;
import com.sellelor.network.interceptor.UserAgentInterceptor;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import lh.x_2;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class HttpRequestHelper<T> {
    private Config config;
    private T serviceClass;
    public static final int RETROFIT_VERSION = 2;

    private HttpRequestHelper() {

    }

    private HttpRequestHelper(Config config) {
        this.config = config;
    }

    /**
     * Retrofit rejects a null or malformed baseUrl and requires serviceClass to be an interface,
     * so a missing Builder value fails here inside build().
     */
    private HttpRequestHelper(Config config, String baseUrl, Class<T> serviceClass, ConverterAdapter converterAdapter) {
        this.config = config;

        Retrofit.Builder retrofit_builder = new Retrofit.Builder();
        retrofit_builder.baseUrl(baseUrl).addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient(config));

        //adapter不为空，则说明用户自定义了Converter，否则使用默认的Converter
        if (converterAdapter != null) {
            // Exactly one converter factory is added. TYPE_JOIN_CONF_GSON routes every response
            // body through the adapter's convert method. TYPE_STRING ignores convert and yields
            // the body as text.
            if (converterAdapter.getConverterType() == ConverterAdapter.TYPE_JOIN_CONF_GSON) {
                //加入会议时使用的Gson工厂
                retrofit_builder.addConverterFactory(GsonConverterFactory.create(new Gson(), converterAdapter));
            } else if (converterAdapter.getConverterType() == ConverterAdapter.TYPE_STRING) {
                retrofit_builder.addConverterFactory(ToStringConverterFactory.create());
            } else {
                // TYPE_DEFAULT and any unrecognised type value behave exactly like passing no
                // adapter.
                retrofit_builder.addConverterFactory(GsonConverterFactory.create());
            }
        } else {
            retrofit_builder.addConverterFactory(GsonConverterFactory.create());
        }

        // The proxy is created once per helper, and getService returns this same instance each
        // time.
        this.serviceClass = retrofit_builder.build().create(serviceClass);
    }

    /**
     * With a null config only the settings on the last builder line are applied, with no
     * interceptors or cookie jar. Interceptors are added in the order shown.
     */
    private x_2 okHttpClient(Config config) {
        x_2.a_2 okBuilder = new x_2.a_2();

        if (config != null) {
            // BODY level logs full request and response bodies through the Config's logger.
            LoggingInterceptor log_interceptor = new LoggingInterceptor(config.getLogger());
            log_interceptor.setLevel(LoggingInterceptor.Level.BODY);
            // Cookies are kept in a SetCookieCache and handed to a persistor built from the
            // Config's Context.
            PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new GnetSharedPrefsCookiePersistor(
                    config.getContext()));

            okBuilder.a(log_interceptor).a(new RetryInterceptor())
                    .a(new URLParaInterceptor(config.getAppKey())).a(new UserAgentInterceptor(config.getAppVersion()))
                    .f(cookieJar);
        }

        // These calls run whether or not config is null.
        okBuilder.P(2, TimeUnit.MINUTES).e(5, TimeUnit.SECONDS).S(2, TimeUnit.MINUTES);

        x_2 client = okBuilder.c();
        return client;
    }

    public Config getConfig() {
        return config;
    }

    public T getService() {
        return serviceClass;
    }
    /**
     *
     * 构造器
     *
     */
    public final static class Builder<T> {
        /**
         * Every Builder field stays null until its setter is called, and build() passes the values
         * on unchecked.
         */
        private Config config;

        private String baseUrl;

        private Class<T> serviceClass;

        private ConverterAdapter adapter;
        /**
         *
         * 服务端给定地址
         *
         * @param baseUrl baseUrl
         *
         * @return HttpRequestHelper.Builder
         */
        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }
        /**
         *
         * 获得HttpRequestHelper
         *
         * @return HttpRequestHelper
         */
        public HttpRequestHelper<T> build() {
            // Each call assembles a new Retrofit and client, so repeated builds share nothing.
            return new HttpRequestHelper<T>(config, baseUrl, serviceClass, adapter);
        }
        /**
         *
         * 配置对象
         *
         * @param config
         *         config
         *
         * @return HttpRequestHelper.Builder
         */
        public Builder config(Config config) {
            this.config = config;
            return this;
        }
        /**
         *
         * 业务对象
         *
         * @param serviceClass
         *         class for inner biz
         *
         * @return HttpRequestHelper.Builder
         */
        public Builder sericeClass(Class<T> serviceClass) {
            this.serviceClass = serviceClass;
            return this;
        }

        /**
         * 用于配置自定义的Converter适配器，例如加入会议时使用
         *
         * @param adapter
         *        自定义的Converter适配器
         * @return HttpRequestHelper.Builder
         */
        public Builder setConverterAdapter(ConverterAdapter adapter) {
            // Leaving this null keeps the default Gson converter.
            this.adapter = adapter;
            return this;
        }

    }

}
