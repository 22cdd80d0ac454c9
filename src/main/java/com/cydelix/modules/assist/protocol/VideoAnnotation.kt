/*
 * Annotation payload naming its source stream and user; isRealExist checks whether that stream ID
 * still appears in the SDK video manager's stream list.
 */
package com.cydelix.modules.assist.protocol

import com.sellelor.common.utils.LogUtil
import com.cydelix.sdk.manager.TangService

/**
 * 标注数据
 */
data class VideoAnnotation(
        val mode: String, // 标注模式
        val streamId: Long, // 本帧来源视频流
        val userId: Long  // 本帧来源用户
) : IComment {


    /**
     * 检测标注对应的视频流是否仍然存在
     */
    fun isRealExist(): Boolean {
        // Lookup errors are logged and reported as the stream being gone, so callers get false
        // rather than an exception.
        return try {
            val exist = TangService.getInstance().videoManager.videoStreamList.any {
                it.streamId == streamId
            }
            LogUtil.i("Assist_VideoAnnotation", "isRealExist ---> $streamId: $exist")
            return exist
        } catch (ex: Throwable) {
            ex.printStackTrace()
            LogUtil.i("Assist_VideoAnnotation", "isRealExist ---> $streamId: false")
            false
        }
    }
}
