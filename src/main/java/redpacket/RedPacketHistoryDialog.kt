/*
 * Side dialog that lists past red packets and reopens one when tapped. onCreate takes the shared
 * view model from RealInteraction. onCreateView builds the list, asks the view model to fetch
 * history and starts observing its history LiveData. Each non-null list it receives is shown in
 * reverse order. Tapping a row copies the RedPacketInfo fields into a RedPacket and hands that to
 * RedPacketDispatcher.openRedPacket.
 */
package redpacket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.RedPacketInfo
import app.ui.dialog.SideDialogFragment
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.dispatcher.RedPacketDispatcher
import com.sellelor.interaction.model.RedPacket
import com.sellelor.interaction.vm.RedPacketViewModel

class RedPacketHistoryDialog : SideDialogFragment(), RedPacketAdapter.PacketClickListener {
    private lateinit var adapter: RedPacketAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var viewModel: RedPacketViewModel

    /**
     * Uses viewModel, so it relies on onCreate having set it before onCreateView calls this.
     */
    private fun initView(rootView: View) {
        adapter = RedPacketAdapter(this)
        recyclerView = rootView.findViewById(R.id.recycler)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        viewModel.fetchHistoryRedPacket()

        val closeView = rootView.findViewById<ImageView>(R.id.gnet_red_packet_close)
        closeView.setOnClickListener { dismiss() }
    }

    /**
     * 观察关于红包的变化
     *
     */
    private fun observeRedPackets() {
        // Clears any list left in the shared view model, so the new observer does not first show
        // old data; onPacketsChanged ignores the null.
        viewModel.historyRedPackets.value = null
        // Updates are delivered only while this fragment is at least started, and the observer is
        // removed when the fragment is destroyed.
        viewModel.historyRedPackets.observe(this) { list -> onPacketsChanged(list) }
    }

    private fun onPacketsChanged(list: List<RedPacketInfo>?) {
        if (list != null) {
            // reversed() builds a new list and leaves the view model's order alone; for example
            // [a, b, c] is shown as c, b, a.
            adapter.setItems(list.reversed())
        }
    }

    override fun onPacketSelected(redPacketInfo: RedPacketInfo) {
        // A field-by-field copy: a field added to both models is not carried over until it is also
        // added here.
        val packet = RedPacket(
            orderNo = redPacketInfo.orderNo,
            customerCode = redPacketInfo.customerCode,
            confId = redPacketInfo.confId,
            confName = redPacketInfo.confName,
            compereUmsId = redPacketInfo.compereUmsId,
            sourceType = redPacketInfo.sourceType,
            redPacketType = redPacketInfo.redPacketType,
            totalAmount = redPacketInfo.totalAmount,
            totalNum = redPacketInfo.totalNum,
            wishing = redPacketInfo.wishing,
            creatorTempId = redPacketInfo.creatorTempId,
            creatorUmsId = redPacketInfo.creatorUmsId,
            creatorName = redPacketInfo.creatorName,
            creatorHeadImgUrl = redPacketInfo.creatorHeadImgUrl,
            isOpen = redPacketInfo.isOpen,
            isReceived = redPacketInfo.isReceived,
            isFail = redPacketInfo.isFail,
            childOrder = redPacketInfo.childOrder,
            qrLink = redPacketInfo.qrLink,
            receivedAmount = redPacketInfo.receivedAmount
        )
        RedPacketDispatcher.openRedPacket(packet)
    }

    /*----------------------- override -----------------------*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A shared instance that is not scoped to this fragment, so its LiveData keeps values from
        // one opening of the dialog to the next.
        viewModel = RealInteraction.redPacketViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.gnet_dialog_history_red_packet, container, false)
        initView(rootView)
        observeRedPackets()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): RedPacketHistoryDialog {
            return RedPacketHistoryDialog()
        }
    }
}
