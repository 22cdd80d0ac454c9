/*
 * Startup task that initializes the router provider manager on a background thread. It does so
 * only when AppPreferences.shouldShowPrivacyDialog() returns true, and the companion methods can
 * run the same setup directly.
 */
package com.sellelor.onemeeting.startup

import android.content.Context
import app.common.AppPreferences
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.onemeeting.MyApplication
import com.sellelor.router.ProviderManager
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.manager.StartupCacheManager

class StartupARouter : AndroidStartup<String>() {

    companion object {
        private var inited = false

        fun isInited(): Boolean {
            // Answers from the startup framework's cache of finished tasks, not from the inited
            // field.
            return StartupCacheManager.instance.hadInitialized(StartupARouter::class.java)
        }

        fun initRouter(context: Context) {
            LogUtil.i("MyApplication", "StartupARouter --->")
            // The context must be MyApplication, or the cast throws ClassCastException.
            val myApplication = context as MyApplication
            ProviderManager.init(myApplication, myApplication.isDebug)
            setInited(true)
        }

        fun setInited(inited: Boolean) {
            this.inited = inited
        }
    }

    override fun create(context: Context): String {
        val sr = AppPreferences.shouldShowPrivacyDialog()
        if (sr) {
            initRouter(context)
        }
        return javaClass.canonicalName
    }

    /**
     * With both flags false, create runs off the main thread and the main thread does not wait for
     * it.
     */
    override fun callCreateOnMainThread() = false

    override fun waitOnMainThread() = false
}
