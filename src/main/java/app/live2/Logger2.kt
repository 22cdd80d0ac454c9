/*
 * Tagged, printf-style logging facade over LiveLogger. The public level methods check minLevel and
 * pass through the private log overload to writeLog. writeLog formats the message with
 * String.format, prefixes "[tag]" and dispatches to the LiveLogger method for the level.
 * initFileLogging, or init, sets up XLog file output.
 */
package app.live2

import android.content.Context
import android.util.Log

object Logger2 {
    private const val minLevel: Int = Log.DEBUG
    private const val separator = " "

    private fun writeLog(
        context: Context?,
        t: String,
        e: Throwable?,
        level: Int,
        message: String?,
        vararg args: Any,
    ) {
        val tagStr = "[$t]"

        val msg = message ?: ""
        var msgStr: String

        // If the format fails, for example the message "100%" with no args, the exception is
        // logged and the raw text " 100%" is used instead.
        try {
            msgStr = separator + String.format(msg, *args)
        } catch (exception: Exception) {
            LiveLogger.warn(
                "exception:" + exception.message
            )
            msgStr = separator + msg
        }

        // A throwable is appended through its toString, so only its class and message are written,
        // not the stack trace. Levels outside these six fall to the empty else.
        when (level) {
            // VERBOSE (2) is below minLevel (DEBUG, 3), so this branch writes nothing.
            Log.VERBOSE -> if (level >= minLevel) if (e == null) LiveLogger.verbose(
                tagStr + msgStr
            ) else LiveLogger.verbose( tagStr + msgStr + e)

            Log.INFO -> if (level >= minLevel) if (e == null) LiveLogger.info(
                tagStr + msgStr
            ) else LiveLogger.info(
                tagStr + msgStr + e
            )

            Log.DEBUG -> if (level >= minLevel) if (e == null) LiveLogger.debug(
                tagStr + msgStr
            ) else LiveLogger.debug(
                tagStr + msgStr + e
            )

            Log.WARN -> if (level >= minLevel) if (e == null) LiveLogger.warn(
                tagStr + msgStr
            ) else LiveLogger.warn(
                tagStr + msgStr + e
            )

            // ERROR and ASSERT are written through LiveLogger.warn, as LiveLogger exposes no
            // error-level method.
            Log.ERROR -> if (level >= minLevel) if (e == null) LiveLogger.warn(
                tagStr + msgStr
            ) else LiveLogger.warn(
                tagStr + msgStr + e
            )

            Log.ASSERT -> if (level >= minLevel) if (e == null) LiveLogger.warn(
                tagStr + msgStr
            ) else LiveLogger.warn(
                tagStr + msgStr + e
            )

            else -> {}
        }
    }

    private fun log(t: String, e: Throwable?, level: Int, message: String?, vararg args: Any) {
        // The context is always null here, and writeLog does not read it.
        writeLog(null, t, e, level, message, *args)
    }

    fun initFileLogging(context: Context) {
        val logDir = LiveLogger.getLogDir(context)
        LiveLogger.configureFileLogger(logDir)
    }

    val instance: Logger2 get() = this
    val logger: Logger2 get() = this

    fun init(context: Context) = initFileLogging(context)

    /**
     * Resolves to the public log(t, message, args) overload, so it writes at DEBUG level.
     */
    fun debug(t: String, message: String, vararg args: Any) = log(t, message, *args)

    fun error(t: String, message: String, e: Throwable? = null) {
        // With minLevel fixed at Log.DEBUG, this guard and those in warn, log and info always
        // pass.
        if (minLevel <= Log.ERROR) {
            // No args are passed, so the message still goes through String.format, and a stray "%"
            // takes the fallback path.
            log(t, e, Log.ERROR, message)
        }
    }

    fun errorFormat(t: String, message: String, vararg args: Any) {
        if (minLevel <= Log.ERROR) {
            log(t, null, Log.ERROR, message, *args)
        }
    }

    fun warn(t: String, message: String, vararg args: Any) {
        if (minLevel <= Log.WARN) {
            log(t, null, Log.WARN, message, *args)
        }
    }

    fun log(t: String, message: String, vararg args: Any) {
        if (minLevel <= Log.DEBUG) {
            log(t, null, Log.DEBUG, message, *args)
        }
    }

    fun info(t: String, message: String, vararg args: Any) {
        if (minLevel <= Log.INFO) {
            log(t, null, Log.INFO, message, *args)
        }
    }
}
