package imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * Pictures the web page hands over as Base64 text (with or without a "data:...;base64," prefix).
 */
object BitmapDecoder {
    fun decode(image: String): Bitmap? {
        val bytes = Base64.decode(image.substringAfter(','), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
