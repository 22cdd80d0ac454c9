package helper

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * Colours every occurrence of a search keyword in a text view (case-insensitive).
 */
object HighlightHelper {
    fun highlight(textView: TextView, keyword: String, color: Int) {
        val text = textView.text.toString()
        val spannable = SpannableString(text)
        var start = if (keyword.isEmpty()) -1 else text.indexOf(keyword, ignoreCase = true)
        while (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(keyword, start + keyword.length, ignoreCase = true)
        }
        textView.text = spannable
    }
}
