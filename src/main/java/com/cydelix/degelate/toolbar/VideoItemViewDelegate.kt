/*
 * Ties a video toolbar item to VideoViewModel while the delegate is bound. onBind observes
 * videoControlResult and turns each VideoStatus into a VideoState for the item to show. It also
 * installs a click handler that, unless the optional interceptor swallows the click, hands a
 * permission helper to the view model and then notifies the interceptor. onUnbind removes the
 * observers registered with this delegate as owner, so results stop reaching the item after
 * unbinding.
 */
package com.cydelix.degelate.toolbar

import android.app.Activity
import androidx.lifecycle.Observer
import com.sellelor.common.base.IItemClickInterceptor
import com.sellelor.common.base.ItemClickListener
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.base.IVideoItem
import com.cydelix.degelate.base.VideoState
import com.cydelix.meeting.vm.VideoViewModel
import com.cydelix.service.util.DefaultPermissionCheckerHelper
import com.cydelix.service.util.PermissionCheckHelper
import com.cydelix.service.video.VideoStatus

class VideoItemViewDelegate (
        val videoItem: IVideoItem,
        private val itemClickInterceptor: IItemClickInterceptor? = null
) : BaseViewDelegate(){

    /**
     * Created on first use, in onBind, so getViewModel is not reached before binding.
     */
    private val videoViewModel: VideoViewModel by lazy {
        getViewModel(VideoViewModel::class.java) as VideoViewModel
    }

    /**
     * Built on the first click; the delegate's context must be an Activity or this cast throws.
     */
    private val permissionCheckHelper: PermissionCheckHelper by lazy {
        DefaultPermissionCheckerHelper(context as Activity)
    }

    override fun onBind() {
        videoViewModel.videoControlResult.observe(this, Observer {
            // Any status other than ON or NO_AUTH, including null, is shown as OFF.
            val state = when(it){
                VideoStatus.ON -> VideoState.ON
                VideoStatus.NO_AUTH -> VideoState.NO_AUTHORITY
                else -> VideoState.OFF
            }
            videoItem.onVideoStateChanged(state)
        })

        videoItem.setOnClickListener(object : ItemClickListener {
            override fun onClicked() {
                if(itemClickInterceptor?.onIntercept() == true)
                    return
                videoViewModel.handleVideoClickEvent(permissionCheckHelper)
                // Unlike the user-list item, the interceptor is told only after the view model has
                // handled the click.
                itemClickInterceptor?.onItemClicked()
            }
        })
    }

    override fun onUnbind() {
        videoViewModel.videoControlResult.removeObservers(this)
    }
}
