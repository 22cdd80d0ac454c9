/*
 * Shows a bottom popup listing a contact's phone numbers so the user can pick one to call. When
 * the popup is created, onCreate puts the contact name into the title, then builds one row per
 * NumberItem with createItemView. Tapping a row or the cancel button closes the popup and then
 * tells the CallListListener. A configuration change closes the popup if it is showing.
 */
package com.sellelor.contact.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.blankj.utilcode.util.SizeUtils
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.contact.R

/**
 * 描述: 呼叫通话记录的号码列表
 *
 */
@SuppressLint("ViewConstructor")
@Deprecated("暂时用不到了")
class CallListDialog(
    context: Context,
    var name: String,
    var isVideo: Boolean,
    var numberList: MutableList<NumberItem>,
    click: CallListListener
) : BottomPopupView(context) {

    /**
     * Kept as a nullable property, so every callback below is a safe call.
     */
    private var click: CallListListener? = click

    override fun getImplLayoutId(): Int {
        return R.layout.ct_layout_dialog_number
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.title).text =
            context.resources.getString(R.string.ct_number_title, name)
        val numberLayout = findViewById<LinearLayout>(R.id.numberLayout)
        // Rows are added in list order. An empty numberList leaves only the title and the cancel
        // button.
        for (item in numberList) {
            // Each row gets the full width and a fixed height of 65dp, converted to pixels.
            numberLayout.addView(createItemView(item),
                FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(65f)))
        }
        val cancel: TextView = findViewById(R.id.cancel)
        cancel.setNoDoubleClickListener {
            // The popup is dismissed before the listener is told, so the listener runs after the
            // popup has been asked to close.
            dismiss()
            click?.onCancelBtnClicked()
        }
    }

    private fun createItemView(item: NumberItem): View {
        // Inflating with a null parent drops the root layout params from the XML, so the row's
        // size comes only from the params passed to addView.
        val view: View = LayoutInflater.from(context).inflate(R.layout.ct_item_number, null)
        view.findViewById<TextView>(R.id.title).text = context.resources.getString(item.titleRes)
        view.findViewById<TextView>(R.id.number).text = item.number
        view.setNoDoubleClickListener {
            dismiss()
            // The dialog-wide isVideo flag goes back with the chosen number, so one listener can
            // handle both voice and video calls.
            click?.onNumberClicked(isVideo, item.number)
        }
        return view
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        // The popup closes only if it is currently shown, for example after a rotation.
        if (isShown) {
            dismiss()
        }
    }

    interface CallListListener {
        // 点击某个号码
        fun onNumberClicked(isVideo: Boolean, number: String)

        // 点击取消按钮
        fun onCancelBtnClicked()
    }

    /**
     * titleRes is turned into text in createItemView. number is both shown and returned to the
     * listener unchanged.
     */
    data class NumberItem(
        @StringRes val titleRes: Int,
        val number: String,
    )
}
