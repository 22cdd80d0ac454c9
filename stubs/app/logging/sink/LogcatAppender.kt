// Stands in for the xLog Android printer (renamed app.logging), which no registry serves: writes to logcat.
package app.logging.sink

import android.util.Log
import app.logging.Appender

class LogcatAppender : Appender {
    override fun append(level: Int, tag: String, message: String) {
        Log.println(level, tag, message)
    }
}
