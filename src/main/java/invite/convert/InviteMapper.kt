/*
 * Converts invite members between the Member2 model and the InviteMember bean, in both directions,
 * singly or as lists. Four private helpers translate the status and type enums constant by
 * constant; the public methods copy every other field across unchanged and route only inviteType
 * and status through those helpers. Nothing is cached or shared between calls, so the methods can
 * be called in any order.
 */
package invite.convert

import com.sellelor.invite.constant.Status
import com.sellelor.invite.constant.Type
import com.cydelix.meeting.invite.bean.InviteMember
import com.cydelix.meeting.invite.bean.InviteStatus
import com.cydelix.meeting.invite.bean.InviteType
import meeting.model.Member2

object InviteMapper {
    /**
     * Null, or any constant without a branch, falls to the else branch and yields null rather than
     * throwing; for example, a null status gives a null InviteStatus.
     */
    private fun toInviteStatus(status:Status?): InviteStatus?{
        return when(status){
           Status.NONE -> InviteStatus.NONE
           Status.CLIENT_CALLING -> InviteStatus.CLIENT_CALLING
           Status.PHONE_CALLING -> InviteStatus.PHONE_CALLING
           Status.HANGUP -> InviteStatus.HANGUP
           Status.REJECT -> InviteStatus.REJECT
           Status.ACCEPT  -> InviteStatus.ACCEPT
           Status.BUSY -> InviteStatus.BUSY
           Status.OVERTIME -> InviteStatus.OVERTIME
           Status.SUCCESS -> InviteStatus.SUCCESS
           else -> null
        }
    }

    /**
     * Same rule as the status helper: a null or unlisted Type becomes a null InviteType.
     */
    private fun toInviteType(type: Type?): InviteType?{
        return when(type){
            Type.BUSINESS -> InviteType.BUSINESS
            Type.PERSONAL -> InviteType.PERSONAL
            Type.PHONE -> InviteType.PHONE
            Type.ROOM -> InviteType.ROOM
            Type.HARDWARE -> InviteType.HARDWARE
            else -> null
        }
    }

    /**
     * Reverse of toInviteStatus; an unmatched or null InviteStatus becomes a null Status.
     */
    private fun toStatus(status:InviteStatus?): Status?{
        return when(status){
            InviteStatus.NONE -> Status.NONE
            InviteStatus.CLIENT_CALLING -> Status.CLIENT_CALLING
            InviteStatus.PHONE_CALLING -> Status.PHONE_CALLING
            InviteStatus.HANGUP -> Status.HANGUP
            InviteStatus.REJECT -> Status.REJECT
            InviteStatus.ACCEPT  -> Status.ACCEPT
            InviteStatus.BUSY -> Status.BUSY
            InviteStatus.OVERTIME -> Status.OVERTIME
            InviteStatus.SUCCESS -> Status.SUCCESS
            else -> null
        }
    }

    /**
     * Reverse of toInviteType, with a null result for null or unlisted input.
     */
    private fun toType(type: InviteType?): Type?{
        return when(type){
            InviteType.BUSINESS -> Type.BUSINESS
            InviteType.PERSONAL -> Type.PERSONAL
            InviteType.PHONE -> Type.PHONE
            InviteType.ROOM -> Type.ROOM
            InviteType.HARDWARE -> Type.HARDWARE
            else -> null
        }
    }

    /**
     * Only inviteType and status are converted; all other fields pass through as they are, so an
     * unmapped enum value leaves that field null instead of failing the whole conversion.
     */
    fun toMemberInfo(member: InviteMember): Member2{
        return Member2(
            userId = member.userId,
            name = member.name,
            mobile = member.mobile,
            address = member.address,
            inviteType = toType(member.inviteType),
            status = toStatus(member.status),
            imagePath = member.imagePath,
            inWaitRoom = member.inWaitRoom,
            inMeeting = member.inMeeting
            )
    }

    fun toInviteMember(member: Member2): InviteMember{
        return InviteMember(
            userId = member.userId,
            name = member.name,
            mobile = member.mobile,
            address = member.address,
            inviteType = toInviteType(member.inviteType),
            status = toInviteStatus(member.status),
            imagePath = member.imagePath,
            inWaitRoom = member.inWaitRoom,
            inMeeting = member.inMeeting
        )
    }

    /**
     * Null entries are skipped, so the result can be shorter than the input: three entries with
     * one null give two InviteMembers, in the original order.
     */
    fun toInviteMembers(members: List<Member2?>): List<InviteMember>{
        val l = mutableListOf<InviteMember>()
        for(member in members){
            if (member != null) {
                // This builds the InviteMember with the same field mapping as toInviteMember but
                // does not call it, so a field change must be made in both places.
                l.add(
                    InviteMember(
                    userId = member.userId,
                    name = member.name,
                    mobile = member.mobile,
                    address = member.address,
                    inviteType = toInviteType(member.inviteType),
                    status = toInviteStatus(member.status),
                    imagePath = member.imagePath,
                    inWaitRoom = member.inWaitRoom,
                    inMeeting = member.inMeeting
                )
                )
            }
        }
        return l
    }

    /**
     * Yields exactly one Member2 per input, in the same order, with duplicates kept.
     */
    fun toMemberInfos(members: List<InviteMember>): List<Member2>{
        val l = mutableListOf<Member2>()
        for(member in members){
            l.add(
                Member2(
                userId = member.userId,
                name = member.name,
                mobile = member.mobile,
                address = member.address,
                inviteType = toType(member.inviteType),
                status = toStatus(member.status),
                imagePath = member.imagePath,
                inWaitRoom = member.inWaitRoom,
                inMeeting = member.inMeeting
            )
            )
        }
        return l
    }


}
