package com.sellelor.common.baselib.util;

/**
 * Result of a server request: errorCode 0 is success, body holds the parsed payload.
 */
public class ReturnMessage {
    public int errorCode;
    public Object body;

    public boolean isSuccessFul() {
        return errorCode == 0;
    }
}
