/*
 * Shows a bottom popup of live channels and reports the one the user taps. When attached, it
 * fetches the channel list from a LiveChannelService kept in ServiceManager. The first entry fills
 * a fixed slot at the top, and the remaining entries feed the RecyclerView adapter. onCreate sizes
 * the panel for the current orientation and wires the mask, the fixed slot and the list rows. Both
 * the fixed slot and the rows pass the chosen channel to clickListener.onCustomLayoutSelected and
 * then dismiss the popup.
 */
package com.cydelix.meeting.channel

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.cydelix.tangmeeting.R
import androidx.core.content.ContextCompat
import kotlin.math.min

class LiveChannelDialog(val mContext: Context, private val clickListener: OnClickListener) :
    BottomPopupView(mContext) {
    companion object {
        const val TAG = "LiveChannelDialog"
    }

    interface OnClickListener {
        fun onCustomLayoutSelected(liveChannelInfo: LiveChannelInfo)
    }

    /**
     * Entry at index 0 of the last fetched list, shown in the fixed slot. It stays null until a
     * non-empty list arrives, so taps on that slot do nothing before then.
     */
    private var myChannelInfo: LiveChannelInfo? = null

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_dialog_live_channel
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Create and register the service instance if the manager doesn't hold one yet
        val manager = ServiceManager
        // The service is created only when serviceMap has none under this key, then cached, so
        // later attaches reuse the same instance. The user and stream branches build one instance
        // from the class the manager names for that role and register it under both the base key
        // and the room key.
        if (manager.serviceMap[LiveChannelService::class.java] == null) {
            if (LiveChannelService::class.java == UserService::class.java ||
                LiveChannelService::class.java == RoomUserService::class.java
            ) {
                LogUtil.i("ServiceManager", "user clz: ${manager.userServiceClz}")
                (manager.userServiceClz.newInstance() as UserService).let {
                    manager.serviceMap[UserService::class.java] = it
                    manager.serviceMap[RoomUserService::class.java] = it
                }
            } else if (LiveChannelService::class.java == StreamService::class.java ||
                LiveChannelService::class.java == RoomStreamService::class.java
            ) {
                LogUtil.i("ServiceManager", "stream clz: ${manager.streamServiceClz}")
                (manager.streamServiceClz.newInstance() as StreamService).let {
                    manager.serviceMap[StreamService::class.java] = it
                    manager.serviceMap[RoomStreamService::class.java] = it
                }
            } else {
                manager.serviceMap[LiveChannelService::class.java] =
                    LiveChannelService::class.java.newInstance()
            }
        }
        (manager.serviceMap[LiveChannelService::class.java] as LiveChannelService).run {
            // Each delivery clears the adapter list before refilling it, so a repeated callback
            // replaces the rows rather than appending to them.
            this.getLiveChannelInfoList {
                adapter.channelList.clear()
                // Only entries after the first go to the list, and the second title is built from
                // the entry at index 1. For example, five channels give four rows and a title from
                // the second channel. With a single entry the list stays empty and the title keeps
                // its layout text.
                if (it.size > 1) {
                    adapter.channelList.addAll(it.subList(1, it.size))
                    findViewById<TextView>(R.id.gnet_dialog_live_channel_title_2).text =
                        mContext.getString(R.string.gnet_live_channel_2, it[1].title)
                }
                adapter.notifyDataSetChanged()
                if (it.isNotEmpty()) {
                    myChannelInfo = it[0]
                    // The fixed slot repeats the row binding: an active channel gets the checkable
                    // background and a visible check icon, and an inactive one gets neither.
                    myChannelInfo?.let { channelInfo ->
                        findViewById<FrameLayout>(R.id.gnet_dialog_live_channel_1).run {
                            findViewById<ImageView>(R.id.live_channel_item_img)?.run {
                                showChannelImage(this, channelInfo.coverUrl)
                            }
                            findViewById<TextView>(R.id.live_channel_item_txt)?.run {
                                this.text = channelInfo.title
                            }
                            findViewById<ConstraintLayout>(R.id.live_channel_item_ctn)?.run {
                                if (channelInfo.active) {
                                    setBackgroundResource(R.drawable.gnet_bg_checkable_item)
                                } else {
                                    background = null
                                }
                            }
                            findViewById<ImageView>(R.id.live_channel_item_check_img)?.run {
                                visibility = if (channelInfo.active) View.VISIBLE else View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Dismisses the popup instead of relaying it out, because the widths and the height cap
        // set in onCreate depend on the orientation at creation time.
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // In landscape, the panel width is set from the screen height and the menu gets a maximum
        // height; in portrait, the width is the screen width and no cap is set.
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<ConstraintLayout>(R.id.gnet_dialog_live_channel_ctn).run {
                layoutParams.width = DisplayHelper.getScreenHeight(context)
            }
            // The cap is the smaller of 300dp and the screen height minus 100dp. For example, a
            // 1080px-high screen at density 3 gives min(900, 780) = 780px.
            val maxH = min(
                DisplayHelper.dp2px(context, 300),
                DisplayHelper.getScreenHeight(context) - DisplayHelper.dp2px(context, 100)
            )
            findViewById<ConstraintLayout>(R.id.gnet_dialog_live_channel_menu).run {
                (layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxHeight = maxH
            }
        } else {
            findViewById<ConstraintLayout>(R.id.gnet_dialog_live_channel_ctn).run {
                layoutParams.width = DisplayHelper.getScreenWidth(context)
            }
        }
        findViewById<RecyclerView>(R.id.gnet_dialog_live_channel_list).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.gnet_dialog_live_channel_list).adapter = adapter
        findViewById<View>(R.id.gnet_dialog_live_channel_mask).setOnClickListener {
            dismiss()
        }
        // Does nothing until the fetch has set myChannelInfo; after that it reports that channel
        // and closes the popup.
        findViewById<View>(R.id.gnet_dialog_live_channel_1).setOnClickListener {
            myChannelInfo?.run {
                clickListener.onCustomLayoutSelected(this)
                dismiss()
            }
        }
    }

    /**
     * Built while the dialog is constructed, so it already exists when onCreate attaches it and
     * when the fetch callback fills channelList.
     */
    private val adapter = object : RecyclerView.Adapter<LayoutHolder>() {
        var channelList = mutableListOf<LiveChannelInfo>()

        // One listener is shared by every row and created on the first inflate. It finds the row
        // through the position stored in the view tag, so it depends on onBindViewHolder having
        // set that tag.
        private val onClickListener: View.OnClickListener by lazy {
            View.OnClickListener { view ->
                val position = view.getTag() as Int
                clickListener.onCustomLayoutSelected(channelList[position])
                dismiss()
            }
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getItemCount(): Int {
            return channelList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.gnet_item_live_channel, parent, false)
            view.setOnClickListener(onClickListener)
            return LayoutHolder(view)
        }

        override fun onBindViewHolder(holder: LayoutHolder, position: Int) {
            // The tag is rewritten on every bind, so a recycled view reports its current position
            // to the shared listener and not the one it had before.
            holder.itemView.tag = position
            val channel = channelList[position]

            showChannelImage(holder.liveCoverImageView, channel.coverUrl)
            holder.liveTitleView?.run {
                this.text = channel.title
            }
            holder.liveItemContainer?.run {
                if (channel.active) {
                    setBackgroundResource(R.drawable.gnet_bg_checkable_item)
                } else {
                    // Inactive rows get a transparent drawable, while the fixed slot clears its
                    // background to null instead.
                    background = ContextCompat.getDrawable(mContext, R.color.gnet_transparent)
                }
            }
            holder.liveCheckedImageVIew?.run {
                visibility = if (channel.active) View.VISIBLE else View.GONE
            }
            // Type 0 is treated as live. The status indicator shows only when status and
            // pushStatus are both 1, the duration is hidden, and full opacity is restored, since a
            // recycled view may still be dimmed.
            if (channel.type == 0) {
                holder.liveStatusContainer?.run {
                    val liveStatus = channel.status == 1 && channel.pushStatus == 1
                    visibility = if (liveStatus) View.VISIBLE else View.GONE
                }
                holder.liveDurationTextView?.run { visibility = View.GONE }
                holder.liveItemContainer?.run { alpha = 1f }

            } else if (channel.type == 1) {
                // Type 1 is a recording. A deleted record is dimmed to half opacity and labelled
                // as deleted; otherwise the duration text comes from timestamp.
                if (channel.recordDeleted) {
                    holder.liveItemContainer?.run { alpha = 0.5f }
                    holder.liveDurationTextView?.run {
                        text = mContext.getString(R.string.gnet_live_channel_parent_record_deleted_label)
                    }
                } else {
                    holder.liveItemContainer?.run { alpha = 1f }
                    holder.liveDurationTextView?.run { text = formatRecordTime(channel.timestamp) }
                }

                holder.liveStatusContainer?.run { visibility = View.GONE }
                holder.liveDurationTextView?.run { visibility = View.VISIBLE }
            }
        }
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds, each padded to two digits. For
     * example, 3725 gives 1 hour, 2 minutes and 5 seconds, which is "01:02:05".
     */
    internal fun formatRecordTime(t: Long): String {

        var second = t % 60
        var minute = t / 60 % 60
        var hour = t / 3600
        var sb = StringBuffer()
        // Padding is added only for values from 0 to 9. Hours are not capped, so 360000 gives
        // "100:00:00".
        if (0 <= hour && hour < 10) {
            sb.append(0)
        }
        sb.append("$hour:")

        if (0 <= minute && minute < 10) {
            sb.append(0)
        }
        sb.append("$minute:")

        if (0 <= second && second < 10) {
            sb.append(0)
        }
        sb.append(second.toString())
        return sb.toString()
    }

    /**
     * Loads path into iv with Glide, using the default cover both while loading and on error. A
     * null or failing path therefore still shows that cover, and a null iv loads nothing.
     */
    internal fun showChannelImage(iv: ImageView?, path: String?) {
        iv?.run {
            this@LiveChannelDialog.context?.run {
                Glide.with(this).load(path).apply(
                    RequestOptions()
                        .placeholder(R.drawable.gnet_img_live_default_cover)
                        .error(R.drawable.gnet_img_live_default_cover)
                ).into(iv)
            }

        }
    }

    /**
     * Looks up the row's child views once per holder. A field stays null if its id is absent from
     * the inflated layout, which is why binding goes through safe calls.
     */
    internal class LayoutHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var liveItemContainer: ConstraintLayout? = null
        var liveCoverImageView: ImageView? = null
        var liveTitleView: TextView? = null
        var liveCheckedImageVIew: ImageView? = null

        var liveStatusContainer: ConstraintLayout? = null
        var liveStatusTxt: TextView? = null
        var liveStatusLogo: ImageView? = null
        var liveDurationTextView: TextView? = null

        init {
            this.liveItemContainer = itemView.findViewById(R.id.live_channel_item_ctn)
            this.liveCoverImageView = itemView.findViewById(R.id.live_channel_item_img)
            this.liveTitleView = itemView.findViewById(R.id.live_channel_item_txt)
            this.liveCheckedImageVIew = itemView.findViewById(R.id.live_channel_item_check_img)

            this.liveStatusContainer =
                itemView.findViewById(R.id.live_channel_item_live_status_ctn)
            this.liveStatusTxt = itemView.findViewById(R.id.live_channel_item_live_status)
            this.liveStatusLogo = itemView.findViewById(R.id.live_channel_item_live_logo)
            this.liveDurationTextView = itemView.findViewById(R.id.live_channel_item_duration)
        }
    }
}
