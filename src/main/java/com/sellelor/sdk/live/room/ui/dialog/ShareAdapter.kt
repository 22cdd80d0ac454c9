/*
 * Turns a list of share entries into rows with an icon and a title, and reports which entry was
 * tapped. For each built-in share type, the title and icon come from fixed resources. A CUSTOM
 * entry supplies its own title text or title resource, plus a drawable resource or an image URL.
 * Tapping an icon passes the entry's type and customKey to the optional listener.
 */
package com.sellelor.sdk.live.room.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.bean.LiveShareData
import com.sellelor.sdk.live.room.bean.LiveShareType
import com.sellelor.sdk.live.room.bean.OnShareClickListener

class ShareAdapter(val context: Context, val list: List<LiveShareData>, val listener: OnShareClickListener?) :
    RecyclerView.Adapter<ShareAdapter.LiveShareVH>() {

    override fun getItemCount(): Int {
        return list.size
    }

    private fun getItem(position: Int): LiveShareData? {
        // Returns null for any position outside the list. With three entries, position 3 or -1
        // gives null, and onBindViewHolder then leaves that holder as it was.
        if (itemCount == 0 || position < 0 || position > itemCount - 1) return null
        return list[position]
    }

    override fun onBindViewHolder(holder: LiveShareVH, position: Int) {
        val liveShare = getItem(position) ?: return
        var title = ""
        var iconRes: Any? = null
        var iconUrl: String? = null
        when (liveShare.type) {
            LiveShareType.CODE -> {
                title = context.getString(R.string.qs_live_share_code)
                iconRes = R.drawable.qs_ic_share_code
            }
            LiveShareType.LINK -> {
                title = context.getString(R.string.qs_live_share_link)
                iconRes = R.drawable.qs_ic_share_link
            }
            LiveShareType.POSTER -> {
                title = context.getString(R.string.qs_live_share_poster)
                iconRes = R.drawable.qs_ic_share_poster
            }
            LiveShareType.SAVE -> {
                title = context.getString(R.string.qs_live_share_save)
                iconRes = R.drawable.qs_ic_share_save
            }
            LiveShareType.CUSTOM -> {
                // A titleRes replaces the plain title when both are set. If neither is set, the
                // title stays empty.
                title = liveShare.title ?: ""
                liveShare.titleRes?.also {
                    title = context.getString(it)
                }
                iconRes = liveShare.iconRes
                iconUrl = liveShare.iconUrl
            }
        }
        // iconRes takes priority over iconUrl. For the built-in types iconUrl stays null, so the
        // resource drawable is always used.
        Glide.with(context).load(iconRes ?: iconUrl)
            .into(holder.iconView)
        holder.titleView.text = title
        // Only the icon takes taps, not the title. A null listener ignores them.
        holder.iconView.setOnClickListener {
            listener?.onItemClicked(liveShare.type, liveShare.customKey)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveShareVH {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.qs_item_share, parent, false)
        return LiveShareVH(inflate)
    }

    inner class LiveShareVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(R.id.qs_item_share_icon)
        val titleView: TextView = itemView.findViewById(R.id.qs_item_share_text)
    }
}
