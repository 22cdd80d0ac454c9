// Stand-in for the NetEase NIM SDK's call result com.netease.nimlib.sdk.InvocationFuture: the outcome is
// known when the call returns and is handed to the callback as soon as it is set.
package com.netease.nimlib.sdk;

public class InvocationFuture<T> {
    /** Failure code used by the stand-in: there is no IM server to reach. */
    public static final int NO_SERVER = -1;

    private final boolean success;
    private final T result;

    private InvocationFuture(boolean success, T result) {
        this.success = success;
        this.result = result;
    }

    public static <T> InvocationFuture<T> success(T result) {
        return new InvocationFuture<>(true, result);
    }

    public static <T> InvocationFuture<T> failed() {
        return new InvocationFuture<>(false, null);
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (success) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(NO_SERVER);
        }
    }
}
