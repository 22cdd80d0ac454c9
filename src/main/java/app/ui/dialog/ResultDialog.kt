/*
 * Shows a full-screen result dialog with an optional image, two titles and an optional action
 * button, set up only through its arguments Bundle. Builder.build writes the chosen values into
 * that Bundle under fixed keys and stores the new dialog in the companion reference. onCreate
 * reads the same keys back into fields, and onCreateView inflates the layout and applies only the
 * non-empty values. The result container's height follows the orientation, both when the view is
 * created and on each later configuration change, which relies on rootView already being inflated.
 */
package app.ui.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.sellelor.common.baselib.extension.gone
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.helper.DisplayHelper
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.vm.InteractionViewModel
import redpacket.FullScreenDialogFragment

class ResultDialog : FullScreenDialogFragment() {

    private lateinit var rootView: View

    private var viewModel: InteractionViewModel? = null

    // init params
    private var imageRes: Int = 0

    // init params
    private var titleMain: String = ""

    // init params
    private var titleSecondary: String = ""

    // init params
    private var actionText: String = ""

    // init params
    private var needContact: Boolean = false

    // init params
    private var senderId: Long? = null

    // init params
    private var prizeId: Long? = null

    // flags
    private var actionClicked: Boolean = false

    companion object {
        private val TAG = "Interaction"
        /**
         * Holds the dialog most recently created by Builder.build; each build replaces it, and it
         * becomes null only when a caller passes null to setInstance.
         */
        private var instance: ResultDialog? = null

        fun setInstance(dialog: ResultDialog?) {
            instance = dialog
        }

        fun getInstance(): ResultDialog? = instance
    }

    /**
     * Records that the action button, not the close button, ended the dialog, then dismisses it.
     */
    private fun onActionClick(v: View) {
        actionClicked = true
        dismiss()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    override fun dismiss() {
        LogUtil.i(TAG, "on dismiss")
        // parentFragmentManager throws when the fragment is not attached, so isAdded guards
        // reading it for the log line.
        if (isAdded)
            LogUtil.i(TAG, "dismiss parent fragment manager is $parentFragmentManager")
        else
            LogUtil.e(TAG, "parent fragment manager is null")
        super.dismiss()
    }

    /**
     * Sets heights in pixels: in landscape the height is the second value from getRealScreenSize
     * minus 220, so 1080 gives 860; in any other orientation it is 335 dp converted to pixels.
     */
    private fun updateResultHeight(newConfig: Configuration) {
        val resultView = rootView.findViewById<View>(R.id.gnet_prize_result_ctn)
        // 动态设置布局的尺寸
        if (newConfig.orientation === Configuration.ORIENTATION_LANDSCAPE) {
            val size = DisplayHelper.getRealScreenSize(context)
            resultView.layoutParams.height = size[1] - 220
        } else {  // 重置布局的尺寸
            resultView.layoutParams.height = DisplayHelper.dp2px(context, 335)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        updateResultHeight(newConfig)
        super.onConfigurationChanged(newConfig)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = RealInteraction.interactionViewModel
        // The ?: fallbacks cover a null arguments Bundle; for a missing key getInt, getBoolean and
        // getLong already give 0 or false, while getString gives null and falls back to an empty
        // string.
        imageRes = arguments?.getInt("IMAGE_RES") ?: 0
        titleMain = arguments?.getString("TITLE_MAIN") ?: ""
        titleSecondary = arguments?.getString("TITLE_SECONDARY") ?: ""
        actionText = arguments?.getString("ACTION_TEXT") ?: ""
        needContact = arguments?.getBoolean("NEED_CONTACT_HOST") ?: false
        // After onCreate, senderId and prizeId are therefore 0, never null.
        senderId = arguments?.getLong("SENDER_ID") ?: 0L
        prizeId = arguments?.getLong("PRIZE_ID") ?: 0L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        LogUtil.e(TAG, "onCreateView")
        LogUtil.i(TAG, "onCreateView parent fragment manager is $parentFragmentManager")
        rootView = inflater.inflate(R.layout.gnet_layout_result_dialog, container, false)

        // image
        if (imageRes != 0)
            // A resource id of 0 keeps whatever image the layout declares.
            rootView.findViewById<ImageView>(R.id.gnet_result_img).setImageResource(imageRes)

        // title
        if (!TextUtils.isEmpty(titleMain))
            // Empty titles leave the layout's own text in place.
            rootView.findViewById<TextView>(R.id.gnet_result_title_main).text = titleMain
        if (!TextUtils.isEmpty(titleSecondary))
            rootView.findViewById<TextView>(R.id.gnet_result_title_secondary).text =
                titleSecondary

        // bottom action
        if (!TextUtils.isEmpty(actionText)) {
            rootView.findViewById<AppCompatTextView>(R.id.gnet_result_action_txt).apply {
                text = actionText
                setOnClickListener {
                    onActionClick(it)
                }
            }
        } else {
            // Without action text, gone() is applied to the action view and no click listener is
            // attached to it.
            rootView.findViewById<View>(R.id.gnet_result_action_txt).gone()
        }

        // close button
        rootView.findViewById<View>(R.id.gnet_result_close).setOnClickListener {
            onCloseClick(it)
        }
        // Applies the height for the orientation at creation time, because onConfigurationChanged
        // fires only on later changes; a null context skips this step.
        context?.resources?.configuration?.let {
            updateResultHeight(it)
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class Builder {
        private var imageRes: Int = 0
        private var titleMain: String = ""
        private var titleSecondary: String = ""
        private var actionText: String = ""
        private var needContact: Boolean = false
        private var senderId: Long? = 0L
        private var prizeId: Long? = 0

        fun setImageRes(imageResource: Int) = apply { this.imageRes = imageResource }
        fun setTitleMain(txt: String) = apply { this.titleMain = txt }
        fun setTitleSecondary(txt: String) = apply { this.titleSecondary = txt }
        fun setActionText(txt: String) = apply { this.actionText = txt }
        fun setNeedContact(need: Boolean) = apply { this.needContact = need }

        fun build() = ResultDialog().apply {
            // In these nested apply blocks, this@apply resolves to the innermost one: here the new
            // ResultDialog, and inside the Bundle block the Bundle.
            this@apply.arguments = Bundle().apply {
                this@apply.putInt("IMAGE_RES", this@Builder.imageRes)
                this@apply.putString("TITLE_MAIN", this@Builder.titleMain)
                this@apply.putString("TITLE_SECONDARY", this@Builder.titleSecondary)
                this@apply.putString("ACTION_TEXT", this@Builder.actionText)
                this@apply.putBoolean("NEED_CONTACT_HOST", this@Builder.needContact)
                this@apply.putLong("SENDER_ID", this@Builder.senderId ?: 0L)
                this@apply.putLong("PRIZE_ID", this@Builder.prizeId ?: 0L)
            }
        }.also {
            // Every built dialog becomes the companion instance, even before it is shown.
            setInstance(it)
        }
    }

}
