package app.meeting

/**
 * Configuration handed to QSLiveSDK.init/config; the SDK keeps it and reads no field of it.
 */
class QSLiveSDKConfig
