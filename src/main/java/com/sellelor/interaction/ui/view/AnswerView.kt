package com.sellelor.interaction.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.sellelor.interaction.R

/**
 * Under a submitted question: whether the user's answer was right.
 */
class AnswerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setStatus(right: Boolean) {
        setText(if (right) R.string.question_right else R.string.question_wrong)
    }
}
