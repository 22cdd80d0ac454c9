/*
 * Defines the contract for strategies that turn part of a message into an image span, along with
 * two default helpers. appendSpan places the span over a one-character placeholder. measureBitmap
 * renders a view into a bitmap at its measured size.
 */
package barrage.span

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import barrage.BarrageMessage

/**
 * 弹幕图片span生成
 */
interface ImageSpanStrategy {
    /**
     * Returns null when no image applies; appendSpan then appends nothing and returns 0.
     */
    fun createImageSpan(context: Context, message: BarrageMessage, tagTextView: TextView): ImageSpan?

    fun appendSpan(
        imageSpan: CharacterStyle?,
        currentIndex: Int,
        totalSpannableString: SpannableStringBuilder
    ): Int {
        // The span covers only the first of the two spaces. The second space is a gap before the
        // next piece, so returning 2 keeps the caller's offset equal to the builder's length.
        // currentIndex must equal that length on entry.
        imageSpan?.let {
            totalSpannableString.append(" ")
            totalSpannableString.setSpan(it, currentIndex, currentIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            totalSpannableString.append(" ")
            return 2
        }
        return 0
    }

    /**
     * A nonzero value becomes the EXACTLY height spec in measureBitmap; zero leaves the height
     * unspecified.
     */
    fun getMaxWidth(): Int = 0

    fun measureBitmap(view: View): Bitmap? {
        // An unspecified width lets the view take the width its content needs.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        val heightMeasureSpec = if (getMaxWidth() == 0) {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        } else {
            View.MeasureSpec.makeMeasureSpec(getMaxWidth(), View.MeasureSpec.EXACTLY)
        }

        // 测量 View
        view.measure(widthMeasureSpec, heightMeasureSpec)
        // Layout gives the view bounds, which draw needs. A zero measured width or height would
        // make createBitmap throw.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // 创建 Bitmap 并将 View 绘制到 Bitmap
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas) // 将 View 内容绘制到 Bitmap

        return bitmap
    }
}
