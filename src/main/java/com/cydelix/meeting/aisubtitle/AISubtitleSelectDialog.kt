/*
 * Shows a bottom popup that displays the current source language name and lets the user confirm it
 * or open another page to choose a new one. On create it sizes the content to the screen, wires
 * the confirm and row clicks, fills the label from the view model, and registers a receiver. On
 * dismiss it unregisters that receiver and clears the shared showing flag. Any part of the app can
 * broadcast the update action with a "newLang" extra, and the receiver rewrites the label, so
 * confirming stores the code that the label's name maps back to.
 */
package com.cydelix.meeting.aisubtitle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.tangmeeting.R

class AISubtitleSelectDialog(context: Context,
                             private val viewModel: AISubtitleLangViewModel,
                             private val selectLang: String,
                             private val onOpenPage: (String) -> Unit) : BottomPopupView(context) {

    companion object {
        const val ACTION_UPDATE_SOURCE_LANG = "com.cydelix.meeting.aisubtitle.UPDATE_SOURCE_LANG"

        /**
         * Shared across all instances. It is set in init when the dialog is constructed, before it
         * is shown, and cleared in onDismiss.
         */
        var isDialogShowing = false
    }

    init {
        isDialogShowing = true
    }

    var mSourceLangTextView: TextView? = null

    // Updates the shown source language when another page broadcasts a new selection
    private val updateSourceLangReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ACTION_UPDATE_SOURCE_LANG -> {
                    val newLang = intent.getStringExtra("newLang")
                    // A missing extra is passed on as an empty code rather than skipped.
                    findViewById<TextView>(R.id.tv_aisubtitle_your_lang_select).text = viewModel.getLangName(newLang ?: "")
                }
            }
        }
    }

    /**
     * Sets the outer container to the real screen width. It then sets the inner content to the
     * screen height in landscape and to the screen width in portrait.
     */
    private fun updateDialogSize() {
        val dialogContentView = popupContentView
        val layoutParams = dialogContentView.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = DisplayHelper.getRealScreenSize(context)[0]
        dialogContentView.layoutParams = layoutParams
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<LinearLayout>(R.id.gnet_meeting_aisubtitle_dialog_content).layoutParams.width = DisplayHelper.getScreenHeight(context)
        } else {
            findViewById<LinearLayout>(R.id.gnet_meeting_aisubtitle_dialog_content).layoutParams.width = DisplayHelper.getScreenWidth(context)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_dialog_aisubtitle_select_lang
    }

    /**
     * Re-applies the sizing after a rotation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        updateDialogSize()
    }

    override fun onCreate() {
        super.onCreate()
        updateDialogSize()

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // The label holds a display name, so it is mapped back to a code before being stored.
            // If the text is null, nothing is stored, but the dialog still closes.
            mSourceLangTextView?.text?.let {
                val langCode = viewModel.getLangCode(it.toString())
                viewModel.setSourceLang(langCode)
            }
            dismiss()
        }

        findViewById<ConstraintLayout>(R.id.cl_aisubtitle_your_lang).setOnClickListener {
            mSourceLangTextView?.text?.let {
                val langCode = viewModel.getLangCode(it.toString())
                // Hands the code for the currently shown language to the caller.
                onOpenPage.invoke(langCode)
            }
        }

        // The label is found after the handlers are attached, but before any click can reach them.
        mSourceLangTextView = findViewById<TextView?>(R.id.tv_aisubtitle_your_lang_select)?.apply { text = viewModel.getLangName(selectLang) }

        val intentFilter = IntentFilter(ACTION_UPDATE_SOURCE_LANG)
        // Because the receiver is not exported, only broadcasts from this app reach it. It must
        // stay paired with the unregister call in onDismiss.
        ContextCompat.registerReceiver(context, updateSourceLangReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDismiss() {
        super.onDismiss()
        isDialogShowing = false
        context.unregisterReceiver(updateSourceLangReceiver)
    }
}
