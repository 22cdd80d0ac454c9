package com.sellelor.interaction.ui.dialog.redpacket

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.baselib.ui.DialogHelper
import com.sellelor.common.livedata.EventData
import com.sellelor.common.utils.LogUtil
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.GrabPacketReq
import com.sellelor.interaction.data.GrabPacketRsp
import com.sellelor.interaction.dispatcher.RedPacketDispatcher
import com.sellelor.interaction.model.RedPacket
import com.sellelor.interaction.vm.RedPacketViewModel
import redpacket.FullScreenDialogFragment

/**
 * Full-screen dialog for one red packet taken from the view model's queue. Grabbing either opens
 * the list dialog with that packet directly or sends a grab request and waits for the result.
 */
class PacketRainDialog : FullScreenDialogFragment() {

    private lateinit var packetViewModel: RedPacketViewModel
    private lateinit var redPacket: RedPacket

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        LogUtil.i("Interaction", "packet rain dialog has shown")
        return inflater.inflate(R.layout.gnet_dialog_packet_rain, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val configuration = requireContext().resources.configuration
        // The layout holds both portrait and landscape variants. Orientation is applied by
        // toggling their visibility rather than re-inflating.
        applyOrientation(configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores this dialog in the static holder, which newInstance also sets. It is never
        // cleared here, so it keeps the last created dialog after dismissal.
        instance = this
        packetViewModel = RealInteraction.redPacketViewModel
        // Removes the head of the queue, so each onCreate consumes one packet. Both !! throw if
        // the queue has no value or is empty, so show this dialog only when a packet is queued.
        redPacket = packetViewModel.redPacketQueue.value!!.poll()!!
        subscribeUI()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig)
    }

    private fun applyOrientation(configuration: Configuration) {
        if (isPortrait(configuration)) {
            initPortraitView()
        } else {
            initLandView()
        }
    }

    private fun isPortrait(configuration: Configuration): Boolean {
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    private fun initPortraitView() {
        requireView().findViewById<ConstraintLayout>(R.id.rain_portrait_layout).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.rain_land_layout).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.land_close).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.portrait_close).visibility = View.VISIBLE

        // Listeners are reassigned on each orientation switch. A new click listener replaces the
        // previous one, so handlers do not pile up.
        requireView().findViewById<TextView>(R.id.portrait_grab_packet).setOnThrottledClickListener {
            requestGrab()
        }
        requireView().findViewById<ImageView>(R.id.portrait_close).setOnThrottledClickListener {
            dismiss()
        }
    }

    private fun initLandView() {
        requireView().findViewById<ConstraintLayout>(R.id.rain_portrait_layout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.rain_land_layout).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.land_close).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.portrait_close).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.land_grab_packet).setOnThrottledClickListener {
            requestGrab()
        }
        requireView().findViewById<ImageView>(R.id.land_close).setOnThrottledClickListener {
            dismiss()
        }
    }

    private fun subscribeUI() {
        packetViewModel.grabPacketResult.observe(this) {
            onGrabResult(it)
        }
    }

    private fun requestGrab() {
        if (RealInteraction.isRedEnvelopeAvailable()) {
            dismiss()
            // The list is replaced so the list dialog shows only this packet. If the list has no
            // value, nothing is added.
            packetViewModel.redPacketList.value?.clear()
            packetViewModel.redPacketList.value?.add(redPacket)
            RealInteraction.getRedPacketListDialog().show(parentFragmentManager, RedPacketListDialogFragment::class.java.simpleName)
        } else {
            // The loading indicator stays up until onGrabResult hides it.
            DialogHelper.showLoading(childFragmentManager, true)
            // Throws if there is no current user.
            val info = RealInteraction.currentUser!!
            val req = GrabPacketReq(info, 0, redPacket.orderNo)
            packetViewModel.grabRedPacket(req)
        }
    }

    private fun onGrabResult(data: EventData<*>) {
        // Loading is hidden even for a null result. In that case the dialog stays open and the
        // grab can be retried.
        DialogHelper.hideLoading(childFragmentManager)
        val grabPacketRsp = data.data as GrabPacketRsp?
        if (grabPacketRsp != null) {
            dismiss()
            if (grabPacketRsp.orderNo == "") {
                // An empty order number marks the packet as failed
                val redPacketListDialog = RealInteraction.getRedPacketListDialog()
                with(packetViewModel) {
                    redPacketList.value?.clear()
                    // apply mutates the shared redPacket object itself, so these flags are visible
                    // wherever that instance is held.
                    redPacketList.value?.add(redPacket.apply {
                        open = true
                        received = false
                        fail = true
                    })
                }
                // State is keyed by the request's order number, because the response's order
                // number is empty here.
                RealInteraction.updateRedPacketState(redPacket.orderNo, true, false, true, "", 0, "")
                redPacketListDialog.show(parentFragmentManager, RedPacketListDialogFragment::class.java.simpleName)
            } else {
                val redPacketListDialog = RealInteraction.getRedPacketListDialog()
                with(packetViewModel) {
                    redPacketList.value?.clear()
                    redPacketList.value?.add(redPacket.apply {
                        open = true
                        received = false
                        fail = false
                    })
                }
                val order = RedPacketDispatcher.findMyOrder(grabPacketRsp.childOrders)

                // Falls back to empty strings when findMyOrder finds no matching child order.
                RealInteraction.updateRedPacketState(redPacket.orderNo, true, false, false, order?.childOrderNo ?: "", 0, RedPacketDispatcher.findMyOrder(grabPacketRsp.childOrders)?.qrCodeUrl ?: "")
                redPacketListDialog.show(parentFragmentManager, RedPacketListDialogFragment::class.java.simpleName)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun dismiss() {
        LogUtil.i("Interaction", "packet rain dialog has dismiss")
        super.dismiss()
    }

    companion object {
        private var instance: PacketRainDialog? = null

        fun getInstance(): PacketRainDialog? {
            return instance
        }

        fun newInstance(): PacketRainDialog {
            setInstance(PacketRainDialog())
            return getInstance()!!
        }

        fun setInstance(instance: PacketRainDialog?) {
            Companion.instance = instance
        }
    }
}
