/*
 * Shows a two-button confirmation dialog with a title, an optional subtitle, and left and right
 * action texts. Each button closes the dialog and then runs its own callback. The companion show
 * builds the instance with the texts and callbacks held in constructor properties, sets whether
 * the dialog can be cancelled, and shows it under the tag qs_live. onViewCreated binds the four
 * text views, wires the clicks, and fills the texts through initData, so initData must run after
 * the views are bound. On a configuration change the dialog closes rather than laying itself out
 * again.
 */
package com.sellelor.sdk.live.room.ui.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.sellelor.sdk.live.R

class QSLiveAlertDialog(
    var title: String,
    var subtitle: String? = null,
    var leftText: String,
    var rightText: String,
    var onLeftClick: (() -> Unit)?,
    var onRightClick: (() -> Unit)?
) : DialogFragment(), CoroutineScope by MainScope() {
    companion object{
        fun show(
            fragmentManager: FragmentManager,
            title: String,
            subtitle: String? = null,
            leftText: String,
            rightText: String,
            onLeftClick: (() -> Unit)?,
            onRightClick: (() -> Unit)?,
            enableCancel:Boolean = true
        ): QSLiveAlertDialog {
            return QSLiveAlertDialog(title, subtitle, leftText, rightText, onLeftClick, onRightClick)
                .apply {
                    // Passing enableCancel false leaves the two buttons as the way to close the
                    // dialog; back presses and outside taps do not cancel it.
                    isCancelable = enableCancel
                }.also { it.show(fragmentManager, "qs_live") }
        }
    }

    /**
     * These four views are bound in onViewCreated, and reading any of them before then throws
     * because they are lateinit.
     */
    private lateinit var tvTitle: TextView
    private lateinit var tvSubtitle: TextView
    private lateinit var tvLeft: TextView
    private lateinit var tvRight: TextView

    /**
     * Used by the fragment system when it recreates the dialog. Texts and callbacks are not kept
     * across recreation, so such an instance closes itself in onCreate.
     */
    constructor() : this("", null, "", "", null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance has no texts or callbacks, so it closes instead of showing.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.qs_dialog_live, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvTitle = view.findViewById(R.id.tv_title)
        tvSubtitle = view.findViewById(R.id.tv_subtitle)
        tvLeft = view.findViewById(R.id.tv_left)
        tvRight = view.findViewById(R.id.tv_right)
        // The dialog is dismissed before the callback is invoked, and dismissAllowingStateLoss
        // does not throw if the fragment state was already saved.
        tvLeft.setOnClickListener {
            dismissAllowingStateLoss()
            onLeftClick?.invoke()
        }
        tvRight.setOnClickListener {
            dismissAllowingStateLoss()
            onRightClick?.invoke()
        }
        this.initData()
    }

    private fun initData() {
        // A null or empty subtitle hides its view with GONE, so it takes no space; for example,
        // subtitle "" leaves only the title above the buttons.
        tvSubtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvTitle.text = title
        tvSubtitle.text = subtitle
        tvLeft.text = leftText
        tvRight.text = rightText
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any configuration change that reaches this dialog dismisses it instead of adjusting its
        // layout.
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes = attributes

            // The transparent background and zero decor padding let the inflated layout's own
            // shape and margins define the visible edge of the dialog.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPadding(0, 0, 0, 0)
        }
    }
}
