package listener

/**
 * Registered through IAppProvider.addStateListener; told about customer-service messages.
 */
interface AppStateListener {
    fun onCSMessage(source: Int, status: Int, hasNew: Boolean)
}
