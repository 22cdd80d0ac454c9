// Stands in for the xLog file printer (renamed app.logging), which no registry serves: appends lines to a file in a folder.
package app.logging.appender

import app.backup.BackupPolicy
import app.cleanup.CleanPolicy
import app.keys.PatternLayout
import app.logging.Appender
import app.logging.encoder.NameEncoder
import java.io.File

class FileAppender private constructor(
    private val dir: String,
    private val layout: PatternLayout,
    private val encoder: NameEncoder,
    private val cleanPolicy: CleanPolicy?,
    private val backupPolicy: BackupPolicy?
) : Appender {

    init {
        File(dir).listFiles()?.filter { cleanPolicy?.shouldClean(it) == true }?.forEach { it.delete() }
    }

    @Synchronized
    override fun append(level: Int, tag: String, message: String) {
        val now = System.currentTimeMillis()
        val file = File(dir, encoder.fileName(now))
        if (backupPolicy?.shouldBackup(file) == true) {
            file.renameTo(File(backupPolicy.getBackupFileName(file.path, 1)))
        }
        val levelName = "VVDIWE".getOrElse(level) { 'V' }.toString()
        file.appendText(layout.format(now, levelName, tag, message) + "\n")
    }

    class Builder(private val dir: String) {
        private var layout = PatternLayout("{m}")
        private var encoder = NameEncoder()
        private var cleanPolicy: CleanPolicy? = null
        private var backupPolicy: BackupPolicy? = null

        fun setLayout(layout: PatternLayout) = apply { this.layout = layout }
        fun setEncoder(encoder: NameEncoder) = apply { this.encoder = encoder }
        fun setCleanPolicy(policy: CleanPolicy) = apply { cleanPolicy = policy }
        fun setBackupPolicy(policy: BackupPolicy) = apply { backupPolicy = policy }
        fun build() = FileAppender(dir, layout, encoder, cleanPolicy, backupPolicy)
    }
}
