package com.sellelor.common.baselib.util;

import com.sellelor.common.baselib.base.NameValuePair;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Request parameter lists: lookup and form encoding.
 */
public class ParameterUtil {

    public static boolean contains(List<NameValuePair> params, String name) {
        for (NameValuePair param : params) {
            if (name.equals(param.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * name=value pairs joined by '&', each part URL-encoded with the given charset.
     */
    public static String format(List<NameValuePair> params, String encoding) {
        StringBuilder sb = new StringBuilder();
        if (params == null) {
            return "";
        }
        try {
            for (NameValuePair param : params) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(param.getName(), encoding)).append('=');
                sb.append(param.getValue() == null ? "" : URLEncoder.encode(param.getValue(), encoding));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
        return sb.toString();
    }

    public static String getParamsStr(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (NameValuePair param : params) {
                sb.append(param.getName()).append('=').append(param.getValue()).append(' ');
            }
        }
        return sb.toString();
    }
}
