/*
 * OkHttp CookieJar that also lets callers drop every stored cookie through clear().
 */
package com.sellelor.network.cookie;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 保存cookie
 *
 */
public interface ClearableCookieJar extends CookieJar {

    void clear();

    @Override
    List<Cookie> loadForRequest(HttpUrl url);

    @Override
    void saveFromResponse(HttpUrl url, List<Cookie> cookies);
}
