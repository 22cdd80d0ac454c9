/*
 * Supplies pages for a ViewPager2. It has three positions, and each creates a new
 * LiveChatFragment. It can be hosted by a parent fragment or by a fragment manager together with a
 * lifecycle.
 */
package com.sellelor.sdk.live.room.interact

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class FragmentAdapter : FragmentStateAdapter {

    constructor(fragment: Fragment) :
            super(fragment)

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
            super(fragmentManager, lifecycle)

    override fun createFragment(position: Int): Fragment {
        // Every branch returns the same fragment type. Position 2 and any larger value fall to
        // else.
        return when (position) {
            0 -> LiveChatFragment.newInstance()
            1 -> LiveChatFragment.newInstance()
            else -> LiveChatFragment.newInstance()
        }
    }

    override fun getItemCount(): Int {
        // A fixed count of three, which must stay in step with the positions createFragment
        // handles.
        return 3
    }
}
