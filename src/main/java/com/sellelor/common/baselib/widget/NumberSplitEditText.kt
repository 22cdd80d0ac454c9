/*
 * An EditText that groups its text with a separator as the user types. Every constructor leads
 * into init, which reads the split_number attribute (3 when absent) and attaches one
 * NumberSplitTextWatcher that uses SplitHolder.MIDDLE_LINE as the separator.
 */
package com.sellelor.common.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import com.sellelor.common.baselib.R
import com.sellelor.common.baselib.util.SplitHolder

class NumberSplitEditText : EditText {
    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BL_NumberSplitEditText, defStyleAttr, 0)
        val splitNum = typedArray.getInt(R.styleable.BL_NumberSplitEditText_split_number, DEFAULT_SPLIT_NUM)
        // Recycled straight after its single value is read, before the watcher is attached.
        typedArray.recycle()
        initTextWatcher(splitNum)
    }

    private fun initTextWatcher(splitNum: Int) {
        addTextChangedListener(NumberSplitTextWatcher(this, splitNum, SplitHolder.MIDDLE_LINE.value))
    }

    companion object {
        private const val DEFAULT_SPLIT_NUM = 3
    }

}
