package util

import android.util.Base64

/** The secret a purchase page is opened with: the value, Base64-encoded on one line (one URL parameter). */
object SecretSigner {
    fun sign(value: String): String = Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP)
}
