package marketconfig

import setup.MarketConfig

/**
 * What the host hands the market at start (MarketProxyImpl.initMarket): the user, the environment and
 * the servers. The meeting server is the unified portal, the collection server takes the reports.
 */
class MarketInitInfo(private val userId: Long) : MarketConfig {
    private var onlineEnvir = true
    private var roomBuyUrl: String? = null
    private var meetingServer = ""
    private var umsAuthServer = ""
    private var collectionServer = ""

    fun setOnlineEnvir(onlineEnvir: Boolean) { this.onlineEnvir = onlineEnvir }
    fun setRoomBuyUrl(roomBuyUrl: String?) { this.roomBuyUrl = roomBuyUrl }
    fun setMeetingServer(meetingServer: String) { this.meetingServer = meetingServer }
    fun setUmsAuthServer(umsAuthServer: String) { this.umsAuthServer = umsAuthServer }
    fun setCollectionServer(collectionServer: String) { this.collectionServer = collectionServer }

    override fun userId(): Long = userId
    override fun isEnabled(): Boolean = onlineEnvir
    override fun uniformUrl(): String = meetingServer
    override fun umsAuthUrl(): String = umsAuthServer
    override fun onCloudUrl(): String = collectionServer
    override fun buyUrl(): String? = roomBuyUrl
}
