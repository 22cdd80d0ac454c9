package com.cydelix.common.utils;

import java.util.regex.Pattern;

/**
 * 电话号码工具。带国际区号的号码写作 "+86 13800000000"（区号与号码间为空格或 "-"）
 */
public class PhoneNumberUtils {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern TELEPHONE = Pattern.compile("^0\\d{2,3}-?\\d{7,8}$");
    private static final Pattern DIGITS = Pattern.compile("^\\d{5,20}$");

    /**
     * 去掉国际区号："+86 13800000000" 得 "13800000000"；不带区号的号码原样返回（去首尾空白）
     */
    public static String removeCountryCode(String phone) {
        if (phone == null) {
            return null;
        }
        String number = phone.trim();
        if (number.startsWith("+")) {
            int index = indexOfSeparator(number);
            if (index > 0) {
                return number.substring(index + 1).trim();
            }
        }
        return number;
    }

    /**
     * 去掉号码开头的一个 0（长途前缀）
     */
    public static String removeFirstZero(String phone) {
        if (phone != null && phone.startsWith("0")) {
            return phone.substring(1);
        }
        return phone;
    }

    /**
     * 去掉号码中的空格、"-" 和括号；国际区号保留为 "+86 " 的形式
     */
    public static String formatPhoneNumber(String phone) {
        if (phone == null) {
            return null;
        }
        String number = phone.trim();
        String prefix = "";
        if (number.startsWith("+")) {
            int index = indexOfSeparator(number);
            if (index > 0) {
                prefix = number.substring(0, index) + " ";
                number = number.substring(index + 1);
            }
        }
        return prefix + number.replaceAll("[\\s\\-()]", "");
    }

    public static boolean isMobileNO(String phone) {
        return phone != null && MOBILE.matcher(removeCountryCode(phone)).matches();
    }

    public static boolean isTelephone(String phone) {
        return phone != null && TELEPHONE.matcher(removeCountryCode(phone)).matches();
    }

    /**
     * 去掉区号与分隔符后全为数字（5 到 20 位）即为电话号码
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && DIGITS.matcher(removeCountryCode(formatPhoneNumber(phone))).matches();
    }

    /**
     * 隐藏号码中间四位："+86 13812345678" 得 "+86 138****5678"；不足 7 位的号码原样返回
     */
    public static String encryptPhoneNumber(String phone) {
        if (phone == null) {
            return null;
        }
        String number = removeCountryCode(phone);
        if (number.length() < 7) {
            return phone;
        }
        String prefix = phone.trim().substring(0, phone.trim().length() - number.length());
        return prefix + number.substring(0, 3) + "****" + number.substring(number.length() - 4);
    }

    private static int indexOfSeparator(String number) {
        int space = number.indexOf(' ');
        int dash = number.indexOf('-');
        if (space < 0) {
            return dash;
        }
        return dash < 0 ? space : Math.min(space, dash);
    }
}
