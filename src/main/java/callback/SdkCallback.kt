package callback

/**
 * Login result callback handed to the SDK proxies (SDKProxyManager.login / IPhoneProxy.login).
 */
interface SdkCallback
