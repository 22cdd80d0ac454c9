package barrage.span

import android.content.Context
import android.graphics.Bitmap
import android.text.style.ImageSpan

/**
 * A badge bitmap placed in the barrage text, aligned on the text's baseline.
 */
class BitmapImageSpan(context: Context, bitmap: Bitmap) : ImageSpan(context, bitmap, ALIGN_BASELINE)
