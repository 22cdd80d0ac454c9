/*
 * Shows a live room's top bar with an icon, a decoded title and one viewer-count line, and
 * forwards taps on the whole bar to a registered ItemClickListener. Counts arrive through separate
 * setters and are cached, so a later virtual-count change can redraw the text. The shown figure is
 * the virtual count plus either the online or the viewed count, chosen by viewerType.
 * updateViewerType only stores the type, so the text changes on the next count update.
 */
package com.sellelor.sdk.live.room.component.topbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.sellelor.common.base.ItemClickListener
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.delegate.ILiveInfoView
import com.sellelor.sdk.live.room.delegate.ILiveMemberView
import com.sellelor.sdk.live.room.delegate.LiveViewerType
import com.sellelor.sdk.live.util.Util

import java.net.URLDecoder

/**
 * 直播间顶栏
 */
class LiveTopBar constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs), ILiveInfoView, ILiveMemberView {

    /**
     * Set through the ItemClickListener overload of setOnClickListener; while it is null, taps on
     * the bar do nothing.
     */
    private var onClickListener: ItemClickListener? = null

    /**
     * 头像
     */
    private lateinit var iconImageView: ImageView

    /**
     * 标题
     */
    private lateinit var titleTextView: TextView

    /**
     * 直播人数
     */
    private lateinit var viewerCountView: TextView
    private lateinit var dropDownView: View

    /**
     * 虚拟人数
     */
    private var virtualCount: Long = 0

    /**
     * 真实观众数
     */
    private var onlineCount: Long = 0

    /**
     * 累计观众数
     */
    private var viewedCount: Long = 0

    /**
     * Defaults to ONLINE_COUNT, so until updateViewerType is called, only updateOnlineCount writes
     * the count text.
     */
    private var viewerType = LiveViewerType.ONLINE_COUNT

    /**
     * Inflation must come before initView, because the lateinit views are looked up among the
     * inflated children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.qs_layout_live_top_bar, this, true)
        initView()
        initListener()
    }

    private fun initListener() {
        setOnClickListener {
            onClickListener?.onClicked()
        }
    }

    private fun initView() {
        iconImageView = findViewById(R.id.qs_live_top_bar_icon_img)
        titleTextView = findViewById(R.id.qs_live_top_bar_title)
        viewerCountView = findViewById(R.id.qs_live_top_bar_view_count)
        dropDownView = findViewById(R.id.qs_live_top_bar_drop_down)
    }

    override fun hide() {
        visibility = View.INVISIBLE
    }

    override fun isFromLiveRoom(): Boolean {
        return true
    }

    /**
     * This overload takes an ItemClickListener, not a View listener. The handler from initListener
     * reads the field at click time, so the listener can be set or replaced at any point.
     */
    override fun setOnClickListener(onClickListener: ItemClickListener) {
        this.onClickListener = onClickListener
    }

    override fun show() {
        visibility = View.VISIBLE
    }

    override fun updateIcon(iconUrl: String) {
        // An empty URL hides the whole icon container with GONE, which frees its space; otherwise
        // Glide loads the URL into the image view.
        if (iconUrl.isNotEmpty()) {
            findViewById<View>(R.id.qs_live_top_bar_icon).visibility = View.VISIBLE
            Glide.with(context).load(iconUrl).into(iconImageView)
        } else {
            findViewById<View>(R.id.qs_live_top_bar_icon).visibility = View.GONE
        }
    }

    override fun updateOnlineCount(count: Long) {
        onlineCount = count
        // The count is cached before the type check so a later virtual-count change can reuse it.
        // With virtualCount 100 and count 25, the bar shows 125 as formatted by
        // Util.getMemberCount.
        val total = virtualCount + count
        if (viewerType == LiveViewerType.ONLINE_COUNT) {
            viewerCountView.text = context.getString(R.string.qs_live_viewer_count_realtime, Util.getMemberCount(total))
        }
    }

    override fun updateTitle(title: String) {
        // The title arrives URL-encoded; "+" becomes a space and %XX sequences are read as UTF-8.
        // Malformed escapes make decode throw IllegalArgumentException.
        titleTextView.text = URLDecoder.decode(title, "UTF-8")
    }

    override fun updateViewedCount(count: Long) {
        viewedCount = count
        val total = virtualCount + count
        // Uses the accumulate string instead of the realtime one, and writes the text only when
        // viewerType is VIEWED_COUNT.
        if (viewerType == LiveViewerType.VIEWED_COUNT) {
            viewerCountView.text = context.getString(R.string.qs_live_viewer_count_accumulate, Util.getMemberCount(total))
        }
    }

    override fun updateViewerType(type: LiveViewerType) {
        // No redraw happens here; the text keeps the old type's value until the next count update.
        this.viewerType = type
    }

    override fun updateViewerVisible(enable: Boolean) {
        viewerCountView.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun updateVirtualCount(count: Long) {
        virtualCount = count
        // Re-applies both cached counts so the new virtual offset shows at once. Only the call
        // matching viewerType actually writes the text.
        updateOnlineCount(onlineCount)
        updateViewedCount(viewedCount)
    }

}
