/*
 * Lets a viewer choose how to share the live room and then carries out the chosen action. show
 * creates the dialog and displays it under the tag qs_live_share. onViewCreated takes the
 * activity-scoped LiveShareViewModel and picks a wrapping or a horizontal list layout by
 * orientation. It then hands the view model's share list to a ShareAdapter whose click listener
 * does the work. Because the base class dismisses this dialog on configuration change, the layout
 * manager chosen at creation is not swapped for a new orientation later.
 */
package com.sellelor.sdk.live.room.ui.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.bean.LiveShareLocation
import com.sellelor.sdk.live.room.bean.LiveShareType
import com.sellelor.sdk.live.room.bean.OnShareClickListener
import com.sellelor.sdk.live.room.component.QSIconToast as QsLiveToast
import com.sellelor.sdk.live.room.ui.LivePosterActivity
import com.sellelor.sdk.live.room.vm.LiveShareViewModel
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Live room share dialog listing the available share options.
 */
class QSLiveShareDialog : QSLiveBaseDialog() {
    companion object {
        fun show(fragmentManager: FragmentManager): QSLiveShareDialog {
            return QSLiveShareDialog().apply {
                show(fragmentManager, "qs_live_share")
            }
        }
    }

    private lateinit var shareViewModel: LiveShareViewModel
    override fun dismissOnConfigurationChanged(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.qs_dialog_share
    }

    override fun supportShowFromRight(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the view model to the activity gives this dialog the same LiveShareViewModel
        // instance as anything else scoped to that activity.
        shareViewModel = ViewModelProvider(requireActivity()).get(LiveShareViewModel::class.java)
        val shareRecycler: RecyclerView = view.findViewById(R.id.qs_live_share_recycler)
        val isLandscape =
            activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isLandscape) {
            // In landscape, Flexbox wraps the items into rows within the half-width side panel; in
            // portrait the items scroll in a single horizontal row.
            shareRecycler.layoutManager = FlexboxLayoutManager(context)
        } else {
            shareRecycler.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        val ctx = requireContext()
        val listData = shareViewModel.getShareList()
        val adapter = ShareAdapter(ctx, listData, object : OnShareClickListener {
            override fun onItemClicked(type: LiveShareType, customKey: String?) {
                // Every choice closes the dialog first, whatever its type, and only then runs the
                // matching action.
                dismissAllowingStateLoss()
                when (type) {
                    LiveShareType.LINK -> {
                        // LINK and CODE each call their view model method and then show the same
                        // copy-success toast.
                        shareViewModel.shareLink(requireContext())
                        QsLiveToast.show(
                            requireContext(),
                            requireContext().getString(R.string.qs_live_share_copy_success)
                        )
                    }
                    LiveShareType.CODE -> {
                        shareViewModel.sharePcode(requireContext())
                        QsLiveToast.show(
                            requireContext(),
                            requireContext().getString(R.string.qs_live_share_copy_success)
                        )
                    }
                    LiveShareType.POSTER -> {
                        LivePosterActivity.launch(requireContext())
                    }
                    LiveShareType.CUSTOM -> {
                        // CUSTOM does nothing unless a customShareListener is configured. When one
                        // is set, the share info is given the clicked item's customKey and passed
                        // to onShareStart with the ROOM location.
                        val customShareListener = QSLiveSDK.liveCustomConfig.customShareListener
                        customShareListener?.let {
                            val location = LiveShareLocation.ROOM
                            val shareInfo = QSLiveSDK.getShareInfo()
                            shareInfo.key = customKey
                            customShareListener.onShareStart(requireContext(), location, shareInfo)
                        }
                    }
                    else -> {}
                }
            }

        })
        shareRecycler.adapter = adapter
    }
}
