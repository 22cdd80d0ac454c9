/*
 * Defines the contract for text pieces of a barrage line.
 */
package barrage.span

import android.content.Context
import android.text.SpannableStringBuilder
import barrage.BarrageMessage

/**
 * 弹幕文字Span生成
 */
interface TextSpanStrategy {
    /**
     * Appends at currentIndex, which must equal the builder's length, and returns the number of
     * characters added, or 0 when the piece is skipped.
     */
    fun appendTextSpan(context: Context, message: BarrageMessage, currentIndex: Int, totalSpannableString: SpannableStringBuilder): Int
}
