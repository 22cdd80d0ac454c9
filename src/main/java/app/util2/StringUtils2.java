/*
 * Stateless string helpers: lenient int and long parsing that falls back to a default, and URL
 * encoding that keeps spaces as %20 with decoding that keeps literal plus signs. Also here are
 * joins with a comma or custom separator, a first-letter index key, null-safe equality, byte-size
 * formatting in binary units, digit extraction from phone numbers and a blank check. Parse
 * failures are logged under TAG and answered with a default, except in parseLongOr.
 */
package app.util2;

import android.text.TextUtils;

import com.sellelor.confchat.base.log.LogUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 字符、字符串处理功能类
 *
 */
public class StringUtils2 {
    private static final String TAG = "h0";

    /**
     * parseStringToInt
     *
     * @param s s
     * @return int
     */
    public static int parseInt(String s) {
        // Null, blank or non-numeric input gives 0.
        return parseIntOr(s, 0);
    }

    /**
     * After trimming, only an optional minus followed by digits is parsed, so "+5", "1.5" and ""
     * return getDefon. A digit string beyond int range throws inside parseInt and also yields
     * getDefon.
     */
    public static int parseIntOr(String value, int getDefon) {
        int iResult = getDefon;
        try {
            // Null becomes an empty string, so trim and matches need no separate null branch and
            // the regex check then fails.
            if (value == null) {
                value = "";
            }
            value = value.trim();
            if (value.matches("[-]?\\d+")) {
                iResult = Integer.parseInt(value);
            }
        } catch (NumberFormatException e) {
            LogUtil.debugFormat(TAG, "parseStringToInt Error with Sring value = " + value);
            iResult = getDefon;
        }
        return iResult;
    }

    public static long parseLongOr(String value, long defaultValue) {
        long lResult = defaultValue;
        if (value == null) {
            value = "";
        }
        value = value.trim();
        // Same pattern as parseIntOr, but with no catch: a digit string beyond long range, such as
        // twenty nines, throws NumberFormatException to the caller.
        if (value.matches("[-]?\\d+")) {
            lResult = Long.parseLong(value);
        }
        return lResult;
    }

    /**
     * urlEncode
     *
     * @param content content
     * @return String
     */
    public static String urlEncode(String content) {
        if (content != null) {
            // The encoder turns spaces into plus and literal plus into %2B, so the replace touches
            // only former spaces: a b+c gives a+b%2Bc, then a%20b%2Bc.
            content = URLEncoder.encode(content).replace("+", "%20");
        }
        return content;
    }

    public static String urlDecode(String content) {
        if (TextUtils.isEmpty(content))
            return content;

        try {
            if (content.contains("+")) {
                // Literal plus signs are first turned into %2B so the decoder keeps them instead
                // of reading them as spaces: a+b becomes a%2Bb and decodes back to a+b.
                return URLDecoder.decode(content.replace("+", urlEncode("+")));
            } else {
                return URLDecoder.decode(content);
            }
        } catch (Exception e) {
            LogUtil.debugFormat(TAG, e.toString());
        }
        return content;
    }

    /**
     * Null and empty arrays both give an empty string; {1, 2, 3} gives 1,2,3.
     */
    public static String joinInts(int[] nums) {
        if (nums == null) {
            return "";
        }
        int arrayLen = nums.length;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arrayLen; i++) {
            sb.append(nums[i]);
            if (i != arrayLen - 1) {
                sb.append(',');
            }
        }
        return sb.toString();
    }

    public static String joinList(List inList, String sepa) {
        if (inList == null)
            return "";
        int size  = inList.size();
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i <size ; ++i)
        {
            // Elements are appended by their string form, a null element as null. The separator
            // goes only between elements.
            sb.append(inList.get(i));
            if(i != size-1)
                sb.append(sepa);
        }
        return sb.toString();
    }

    public static String joinLongs(long[] array) {
        if (array == null) {
            return "";
        }
        int arrayLen = array.length;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arrayLen; i++) {
            sb.append(array[i]);
            if (i != arrayLen - 1) {
                sb.append(',');
            }
        }
        return sb.toString();
    }

    /**
     * 获取字符串 第一个字符
     *
     * @return the first character, uppercased, if it's a letter A-Z.
     * Other return "#"
     */
    public static String firstLetter(String value) {
        if (TextUtils.isEmpty(value))
            return "#";

        String result = "#";

        // toUpperCase uses the default locale. apple gives A, while 1abc or a non-Latin first
        // character gives #.
        String capitalize = value.substring(0, 1).toUpperCase();
        if (capitalize.matches("[A-Z]")) {
            result = capitalize;
        }

        return result;
    }

    public static boolean equalsNullSafe(String str1, String str2) {
        // Two nulls are equal through this identity check; a null against a non-null string is not
        // equal.
        if (str1 == str2) {
            return true;
        }

        if (str1 != null) {
            return str1.equals(str2);
        }

        return false;
    }

    /**
     * 获取可读存储大小
     *
     * @param size 字节
     * @return 转换后字符串
     */
    public static final String formatSize(long size) {
        // order is the index of the highest set bit divided by 10, and it picks the unit. 1536 has
        // bit 10 highest, so order is 1 and the result is 1KB, since the shift truncates. Zero
        // gives (63 - 64) / 10 = 0 in Java's truncating division, so 0B.
        int order = (63 - Long.numberOfLeadingZeros(size)) / 10;
        switch (order) {
            case 0:
                return size + "B";
            case 1:
                return (size >>> 10) + "KB";
            case 2:
                return (size >>> 20) + "MB";
            case 3:
                return (size >>> 30) + "GB";
            // Order 4 and above, that is 2^40 bytes or more, all fall to TB.
            default:
                return (size >>> 40) + "TB";
        }
    }

    public static final String formatSizeDecimal(long size, int scale) {
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(scale);
        int order = (63 - Long.numberOfLeadingZeros(size)) / 10;
        switch (order) {
            case 0:
                return size + "B";
            case 1:
                // Same order choice as formatSize, but keeps up to scale fraction digits: 1536
                // gives 1.5KB with scale 1 or more. Larger units first shift away whole KB blocks,
                // so their leftover bytes are dropped before dividing.
                return df.format(size / 1024.0) + "KB";
            case 2:
                return df.format((size >>> 10) / 1024.0) + "MB";
            case 3:
                return df.format((size >>> 20) / 1024.0) + "GB";
            default:
                return df.format((size >>> 30) / 1024.0) + "TB";
        }
    }

    public static long parsePhoneToLong(String phone) {
        if (TextUtils.isEmpty(phone))
            return 0;
        long phoneNum = 0L;
        int count = phone.length();
        StringBuffer phoneBuffer = new StringBuffer();
        // Keeps digits only: +1 (555) 010 becomes 1555010.
        for (int i = 0; i < count; i++) {
            char c = phone.charAt(i);

            // Check if its numeric
            if (Character.isDigit(c)) {
                phoneBuffer.append(c);
            }
        }

        try {
            // No digits leaves an empty buffer, and too many digits overflow a long. Both throw,
            // are logged, and the method returns 0.
            phoneNum = Long.parseLong(phoneBuffer.toString());
        } catch (NumberFormatException e) {
            LogUtil.warnFormat(TAG, "parsePhoneToLong->exception: %s", e.getMessage());
        }

        return phoneNum;
    }

    public static boolean isNullOrBlank(String str) {
        // The literal string null counts as blank, but only as exact text: a padded null does not,
        // since trim applies only to the empty test.
        if (str == null
                || str.trim().equals("")
                || str.equals("null")) {
            return true;
        }
        return false;
    }


}
