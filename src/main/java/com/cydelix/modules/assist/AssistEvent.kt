/*
 * Callback interface for annotation (批注) events from an assist proxy. Every method has an empty
 * default body, so a listener overrides only the events it needs and registers through
 * IAssistProxy.addAssistEvent.
 */
package com.cydelix.modules.assist

interface AssistEvent {
    // ==================回调接口===============================================

    /**
     * 身份标识
     */
    fun onIdentifPlane(identif: Boolean) {}

    /**
     * 初始化事件
     */
    fun onInit(isSuccess: Boolean, code: Int, message: String) {}

    /**
     * SDK的入会事件
     */
    fun onJoined(isSuccess: Boolean, code: Int, message: String) {}

    /**
     * 离开事件
     * 自己或主持人撤销批注析
     */
    fun onLeaved(isSender: Boolean) {}

    /**
     * sdk 通知会议结束
     */
    fun onMeetingEnd() {}

    /**
     * 视频标注
     */
    fun onAssistantStart(streamId: Long, shareUserId: Int) {}

    /**
     * 停止视频标注
     */
    fun onAssistantStop() {}

    /**
     * 批注流移除
     */
    fun onVideoAnnotationStreamRemoved() {}

    /**
     * 接收到关闭视频批注的通知
     */
    fun onVideoAnnotationClosed(streamId: Long) {}

    /**
     * SDK通知自己的等待房间状态变化
     */
    fun onSelfStatusInWaitingRoom(inWaitingRoom: Boolean) {}

    @Throws(InterruptedException::class)
    fun onRecordData(data: ByteArray, width: Int, height: Int, format: Int) {}

    //视频批注删除通知
    fun onAssistDestoryed(isSender: Boolean) {}

    //会议网络变化
    fun onMeetingNetChanged(isConnected: Boolean) {}

    //房间网络变化
    fun onRoomNetChanged(state: Int) {}
}
