/*
 * Holds the shared state of an HTTP request (address, method, parameter encoding and a resend
 * counter) and leaves building and clearing of parameters to subclasses. Both getParameterBytes,
 * for a request body, and getURL, for a GET query, read the subclass's getParamsStr, so parameters
 * should be set before either is called.
 */
package com.sellelor.imlib.http;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * 表示请求的对象类
 */
public abstract class UCRequest {
    protected static final String TAG = "UCRequest";
    public static final String HTTP_METHOD_GET = "GET";
    public static final String HTTP_METHOD_POST = "POST";
    protected String url;
    //请求方式
    protected String method;
    //参数类型（0: Form, 1: Json）
    protected int paramType;
    //重发次数
    protected int resendTimes = 0;

    public UCRequest() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getParamType() {
        return paramType;
    }

    public void setParamType(int paramType) {
        this.paramType = paramType;
    }

    public int getResendTimes() {
        return resendTimes;
    }

    public void increatResendTimes() {
        resendTimes++;
    }

    @Override
    public String toString() {
        return "UCRequest [url=" + url + ", method=" + method + ", paramType=" + paramType + ", resendTimes=" + resendTimes
               + "]";
    }

    public abstract void setCommonParams();

    public abstract boolean containsParam(String key);

    public abstract String getParamsStr();

    public abstract void clearSessionParam();

    public byte[] getParameterBytes() {
        String paramsStr = getParamsStr();
        // A null parameter string gives an empty body rather than null; text is encoded with the
        // platform default charset.
        return null != paramsStr ? paramsStr.getBytes() : new byte[0];
    }

    public boolean isPostMethod() {
        return UCRequest.HTTP_METHOD_POST.equalsIgnoreCase(method);
    }

    public boolean canRetry() {
        //最多重发3次
        return this.resendTimes < 3;
    }

    public URL getURL() throws MalformedURLException {
        // A null method is not POST, so it takes the query branch; e.g. url "a/b" with params
        // "x=1" gives "a/b?x=1".
        if (isPostMethod()) {
            return new URL(getUrl());
        } else {
            return new URL(getUrl() + "?" + getParamsStr());
        }
    }

    public boolean isFormParamType() {
        return paramType == 0;
    }

    public boolean isJSONParamType() {
        return paramType == 1;
    }
}
