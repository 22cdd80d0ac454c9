/*
 * Reacts to a dropped assist link by reading the video service's current comment and reopening
 * annotation for its group and provider through onVideoCommentOpened.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil

internal fun rejoinOpenVideoComment(service: VideoAnnotationService) {
    //辅助批注断开连接的时候，重新打开视频批注
    LogUtil.i(VideoAnnotationService.TAG, "getVideoComment---> hasComment: " + service.hasComment() + ", getVideoAnnotation: " + service.videoAnnotation)
    val videoComment = service.videoService.videoComment
    videoComment?.run {
        LogUtil.i(VideoAnnotationService.TAG, "getVideoComment---> $videoComment")
        // Zero or negative group IDs skip the rejoin.
        if (GroupID() > 0) {
            LogUtil.e(VideoAnnotationService.TAG, "onAssistDestoryed ---> 重新加入房间")
            service.onVideoCommentOpened(0, GroupID(), ProviderID(), 0, 0)
        }
    }
}
