/*
 * Generic wrapper for a server reply: a code where 0 means success, an optional message, ids, and
 * a payload in data. LogUploader checks isOK on the CAS reply and then reads data as a list of
 * environments.
 */
package com.sellelor.log.upload;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ReturnData<T> implements Serializable {
    private static final int RESULT_OK = 0;

    /**
     * A default-built instance already reads as OK, and the data-only constructor also keeps code
     * 0.
     */
    public int code = RESULT_OK;
    public String msg;
    public String request_id;
    public Object failed_data;
    public Object success_data;
    public String timestamp;
    public T data;

    public ReturnData() {
    }

    public ReturnData(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public ReturnData(int code) {
        this.code = code;
    }

    public ReturnData(T data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public boolean isErr() {
        return code != RESULT_OK;
    }

    public boolean isOK() {
        return code == RESULT_OK;
    }

    /**
     * Stricter than isOK: it needs code 0 and a non-null data.
     */
    public boolean isValid() {
        return code == RESULT_OK && data != null;
    }

    @Override
    public String toString() {
        return "ReturnData{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", request_id='" + request_id + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", data=" + data +
                ", success_data=" + success_data +
                ", failed_data=" + failed_data +
                '}';
    }
}
