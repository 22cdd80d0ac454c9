/*
 * Base for HTTP response handlers: each subclass parses a response body in onGetResponseString and
 * reports failure through initError, which fills statusCode and errorMessage for callers to read
 * back through isSuccess and the getters.
 */
package com.cydelix.tangnetwork.callbackBean;

import com.cydelix.tangnetwork.http.HttpErrorCode;

public abstract class CbHttpBase {
    /**
     * This field is static, so every constructor call overwrites the one shared value with the
     * newest instance's class name.
     */
    public static String tag = CbHttpBase.class.getSimpleName();
    public abstract void onGetResponseString(String jsonString) throws Exception;
    private int     statusCode          = 0;
    private String  errorMessage        = "";

    public CbHttpBase() {
        tag = getClass().getSimpleName();
    }
    /**
     * Success depends only on statusCode, which starts at 0 and changes only through setStatusCode
     * or initError.
     */
    public boolean isSuccess() {return HttpErrorCode.isSuccess(statusCode);}
    public int getStatusCode() {
        return statusCode;
    }
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
    public String getErrorMessage() {
        return errorMessage;
    }
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    public void initError(int code, String message) {
        setErrorMessage(message);
        setStatusCode(code);
    }
    public void initError(int code) {
        // The message comes from HttpErrorCode for the given code, so callers pass only the
        // number.
        setErrorMessage(HttpErrorCode.getCodeMessage(code));
        setStatusCode(code);
    }

    /**
     * For example, a CbLogin instance returns "onCbLogin".
     */
    public String getMethodName() {return "on" + getClass().getSimpleName();};
}
