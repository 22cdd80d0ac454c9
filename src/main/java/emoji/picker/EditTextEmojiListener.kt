/*
 * Connects an emoji panel to an edit text. A click on a resource emoji inserts that emoji's parsed
 * name at the cursor, and the panel's more-click deletes backwards. The backwards delete removes a
 * whole EmojiSpan when one ends at the cursor. attach() must be called to register with the panel;
 * long clicks and cancels fall through to the adapter's empty handlers.
 */
package emoji.picker

import com.sellelor.emoji.model.EmojiIcon
import com.sellelor.emoji.model.ResEmojiIcon
import com.sellelor.emoji.view.EmojiIconEditText
import com.sellelor.emoji.view.EmojiPanel
import emoji.EmojiParser
import gesture.EmojiSpan

class EditTextEmojiListener(private val panel: EmojiPanel, private val editText: EmojiIconEditText) : EmojiTouchAdapter() {
    /**
     * 删除 之前
     */
    private fun deleteBeforeCursor() {
        // A negative selectionStart means there is no selection, so deletion works from the end of
        // the text.
        var cursor = editText.selectionStart
        if (cursor < 0) {
            cursor = editText.length()
        }
        // At position 0 there is nothing before the cursor to delete.
        if (cursor > 0) {
            val mySpans = editText.editableText.getSpans(0, cursor, EmojiSpan::class.java)
            if (mySpans.isNotEmpty()) {
                // The span ending exactly at the cursor is preferred; if there is one the
                // whole emoji goes, otherwise one character.
                val mySpan = mySpans.firstOrNull { editText.editableText.getSpanEnd(it) == cursor } ?: mySpans[mySpans.size - 1]
                val end = editText.editableText.getSpanEnd(mySpan)
                val start = editText.editableText.getSpanStart(mySpan)
                // The fallback (last) span does not end at the cursor, so only one character goes,
                // leaving the emoji intact.
                if (end == cursor) {
                    editText.editableText.delete(start, end)
                    editText.editableText.removeSpan(mySpan)
                } else {
                    editText.editableText.delete(cursor - 1, cursor)
                }
            } else {
                // With no spans in range, the text is plain and one character is removed.
                editText.editableText.delete(cursor - 1, cursor)
            }
        }
    }

    override fun onMoreClick() {
        deleteBeforeCursor()
    }

    override fun onEmojiClick(data: EmojiIcon, position: Int) {
        // Other EmojiIcon kinds are ignored.
        if (data is ResEmojiIcon) {
            val name = data.name
            var cursor = editText.selectionStart
            // With no selection, the name is appended at the end instead.
            if (cursor >= 0) {
                editText.editableText.insert(cursor, EmojiParser.getEmojiName(name))
            } else {
                editText.append(EmojiParser.getEmojiName(name))
            }
        }
    }

    fun attach() {
        panel.addEmojiTouchListener(this)
    }
}
