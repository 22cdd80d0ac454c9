// Stands in for the xLog pattern flattener (renamed app.keys), which no registry serves: fills {d fmt} {l} {t} {m}.
package app.keys

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PatternLayout(private val pattern: String) {
    fun format(time: Long, level: String, tag: String, message: String): String {
        var line = pattern
        Regex("\\{d ([^}]*)\\}").find(line)?.let {
            line = line.replace(it.value, SimpleDateFormat(it.groupValues[1], Locale.US).format(Date(time)))
        }
        return line.replace("{l}", level).replace("{t}", tag).replace("{m}", message)
    }
}
