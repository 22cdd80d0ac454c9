/*
 * Generic serializable result wrapper: code 0 means success, any other code an error, and data
 * carries the payload.
 */
package com.sellelor.module.addressbook.base;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ReturnData<T> implements Serializable {
    /**
     * Defaults to -1, so a wrapper built with no arguments reads as an error until code is set.
     */
    public int code = -1;
    public String msg;
    public String address_book_name;
    public String request_id;
    public String timestamp;
    public T data;

    public ReturnData() {
    }

    /**
     * Wrapping data alone marks success.
     */
    public ReturnData(T data) {
        this.code = 0;
        this.data = data;
    }

    public ReturnData(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public ReturnData(int code) {
        this.code = code;
    }

    public boolean isErr() {
        return this.code != 0;
    }

    public boolean isOK() {
        return this.code == 0;
    }

    public boolean isValid() {
        // A success with a null payload is OK but not valid.
        return (this.code == 0) && (this.data != null);
    }

    @Override
    public String toString() {
        // address_book_name is left out of the text.
        return "ReturnData{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", request_id='" + request_id + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", data=" + data +
                '}';
    }
}
