/*
 * Shows a result dialog with an image, a main title, a secondary title and an optional action
 * button, configured through Builder. Builder puts its values into the fragment arguments under
 * the companion keys. onCreate reads them back into fields, and onCreateView fills the inflated
 * layout from those fields. A click on the action or close view dismisses the dialog first and
 * then calls the matching method of the listener given to setOnDialogClickListener.
 */
package com.sellelor.interaction.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.sellelor.common.baselib.extension.gone
import com.sellelor.interaction.R
import com.sellelor.interaction.ui.dialog.redpacket.TransparentDialogFragment

class ResultDialog : TransparentDialogFragment() {
    /**
     * These fields mirror the arguments: 0 or an empty string means the layout's own value is
     * kept.
     */
    private var imageResource = 0
    private var titleMain = ""
    private var titleSecondary = ""
    private var actionText = ""
    /**
     * The listener is not stored in the arguments. A dialog that the system recreates has none
     * until it is set again.
     */
    private var onDialogClickListener: OnDialogClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to 0 or an empty string, the same values as the field
        // defaults.
        imageResource = arguments?.getInt(IMAGE_RES, 0) ?: 0
        titleMain = arguments?.getString(TITLE_MAIN, "") ?: ""
        titleSecondary = arguments?.getString(TITLE_SECONDARY, "") ?: ""
        actionText = arguments?.getString(ACTION_TEXT, "")?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.gnet_layout_result_dialog, container, false)

        // Zero means no image was set, so the image from the layout stays.
        if (imageResource != 0) {
            val image = view.findViewById<ImageView>(R.id.gnet_result_img)
            image.setImageResource(imageResource)
        }

        if (!TextUtils.isEmpty(titleMain))
            view.findViewById<TextView>(R.id.gnet_result_title_main).text = titleMain
        if (!TextUtils.isEmpty(titleSecondary))
            view.findViewById<TextView>(R.id.gnet_result_title_secondary).text = titleSecondary
        // An empty action text hides the button completely instead of showing an empty one.
        if(!TextUtils.isEmpty(actionText)){
            val action = view.findViewById<AppCompatTextView>(R.id.gnet_result_action_txt)
            action.text = actionText
            action.setOnClickListener {
                dismiss()
                onDialogClickListener?.onActionBtnClicked()
            }
        } else {
            view.findViewById<View>(R.id.gnet_result_action_txt).gone()
        }


        view.findViewById<View>(R.id.gnet_result_close).setOnClickListener {
            this@ResultDialog.dismiss()
            onDialogClickListener?.onClosed()
        }
        return view
    }

    fun setOnDialogClickListener(listener: OnDialogClickListener) {
        this.onDialogClickListener = listener
    }

    interface OnDialogClickListener {
        fun onActionBtnClicked()
        /**
         * The empty default body lets an implementer handle only the action click.
         */
        fun onClosed() {}
    }

    class Builder {
        private var imageResource = 0
        private var titleMain = ""
        private var titleSecondary = ""
        private var actionText = ""

        fun setImageResource(imageResource: Int): Builder {
            this.imageResource = imageResource
            return this
        }

        fun setTitleMain(txt: String): Builder {
            this.titleMain = txt
            return this
        }

        fun setTitleSecondary(txt: String): Builder {
            this.titleSecondary = txt
            return this
        }

        fun setActionText(txt: String): Builder {
            this.actionText = txt
            return this
        }

        /**
         * Each call makes a new dialog with a fresh arguments Bundle, so one Builder can produce
         * several dialogs.
         */
        fun build(): ResultDialog {
            val dialog = ResultDialog()
            val args = Bundle().apply {
                putInt(IMAGE_RES, this@Builder.imageResource)
                putString(TITLE_MAIN, titleMain)
                putString(TITLE_SECONDARY, titleSecondary)
                putString(ACTION_TEXT, actionText)
            }
            dialog.arguments = args
            return dialog
        }
    }

    companion object {
        const val IMAGE_RES = "IMAGE_RES"
        const val TITLE_MAIN = "TITLE_MAIN"
        const val TITLE_SECONDARY = "TITLE_SECONDARY"
        const val ACTION_TEXT = "ACTION_TEXT"
    }
}
