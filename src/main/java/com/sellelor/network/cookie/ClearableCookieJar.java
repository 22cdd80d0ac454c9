package com.sellelor.network.cookie;

import java.util.List;

import lh.l_2;
import lh.m_2;
import lh.t_2;

/**
 * 保存cookie
 *
 */
public interface ClearableCookieJar extends m_2 {

    /**
     * Adds clear() to the two overridden methods so callers can drop every stored cookie.
     */
    void clear();

    @Override
    List<l_2> loadForRequest(t_2 url);

    @Override
    void saveFromResponse(t_2 url, List<l_2> cookies);
}
