/*
 * Declares the raise-hand and speaking-turn contract. Participants raise or cancel a hand.
 * Approving or ending speech comes in overloads taking either a HandUpData entry or a GNetUser.
 * Bulk cancel and stop calls are included.
 */
package com.cydelix.service.base

import com.cydelix.meeting.handup.HandUpData
import com.cydelix.service.bean.GNetUser

/**
 * **Functions**: 举手-抢麦服务
 */
abstract class IHandUpService : BaseService() {

    // 举手
    abstract fun handUp( msg: String?)

    /**
     * 取消举手
     */
    abstract fun cancelHandsUp()

    /**
     * 取消全部举手
     */
    abstract fun cancelAllHandsUp()

    /**
     * 批准发言
     */
    abstract fun allowSpeak(data: HandUpData)

    /**
     * 批准发言
     */
    abstract fun allowSpeak(user: GNetUser?)

    /**
     * 结束发言
     */
    abstract fun stopSpeak(data: HandUpData)

    /**
     * 结束发言
     */
    abstract fun stopSpeak(user: GNetUser?)

    /**
     * 全部结束发言
     */
    abstract fun stopAllSpeak()

    /**
     * 请求发言
     */
    abstract fun inviteSpeak(user: GNetUser?)

    // 是否在发言
    abstract fun isSpeaking(): Boolean

    // 是否在举手
    abstract fun isHandUp(): Boolean

    /**
     * Returns HandUpData entries, the same type accepted by the allowSpeak and stopSpeak
     * overloads.
     */
    abstract fun getHandUpList(): List<HandUpData>

}
