/*
 * Static helpers for strings, arrays and lists. They cover null-tolerant comparison and emptiness
 * tests, URL encoding and decoding, masking mail and phone text with '*', joining values with a
 * separator, and lenient number parsing with defaults. The methods are independent. Several rely
 * on isEmpty, which treats null, blank text and the literal "null" alike, and both add overloads
 * use copyArrayGrow1 to build a copy one slot longer. Most parse and URL failures are logged
 * through LogUtil and answered with a default or the input; exceptions that still escape are noted
 * at the method.
 */
package com.sellelor.common.baselib.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 判断字符串util.
 */
public class StringUtil {
    private static final String TAG = "StringUtil";

    /**
     * add an item to array.
     *
     * @param array
     * @param item
     * @return int array.
     */
    public static int[] add(int[] array, int item) {
        // Always returns a new array; a null input gives {item}, and {1, 2} with item 5 gives {1,
        // 2, 5}.
        int[] retArray = (int[]) copyArrayGrow1(array, Integer.TYPE);
        retArray[retArray.length - 1] = item;
        return retArray;
    }

    /**
     * arrayList to int array.
     *
     * @param arrayList
     * @return int array.
     */
    public static int[] arrayList2IntArray(List<Integer> arrayList) {
        // Each Integer is unboxed, so a null element throws NullPointerException.
        int[] intList = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            intList[i] = arrayList.get(i);
        }

        return intList;
    }

    /**
     * copyArrayGrow1.
     *
     * @param array
     * @param type
     * @return object.
     */
    private static Object copyArrayGrow1(Object array, Class type) {
        Object retArray;
        // The copy takes its component type from the existing array; the type argument is used
        // only when array is null.
        if (array != null) {
            int arrayLength = Array.getLength(array);
            retArray = Array.newInstance(array.getClass().getComponentType(), arrayLength + 1);
            System.arraycopy(array, 0, retArray, 0, arrayLength);
        } else {
            retArray = Array.newInstance(type, 1);
        }

        return retArray;
    }

    /**
     * decode.
     *
     * @param str
     * @return String decode str.
     */
    public static String decode(String str) {
        // Null, blank and "null" input all give "".
        if (StringUtil.isEmpty(str)) {
            return "";
        }

        String encodeString;
        try {
            // Form decoding turns "+" into a space and %XX sequences into UTF-8 bytes, so
            // "a%2Bb+c" gives "a+b c".
            encodeString = URLDecoder.decode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            LogUtil.e(TAG, "decode exception: " + e);
            encodeString = str;
        } catch (IllegalArgumentException ie) {
            LogUtil.e(TAG, "decode exception: " + ie);
            encodeString = str;
        }

        return encodeString;
    }

    /**
     * emailReplaceWithStar.
     *
     * @param str
     * @return String.
     */
    public static String emailReplaceWithStar(String str) {
        if (StringUtil.isEmpty(str)) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        // Splits at the last '@'; without one, nothing is appended and the result is "".
        int atIndex = str.lastIndexOf('@');
        if (atIndex >= 0) {
            String account = str.substring(0, atIndex);
            String rest = str.substring(atIndex + 1);
            int dotIndex = rest.lastIndexOf('.');
            String domain = dotIndex >= 0 ? rest.substring(0, dotIndex) : rest;
            // Keeps the first two characters of the account and of the domain before the last dot,
            // stars the rest and keeps the dot suffix. Account "abcdef" becomes "ab****" and
            // domain "host" becomes "ho**". Parts of two characters or fewer stay as they are,
            // because getStarString rejects a start index at or past the length.
            sb.append(getStarString(account, 2, account.length()));
            sb.append("@");
            sb.append(getStarString(domain, 2, domain.length()));
            sb.append(dotIndex >= 0 ? rest.substring(dotIndex) : "");
        }
        return sb.toString();
    }

    /**
     * equal.
     *
     * @param o
     * @param o2
     * @return true if is equal, otherwise false.
     */
    public static boolean equal(String o, String o2) {
        // Two nulls are equal; a null and a non-null value are not.
        if (o == null && o2 == null) {
            return true;
        } else if (o != null) {
            return o.equals(o2);
        } else {
            return false;
        }
    }

    /**
     * get monthDay list string.
     *
     * @param monthDayList
     * @param splitChar
     * @return String.
     */
    public static String getMonthDayListString(List<Integer> monthDayList, char splitChar) {
        // Joins with splitChar and cuts the single trailing separator, so [1, 15] with ',' gives
        // "1,15".
        if (VerifyUtil.isNullOrEmpty(monthDayList)) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (Integer monthDay : monthDayList) {
            sb.append(monthDay);
            sb.append(splitChar);
        }
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * getStarString.
     *
     * @param content
     * @param startIndex
     * @param endIndex
     * @return String.
     */
    private static String getStarString(String content, int startIndex, int endIndex) {
        // Out-of-range or empty ranges return content unchanged instead of throwing; otherwise
        // each character in [startIndex, endIndex) becomes one '*'.
        if (startIndex >= content.length() || startIndex < 0 || endIndex > content.length() || endIndex < 0) {
            return content;
        }
        if (startIndex >= endIndex) {
            return content;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = startIndex; i < endIndex; i++) {
            builder.append("*");
        }
        return content.substring(0, startIndex) + builder + content.substring(endIndex);
    }

    /**
     * getWeekDayStringByList.
     *
     * @param weekDayStrings weekDayStrings
     * @param splitChar      splitChar
     * @return String.
     */
    public static String getWeekDayStringByList(List<String> weekDayStrings, char splitChar) {
        if (VerifyUtil.isNullOrEmpty(weekDayStrings)) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (String weekDay : weekDayStrings) {
            sb.append(weekDay);
            sb.append(splitChar);
        }
        // Same join as getMonthDayListString; a null element is appended as "null".
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * is chinese.
     *
     * @param str
     * @return True if is chinese, otherwise false.
     */
    public static boolean isChinese(String str) {
        // find() is true when any single character lies in U+4E00..U+9FA5, not only when all do; a
        // null str throws NullPointerException from matcher.
        String regEx = "[\\u4e00-\\u9fa5]+";
        Pattern pat = Pattern.compile(regEx);
        Matcher matcher = pat.matcher(str);
        return matcher.find();
    }

    /**
     * isEmpty.
     * Returns true if the string is null,isEmpty or is the string "null".
     *
     * @param str string
     * @return If the string is empty, return true,If the string
     * is not empty, return false
     */
    public static boolean isEmpty(String str) {
        // Only the first test trims. "   " is empty, but " null " is not, because the "null" test
        // is exact and case-sensitive.
        return (str == null) || str.trim().equals("") || str.equals("null");
    }

    /**
     * isNumeric.
     *
     * @param str
     * @return True if is numeric, otherwise false.
     */
    public static boolean isNumeric(String str) {
        if (str == null || "".equals(str.trim())) {
            return false;
        }
        // Accepts ASCII digits only, with no sign, point or spaces: "007" passes, while "-1" and "
        // 12" fail.
        Pattern pattern = Pattern.compile("^[0-9]*$");
        return pattern.matcher(str).matches();
    }

    /**
     * mobileReplaceWithStar.
     *
     * @param str
     * @return
     */
    public static String mobileReplaceWithStar(String str) {
        if (isEmpty(str)) {
            return "";
        }
        // Stars each digit that has three digits directly before it and four directly after it.
        // Matching runs on the unchanged input, so "12345678901" gives "123****8901". Runs of
        // fewer than eight digits come back unchanged.
        return str.replaceAll("(?<=\\d{3})\\d(?=\\d{4})", "*");
    }

    /**
     * parseIntArrayToStr.
     *
     * @param intArray
     * @return
     */
    public static String parseIntArrayToStr(int[] intArray) {
        if (intArray == null) {
            return "";
        }
        // Values are separated by a comma with no space and nothing after the last; an empty array
        // gives "".
        int size = intArray.length;
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < size; i++) {
            stringBuilder.append(intArray[i]);
            if (i != size - 1) {
                stringBuilder.append(',');
            }
        }
        return stringBuilder.toString();
    }

    /**
     * parseListToStr.
     *
     * @param list
     * @param split
     * @return
     */
    public static String parseListToStr(List list, String split) {
        if (list == null) {
            return "";
        }
        int size = list.size();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < size; i++) {
            // Elements are appended by their string form, so a null element appears as "null".
            stringBuilder.append(list.get(i));
            if (i != size - 1) {
                stringBuilder.append(split);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * parseLongArrayToStr.
     *
     * @param longArray
     * @return
     */
    public static String parseLongArrayToStr(long[] longArray) {
        if (longArray == null) {
            return "";
        }
        int size = longArray.length;
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < size; i++) {
            stringBuilder.append(longArray[i]);
            if (i != size - 1) {
                stringBuilder.append(',');
            }
        }
        return stringBuilder.toString();
    }

    /**
     * parse phone string to long.
     *
     * @param phoneStr
     * @return
     */
    public static long parsePhoneToLong(String phoneStr) {
        if (TextUtils.isEmpty(phoneStr)) {
            return 0;
        }
        int length = phoneStr.length();
        StringBuffer buf = new StringBuffer();
        // Keeps only characters for which Character.isDigit holds. "(010) 123-45" becomes
        // "01012345" and parses to 1012345, so leading zeros are lost.
        for (int i = 0; i < length; i++) {
            char curChar = phoneStr.charAt(i);
            boolean isNumberic = Character.isDigit(curChar);
            if (isNumberic) {
                buf.append(curChar);
            }
        }
        try {
            return Long.parseLong(buf.toString());
        } catch (NumberFormatException ex) {
            LogUtil.w(TAG, "parsePhoneToLong->exception: %s", ex.getMessage());
        }
        return 0;
    }

    /**
     * parseStringToInt.
     *
     * @param source
     * @return
     */
    public static int parseStringToInt(String source) {
        return parseStringToInt(source, 0);
    }

    /**
     * parseStringToInt.
     *
     * @param source
     * @param defaultValue
     * @return
     */
    public static int parseStringToInt(String source, int defaultValue) {
        int value = defaultValue;
        String s = source == null ? "" : source.trim();
        // After trimming, accepts an optional leading '-' followed by ASCII digits; "+5", "1.0"
        // and "" keep defaultValue.
        if (s.matches("[-]?\\d+")) {
            try {
                value = Integer.parseInt(s);
            } catch (NumberFormatException e) {
                // A well-formed value outside the int range returns defaultValue.
                value = defaultValue;
                LogUtil.e("StringUtil", "parseStringToInt Error with Sring value = " + s);
            }
        }

        return value;
    }

    /**
     * parseStringToLong.
     *
     * @param source
     * @param defaultValue
     * @return
     */
    public static long parseStringToLong(String source, long defaultValue) {
        long ret = defaultValue;
        String s = source == null ? "" : source.trim();
        // Same shape check as parseStringToInt but with no catch, so for a digit string beyond the
        // long range Long.parseLong's NumberFormatException reaches the caller.
        if (s.matches("[-]?\\d+")) {
            ret = Long.parseLong(s);
        }
        return ret;
    }

    /**
     * substring the string.
     *
     * @param yourString
     * @return
     */
    public static String subString(String yourString, int beginIndex, int endIndex) {
        if (yourString == null) {
            return yourString;
        }

        int length = yourString.length();
        // endIndex is clipped to the length, so ("abcdef", 2, 10) gives "cdef". beginIndex is not
        // clipped and must lie between 0 and the clipped end, or substring throws.
        if (length > endIndex) {//如果大于字符串长度
            return yourString.substring(beginIndex, endIndex);
        }

        return yourString.substring(beginIndex, length);
    }

    /**
     * unicode to string.
     *
     * @param str
     * @return
     */
    public static String unicodeToString(String str) {
        if (isEmpty(str)) {
            return str;
        }
        String oldStr = str.replace("0x", "\\");
        StringBuilder buf = new StringBuilder();
        String[] temp = oldStr.split("\\\\u");
        for (int i = 1; i < temp.length; i++) {
            buf.append((char) Integer.parseInt(temp[i], 16));
        }
        return buf.toString();
    }

    /**
     * encode.
     *
     * @param url
     * @return
     */
    public static String urlEncode(String url) {
        if (isEmpty(url)) {
            return url;
        }
        try {
            // The encoder turns spaces into "+" and a literal '+' into "%2B", so the replace
            // touches only former spaces: "a b+c" becomes "a%20b%2Bc".
            url = URLEncoder.encode(url, "utf-8");
            url = url.replace("+", "%20");
        } catch (Exception e) {
            // On failure the original text is returned.
            LogUtil.e(TAG, "encode exception: " + e);
        }
        return url;
    }

    /**
     * add an item to object array.
     *
     * @param array
     * @param item
     * @return object array.
     */
    public static Object[] add(Object[] array, Object item) {
        // With a null array, the new array's type comes from item, so add(null, "x") yields a
        // String[] of length one. Otherwise the existing component type is kept, and an item of
        // another type throws ArrayStoreException.
        Object[] retArray = (Object[]) copyArrayGrow1(array,
                array != null ? array.getClass() : item != null ? item.getClass() : Object.class);
        retArray[retArray.length - 1] = item;
        return retArray;
    }
}
