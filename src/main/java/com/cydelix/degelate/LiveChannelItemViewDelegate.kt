/*
 * Connects a live channel tool item to the shared LiveChannelViewModel. The item receives each
 * channel value the LiveData emits and, when clicked, opens the live channel dialog on the bound
 * activity.
 */
package com.cydelix.degelate

import androidx.lifecycle.Observer
import com.sellelor.common.base.ItemClickListener
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.base.ILiveChannelItem
import com.cydelix.meeting.channel.LiveChannelViewModel

class LiveChannelItemViewDelegate(private val toolItem: ILiveChannelItem) : BaseViewDelegate() {

    private val liveChannelViewModel: LiveChannelViewModel by lazy {
        getViewModel(LiveChannelViewModel::class.java)
    }

    override fun onBind() {
        // The delegate is the lifecycle owner, so updates reach the item only while the delegate's
        // lifecycle allows.
        liveChannelViewModel.liveChannelLiveData.observe(this, Observer {
            toolItem.onLiveChannelChanged(it)
        })

        toolItem.setOnClickListener(object : ItemClickListener {
            override fun onClicked() {
                liveChannelViewModel.showLiveChannelDialog(boundActivity)
            }
        })
    }
}
