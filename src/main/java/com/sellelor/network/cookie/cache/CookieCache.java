package com.sellelor.network.cookie.cache;

import java.util.Collection;

import lh.l_2;

/**
 * 保存cookie到缓存
 *
 */
public interface CookieCache extends Iterable<l_2> {
    /**
     * Only bulk add, clear and iteration are offered. There is no single-cookie removal.
     */
    void addAll(Collection<l_2> cookies);

    void clear();
}
