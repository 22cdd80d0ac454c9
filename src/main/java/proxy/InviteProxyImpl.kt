package proxy

import app.invite.InviteManager
import app.invite3.InviteService3

object InviteProxyImpl {
    fun isLoggedIn(): Boolean = InviteManager.isLoggedIn

    fun getInviteProxy(): InviteService3? = InviteManager.inviteProxy
}
