// Stands in for the xLog file-name generator (renamed app.logging), which no registry serves: one file a day.
package app.logging.encoder

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NameEncoder {
    fun fileName(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time)) + ".log"
}
