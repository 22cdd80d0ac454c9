/*
 * Base class for network detection results: each method reports a NetworkDetectionStatus, the two
 * duration hooks add a long value, and the media server hook adds a list of MediaServerConnectRes.
 */
package com.cydelix.sdk.callback;

import com.tang.meetingsdk.MediaServerConnectRes;
import com.tang.meetingsdk.NetworkDetectionStatus;

import java.util.List;

/**
 * A plain class rather than an interface, so a subclass can override any subset of the six empty
 * results.
 */
public class NetDetectionCallBack {
    /**
     * 服务器连接检测结果
     *
     * @param nCode 网络检测状态
     */
    public void OnNdServerConnectResult(NetworkDetectionStatus nCode) {
    }

    /**
     * 网络访问检测结果
     *
     * @param nCode 网络检测状态
     */
    public void OnNdNetworkAccessResult(NetworkDetectionStatus nCode) {
    }

    /**
     * 网络连接检测结果
     *
     * @param nCode 网络检测状态
     */
    public void OnNdNetworkConnectResult(NetworkDetectionStatus nCode) {
    }

    /**
     * 域名解析回调
     */
    public void OnNdDomainParseDuration(NetworkDetectionStatus nCode, long eventCode) {
    }

    /**
     * 会议连接时长
     */
    public void OnNdConnectDuration(NetworkDetectionStatus nCode, long eventCode) {
    }

    /**
     * 媒体服务节点连接时间
     */
    public void OnNdMediaServerConnectResult(NetworkDetectionStatus nCode, List<MediaServerConnectRes> nNdMediaServerSpeedStatus) {
    }

}
