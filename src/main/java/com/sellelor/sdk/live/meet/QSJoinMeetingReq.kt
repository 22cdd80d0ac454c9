/*
 * Carries the parameters for joining a meeting. Identity comes through the constructor, followed
 * by optional person details and live-room options as mutable properties with defaults. The
 * no-argument constructor lets callers build an empty request and fill in the fields afterwards.
 */
package com.sellelor.sdk.live.meet

class QSJoinMeetingReq(
    var appId: Int,
    var conferenceId: String?,
    var userId: String,
    var name: String?,
    var pcode: String?,
    var language: String?
) {
    /**
     * Sets appId to 6, userId and name to empty strings, and conferenceId, pcode and language to
     * null.
     */
    constructor() : this(6, null, "", "", null, null)

    companion object {
        const val JOIN_TYPE_AUDIENCE = 0
        const val JOIN_TYPE_HOST = 1
        const val JOIN_TYPE_GUEST = 2
        const val JOIN_TYPE_AUDIENCE_WITHOUT_VIEW = 3
    }

    // 人员
    var extUserId: String = ""
    var extType: Int = 0
    var avatar: String = ""
    var mobile: String? = null
    var email: String? = ""
    var company: String? = null

    // 直播参数
    // 直播间的用户角色，取值见 JOIN_TYPE_*
    var joinType: Int = 2
    var link: String? = ""
    // 是否打开默认相机(前置还是后置)
    // QSCameraId.FRONT = 1
    // QSCameraId.BACK = 0
    var defaultCamera: Int = QSCameraId.FRONT
    // 进房是否预览(准备进房)
    var showPreview: Boolean = true
    // 是否默认打开语音
    var openAudio: Boolean = true
    // 是否默认打开视频
    var openVideo: Boolean = true
    // 是否显示会议信息，如ID、名称、状态等
    var isShowMeetingInfo: Boolean = true
}
