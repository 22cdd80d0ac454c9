package com.sellelor.common.baselib.util;

import java.util.Collection;

/**
 * Value checks.
 */
public class VerifyUtil {

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
