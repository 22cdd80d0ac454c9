package meeting.model

import com.sellelor.invite.constant.Status
import com.sellelor.invite.constant.Type

/**
 * 邀请信息model
 * @param userId          用户id
 * @param name            用户名称
 * @param mobile          用户手机号
 * @param address         用户部门
 * @param inviteType      邀请类型，参见[Type]
 * @param status          成员状态，参见[Status]
 * @param imagePath       图像路径
 * @param inWaitRoom      是否在等候室
 * @param inMeeting       是否已经在会议中
 */
data class Member2(
    var userId: Long = 0L,
    val name: String = "",
    var mobile: String = "",
    var address: String = "",
    var inviteType: Type? = null,
    var status: Status? = Status.NONE,
    var imagePath: String = "",
    var inWaitRoom: Boolean = false,
    var inMeeting: Boolean = false
) {
    /**
     * Prints under the name Member; string fields are quoted, so empty values show as '', and a
     * null inviteType shows as null.
     */
    override fun toString(): String {
        return "Member(userId=$userId, name='$name', mobile='$mobile', address='$address', inviteType=$inviteType, status=$status, imagePath='$imagePath', inWaitRoom=$inWaitRoom, inMeeting=$inMeeting)"
    }
}
