/*
 * A bottom sheet that lets a live host share the room. It reads the share list from an
 * activity-scoped LiveShareViewModel and shows one icon-and-label cell per entry in a horizontal
 * list. A tap closes the sheet and runs the action for that entry's type. Code and link go through
 * the view model and show a toast, and poster opens LivePosterActivity. Custom entries pass the
 * SDK share info, tagged with the entry's key, to an optional listener from the SDK's custom
 * config.
 */
package com.cydelix.meeting.shell.live.component.share

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.sdk.live.room.base.BaseBottomSheetDialogFragment
import com.sellelor.sdk.live.room.bean.LiveShareData
import com.sellelor.sdk.live.room.bean.LiveShareLocation
import com.sellelor.sdk.live.room.bean.LiveShareType
import com.sellelor.sdk.live.room.bean.OnShareClickListener
import com.sellelor.sdk.live.room.component.QSIconToast as QsLiveToast
import com.sellelor.sdk.live.room.ui.LivePosterActivity
import com.sellelor.sdk.live.room.vm.LiveShareViewModel
import com.cydelix.meeting.shell.R

class LiveHostShareDialog : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onViewCreated, so touching it before the view exists throws because it is
     * lateinit.
     */
    private lateinit var shareViewModel: LiveShareViewModel

    override fun getLayoutId(): Int {
        return R.layout.gnet_layout_live_host_share
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the hosting activity, so this dialog and anything else in that activity get
        // the same instance and the same share state.
        shareViewModel = ViewModelProvider(requireActivity()).get(LiveShareViewModel::class.java)
        view.findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(this@LiveHostShareDialog.context, LinearLayoutManager.HORIZONTAL, false)
            // The list is fetched once here, when the view is created, and handed straight to the
            // adapter.
            adapter = ShareAdapter(requireContext(), shareViewModel.getShareList(), object : OnShareClickListener {
                override fun onItemClicked(type: LiveShareType, customKey: String?) {
                    // Dismissing with state loss allowed avoids an exception if the host's state
                    // has already been saved.
                    dismissAllowingStateLoss()
                    // Types not matched below only close the sheet.
                    when (type) {
                        LiveShareType.CODE -> {
                            shareViewModel.sharePcode(requireContext())
                            QsLiveToast.show(requireContext(), requireContext().getString(R.string.gnet_live_host_share_copy_success))
                        }
                        LiveShareType.LINK -> {
                            shareViewModel.shareLink(requireContext())
                            QsLiveToast.show(requireContext(), requireContext().getString(R.string.gnet_live_host_share_copy_success))
                        }
                        LiveShareType.POSTER -> LivePosterActivity.launch(requireContext())
                        LiveShareType.CUSTOM -> {
                            QSLiveSDK.run {
                                // With no listener set, the safe call does nothing. Otherwise the
                                // tapped entry's customKey is written into the share info's key
                                // before it is passed along with the ROOM location.
                                liveCustomConfig.customShareListener?.onShareStart(requireContext(), LiveShareLocation.ROOM, getShareInfo().also { it.key = customKey})
                            }
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    /**
     * Shows under a fixed tag and returns this, so a caller can keep the instance in one
     * expression.
     */
    fun show(manager: FragmentManager): LiveHostShareDialog {
        show(manager, "LiveShareHostDialog")
        return this
    }

    /**
     * Turns each LiveShareData into an icon-and-title cell and forwards taps as the entry's type
     * and customKey to the dialog's listener.
     */
    private class ShareAdapter(
        val context: Context,
        val list: List<LiveShareData>,
        var onItemClickListener: OnShareClickListener
    ) : RecyclerView.Adapter<ShareAdapter.LiveShareVH>() {

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveShareVH {
            return LiveShareVH(LayoutInflater.from(parent.context).inflate(R.layout.gnet_layout_live_host_share_item, parent, false))
        }

        override fun onBindViewHolder(holder: LiveShareVH, position: Int) {
            list[position].apply {
                var resId: Int? = null
                var url: String? = null
                val name = when (type) {
                    LiveShareType.POSTER -> {
                        resId = R.drawable.qs_ic_live_host_share_poster
                        context.getString(R.string.qs_live_share_poster)
                    }
                    LiveShareType.CODE -> {
                        resId = R.drawable.qs_ic_live_host_share_link
                        context.getString(R.string.qs_live_share_code)
                    }
                    LiveShareType.LINK -> {
                        resId = R.drawable.qs_ic_live_host_share_link
                        context.getString(R.string.qs_live_share_link)
                    }
                    LiveShareType.CUSTOM -> {
                        // For a custom entry, titleRes wins over title. For example, with title
                        // "Share" and titleRes set, the resource string is shown. With neither
                        // set, the label is empty.
                        var title = ""
                        if (this.title != null) {
                            title = this.title.orEmpty()
                        }
                        titleRes?.let {
                            title = context.getString(it)
                        }
                        // A custom entry may carry both an icon resource and an icon URL, and the
                        // load below prefers the resource.
                        resId = iconRes
                        url = iconUrl
                        title
                    }
                    else -> ""
                }

                // A built-in type always sets resId, so it loads its drawable. Only a custom entry
                // without iconRes falls back to iconUrl.
                Glide.with(context)
                    .load(resId?: url)
                    .into(holder.iconView)
                holder.titleView.text = name
                // Only the icon takes taps, not the title text.
                holder.iconView.setOnClickListener {
                    onItemClickListener.onItemClicked(type, customKey)
                }
            }

        }

        /**
         * Both views are looked up once when the holder is made, so binding never searches the
         * item layout again.
         */
        internal inner class LiveShareVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val iconView: ImageView = itemView.findViewById(R.id.qs_item_share_icon)
            val titleView: TextView = itemView.findViewById(R.id.qs_item_share_text)
        }
    }
}
