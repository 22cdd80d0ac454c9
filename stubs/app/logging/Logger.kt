// Stands in for the xLog logger (renamed app.logging), which no registry serves: sends each line to the appenders.
package app.logging

import android.util.Log

object Logger {
    private var config: LoggerConfig = LoggerConfig.Builder().build()
    private var appenders: List<Appender> = listOf()

    fun init(config: LoggerConfig, vararg appenders: Appender) {
        this.config = config
        this.appenders = appenders.toList()
    }

    fun d(message: String) = log(Log.DEBUG, message)
    fun i(message: String) = log(Log.INFO, message)
    fun w(message: String) = log(Log.WARN, message)
    fun e(message: String) = log(Log.ERROR, message)

    private fun log(level: Int, message: String) {
        if (level < config.level) return
        appenders.forEach { it.append(level, config.name, message) }
    }
}

interface Appender {
    fun append(level: Int, tag: String, message: String)
}
