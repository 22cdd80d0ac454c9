/*
 * Join-word gate shown before entering a meeting. OK checks the typed word against joinWord and
 * shows an inline hint on failure; only a match reports onJoin and closes. Cancel reports
 * onJoinCancel and closes.
 */
package com.cydelix.ready.ui

import android.content.Context
import android.widget.TextView
import com.sellelor.common.popup.core.CenterPopupView
import com.sellelor.common.widget.view.ClearEditText
import com.cydelix.tangmeeting.R

class JoinWordDialog(
    context: Context,
    private val joinWord: String?,
    private val callback: JoinWordCallBack
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.gnet_dialog_join_word

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.gnet_join_word_title).requestFocus() //焦点移到标题
        findViewById<TextView>(R.id.gnet_join_word_ok).setOnClickListener {
            checkJoinWord()
        }
        findViewById<TextView>(R.id.gnet_join_word_cancel).setOnClickListener {
            // The listener is told before dismiss() is called.
            callback.onJoinCancel()
            dismiss()
        }
    }

    /**
     * Empty or null input gets the empty hint. Otherwise the text must equal joinWord exactly, so
     * a null joinWord rejects every non-empty entry. On either error the dialog stays open for
     * another try.
     */
    private fun checkJoinWord() {
        val inputJoinWord = findViewById<ClearEditText>(R.id.gnet_join_word_et).text?.toString()
        if (inputJoinWord.isNullOrEmpty()) {
            findViewById<TextView>(R.id.gnet_join_word_hint).text = context.getString(R.string.gnet_join_word_empty)
            return
        }

        if (joinWord != inputJoinWord) {
            findViewById<TextView>(R.id.gnet_join_word_hint).text = context.getString(R.string.gnet_join_word_error)
            return
        }

        callback.onJoin()
        dismiss()
    }

    interface JoinWordCallBack {
        fun onJoin()
        fun onJoinCancel()
    }
}
