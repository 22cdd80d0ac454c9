/*
 * Shows a vertical pager of videos that all share one player; on selection the player is moved
 * into that page's container and restarted there. setVideos and addVideos fill the list and
 * refresh the page adapter. A page selection binds the caller's custom view and calls startPlay,
 * and the scroll state pauses or resumes preloading around the current position. The optional
 * QSVideoViewPagerAdapter sets the video type, which turns preloading off for live streams, and
 * supplies a custom view for each page. Call release when done to free the player and drop pending
 * preload tasks.
 */
package com.cydelix.videosdk

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.yc.kernel.impl.exo.ExoPlayerFactory
import com.yc.kernel.utils.VideoLogUtils
import com.yc.video.player.VideoPlayer
import com.yc.video.tool.PlayerUtils
import com.yc.video.ui.view.BasisVideoController
import com.yc.videocache.cache.PreloadManager

/**
 * 基于抖音布局的 VideoViewPager 控件
 */
class QSVideoViewPager(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Returns the backing list itself, so changes made through it are not announced to the page
     * adapter.
     */
    fun getData(): MutableList<QSVideo> = items

    private lateinit var viewPager: VerticalViewPager

    private lateinit var tiktokAdapter: TikTokAdapter

    private val items = mutableListOf<QSVideo>()

    private lateinit var videoPlayer: VideoPlayer

    private lateinit var controller: BasisVideoController

    private val preloadManager: PreloadManager by lazy {
        PreloadManager.getInstance(context)
    }

    /**
     * Index the single player is attached to; it starts at 0 and changes only at the end of
     * startPlay.
     */
    private var curPosition = 0

    private var pageListener: QSVideoViewOnPageChangeListener? = null

    private var configAdapter: QSVideoViewPagerAdapter? = null

    /**
     * Finds the page whose holder carries this position and hands its custom view to the caller's
     * adapter. It does nothing for an empty list, a page that does not exist yet, or a page
     * without a custom view. Every pager child must carry a ViewHolder tag, or the cast throws.
     */
    private fun bindCustomView(position: Int) {
        if (getData().isEmpty()) return
        viewPager.children.forEach {
            val holder = it.tag as TikTokAdapter.ViewHolder
            if (holder.position == position) {
                holder.customView?.let { cv ->
                    this.configAdapter?.onBindCustomView(cv, position)
                }
            }
        }
    }

    private fun initVideoPlayer() {
        videoPlayer = VideoPlayer(context).apply {
            setLooping(true)
            setPlayerFactory(ExoPlayerFactory.create())
            setRenderViewFactory(TikTokRenderViewFactory.create())
            this@QSVideoViewPager.controller = BasisVideoController(context).apply {
                setEnableOrientation(false) // 竖屏
                setCanChangePosition(false) // 禁止拖动改变播放进度
                setEnableInNormal(false)
                setGestureEnabled(false)
                removeAllControlComponent() // 移除所有默认控制组件
            }
            setController(this@QSVideoViewPager.controller)
        }
    }

    private fun initView() {
        View.inflate(context, R.layout.qs_widget_video_view, this)
        initViewPager()
        initVideoPlayer()
    }

    /**
     * Page index captured when a drag starts; it is the reference for the scroll direction.
     */
    private var curItem = 0

    /**
     * True when the last scroll reported a lower page than curItem; it is passed to the preload
     * manager together with curPosition.
     */
    private var isReverseScroll = false

    private fun initViewPager() {
        viewPager = findViewById(R.id.vvp)
        // Keeps up to four pages on each side alive, so startPlay and bindCustomView can find
        // nearby pages among the children.
        viewPager.offscreenPageLimit = 4
        tiktokAdapter = TikTokAdapter(getData())
        viewPager.adapter = tiktokAdapter
        viewPager.overScrollMode = View.OVER_SCROLL_NEVER
        viewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    curItem = viewPager.currentItem
                }
                // Preloading pauses while a drag or settle is in progress and resumes once the
                // pager is idle, but only for ordinary videos.
                if (enablePreload) {
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        preloadManager.resumePreload(curPosition, isReverseScroll)
                    } else {
                        preloadManager.pausePreload(curPosition, isReverseScroll)
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Example: a drag from page 3 that reports position 2 sets the reverse flag, while
                // reports of position 3 leave the flag unchanged.
                if (position == curItem) {
                    return
                }
                isReverseScroll = position < curItem
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The listener hears every selection, including a repeat of the playing page,
                // because it is called before the early return below.
                pageListener?.onPageSelected(position)
                if (position == curPosition) return
                bindCustomView(position)
                startPlay(position)
            }
        })
    }

    /**
     * Read on every use, so replacing the adapter changes preloading at once; with no adapter the
     * type defaults to VIDEO.
     */
    private val enablePreload: Boolean
        get() = type == QSVideoType.VIDEO

    private val type: QSVideoType
        get() = configAdapter?.getVideoType() ?: QSVideoType.VIDEO

    /**
     * Releases the player, detaches it from its old page and attaches it to the page at this
     * position. The return inside the loop leaves startPlay entirely when the list is empty, with
     * the player left released.
     */
    private fun startPlay(position: Int) {
        viewPager.children.forEach {
            val holder = it.tag as TikTokAdapter.ViewHolder

            if (holder.position == position) {
                videoPlayer.release()
                PlayerUtils.removeViewFormParent(videoPlayer)

                if (getData().isEmpty()) return

                val video: QSVideo = getData()[position]

                // Live streams play their URL directly; ordinary videos go through the preload
                // proxy.
                val playUrl = if (enablePreload) {
                    preloadManager.getPlayUrl(video.videoUrl)
                } else {
                    video.videoUrl
                }

                VideoLogUtils.i("startPlay: position: $position  url: $playUrl")

                videoPlayer.setUrl(playUrl)
                videoPlayer.setScreenScaleType(1)
                controller.addControlComponent(holder.tikTokView, true)
                val customView = holder.customView

                customView?.let {
                    controller.addControlComponent(customView, true)
                }

                val container = holder.container
                // Index 0 places the player beneath the container's other children.
                container.addView(videoPlayer, 0)
                videoPlayer.start()
                // Updated last, so if no page matches, the previous position stays.
                curPosition = position
            }
        }
    }

    fun notifyItemChanged(position: Int) {
        bindCustomView(position)
    }

    /**
     * addVideos skips the refresh for an empty list, so the empty branch stops playback and
     * refreshes the adapter itself.
     */
    fun setVideos(videos: List<QSVideo>) {
        getData().clear()
        addVideos(videos)
        if (getData().isEmpty()) {
            videoPlayer.release()
            PlayerUtils.removeViewFormParent(videoPlayer)
            tiktokAdapter.notifyDataSetChanged()
        } else {
            // startPlay(0) is called directly because onPageSelected returns early when the
            // position equals curPosition, which may already be 0. It is posted so it runs after
            // this call returns.
            viewPager.currentItem = 0
            viewPager.post {
                startPlay(0)
                pageListener?.onPageSelected(0)
                bindCustomView(0)
            }
        }
    }

    /**
     * An empty list is ignored and the adapter is left untouched.
     */
    fun addVideos(videos: List<QSVideo>) {
        if (videos.isEmpty()) return
        getData().addAll(videos)
        tiktokAdapter.notifyDataSetChanged()
    }

    fun setAdapter(adapter: QSVideoViewPagerAdapter) {
        configAdapter = adapter
        // The same adapter is shared with the page adapter and read again whenever the video type
        // is needed.
        tiktokAdapter.setConfigAdapter(adapter)
    }

    fun setOnPageChangeListener(listener: QSVideoViewOnPageChangeListener) {
        pageListener = listener
    }

    fun resumeVideo() {
        videoPlayer.resume()
    }

    fun pauseVideo() {
        videoPlayer.pause()
    }

    /**
     * Preload tasks are dropped only for ordinary videos.
     */
    fun release() {
        videoPlayer.release()
        if (enablePreload) {
            preloadManager.removeAllPreloadTask()
        }
    }

    /**
     * Placed after all property declarations, because Kotlin runs initializers in order and
     * initView uses items, curItem and the other fields above.
     */
    init {
        initView()
    }
}
