package meeting.model

import com.sellelor.invite.R

/**
 * 邀请模块相关配置
 *
 * @param inviteTransDuration 请求超时时间(单位：毫秒)
 * @param invitePriority      设置邀请列表列表优先级，默认0
 * @param canInvitePhone      允许电话类型邀请
 * @param canInviteMcu        允许MCU类型邀请
 * @param inviteMaxLimit      设置邀请成员上限
 * @param soundRawId          弹出邀请铃声
 */
data class InviteOptions(
    var inviteTransDuration: Long = 30 * 1000,
    var invitePriority: Int = 0,
    var canInvitePhone: Boolean = false,
    var canInviteMcu: Boolean = false,
    val inviteMaxLimit: Int = 30,
    var soundRawId: Int = R.raw.invite_incoming
) {
    /**
     * Prints under the name Options; with the defaults this shows inviteTransDuration=30000 (30
     * seconds) and inviteMaxLimit=30.
     */
    override fun toString(): String {
        return "Options(inviteTransDuration=$inviteTransDuration, invitePriority=$invitePriority, canInvitePhone=$canInvitePhone, canInviteMcu=$canInviteMcu, inviteMaxLimit=$inviteMaxLimit, soundRawId=$soundRawId)"
    }
}
