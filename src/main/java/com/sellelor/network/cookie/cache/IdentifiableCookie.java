/*
 * Wraps a Cookie so that equality and hashing use only name, domain, path, secure and hostOnly.
 * Two cookies that differ only in value or expiry therefore compare equal.
 */
package com.sellelor.network.cookie.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * 封装cookie
 *
 */
class IdentifiableCookie {
    private Cookie cookie;

    IdentifiableCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    /**
     * Wraps each cookie in iteration order into a list presized to the input. A null collection
     * throws.
     */
    static List<IdentifiableCookie> decorateAll(Collection<Cookie> cookies) {
        List<IdentifiableCookie> identifiableCookies = new ArrayList<>(cookies.size());
        for (Cookie cookie : cookies) {
            identifiableCookies.add(new IdentifiableCookie(cookie));
        }
        return identifiableCookies;
    }

    @Override
    public boolean equals(Object other) {
        // Also returns false for null, since instanceof fails on null.
        if (!(other instanceof IdentifiableCookie)) {
            return false;
        }

        IdentifiableCookie otherCookie = (IdentifiableCookie) other;
        return otherCookie.cookie.name().equals(cookie.name()) && otherCookie.cookie.domain().equals(
                cookie.domain()) && otherCookie.cookie.path()
                .equals(cookie.path()) && otherCookie.cookie.secure() == cookie.secure()
                && otherCookie.cookie.hostOnly() == cookie.hostOnly();
    }

    Cookie getCookie() {
        return cookie;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields that equals compares, keeping equal wrappers in the same
        // hash bucket. Booleans map true to 0 and false to 1.
        int hash = 17;
        hash = 31 * hash + cookie.name().hashCode();
        hash = 31 * hash + cookie.domain().hashCode();
        hash = 31 * hash + cookie.path().hashCode();
        hash = 31 * hash + (cookie.secure() ? 0 : 1);
        hash = 31 * hash + (cookie.hostOnly() ? 0 : 1);
        return hash;
    }

}
