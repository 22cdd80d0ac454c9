/*
 * Iterable cookie store supporting bulk addition and removal of all entries.
 */
package com.sellelor.network.cookie.cache;

import java.util.Collection;

import okhttp3.Cookie;

/**
 * 保存cookie到缓存
 *
 */
public interface CookieCache extends Iterable<Cookie> {
    void addAll(Collection<Cookie> cookies);

    void clear();
}
