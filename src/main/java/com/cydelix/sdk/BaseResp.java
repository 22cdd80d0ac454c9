package com.cydelix.sdk;

/**
 * SDK 回调结果：与路由层的 BaseResp 相同，另可只带错误码（及错误信息）设置失败结果
 */
public class BaseResp<T> extends com.sellelor.router.meeting.param.BaseResp<T> {

    public void setReturn(int errorCode) {
        setReturn(false, errorCode, null);
    }

    public void setReturn(int errorCode, String errorMessage) {
        setReturn(false, errorCode, errorMessage);
    }
}
