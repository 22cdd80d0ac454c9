package session.close

/**
 * What CloseService runs for a close type that logs the user out.
 */
interface LogoutHandler {
    fun handleLogout()
}
