package app.sdk

import app.invite.InviteManager
import app.invite3.InviteService3
import com.sellelor.invite.helper.InviteHelper
import meeting.model.InviteOptions

/**
 * Entry the invite views use to reach the invite session set up by InviteManager.login.
 */
object InviteSdk {
    val helper: InviteHelper?
        get() = InviteManager.inviteHelper

    fun getInviteProxy(): InviteService3? = InviteManager.inviteProxy

    fun getOptions(): InviteOptions = InviteManager.inviteOptions
}
