/*
 * Builds the client user from IMManager's current user and hands out a replay source whose pcode
 * is IMManager's server URL.
 */
package meeting

import im.IMManager

class ClientProviderImpl : ClientProvider {

    internal inner class DefaultReplayInfo : ReplayInfoSource {

        override fun getPcode(): String {
            return IMManager.serverUrl
        }

        override fun fetchReplayUrl(result: (String) -> Unit) {

        }

    }

    /**
     * Reads IMManager.user on every call, so the result reflects whoever is logged in at that
     * moment, and conferenceMarketing keeps its default of 0.
     */
    override fun getClientUser(): ClientUser {
        val userInfo = IMManager.user
        return ClientUser(
            userInfo.userId,
            userInfo.loginSessionId,
            userInfo.siteId,
        )
    }

    override fun createReplayInfo(): ReplayInfoSource {
        // Returns a fresh DefaultReplayInfo on each call.
        return DefaultReplayInfo()
    }
}
