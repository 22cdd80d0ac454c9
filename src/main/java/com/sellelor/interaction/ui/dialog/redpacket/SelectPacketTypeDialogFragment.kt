/*
 * Presents a bottom sheet where the user picks a packet type, reports the choice to the shared red
 * packet view model and then closes. The view model is fetched in onCreate. The buttons are wired
 * in onStart, once the dialog and its window exist, so that the sheet container's background can
 * also be cleared there.
 */
package com.sellelor.interaction.ui.dialog.redpacket

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.vm.RedPacketViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import redpacket.ExpandedBottomSheetDialog

class SelectPacketTypeDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreate from the shared RealInteraction instance, the same object PacketRainDialog
     * reads its queue and results from.
     */
    lateinit var mViewModel: RedPacketViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = RealInteraction.redPacketViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.gnet_dialog_select_packet_type, container, false
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses ExpandedBottomSheetDialog in place of the default bottom sheet dialog, passing this
        // fragment's theme.
        return ExpandedBottomSheetDialog(requireContext(), theme)
    }

    private fun initView() {
        // Clears the Material sheet container's own background so that only the inflated layout's
        // background shows. The safe calls skip this when there is no dialog or window.
        dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)

        requireView().findViewById<TextView>(R.id.cancel_button)
            .setOnThrottledClickListener { dismiss() }
        requireView().findViewById<TextView>(R.id.normal_packet).setOnThrottledClickListener {
            // countEvent carries 1 for a normal packet and 2 for a lucky packet. The value is
            // posted before dismiss, so the choice is sent even though the sheet then closes.
            mViewModel.countEvent.postData(1)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.lucky_packet).setOnThrottledClickListener {
            mViewModel.countEvent.postData(2)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the listeners are set again each time the sheet becomes visible.
        // super.onStart has already shown the dialog, so its window can be searched.
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
