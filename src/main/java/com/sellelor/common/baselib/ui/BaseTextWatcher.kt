package com.sellelor.common.baselib.ui

import android.text.Editable
import android.text.TextWatcher

/** TextWatcher whose callbacks do nothing unless overridden. */
open class BaseTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
