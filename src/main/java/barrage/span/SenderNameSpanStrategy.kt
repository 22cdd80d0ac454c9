/*
 * Appends the sender name, truncated if long and followed by a full-width colon, as one clickable
 * span whose colour depends on the role. Two span objects are shared across all messages; each
 * reads the message from the clicked view's tag.
 */
package barrage.span

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import barrage.BarrageMessage

/**
 * 生成发送者姓名Span
 */
class SenderNameSpanStrategy(val onSpanClickListener: OnSpanClickListener) : TextSpanStrategy {


    /**
     * Used for roles 0 and 4, which have no badge. It draws light blue and also clears the click
     * highlight, which nameSpan does not do.
     */
    private var highlightSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            val annoInfo = textView.tag as BarrageMessage
            onSpanClickListener.onSpanClick(annoInfo)
            (textView as TextView).highlightColor = Color.parseColor("#00FFFFFF")
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.isFakeBoldText = true
            ds.color = Color.parseColor("#7DDFFF")
        }
    }

    private var nameSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            val annoInfo = textView.tag as BarrageMessage
            onSpanClickListener.onSpanClick(annoInfo)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.isFakeBoldText = true
            ds.color = Color.parseColor("#E6FFFFFF")
        }
    }

    override fun appendTextSpan(
        context: Context,
        message: BarrageMessage,
        currentIndex: Int,
        totalSpannableString: SpannableStringBuilder
    ): Int {
        val senderName = message.senderName ?: return 0
        // Example: a 12-character name becomes its first 10 characters plus "...", then "：", for
        // 14 characters; a 10-character name is kept whole, giving 11.
        val finalSenderName = if (senderName.length > 10) {
            "${senderName.substring(0, 10)}..."
        }
        else{
            senderName
        } + "："
        // The span is set on a standalone SpannableString from 0 to its length. Appending carries
        // the span into the builder at its current end, so placement does not depend on
        // currentIndex.
        val senderNameSpannable = SpannableString(finalSenderName)
        val senderNameSpanEnd = senderNameSpannable.length
        senderNameSpannable.setSpan(
            if (message.role == 0 || message.role == 4) highlightSpan else nameSpan, 0,
            senderNameSpanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        totalSpannableString.append(senderNameSpannable)
        // Returns the appended length so that the content span that follows starts after the
        // colon.
        return senderNameSpanEnd
    }
}
