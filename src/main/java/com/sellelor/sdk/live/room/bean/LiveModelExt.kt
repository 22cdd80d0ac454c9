/*
 * Maps the SDK's message and user beans onto the barrage view's message types by copying fields
 * one at a time into a new object. The role and template fields go through setter methods rather
 * than properties.
 */
package com.sellelor.sdk.live.room.bean

import com.sellelor.live.bean.QSLiveUserInfo
import com.sellelor.live.bean.QSMessageInfo

import barrage.AudienceMessage
import barrage.BarrageMessage

/**
 * Each call builds a new BarrageMessage and leaves the source message untouched.
 */
fun QSMessageInfo.convertBarrage(): BarrageMessage {
    return BarrageMessage().also {
        it.message = this.message
        it.nickName = this.nickName
        it.setRole(this.role)
        it.fromSessionId = this.fromSessionId
        it.toSessionId = this.toSessionId
        it.uuid = this.uuid
        it.isSelf = this.isSelf
        it.setTemplateRole(this.templateRole)
        it.setTemplateRoleName(this.templateRoleName)
    }
}

/**
 * Only the seven listed user fields are copied; every other AudienceMessage field keeps its
 * default.
 */
fun QSLiveUserInfo.convertBarrage(): AudienceMessage {
    return AudienceMessage().also {
        it.userId = this.userId
        it.userName = this.userName
        it.avatar = this.avatar
        it.role = this.role
        it.email = this.email
        it.phone = this.phone
        it.tempUserId = this.tempUserId
    }
}
