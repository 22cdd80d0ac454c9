/*
 * Pages a list of red packets in a ViewPager2, with one ReceiveRedPacketFragment for each packet.
 * Each fragment it creates is recorded along with its packet, so removeFragment can drop a
 * packet's fragments and renumber the rest. Item ids combine a packet's hash with a counter that
 * updateList increments, so a new list gets new ids and fresh fragments. setPacketListener has to
 * be called before createFragment or removeFragment, because the listener is lateinit.
 */
package com.sellelor.interaction.ui.dialog.redpacket

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sellelor.interaction.model.RedPacket

class RedPacketListAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {
    private lateinit var packetListener: PacketListener
    private val redPacketList = mutableListOf<RedPacket>()
    private val fragmentList = mutableListOf<ReceiveRedPacketFragment>()
    /**
     * Maps each fragment to the packet it was built from. Removal compares packets with ===, so a
     * packet that is equal but a different object is left alone.
     */
    private val fragmentPackets = mutableMapOf<ReceiveRedPacketFragment, RedPacket>()

    /**
     * The packet and the fragments built for it are dropped, and the remaining fragments are
     * renumbered to their packet's index. Example:
     * removing 1 from [0,1,2] turns the old 2 into 1.
     */
    fun removeFragment(position: Int) {
        val removed = redPacketList.removeAt(position)
        fragmentList.removeAll { fragmentPackets[it] === removed }
        fragmentPackets.values.removeAll { it === removed }
        for(i in 0.. fragmentList.size-1) {
            fragmentList[i].setPacketPosition(redPacketList.indexOfFirst { it === fragmentPackets[fragmentList[i]] })
        }
        notifyDataSetChanged()
        packetListener.total(redPacketList.size)
    }

    fun updateList(list: List<RedPacket>) {
        redPacketList.clear()
        fragmentList.clear()
        fragmentPackets.clear()
        redPacketList.addAll(list)
        // Changing the offset changes every item id, so containsItem rejects the old ids and the
        // old fragments are dropped. Example: a packet with hash 100 has id 100 at offset 0 and id
        // 101 after one update.
        offset++
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // This must use the same formula as containsItem, or the pager will treat a live item as
        // removed.
        return redPacketList[position].hashCode().toLong() + offset
    }

    override fun containsItem(itemId: Long): Boolean {
        return redPacketList.any { it.hashCode().toLong() + offset == itemId }
    }

    override fun getItemCount(): Int {
        return redPacketList.count()
    }

    override fun createFragment(position: Int): Fragment {
        return ReceiveRedPacketFragment.newInstance(position, redPacketList[position]).apply {
            setPacketListener(packetListener)
            fragmentList.add(this)
            fragmentPackets[this] = redPacketList[position]
        }
    }

    fun setPacketListener(packetListener: PacketListener) {
        this.packetListener = packetListener
    }

    interface PacketListener {
        fun remove(position: Int)
        fun total(total: Int)
    }

    private var offset = 0
}
