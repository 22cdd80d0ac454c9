package com.cydelix.sdk;

/**
 * SDK 结果回调，结果与错误码装在 BaseResp 中
 */
public interface TangCallback<T> {
    void onCallback(BaseResp<T> resp);
}
