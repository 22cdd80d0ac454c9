package proxy

import app.invite.InviteManager
import app.invite3.InviteService3
import com.sellelor.onemeeting.SDKProxyManager

object InviteProxyImpl {
    fun isLoggedIn(): Boolean {
        if (!InviteManager.isLoggedIn) SDKProxyManager.loginInvite()
        return InviteManager.isLoggedIn
    }

    fun getInviteProxy(): InviteService3? = InviteManager.inviteProxy
}
