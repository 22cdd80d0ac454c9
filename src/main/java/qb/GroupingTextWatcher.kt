package qb

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the field's text in groups of groupSize characters joined by separator, as a meeting code
 * is shown ("123-456-789"). Text holding a link (starting with "http") is left as typed.
 */
class GroupingTextWatcher(
    private val editText: EditText,
    private val groupSize: Int,
    private val separator: Char
) : TextWatcher {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null || s.startsWith("http", true)) {
            return
        }
        val raw = s.toString().replace(separator.toString(), "")
        val grouped = raw.chunked(groupSize).joinToString(separator.toString())
        if (grouped != s.toString()) {
            formatting = true
            editText.setText(grouped)
            editText.setSelection(grouped.length)
            formatting = false
        }
    }
}
