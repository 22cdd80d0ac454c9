package com.sellelor.network.cookie.persistence;

import java.util.Collection;
import java.util.List;

import lh.l_2;

/**
 *
 * Interface for the cookie persistence
 */
public interface CookiePersistor {
    /**
     * Works on whole collections. There is no single-cookie save or load.
     */
    List<l_2> loadAll();

    void saveAll(Collection<l_2> cookies);

    void removeAll(Collection<l_2> cookies);

    void clear();
}
