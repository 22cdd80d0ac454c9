/*
 * A bottom popup where the host views, edits, publishes or deletes a live announcement. onCreate
 * binds the views, then initView wires the listeners and loads any existing text into both the
 * preview and the editor. A soft-keyboard listener swaps the preview container (keyboard hidden)
 * for the editor container (keyboard shown). A text watcher refreshes the character counter, the
 * send button state and the clear button after each edit. Publish and delete go to the caller's
 * callback, and these handlers do not dismiss the popup; dismiss unregisters the keyboard listener
 * and also runs on any configuration change.
 */
package com.cydelix.meeting.shell.live.component.announcement

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.sellelor.common.popup.core.BottomPopupView
import com.cydelix.meeting.shell.R
import skin.SkinManager

@SuppressLint("ViewConstructor")
class LiveHostAnnouncementDialog(
        context: Context,
        private val announcementText: String? = null,
        private val listener: LiveAnnouncementCallback
) : BottomPopupView(context) {

    private lateinit var arrowView: TextView
    private lateinit var titleView: TextView

    private lateinit var editView: EditText
    private lateinit var clearBtn: TextView
    private lateinit var sendBtn: CardView
    private lateinit var currNum: TextView
    private lateinit var maxNum: TextView

    private lateinit var showContainer: ConstraintLayout
    private lateinit var editContainer: ConstraintLayout

    private lateinit var announcementView: TextView
    private lateinit var inputBtn: CardView
    private lateinit var deleteBtn: CardView

    /**
     * Only shown and used to recolor the counter; input is not cut off, so 201 characters can be
     * typed and sent, and only the max label changes color.
     */
    private val maxTextNumLimit = 200

    override fun getImplLayoutId() = R.layout.gnet_layout_live_host_annoucement

    /**
     * A change such as rotation closes the popup instead of re-laying it out, which also
     * unregisters the keyboard listener through dismiss.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()

        editView = findViewById(R.id.edit)
        clearBtn = findViewById(R.id.tv_clear)
        sendBtn = findViewById(R.id.cv_send)
        currNum = findViewById(R.id.tv_curr)
        maxNum = findViewById(R.id.tv_max)
        showContainer = findViewById(R.id.cl_show)
        editContainer = findViewById(R.id.cl_edit)

        announcementView = findViewById(R.id.tv_announcement)

        inputBtn = findViewById(R.id.cv_input)
        deleteBtn = findViewById(R.id.cv_delete)
        titleView = findViewById(R.id.tv_title)
        arrowView = findViewById(R.id.tv_arrow)

        initView()
    }

    private fun initView() {
        editView.addTextChangedListener(textWatcher)
        // Needs the popup's dialog and window to exist by onCreate; this registration is paired
        // with the unregister call in dismiss.
        KeyboardUtils.registerSoftInputChangedListener(dialog!!.window!!, keyBoardListener)

        // Only the starting value: the watcher is attached above, so the setText below replaces
        // it, e.g. a 12-character announcement shows 12.
        currNum.text = "0"
        maxNum.text = "$maxTextNumLimit"

        if (announcementText.isNullOrEmpty()) {
            announcementView.text = context.getString(R.string.gnet_live_host_announcement_hint)
            inputBtn.visibility = View.GONE
            deleteBtn.visibility = View.GONE
        } else {
            announcementView.text = announcementText
            editView.setText(announcementText)
            // Puts the cursor at the end of the loaded text so typing appends to it.
            editView.setSelection(announcementText.length)
            inputBtn.visibility = View.VISIBLE
            deleteBtn.visibility = View.VISIBLE
        }

        announcementView.setOnClickListener {
            // Opening the keyboard makes keyBoardListener switch from the preview to the editor.
            KeyboardUtils.showSoftInput()
        }
        inputBtn.setOnClickListener {
            KeyboardUtils.showSoftInput()
        }

        deleteBtn.setOnClickListener {
            listener.onDeleteClicked()
        }

        clearBtn.setOnClickListener {
            // Clearing triggers the watcher, which hides this button and disables send.
            editView.setText("")
        }

        sendBtn.setOnClickListener {
            val announcement = editView.text.toString()
            // Sends the raw text without trimming or length checks.
            listener.onPublishClicked(announcement)
        }

        titleView.setOnClickListener {
            // Hiding the keyboard makes keyBoardListener switch back to the preview.
            hideSoftInput()
        }

        arrowView.setOnClickListener {
            hideSoftInput()
        }

        // 初始化enable
        checkSendBtnEnable()
        checkClearBtnEnable()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // The keyboard opens by itself only when there is no existing announcement, so a new host
        // goes straight to the editor.
        showSoftInputIfEmpty()
    }

    private fun showSoftInputIfEmpty() {
        if (announcementText.isNullOrEmpty()) {
            KeyboardUtils.showSoftInput()
        }
    }

    private fun hideSoftInput() {
        dialog?.window?.let { KeyboardUtils.hideSoftInput(it) }
    }

    override fun dismiss() {
        super.dismiss()
        // Uses the same window as the registration, so the dialog must still be non-null after
        // super.dismiss.
        KeyboardUtils.unregisterSoftInputChangedListener(dialog!!.window!!)
    }

    // Shows the preview while the keyboard is hidden, the editor while it is visible
    private val keyBoardListener =
            KeyboardUtils.OnSoftInputChangedListener { height ->
                if (height == 0) {
                    showContainer.visibility = View.VISIBLE
                    editContainer.visibility = View.GONE
                } else {
                    showContainer.visibility = View.GONE
                    editContainer.visibility = View.VISIBLE
                    // Focusing the editor makes the keyboard type into it once the editor is
                    // visible.
                    editView.isFocusable = true
                    editView.isFocusableInTouchMode = true
                    editView.requestFocus()
                }
            }

    private val textWatcher = object : TextWatcher {
        // All updates run here after each change; the other two callbacks are left empty.
        override fun afterTextChanged(s: Editable) {
            checkMaxNumLimit()
            checkSendBtnEnable()
            checkClearBtnEnable()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    private fun checkMaxNumLimit() {
        // Counts Editable.length, which is UTF-16 units, so some emoji count as 2.
        currNum.text = editView.text.length.toString()
        maxNum.setTextColor(
                SkinManager.getSkinColor(
                        context, if (editView.text.length > maxTextNumLimit) R.color.qs_live_announcement_limit_s else R.color.qs_live_skin_black_50
                )
        )
    }

    private fun checkSendBtnEnable() {
        // Any non-empty text enables sending, including whitespace-only text.
        val enable = editView.text.toString().isNotEmpty()
        sendBtn.isEnabled = enable
        sendBtn.isClickable = enable
        sendBtn.alpha = if (enable) 1.0f else 0.3f
    }

    private fun checkClearBtnEnable() {
        val text = editView.text.toString()
        clearBtn.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Implemented by the caller, which decides what publishing or deleting does.
     */
    interface LiveAnnouncementCallback {
        fun onPublishClicked(announcementText: String)
        fun onDeleteClicked()
    }

}
