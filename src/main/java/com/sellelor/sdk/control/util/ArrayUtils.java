package com.sellelor.sdk.control.util;

/**
 * Array 操作相关方法工具类
 *
 */
public class ArrayUtils {

    private ArrayUtils() {
        throw new AssertionError();
    }

    /**
     * Returns whether {@code array} is {@code null} or has length 0.
     */
    public static <V> boolean isEmpty(V[] array) {
        return array == null || array.length == 0;
    }

    /**
     * Returns the {@code value} or {@code defaultValue} if {@code value} is {@code array contain},
     * and the previous value by {@code value} in {@code array}.
     *
     * <p/>
     * The {@code value} and the values are compared using {@link ObjectUtils#isEquals}.
     *
     *
     * @param array an array, can be {@code null}
     * @param value a value to compare
     * @param defaultValue a default value
     * @param allowFromLast 是否允许返回队尾的对象,true,如果指定对象是数组中第一个，则返回数组的最后一个对象,false,如果指定对象是数组中第一个，则返回指定的默认值
     *
     * @return the {@code value} or {@code defaultValue} if {@code value} is {@code array contain},
     *         previous value of {@code value} in {@code array}
     */
    public static <V> V getLast(V[] array, V value, V defaultValue, boolean allowFromLast) {
        // Despite the name, this returns the element before the first match. With [a, b, c]: b
        // gives a, and a gives c when allowFromLast is set, otherwise defaultValue. A value not in
        // the array, or a null or empty array, gives defaultValue.
        if (isEmpty(array)) {
            return defaultValue;
        }

        int current = -1;
        // Only the first equal element counts, so with duplicates the later copies are never the
        // anchor.
        for (int i = 0, j = array.length; i < j; i++) {
            if (ObjectUtils.isEquals(value, array[i])) {
                current = i;
                break;
            }
        }

        if (current == -1) {
            return defaultValue;
        }

        if (current == 0) {
            return allowFromLast ? array[array.length - 1] : defaultValue;
        } else {
            return array[current - 1];
        }
    }

    /**
     * Returns the {@code value} or {@code defaultValue} if {@code value} is {@code array contain},
     * and the next value by {@code value} in {@code array}.
     *
     * <p/>
     * The {@code value} and the values are compared using {@link ObjectUtils#isEquals}.
     *
     *
     * @param array an array, can be {@code null}
     * @param value a value to compare
     * @param defaultValue a default value
     * @param allowFromFirst 是否允许返回队头的对象,true,如果指定对象是数组中最后一个，则返回数组的第一个对象,false,如果指定对象是数组中最后一个，则返回指定的默认值
     *
     * @return the {@code value} or {@code defaultValue} if {@code value} is {@code array contain},
     *         next value of {@code value} in {@code array}
     */
    public static <V> V getNext(V[] array, V value, V defaultValue, boolean allowFromFirst) {
        // Returns the element after the first match. With [a, b, c]: b gives c, and c gives a when
        // allowFromFirst is set, otherwise defaultValue. A missing value or a null or empty array
        // gives defaultValue.
        if (isEmpty(array)) {
            return defaultValue;
        }

        int current = -1;
        for (int i = 0, j = array.length; i < j; i++) {
            if (ObjectUtils.isEquals(value, array[i])) {
                current = i;
                break;
            }
        }

        if (current == -1) {
            return defaultValue;
        }

        if (current == array.length - 1) {
            return allowFromFirst ? array[0] : defaultValue;
        } else {
            return array[current + 1];
        }
    }


    /**
     * Returns the {@code value} or {@code null} if {@code value} is {@code array contain},
     * and the previous value by {@code value} in {@code array}.
     *
     * <p/>
     * The {@code value} and the values are compared using {@link ObjectUtils#isEquals}.
     *
     *
     * @param array an array, can be {@code null}
     * @param value a value to compare
     * @param allowFromLast 是否允许返回队尾的对象,true,如果指定对象是数组中第一个，则返回数组的最后一个对象,false,如果指定对象是数组中第一个，则返回null
     *
     * @return the {@code value} or {@code null} if {@code value} is {@code array contain},
     *         previous value of {@code value} in {@code array}
     * @see #getLast(Object[], Object, Object, boolean allowFromLast)
     */
    public static <V> V getLast(V[] array, V value, boolean allowFromLast) {
        // Same as the four-argument form, with null as the default.
        return getLast(array, value, null, allowFromLast);
    }

    /**
     * Returns the {@code value} or {@code null} if {@code value} is {@code array contain},
     * and the next value by {@code value} in {@code array}.
     *
     * <p/>
     * The {@code value} and the values are compared using {@link ObjectUtils#isEquals}.
     *
     *
     * @param array an array, can be {@code null}
     * @param value a value to compare
     * @param allowFromFirst 是否允许返回队头的对象,true,如果指定对象是数组中最后一个，则返回数组的第一个对象,false,如果指定对象是数组中最后一个，则返回null
     *
     * @return the {@code value} or {@code null} if {@code value} is {@code array contain},
     *         next value of {@code value} in {@code array}
     * @see #getNext(Object[], Object, Object, boolean allowFromFirst)
     */
    public static <V> V getNext(V[] array, V value, boolean allowFromFirst) {
        return getNext(array, value, null, allowFromFirst);
    }




    public static long getLast(long[] array, long value, long defaultValue, boolean allowFromLast) {
        // Unlike the object overloads, an empty primitive array throws instead of returning the
        // default, and a null array fails on .length. The values are boxed and the result is
        // unboxed.
        if (array.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }

        Long[] longArray = ObjectUtils.transformLongArray(array);
        return getLast(longArray, value, defaultValue, allowFromLast);
    }

    public static long getNext(long[] array, long value, long defaultValue, boolean allowFromFirst) {
        if (array.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }

        Long[] longArray = ObjectUtils.transformLongArray(array);
        return getNext(longArray, value, defaultValue, allowFromFirst);
    }

    public static int getLast(int[] array, int value, int defaultValue, boolean allowFromLast) {
        if (array.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }

        Integer[] longArray = ObjectUtils.transformIntArray(array);
        return getLast(longArray, value, defaultValue, allowFromLast);
    }

    public static int getNext(int[] array, int value, int defaultValue, boolean allowFromFirst) {
        if (array.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }

        Integer[] integerArray = ObjectUtils.transformIntArray(array);
        return getNext(integerArray, value, defaultValue, allowFromFirst);
    }

}
