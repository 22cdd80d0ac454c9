package com.cydelix.sdk.callback;

/**
 * 会议助手回调
 */
public class AssistantCallBack {

    /**
     * 开启AI同传结果
     * @param errorCode 错误码
     */
    public void onOpenAITranslationResult(long errorCode) {
    }

    /**
     * 关闭AI同传结果
     * @param errorCode 错误码
     */
    public void onCloseAITranslationResult(long errorCode) {
    }

}
