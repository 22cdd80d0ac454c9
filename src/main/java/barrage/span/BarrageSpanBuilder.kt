/*
 * Builds the styled text for one barrage message by running every image-span strategy first and
 * then every text-span strategy over a single SpannableStringBuilder. Each strategy reports how
 * many characters it appended, which keeps the running offset equal to the builder's length so
 * that the next strategy places its spans correctly. One off-screen DrawablePaintTextView is
 * handed to each image strategy as its drawing surface.
 */
package barrage.span

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import barrage.BarrageMessage
import com.sellelor.component.R
import com.sellelor.component.barrage.span.DrawablePaintTextView

/**
 * 拼接成带有Span的文本
 */
class BarrageSpanBuilder(private var context: Context) {

    /**
     * Styled once here. Strategies may restyle this view before drawing it, and their settings
     * persist into later builds.
     */
    private var textView: DrawablePaintTextView =  DrawablePaintTextView(context).apply {
        setSingleLine()
        setPadding(dipToPx(6f).toInt(), 0, dipToPx(6f).toInt(), 0)
        gravity = Gravity.CENTER_VERTICAL
        textSize = 11f
        height= dipToPx(16f).toInt()
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    /**
     * Both lists must be assigned before buildSpannable is called, or it throws
     * UninitializedPropertyAccessException. List order is the order of pieces in the output.
     */
    lateinit var imageSpanStrategies: MutableList<ImageSpanStrategy>
    lateinit var textSpanStrategies: MutableList<TextSpanStrategy>

    private fun dipToPx(dip: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.resources.displayMetrics)
    }

    fun buildSpannable(message: BarrageMessage): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()

        // For type 1 messages, content is replaced by the localized picture placeholder. This
        // changes the caller's message object itself, not a copy.
        if(message.messageType==1){
            message.content = context.getString(R.string.chat_barrage_pic)
        }
        // Example: a role badge adds 2 characters and a sender name "Bob：" adds 4, so the content
        // span starts at 6.
        var startIndex = 0

        imageSpanStrategies.forEach { strategy ->
            val imageSpan = strategy.createImageSpan(context, message, textView)
            startIndex += strategy.appendSpan(imageSpan, startIndex, spannableStringBuilder)
        }

        textSpanStrategies.forEach { strategy ->
            startIndex += strategy.appendTextSpan(context, message, startIndex, spannableStringBuilder)
        }

        return spannableStringBuilder
    }
}
