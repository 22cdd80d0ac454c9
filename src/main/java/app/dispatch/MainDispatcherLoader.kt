@file:JvmName("MainDispatcherLoader")

package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext

/**
 * Dispatcher running on the main looper, or null if it could not be created.
 */
@JvmField
val mainDispatcher: MainDispatcherBase? = loadMainDispatcher()

@Volatile
private var choreographer: Choreographer? = null

/**
 * Creates a Handler for this looper. When [async] is set, uses Handler.createAsync()
 * on API level 28 and above, otherwise the hidden async Handler constructor,
 * falling back to a plain Handler if that constructor is missing.
 * @receiver Looper
 * @param async Async or not
 * @return Handler
 */
fun Looper.createHandler(async: Boolean): Handler {
    // Messages from an async Handler are not held back by the looper's synchronization barriers.
    return if (async) {
        // On API 28 and above, createAsync is looked up by reflection.
        if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, this)
                    as Handler
        } else {
            try {
                // Below API 28, this constructor's boolean argument makes the handler async. Only
                // NoSuchMethodException is caught here; any other reflection failure propagates.
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(this, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(this)
            }
        }
    } else {
        Handler(this)
    }
}

private fun loadMainDispatcher(): MainDispatcherBase? {
    // Any Throwable gives null, so mainDispatcher is null instead of failing at load time.
    return (try {
        HandlerContext(
            Looper.getMainLooper().createHandler(true)
        )
    } catch (e: Throwable) {
        null
    }) as? MainDispatcherBase
}
