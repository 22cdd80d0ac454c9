/*
 * Defines the audio contract of a meeting service. It covers muting local output; muting one user,
 * a list, a room or everyone; starting and stopping VoIP; dialing phones in and hanging them up;
 * and reading or writing AudioConfigSetting. Every member returns Boolean except getConfigSetting
 * and getMusicShareUserIds, which return nullable values. As a BaseService, implementations get
 * the main-dispatcher scope that release cancels.
 */
package com.cydelix.service.base

import com.cydelix.service.bean.AudioConfigSetting
import com.cydelix.service.bean.GNetUser
import com.tang.meetingsdk.PhoneInfo

/**
 * call has two overloads and hangup has four, covering one phone number or a PhoneInfo list, with
 * or without a disconnectAudio flag. None has a body, so each subclass must implement all six
 * separately.
 */
abstract class IAudioService : BaseService() {

    /**
     * 静音输出
     */
    abstract fun muteOutput(): Boolean

    /**
     *  取消静音
     */
    abstract fun unMuteOutput(): Boolean

    /**
     * 设置音频设置
     */
    abstract fun updateConfigSetting(pConfigSetting: AudioConfigSetting): Boolean

    /**
     * 获取音频设置
     */
    abstract fun getConfigSetting(): AudioConfigSetting?

    /**
     * 是否全体静音
     */
    abstract fun isAllMuted(): Boolean

    /**
     * 全体静音
     */
    abstract fun muteAll(): Boolean

    /**
     * 按房间全体静音
     */
    abstract fun muteAllByRoom(roomId:Long): Boolean

    /**
     * 按房间取消全体静音
     */
    abstract fun unMuteAllByRoom(roomId:Long): Boolean

    /**
     * 取消全体静音
     */
    abstract fun unMuteAll(): Boolean

    /**
     * 静音指定用户
     */
    abstract fun muteUser(id: Long): Boolean

    /**
     * 取消静音指定用户
     */
    abstract fun unMuteUser(id: Long): Boolean

    /**
     * 静音用户列表
     */
    abstract fun muteUsers(idList: List<Long>): Boolean

    /**
     * 取消静音用户列表
     */
    abstract fun unMuteUsers(idList: List<Long>): Boolean

    /**
     * 启动VOIP
     */
    abstract fun startVoip(): Boolean

    /**
     * 结束VOIP通话
     */
    abstract fun stopVoip(): Boolean

    /**
     * 音频保持
     */
    abstract fun keepLive(isKeep: Boolean): Boolean

    /**
     * 电话入会
     */
    abstract fun call(uDataUserID: Long, pPhoneNumber: String, pName: String?): Boolean

    /**
     * 电话入会列表
     */
    abstract fun call(phoneInfoList: List<PhoneInfo>): Boolean

    /**
     * 电话离会
     */
    abstract fun hangup(pPhoneNumber: String): Boolean

    /**
     * 电话离会
     */
    abstract fun hangup(pPhoneNumber: String, disconnectAudio: Boolean): Boolean

    /**
     * 电话离会电话离会列表
     */
    abstract fun hangup(phoneInfoList: List<PhoneInfo>): Boolean

    /**
     * 电话离会电话离会列表
     */
    abstract fun hangup(phoneInfoList: List<PhoneInfo>, disconnectAudio: Boolean): Boolean

    /**
     * 重命名一个电话User
     */
    abstract fun renamePhoneUser(user: GNetUser, destName: String): Boolean

    /**
     * 获取正在共享音乐的用户id
     */
    abstract fun getMusicShareUserIds(): List<Long>?
}
