/*
 * Handles a video stream becoming hidden by resolving the stream's provider through the stream
 * service, then either re-announcing the provider's real stream for video-share users or reporting
 * the stream's removal.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.user.UserService
import com.tang.meetingsdk.QSStreamType
import com.tang.meetingsdk.bean.StreamInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Acts only when hidden is true and streamId is positive, so both a shown stream and an id of 0
 * fall straight through.
 */
private suspend fun CoroutineScope.onVideoHiddenChanged(hidden: Boolean, streamId: Long, streamService: StreamService) {
    if (hidden && streamId > 0) {
        try {
            // 获取流提供者id
            val userId = streamService.videoService?.getStreamProviderId(streamId) ?: 0L
            val user = streamService.userService?.findUser(userId)
            // 异常情况下 可能会返回0 的userId 先过滤掉
            if (user == null || user.userId <= 0) {
                return
            }
            // 如果是视频共享身份
            if (user.isVideoShare) {
                // 将流的ID映射成正确的流ID
                var realStream: StreamInfo? = null
                // Takes the first stream whose sourceId equals userId; with no match, null is
                // passed to onStreamAdd.
                for (stream in streamService.streamList) {
                    if (stream.sourceId != null && stream.sourceId == userId) {
                        realStream = stream
                        break
                    }
                }
                LogUtil.i("StreamService", "real stream info: ${realStream?.streamId}")
                streamService.onStreamAdd(realStream)
            } else {
                LogUtil.i("StreamService", "notify remove stream")
                // 通知业务层
                streamService.onStreamRemove(QSStreamType.video, streamId, userId)
            }
        } catch (e: Throwable) {
            // Any Throwable from the lookups or callbacks is logged here and not rethrown.
            e.printStackTrace()
            LogUtil.e("---->", "${e.stackTrace}")
        }
    }
}
