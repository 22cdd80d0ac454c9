package com.sellelor.network.cookie.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lh.l_2;

/**
 * 封装cookie
 *
 */
class IdentifiableCookie {
    /**
     * Must be non-null: equals and hashCode dereference it without checks.
     */
    private l_2 cookie;

    IdentifiableCookie(l_2 cookie) {
        this.cookie = cookie;
    }

    static List<IdentifiableCookie> decorateAll(Collection<l_2> cookies) {
        // Keeps input order, one wrapper per cookie. A null collection throws.
        List<IdentifiableCookie> identifiableCookies = new ArrayList<>(cookies.size());
        for (l_2 cookie : cookies) {
            identifiableCookies.add(new IdentifiableCookie(cookie));
        }
        return identifiableCookies;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IdentifiableCookie)) {
            return false;
        }

        IdentifiableCookie otherCookie = (IdentifiableCookie) other;
        // Identity is these five accessors of the wrapped cookie. Cookies equal on them count as
        // the same cookie, whatever their other fields hold.
        return otherCookie.cookie.j().equals(cookie.j()) && otherCookie.cookie.e().equals(
                cookie.e()) && otherCookie.cookie.k()
                .equals(cookie.k()) && otherCookie.cookie.m() == cookie.m()
                && otherCookie.cookie.g() == cookie.g();
    }

    l_2 getCookie() {
        return cookie;
    }

    @Override
    public int hashCode() {
        // Hashes the same five accessors that equals compares. Changing one without the other
        // breaks hashed collections. Booleans map true to 0 and false to 1.
        int hash = 17;
        hash = 31 * hash + cookie.j().hashCode();
        hash = 31 * hash + cookie.e().hashCode();
        hash = 31 * hash + cookie.k().hashCode();
        hash = 31 * hash + (cookie.m() ? 0 : 1);
        hash = 31 * hash + (cookie.g() ? 0 : 1);
        return hash;
    }

}
