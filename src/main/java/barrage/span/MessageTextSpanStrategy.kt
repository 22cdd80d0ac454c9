/*
 * Appends the message content as bold white clickable text. Tapping it reads the BarrageMessage
 * stored in the clicked view's tag and passes it to the listener.
 */
package barrage.span

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import barrage.BarrageMessage

/**
 * 生成弹幕文字Span
 */
class MessageTextSpanStrategy(val onSpanClickListener: OnSpanClickListener) : TextSpanStrategy {

    /**
     * One span instance is shared by every message. This works because onClick takes the message
     * from the view's tag rather than from the span, so the hosting TextView's tag must be a
     * BarrageMessage or the cast throws. After the callback, the click highlight is made
     * transparent.
     */
    private var clickSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            val annoInfo = textView.tag as BarrageMessage
            onSpanClickListener.onSpanClick(annoInfo)
            (textView as TextView).highlightColor = Color.parseColor("#00FFFFFF")
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.isFakeBoldText = true
            ds.color = Color.parseColor("#ffffff")
        }
    }

    override fun appendTextSpan(
        context: Context,
        message: BarrageMessage,
        currentIndex: Int,
        totalSpannableString: SpannableStringBuilder
    ): Int {
        // Null content appends nothing and returns 0, so the offset is unchanged.
        val messageString = message.content ?: return 0
        val spanLength = messageString.length
        totalSpannableString.append(messageString)
        // With INCLUSIVE_INCLUSIVE, text inserted later at either edge of the range extends the
        // clickable span.
        totalSpannableString.setSpan(clickSpan, currentIndex, currentIndex + spanLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return spanLength
    }

}
