package com.sellelor.sdk.live.room.bean

import com.sellelor.live.bean.QSLiveUserInfo
import com.sellelor.live.bean.QSMessageInfo

import barrage.AudienceMessage
import barrage.BarrageMessage

/**
 * Builds a new BarrageMessage on each call, copying fields one by one; role codes pass through
 * unconverted.
 */
fun QSMessageInfo.convertBarrage(): BarrageMessage {
    return BarrageMessage().also {
        it.message = this.getMessage()
        it.nickName = this.getNickName()
        it.setRole(this.getRole())
        it.fromSessionId = this.getFromSessionId()
        it.toSessionId = this.getToSessionId()
        it.uuid = this.getUuid()
        it.isSelf = this.isSelf
        it.setTemplateRole(this.templateRole)
        it.setTemplateRoleName(this.templateRoleName)
    }
}

/**
 * Copies the user's identity and contact fields into a new AudienceMessage.
 */
fun QSLiveUserInfo.convertBarrage(): AudienceMessage {
    return AudienceMessage().also {
        it.userId = this.getUserId()
        it.userName = this.getUserName()
        it.avatar = this.getAvatar()
        it.role = this.getRole()
        it.email = this.getEmail()
        it.phone = this.getPhone()
        it.tempUserId = this.getTempUserId()
    }
}
