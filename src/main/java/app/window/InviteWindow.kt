package app.window

import com.sellelor.invite.incoming.uiInterface.IInviteView

/**
 * The views an incoming invite can be shown in.
 */
interface InviteWindow {
    fun fullscreen(): IInviteView?

    fun banner(): IInviteView?

    fun miniWindow(): IInviteView?

    /**
     * The view IncomingActivity hosts.
     */
    fun getView(): IInviteView?

    /**
     * The overlay that takes over when the full-screen view is collapsed.
     */
    fun currentView(): IInviteView?

    fun showNotification()

    fun close()
}
