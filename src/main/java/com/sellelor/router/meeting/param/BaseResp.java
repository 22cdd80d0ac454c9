/*
 * Carries the outcome of a call: a success flag, an error code, an error message and a typed
 * payload, which default to false, 0, null and null. Every setReturn overload delegates to the
 * four-argument form, which overwrites all four fields, so an omitted value is reset rather than
 * kept. For example, setReturn(true) after setReturn(false, 5, "x") leaves errorCode at 0 and
 * errorMessage null.
 */
package com.sellelor.router.meeting.param;

/**
 * <pre>
 *
 * 封装数据返回回调
 *
 * </pre>
 */
public class BaseResp<T> {
    private boolean result = false;
    private int errorCode = 0;
    private String errorMessage = null;
    private T data = null;

    /**
     * 获取数据
     */
    public T getData() {
        return data;
    }

    /**
     * 获取错误码
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * 获取错误信息
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * 获取返回结果
     */
    public boolean getResult() {
        return result;
    }

    /**
     * 设置返回结果
     */
    public void setReturn(boolean result) {
        setReturn(result, 0, null, null);
    }

    /**
     * 设置返回结果
     */
    public void setReturn(boolean result, T data) {
        setReturn(result, 0, null, data);
    }

    /**
     * 设置返回结果
     */
    public void setReturn(boolean result, int errorCode, String errorMessage) {
        setReturn(result, errorCode, errorMessage, null);
    }

    /**
     * 设置返回结果
     */
    public void setReturn(boolean result, int errorCode, String errorMessage, T data) {
        this.result = result;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = data;
    }
}
