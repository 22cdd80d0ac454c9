/*
 * Reformats an EditText's content into groups of splitNum characters joined by splitHolder.
 * beforeTextChanged records the old length and separator count, and onTextChanged copies the new
 * text into buffer and decides whether to reformat. afterTextChanged then rebuilds the groups,
 * writes them back and moves the cursor.
 */
package com.sellelor.common.baselib.widget

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText

/**
 * @desc TextWatcher for number split format
 */
class NumberSplitTextWatcher(private val editText: EditText, private val splitNum: Int = DEFAULT_SPLIT_NUM, private val splitHolder: Char = DEFAULT_SPLIT_HOLDER) : TextWatcher {

    private val buffer = StringBuffer()
    private var prevTextLength = 0
    private var curTextLength = 0
    private var placeHolderCount = 0
    /**
     * Also guards against reentry: setText inside afterTextChanged fires the callbacks again while
     * this is still true, so the nested onTextChanged clears it and the nested afterTextChanged
     * does nothing.
     */
    private var isChanged = false
    private var cursor: Int = 0
    private lateinit var tmpCharArray: CharArray

    override fun afterTextChanged(s: Editable) {
        if (isChanged) {
            cursor = editText.selectionEnd

            // Delete the split character
            var i = 0
            while (i < buffer.length) {
                if (buffer[i] == splitHolder) {
                    buffer.deleteCharAt(i)
                } else {
                    i++
                }
            }

            var index = 0
            var placeHolderCount = 0
            // With splitNum 3, "1234567" becomes "123-456-7": separators go in at index 3 and 7,
            // and never after a final full group.
            while (index < buffer.length) {
                if ((index + 1) % (splitNum + 1) == 0) {
                    buffer.insert(index, splitHolder)
                    placeHolderCount++
                }
                index++
            }

            // Typing 4 after "123" gives "123-4"; one new separator moves the cursor from 4 to 5.
            // The cursor is shifted only when separators were added.
            if (placeHolderCount > this.placeHolderCount) {
                this.cursor += placeHolderCount - this.placeHolderCount
            }

            tmpCharArray = CharArray(buffer.length)

            buffer.getChars(0, buffer.length, tmpCharArray, 0);
            val str = buffer.toString()
            if (cursor > str.length) {
                cursor = str.length
            } else if (cursor < 0) {
                cursor = 0
            }

            editText.setText(str)
            Selection.setSelection(editText.text, cursor)
            isChanged = false
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        prevTextLength = s.length
        if (buffer.isNotEmpty()) {
            buffer.delete(0, buffer.length)
        }

        placeHolderCount = 0
        for(i in 0 until s.length) {
            if (s[i] == splitHolder) {
                placeHolderCount++
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        curTextLength = s.length
        buffer.append(s.toString())
        // Only edits that change the length and leave at least splitNum characters are
        // reformatted.
        if (curTextLength != prevTextLength && curTextLength > splitNum - 1 && !isChanged) {
            isChanged = true
        } else {
            isChanged = false
        }
    }

    companion object {
        private const val DEFAULT_SPLIT_NUM = 3
        private const val DEFAULT_SPLIT_HOLDER = '-'
    }
}
