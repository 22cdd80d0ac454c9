package imaging

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * QR code pictures (zxing): the text drawn as a black-on-white bitmap of the given size.
 */
object QrCodeEncoder {
    object Encoder {
        fun encode(content: String, width: Int, height: Int): Bitmap {
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }
            return bitmap
        }
    }
}
