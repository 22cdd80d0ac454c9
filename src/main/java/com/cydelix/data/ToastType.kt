package com.cydelix.data

/**
 * This is a plain class, not a data class, so equality is by identity rather than by type and msg.
 */
class ToastType(
        val type: Int,
        val msg: String
) {
    companion object {
        // 创建流
        const val TYPE_STREAM_ADD = 0
        // 会中提示 (MeetingControlViewModel.toastData)
        const val HOST_STOP_ALL_MEDIA = 1
        const val START_CUSTOM_VIEW_VIDEO = 2
        const val START_CUSTOM_VIEW_SHARE = 3
        const val START_CUSTOM_VIEW_SHARE_STREAM = 4
        const val STOP_INTERNAL_DOCUMENT = 5
        const val STOP_HOST_SHARE_FIRST_SCREEN = 6
        const val STOP_ALL_SHARE = 7
        const val STOP_GROUP_SHARE = 8
        const val STOP_CUSTOM_VIEW_SHARE_STREAM = 9
        const val BARRAGE_CHANGE_AREA = 10
        const val CAPTCHA_NOTIFY = 11
        const val START_INTERNAL_DOCUMENT = 12
    }
}
