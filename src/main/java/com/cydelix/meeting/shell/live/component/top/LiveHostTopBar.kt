/*
 * Shows the host's live-room header: a title card in either an icon style or a plain style, plus a
 * viewer-count badge. The live SDK drives it through the ILiveInfoView, ILiveMemberView and
 * ILiveStatusView callbacks. The chosen viewer type decides which count callback writes the badge
 * text, and the live status together with the viewerVisible flag decides whether the badge shows.
 * Taps on the title card go to the listener given through setOnClickListener.
 */
package com.cydelix.meeting.shell.live.component.top

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.sellelor.common.base.ItemClickListener
import com.sellelor.sdk.live.room.delegate.ILiveInfoView
import com.sellelor.sdk.live.room.delegate.ILiveMemberView
import com.sellelor.sdk.live.room.delegate.LiveViewerType
import com.sellelor.sdk.live.util.Util
import com.cydelix.degelate.base.ILiveStatusView
import com.cydelix.meeting.shell.R
import java.net.URLDecoder

class LiveHostTopBar(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), ILiveInfoView, ILiveMemberView, ILiveStatusView {

    /**
     * Kotlin runs init blocks and property initializers in source order, so liveStatus,
     * onClickListener, memberType and viewerVisible, declared below this block, are not yet
     * assigned while it runs; code added here must not read them.
     */
    init {
        LayoutInflater.from(getContext()).inflate(R.layout.qs_layout_live_top_bar_host, this, true)
        initView()
        initListener()
    }

    private fun initListener() {
        // Only taps on the title card are forwarded, and a tap before any listener is set is
        // dropped.
        titleContainer.setOnClickListener {
            onClickListener?.onClicked()
        }
    }

    private var liveStatus = 0L
    private lateinit var titleTextView: TextView
    private lateinit var titleContainer: CardView

    private lateinit var titleNormalTextView: TextView
    private lateinit var iconImageView: ImageView
    private lateinit var iconStyleContainer: ConstraintLayout
    private lateinit var normalStyleContainer: ConstraintLayout

    private lateinit var viewerCountView: TextView
    private lateinit var viewerContainer: CardView

    private var onClickListener: ItemClickListener? = null

    private fun initView() {
        iconStyleContainer = findViewById(R.id.qs_live_host_style_icon)
        normalStyleContainer = findViewById(R.id.qs_live_host_style_normal)
        titleContainer = findViewById(R.id.qs_live_host_title_container)
        iconImageView = findViewById(R.id.qs_live_host_icon)
        titleTextView = findViewById(R.id.qs_live_host_title)

        titleNormalTextView = findViewById(R.id.qs_live_host_title_normal)
        viewerContainer = findViewById(R.id.qs_live_host_viewer_container)
        viewerCountView = findViewById(R.id.qs_live_host_member)
    }

    /**
     * Decides which count callback may write the badge: updateOnlineCount acts only for
     * ONLINE_COUNT and updateViewedCount only for VIEWED_COUNT, while other counts hit the empty
     * branch and are ignored; changing the type does not rewrite text already shown.
     */
    private var memberType = LiveViewerType.ONLINE_COUNT
    private var viewerVisible = false

    override fun hide() {
        // INVISIBLE keeps the bar's layout space, so neighbouring views do not shift when it is
        // hidden.
        visibility = View.INVISIBLE
    }

    override fun isFromLiveRoom(): Boolean {
        return false
    }

    override fun onLiveRoleChanged(enable: Boolean) {
    }

    override fun onLiveStatusChanged(status: Long) {
        this.liveStatus = status
        updateViewerVisible()
    }

    override fun setOnClickListener(onClickListener: ItemClickListener) {
        this.onClickListener = onClickListener
    }

    override fun show() {
        visibility = View.VISIBLE
    }

    /**
     * A non-empty URL loads the image with Glide and switches to the icon style, and an empty one
     * shows the plain style, so exactly one of the two containers is visible after each call.
     */
    override fun updateIcon(iconUrl: String) {
        if (iconUrl.isNotEmpty()) {
            Glide.with(context).load(iconUrl).into(iconImageView)
            iconStyleContainer.visibility = View.VISIBLE
            normalStyleContainer.visibility = View.GONE
        } else {
            iconStyleContainer.visibility = View.GONE
            normalStyleContainer.visibility = View.VISIBLE
        }
    }

    override fun updateOnlineCount(count: Long) {
        when (memberType) {
            LiveViewerType.ONLINE_COUNT -> {
                val text = Util.formatNumber(context, count)
                viewerCountView.text = context.getString(
                    R.string.qs_live_viewer_count_realtime_host,
                    text
                )
            }
            else -> {
            }
        }
    }

    override fun updateTitle(title: String) {
        // URLDecoder turns '+' into a space and percent escapes into UTF-8 characters, so
        // "My%20Show" displays as "My Show"; a malformed escape makes decode throw
        // IllegalArgumentException.
        titleTextView.text = URLDecoder.decode(title, "UTF-8")
        titleNormalTextView.text = URLDecoder.decode(title, "UTF-8")

        // A title update also makes the whole bar visible again, even after hide().
        visibility = View.VISIBLE
    }

    override fun updateViewedCount(count: Long) {
        when (memberType) {
            LiveViewerType.VIEWED_COUNT -> {
                val text = Util.formatNumber(context, count)
                viewerCountView.text = context.getString(
                    R.string.qs_live_viewer_count_accumulate,
                    text
                )
            }
            else -> {
            }
        }
    }

    override fun updateViewerType(type: LiveViewerType) {
        this.memberType = type
    }

    override fun updateViewerVisible(enable: Boolean) {
        // Stores the flag and reapplies the badge rule at once using the current liveStatus.
        this.viewerVisible = enable
        updateViewerVisible()
    }

    override fun updateVirtualCount(count: Long) {
    }

    // Statuses 0 and 4 always hide the viewer count; 1, 5 and 6 follow viewerVisible
    private fun updateViewerVisible() {
        // A status outside 0, 1, 4, 5 and 6 matches no branch and leaves the badge visibility as
        // it was.
        when {
            liveStatus == 0L || liveStatus == 4L -> {
                viewerContainer.visibility = View.GONE
            }
            liveStatus == 1L || liveStatus == 6L -> {
                viewerContainer.visibility = if (!viewerVisible) View.GONE else View.VISIBLE
            }
            liveStatus == 5L -> {
                viewerContainer.visibility = if (!viewerVisible) View.GONE else View.VISIBLE
            }
        }
    }

}
