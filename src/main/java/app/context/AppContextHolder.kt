/*
 * Holds the Application context in a process-wide singleton. init must run before getContext,
 * which throws while the lateinit property is unset, and isInitialized lets callers check first.
 */
package app.context

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Handler

/**
 * 全局 Application Context Holder
 */
@SuppressLint("StaticFieldLeak")
object AppContextHolder {

    private lateinit var context: Application

    @JvmStatic
    fun getContext(): Context {
        return context
    }

    @JvmStatic
    fun isInitialized(): Boolean {
        return ::context.isInitialized
    }

    fun init(application: Application) {
        context = application
    }

    private val mainHandler = Handler()

}
