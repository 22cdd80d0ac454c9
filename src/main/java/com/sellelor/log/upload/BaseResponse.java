package com.sellelor.log.upload;

/**
 * Answer of the feedback mail request; status 0 means the server took the feedback.
 */
public class BaseResponse<T> {
    private int status;

    public int getStatus() {
        return status;
    }
}
