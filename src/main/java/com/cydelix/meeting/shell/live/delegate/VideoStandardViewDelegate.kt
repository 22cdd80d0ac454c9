/*
 * Lets the user pick the video standard from a bottom-sheet dialog opened by tapping a menu item.
 * When a click interceptor is given, it can veto the tap before the dialog opens and is told after
 * the dialog is shown. The dialog marks the currently configured standard and sends the chosen one
 * to the video view model.
 */
package com.cydelix.meeting.shell.live.delegate

import com.sellelor.common.base.IBaseClickItem
import com.sellelor.common.base.IItemClickInterceptor
import com.sellelor.common.base.ItemClickListener
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.meeting.shell.R
import com.cydelix.meeting.shell.component.dialog.BottomSheetChooseDialog
import com.cydelix.meeting.shell.component.dialog.BottomSheetDialogData
import com.cydelix.meeting.vm.VideoViewModel
import com.cydelix.service.ConfigService

class VideoStandardViewDelegate(
    private val viewItem: IBaseClickItem,
    private val itemClickInterceptor: IItemClickInterceptor? = null) :
    BaseViewDelegate() {
    private val videoViewModel by lazy {
        getViewModel(VideoViewModel::class.java) as VideoViewModel
    }
    override fun onBind() {
        viewItem.setOnClickListener(object : ItemClickListener {
            override fun onClicked() {
                // If the interceptor returns true, the dialog never opens and onItemClicked is not
                // called either.
                if (itemClickInterceptor != null && itemClickInterceptor.onIntercept()) {
                    return
                }
                showVideoStandardSelectDialog()
                itemClickInterceptor?.onItemClicked()
            }
        })
    }
    fun showVideoStandardSelectDialog() {
        // Only values 2 and 1 are marked as checked, so any other configured value shows the
        // dialog with neither item selected.
        val videoStandardSet = ConfigService.getVideoStandardSet()
        val title = context.getString(R.string.gnet_live_host_more_hdpi)
        val hqText = context.getString(R.string.gnet_live_host_more_hdpi_hd)
        val lqText = context.getString(R.string.gnet_live_host_more_hdpi_sd)
        // video standard: 2 = high definition, 1 = standard definition
        val data = BottomSheetDialogData(
            title,
            mutableListOf(
                BottomSheetDialogData.ItemData(
                    hqText, videoStandardSet == 2),
                BottomSheetDialogData.ItemData(
                    lqText, videoStandardSet == 1)),
            false
        )
        val dialog = BottomSheetChooseDialog.newInstance(data)
        dialog.show(boundActivity.supportFragmentManager, "VideoStandardDialog")
        // The callback is attached after show, so this relies on the dialog not reporting a
        // selection during show.
        dialog.setSheetChooseCallback(object : BottomSheetChooseDialog.SheetChooseCallback {
            override fun onItemSelectChanged(position: Int, data: BottomSheetDialogData.ItemData) {
                // The position follows the list order above: 0 is the high-definition item and
                // sends 2, and 1 is the standard-definition item and sends 1. Any other position
                // is ignored.
                when (position) {
                    0 -> {
                        videoViewModel.changeVideoStandard(2L)
                    }
                    1 -> {
                        videoViewModel.changeVideoStandard(1L)
                    }
                }
            }
        })
    }
}
