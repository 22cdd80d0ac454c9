/*
 * Durable storage contract for cookies: load every saved cookie, save or remove a given
 * collection, or clear everything.
 */
package com.sellelor.network.cookie.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 *
 * Interface for the cookie persistence
 */
public interface CookiePersistor {
    List<Cookie> loadAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
