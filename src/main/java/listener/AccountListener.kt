package listener

/**
 * Registered through IAppProvider.addAccountListener.
 */
interface AccountListener
