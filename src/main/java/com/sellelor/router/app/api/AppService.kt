/*
 * Keeps the single current AppConfig for the process and tells registered listeners about it:
 * setConfig replaces the config and calls changed on each listener, while updateSetting only calls
 * settingUpdated. Both getters return null until setConfig has run.
 */
package com.sellelor.router.app.api

object AppService {

    private var appConfig: AppConfig? = null

    private var listenerList = mutableListOf<OnAppConfigListener>()

    fun addListener(onAppConfigListener: OnAppConfigListener) {
        listenerList.add(onAppConfigListener)
    }

    fun getAppSettings(): AppSettings? {
        return appConfig?.appSettings
    }

    fun getConfig(): AppConfig? {
        return appConfig
    }

    fun removeListener(onAppConfigListener: OnAppConfigListener) {
        listenerList.remove(onAppConfigListener)
    }

    fun setConfig(appConfig: AppConfig) {
        this.appConfig = appConfig
        // Listeners run synchronously in the order they were added.
        listenerList.forEach {
            it.changed(appConfig)
        }
    }

    fun updateSetting(){
        listenerList.forEach {
            it.settingUpdated()
        }
    }

    interface OnAppConfigListener {
        fun changed(appConfig: AppConfig)

        fun settingUpdated()
    }

}
