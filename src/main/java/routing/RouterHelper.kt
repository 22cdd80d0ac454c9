package routing

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter wrapper: providers are found by their interface class.
 */
class RouterHelper private constructor() {

    fun <T> getService(service: Class<out T>): T = ARouter.getInstance().navigation(service)

    fun <T> navigation(service: Class<out T>): T? = ARouter.getInstance().navigation(service)

    companion object {
        private val instance = RouterHelper()

        @JvmStatic
        fun getInstance(): RouterHelper = instance

        @JvmStatic
        fun enableLog() = ARouter.openLog()

        @JvmStatic
        fun enableDebug() = ARouter.openDebug()

        @JvmStatic
        fun init(application: Application) = ARouter.init(application)
    }
}
