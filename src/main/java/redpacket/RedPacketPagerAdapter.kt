/*
 * Feeds ViewPager2 one ReceiveRedPacketFragment per RedPacket. An item id is the packet's hash
 * plus idOffset. setPackets bumps idOffset, so a new list gets fresh ids and its fragments are
 * rebuilt. fragments and fragmentIds record the fragments created, so removePacket can tell the
 * remaining ones their new positions. setPacketListener must be called before any fragment is
 * created or removed, because listener is lateinit.
 */
package redpacket

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sellelor.interaction.model.RedPacket
import com.sellelor.interaction.ui.dialog.redpacket.ReceiveRedPacketFragment

class RedPacketPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var packets: MutableList<RedPacket> = ArrayList<RedPacket>()
        @JvmName("packetsValue") set
    /**
     * Parallel to fragmentIds: index i in one list matches index i in the other.
     */
    private val fragments: ArrayList<ReceiveRedPacketFragment> = ArrayList<ReceiveRedPacketFragment>()
    private val fragmentIds: ArrayList<Long> = ArrayList<Long>()
    private lateinit var listener: PacketListener
    private var idOffset = 0

    override fun containsItem(itemId: Long): Boolean {
        return packets.any {
            // Must use the same formula as getItemId, so the base adapter keeps only the fragments
            // whose packet is still in the list.
            it.hashCode().toLong() + idOffset == itemId
        }
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = ReceiveRedPacketFragment.newInstance(position, packets[position])
        fragment.setPacketListener(listener)
        val itemId = getItemId(position)
        // If a fragment with this id was made before, its entry is replaced, which keeps one entry
        // per id.
        val old = fragmentIds.indexOf(itemId)
        if (old >= 0) {
            fragmentIds.removeAt(old)
            fragments.removeAt(old)
        }
        fragments.add(fragment)
        fragmentIds.add(itemId)
        return fragment
    }

    override fun getItemCount(): Int {
        return packets.size
    }

    override fun getItemId(position: Int): Long {
        // Example: a packet hash of 10 with idOffset 2 gives id 12.
        return packets[position].hashCode().toLong() + idOffset
    }

    fun removePacket(position: Int) {
        // The id is read before removal because getItemId indexes into packets.
        val removedId = getItemId(position)
        packets.removeAt(position)
        // Fragments are matched to packets by item id. The fragments that
        // remain are renumbered to their new positions.
        val index = fragmentIds.indexOf(removedId)
        if (index >= 0) {
            fragments.removeAt(index)
            fragmentIds.removeAt(index)
        }
        // Example: with packets A, B, C and B removed, C's fragment is told its position is now 1.
        for (i in fragments.indices) {
            val newPosition = packets.indexOfFirst { it.hashCode().toLong() + idOffset == fragmentIds[i] }
            if (newPosition >= 0) {
                fragments[i].setPacketPosition(newPosition)
            }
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
        fragmentIds.clear()
        packets.addAll(list)
        // A new offset changes every id, so a packet that was also in the previous list still gets
        // a new fragment.
        idOffset++
        notifyDataSetChanged()
    }

    interface PacketListener {
        fun onTotalChanged(total: Int)
        fun remove(position: Int)
    }
}
