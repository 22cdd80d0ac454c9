package appinfo

/**
 * The host app's name and id, as the meeting router provider is told them
 * (IMeetingProvider.setAppName / setAppId).
 */
object AppInfo {
    private var appName: String = ""
    private var appId: Int = 0

    fun setAppName(name: String) {
        appName = name
    }

    fun setAppId(appId: Int) {
        this.appId = appId
    }
}
