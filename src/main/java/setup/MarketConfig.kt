package setup

/**
 * What the market needs from its host: the user and the market, unified-portal, UMS auth, cloud
 * and room-buy addresses.
 */
interface MarketConfig {
    fun userId(): Long
    fun isEnabled(): Boolean
    fun uniformUrl(): String
    fun umsAuthUrl(): String
    fun onCloudUrl(): String
    fun buyUrl(): String?
}
