/*
 * Suspending setup and teardown contract; application defaults to what Utils.getApp() returns.
 */
package app.init

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * 用户应用初始化接口
 */
interface AppInitializer {

    suspend fun init()
    suspend fun unInit()
    val application:Application
        get() = Utils.getApp()
}
