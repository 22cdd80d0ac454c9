/*
 * Declares the share switches: whiteboard, desktop, overall sharing, and free-share mode, which
 * may be null.
 */
package com.cydelix.meeting.bizeditor.setting

interface ShareSettingInterface {

    /**
     * 是否启用了白板共享
     */
    fun enableWhiteboardShare(): Boolean

    /**
     * 是否启用了桌面共享
     */
     fun enableDesktopShare(): Boolean

    fun enableShare(): Boolean

    /**
     * 共享设置是否是自由共享模式
     */
    fun isFreeShare(): Boolean?

}
