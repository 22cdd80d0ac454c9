/*
 * Empty hooks receiving the IQSStream object when a resource stream is added or removed.
 */
package com.cydelix.sdk.callback;

import com.tang.meetingsdk.IQSStream;

/**
 * 资源流回调
 */
public class StreamCallBack {
    public void onStreamAdded(IQSStream eventCode) {
    }

    public void onStreamRemoved(IQSStream eventCode) {
    }
}
