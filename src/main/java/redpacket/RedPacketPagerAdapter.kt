package redpacket

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sellelor.interaction.model.RedPacket
import com.sellelor.interaction.ui.dialog.redpacket.ReceiveRedPacketFragment

class RedPacketPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var packets: MutableList<RedPacket> = ArrayList<RedPacket>()
        @JvmName("packetsValue") set
    private val fragments: ArrayList<ReceiveRedPacketFragment> = ArrayList<ReceiveRedPacketFragment>()
    /**
     * Must be set before any page is created or removed. Otherwise the lateinit access throws.
     */
    private lateinit var listener: PacketListener
    private var idOffset = 0

    override fun containsItem(itemId: Long): Boolean {
        return packets.any {
            it.hashCode().toLong() + idOffset == itemId
        }
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = ReceiveRedPacketFragment.newInstance(position, packets[position])
        fragment.setPacketListener(listener)
        fragments.add(fragment)
        return fragment
    }

    override fun getItemCount(): Int {
        return packets.size
    }

    override fun getItemId(position: Int): Long {
        // The packet hash plus idOffset. Because setPackets bumps the offset, every old id becomes
        // unknown, so all pages are recreated even for equal packets.
        return packets[position].hashCode().toLong() + idOffset
    }

    fun removePacket(position: Int) {
        packets.removeAt(position)
        // Relies on fragments holding one entry per packet in the same order. The fragments that
        // remain are renumbered to their new positions.
        fragments.removeAt(position)
        for (i in fragments.indices) {
            fragments[i].setPacketPosition(i)
        }
        notifyDataSetChanged()
        listener.onTotalChanged(packets.size)
    }

    fun setPacketListener(packetListener: PacketListener) {
        listener = packetListener
    }

    fun setPackets(list: List<RedPacket>) {
        packets.clear()
        fragments.clear()
        packets.addAll(list)
        idOffset++
        notifyDataSetChanged()
    }

    interface PacketListener {
        fun onTotalChanged(total: Int)
        fun remove(position: Int)
    }
}
