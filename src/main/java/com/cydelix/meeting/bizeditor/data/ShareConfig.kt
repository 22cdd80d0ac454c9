package com.cydelix.meeting.bizeditor.data

import com.cydelix.meeting.bizeditor.ShareOption

/**
 * Share配置信息
 * @property canShare Boolean? 能否共享
 * @property shareOption ShareOption? 共享选项
 * @property canUseMultipleScreen Boolean? 多屏共享模式开启关闭
 */
data class ShareConfig(
        val canShare: Boolean?,
        val shareOption: ShareOption?,
        val canUseMultipleScreen: Boolean?
)
