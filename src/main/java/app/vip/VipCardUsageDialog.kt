/*
 * Bottom sheet that inflates the VIP card usage layout with the sheet theme set in onCreate and
 * closes through its close button.
 */
package app.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.sellelor.onemeeting.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class VipCardUsageDialog : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.QSBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.gnet_dialog_vip_card_usage, container, false)
        view.findViewById<View>(R.id.gnet_dialog_vip_card_usage_close)
            .setOnClickListener(::onCloseClicked)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun show(manager: FragmentManager) {
        // Checking the tag first keeps a repeated call from adding a second copy while one is
        // already shown.
        if (manager.findFragmentByTag("VipCardUsageDialog") == null) {
            super.show(manager, "VipCardUsageDialog")
        }
    }

    /**
     * Dismissing with state loss avoids an exception when the click comes after the host's state
     * was saved.
     */
    private fun onCloseClicked(view: View) = dismissAllowingStateLoss()
}
