/*
 * Thin wrapper over XLog. The four level methods forward messages, getLogDir picks and creates a
 * log folder, and configureFileLogger initialises XLog to write both to Logcat and to daily
 * rolling files. Logger2.initFileLogging chains getLogDir into configureFileLogger.
 */
package app.live2

import android.content.Context

import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.PatternFlattener
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy2
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import com.elvishew.xlog.printer.file.naming.FileNameGenerator as XLogFileNameGenerator

object LiveLogger {
    private const val logSubDir = "/log/base"
    /**
     * 1000 × 60 × 60 × 24 × 7 = 604,800,000 ms; the clean strategy removes log files last modified
     * longer ago than this.
     */
    private const val retentionMillis = 1000L * 60 * 60 * 24 * 7 //日志保留时长(7天)

    fun debug(msg: Any) {
        XLog.d(msg)
    }

    fun info(msg: Any) {
        XLog.i(msg)
    }

    fun warn(msg: Any) {
        XLog.w(msg)
    }

    fun verbose(msg: Any) {
        XLog.v(msg)
    }

    fun getLogDir(context: Context): String {
        // 获取外部存储管理的Logs子目录，用于保存应用产生的日志文件
        val externalFilesDir = context.getExternalFilesDir("Logs")
        val externalPath = externalFilesDir?.absolutePath
        // When getExternalFilesDir returns null, it falls back to internal storage at filesDir +
        // "/log/base".
        val logPath = externalPath ?: (context.filesDir.absolutePath + logSubDir)
        val logDir = File(logPath).apply {
            if(!exists()) mkdirs()
        }
        return logDir.absolutePath
    }

    fun configureFileLogger(logDirPath: String) {
        // Int.MIN_VALUE as the level lets every level through, and the tag "NEWMEETING" is applied
        // to all entries.
        val configuration = LogConfiguration.Builder().logLevel(Int.MIN_VALUE).tag("NEWMEETING").disableBorder().build()
        // Lines are written as "time level/tag: message". Files are named per day by
        // FileNameGenerator, pruned after retentionMillis, and rolled over once a file reaches 5 ×
        // 1024 × 1024 = 5,242,880 bytes.
        val fileLogAdapter = FilePrinter.Builder(logDirPath).
            flattener(PatternFlattener("{d HH:mm:ss.SSS} {l}/{t}: {m}")).
            fileNameGenerator(FileNameGenerator()).
            cleanStrategy(FileLastModifiedCleanStrategy(retentionMillis)).
            backupStrategy(FileSizeBackupStrategy2(5L * 1024 * 1024, 0)).
            build()

        XLog.init(configuration, AndroidPrinter(), fileLogAdapter)
    }


    /**
     * Produces names of the form live_sdk_yyyy-MM-dd in the device's default time zone, so each
     * local day gets its own file. isFileNameChangeable returning true tells XLog to ask for a new
     * name as time passes.
     */
    class FileNameGenerator : XLogFileNameGenerator {
        private val formatter = DateFormatHolder()

        override fun generateFileName(logLevel: Int, timestamp: Long): String {
            // initialValue always supplies a formatter, so get() is not null here.
            val format = formatter.get()!!
            format.timeZone = TimeZone.getDefault()
            return StringBuilder().run {
                append("live_sdk").
                append("_").
                append(format.format(Date(timestamp))).
                toString()
            }
        }

        override fun isFileNameChangeable(): Boolean {
            return true
        }

        /**
         * SimpleDateFormat is not thread-safe, so each thread gets its own instance through
         * ThreadLocal.
         */
        private class DateFormatHolder : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                return SimpleDateFormat("yyyy-MM-dd", Locale.US)
            }
        }
    }

}
