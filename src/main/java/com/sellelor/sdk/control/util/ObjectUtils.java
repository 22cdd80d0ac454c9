package com.sellelor.sdk.control.util;

/**
 * Object helpers of ArrayUtils: equality that takes null, and boxing of primitive arrays.
 */
public class ObjectUtils {
    /** Whether both are null or equal. */
    public static boolean isEquals(Object actual, Object expected) {
        return java.util.Objects.equals(actual, expected);
    }

    public static Long[] transformLongArray(long[] source) {
        return org.apache.commons.lang.ArrayUtils.toObject(source);
    }

    public static Integer[] transformIntArray(int[] source) {
        return org.apache.commons.lang.ArrayUtils.toObject(source);
    }
}
