package textutil

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.sellelor.confchat.R

/**
 * Puts a message text on a view, with every occurrence of a search keyword coloured.
 */
object TextHighlighter {

    fun showText(context: Context, textView: TextView?, text: String?) {
        textView?.text = text ?: ""
    }

    fun showTextWithKeyword(context: Context, textView: TextView?, text: String?, keyWord: String?) {
        setTextWithKeyword(context, textView, text, keyWord)
    }

    fun setTextWithKeyword(context: Context, textView: TextView?, text: String?, keyWord: String?) {
        if (textView == null) {
            return
        }
        val value = text ?: ""
        if (keyWord.isNullOrEmpty()) {
            textView.text = value
            return
        }
        val spannable = SpannableString(value)
        val color = context.resources.getColor(R.color.clear_blue)
        var start = value.indexOf(keyWord, 0, true)
        while (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + keyWord.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = value.indexOf(keyWord, start + keyWord.length, true)
        }
        textView.text = spannable
    }
}
