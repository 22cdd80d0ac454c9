/*
 * Shows a bottom sheet asking the user to upgrade, with a close button and a sales contact's QR
 * image fetched through VipCenterRepository. The fragment acts as its own CoroutineScope on the
 * main dispatcher, so the image request launched in initView runs on the main thread, and
 * onDestroyView cancels it. The Type passed in chooses the title and body text, and show will not
 * add a second copy under the same tag. The optional callback runs every time the sheet is
 * dismissed.
 */
package com.sellelor.onemeeting.ui.vipcenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.repository.VipCenterRepository
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.coroutines.CoroutineContext

class VipUpgradeDialog(
    private val type: VipUpgradeDialog.Type,
    private val dismissCallback: (() -> Unit)? = null
) : BottomSheetDialogFragment(), CoroutineScope {

    enum class Type(val value: Int) {
        UPGRADE(1),
        TRAIL_TIMES_UP(2),
    }

    /**
     * The scope's Job outlives each view; only its children are cancelled, so a recreated view can
     * launch again.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.QSBottomSheetDialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.gnet_dialog_vip_upgrade, container, false).also {
            initView(it)
        }
    }

    private fun initView(view: View) {

        view.apply {
            findViewById<View>(R.id.gnet_dialog_vip_upgrade_close).setOnClickListener {
                onCloseClick(it)
            }

            when (type) {
                Type.UPGRADE -> {
                    findViewById<TextView>(R.id.gnet_dialog_vip_upgrade_title).text =
                        getString(R.string.gnet_vip_center_new_upgrade_dailog_title)
                    findViewById<TextView>(R.id.gnet_dialog_vip_upgrade_content).text =
                        getString(R.string.gnet_vip_center_new_upgrade_dailog_content)
                }
                // No text is set here, so this type keeps whatever title and content the layout
                // defines.
                Type.TRAIL_TIMES_UP -> {

                }
            }


            // 加载销售联系人二维码
            launch {
                // Only the first sales entry is used; a null or empty list leaves the QR image as
                // the layout has it.
                VipCenterRepository.get().getCustomerSales().sales?.firstOrNull()?.let { sales ->
                    Glide.with(requireActivity()).load(sales.weixinCodeUrl).into(
                        findViewById<ImageView>(R.id.gnet_dialog_vip_upgrade_qrcode))
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling before the view is torn down stops a pending QR load from writing into a
        // detached ImageView.
        scope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    fun show(manager: FragmentManager) {
        // Adds the sheet only if no fragment with this tag is already in the manager, so repeated
        // taps open a single sheet.
        if (manager.findFragmentByTag("VipUpgradeDialog") == null) {
            super.show(manager, "VipUpgradeDialog")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs after the framework's dismissal handling, for the close button and any other
        // dismissal alike.
        dismissCallback?.invoke()
    }
}
