/*
 * Abstract source of the invite views for the pending, accepted and rejected states, with init and
 * release hooks declared alongside.
 */
package app.invite4

import com.sellelor.invite.incoming.uiInterface.IInviteView

abstract class InviteViewProvider {
    
    abstract fun init()
    
    abstract fun getPendingView(): IInviteView
    
    abstract fun getAcceptedView(): IInviteView
    
    abstract fun getRejectedView(): IInviteView
    
    abstract fun release()
}
