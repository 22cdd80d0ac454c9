package com.cydelix.sdk.callback;

import com.tang.meetingsdk.QSStreamType;

/**
 * 视频回调
 */
public class VideoCallBack {

    /**
     * 实例隐藏状态变化
     */
    public void onInstanceHidden(long userId, boolean bHide) {
    }

    // 查询轮播状态结果
    public void onQueryCarouselStatusResult(long errorCode, long param) {
    }

    /**
     * Pairs with OnVideoCommentOpened, and carries only linkId.
     */
    public void OnVideoCommentClosed(long linkId) {

    }

    /**
     * Pairs with onStopCarouselResult, and both pass only errorCode.
     */
    public void onStartCarouselResult(long errorCode) {
    }


    /**
     * 用户改变分辨率回调
     *
     * @param errorCode 错误码
     * @param userId    说明参数
     */
    public void onViewResolutionChangedResult(long errorCode, boolean userId) {
    }

    /**
     * Opening passes the page id and the width and height, while closing passes only linkId.
     */
    public void OnVideoCommentOpened(long userId, long pageId, long linkId, long width, long height) {

    }

    /**
     * 分配视频流到硬件
     * @param errorCode 错误码
     * @param uLinkId 说明参数
     */
    public void onAssignVideoToHardwareResult(long errorCode, long uLinkId) {
    }

    /**
     * 视频观看开始
     * @param uLinkId 用户ID
     * @param param 本地开启为true
     */
    public void onVideoViewStarted(long uLinkId, boolean param) {
    }

    /**
     * 视频流停止共享
     * @param linkId 线ID
     * @param param 本地为true
     */
    public void onVideoShareStopped(long linkId, boolean param) {
    }

    /**
     * 视频流开始共享
     * @param linkId 线ID
     * @param eventId 本地为true
     */
    public void onVideoShareStarted(String linkId, long param, boolean eventId) {
    }

    /**
     * 停止多媒体轮播回执
     * @param errorCode 错误码
     */
    public void onStopCarouselResult(long errorCode) {
    }

    /**
     * 回执流信息
     * @param streamType 流类型
     * @param userId 用户id
     */
    public void onVideoStreamRemoved(QSStreamType streamType, long userId) {
    }
    /**
     * 回执流信息
     * @param streamType 流类型
     * @param userId 用户id
     */
    public void onVideoStreamAdded(QSStreamType streamType, long userId) {
    }

    /**
     * 查询视频资源是否分配至硬件回调
     * @param linkId 线ID
     * @param userId 用户id
     */
    public void onQueryVideoAssignedToHardwareResult(long linkId, long userId) {
    }
}
