/*
 * Pages a list of QSVideo items in a ViewPager and recycles page views through a pool.
 * instantiateItem reuses a pooled view or inflates a new one with an optional custom view from
 * configAdapter, starts a preload for the page's video and loads its cover. destroyItem detaches
 * the view, removes that preload and returns the view to the pool. Each view keeps its ViewHolder
 * in its tag, so reused views find their children again.
 */
package com.cydelix.videosdk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.yc.videocache.cache.PreloadManager

import java.util.ArrayList

@Suppress("unused")
class TikTokAdapter(private val data: List<QSVideo>) :
    PagerAdapter() {

    /**
     * Detached page views waiting for reuse; destroyItem adds to the end and instantiateItem takes
     * from the front.
     */
    private val viewPool = ArrayList<View>()
    /**
     * Consulted only when a new view is inflated, so setting it later affects only views inflated
     * afterwards.
     */
    var configAdapter: QSVideoViewPagerAdapter? = null

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val itemView = obj as View
        container.removeView(itemView)
        val video = data[position]
        // Removes the preload task for the page leaving the pager, keyed by the same URL that
        // instantiateItem used.
        PreloadManager.getInstance(container.context).removePreloadTask(video.videoUrl)
        viewPool.add(itemView)
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val reuseView = if (viewPool.size > 0) viewPool.removeAt(0) else null
        val viewHolder: ViewHolder
        var customView: QSVideoCustomView? = null
        val itemView: View = if (reuseView == null) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false)
            // A custom view is created only for fresh views; a reused view keeps the one made for
            // its earlier position.
            customView = configAdapter?.onCreateCustomView(position)
            if (customView != null) {
                (view as FrameLayout).addView(customView.view)
                val videoType = configAdapter?.videoType ?: QSVideoType.VIDEO
                customView.setVideoType(videoType)
            }
            viewHolder = ViewHolder(view)
            viewHolder.customView = customView
            view
        } else {
            viewHolder = reuseView.tag as ViewHolder
            reuseView
        }
        val video = data[position]
        // Queues preloading of this page's video along with its position.
        PreloadManager.getInstance(context).addPreloadTask(video.videoUrl, position)

        // The holder's thumbnail is reloaded on every bind, so a reused view shows this page's
        // cover.
        Glide.with(context)
            .m(video.coverUrl)
            .X(android.R.color.black)
            .into(viewHolder.ivThumb)
        // Updated on reuse so the holder reflects the page it now shows.
        viewHolder.position = position
        container.addView(itemView)
        return itemView
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view === obj
    }

    class ViewHolder(itemView: View) {
        var tikTokView: TikTokView = itemView.findViewById(R.id.tiktok_View)
        var container: FrameLayout = itemView.findViewById(R.id.container)
        var ivThumb: ImageView = tikTokView.findViewById(R.id.iv_thumb)
        var position = 0
        var customView: QSVideoCustomView? = null

        init {
            // Lets instantiateItem recover this holder from a pooled view.
            itemView.tag = this
        }
    }
}
