/*
 * Inflates a layout holding a frame and a comment web view, then fills the frame with a new
 * TangGLSurfaceView. The surface is created during construction. On detach it is released and
 * taken out of the frame, so after detach the frame stays empty unless addDeskTopView is called
 * again.
 */
package com.cydelix.meeting.pool.desktop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.cydelix.comment.view.DesktopCommentWebView
import com.cydelix.sdk.widget.TangGLSurfaceView
import com.cydelix.tangmeeting.R

class DesktopAndCommentView : LinearLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private lateinit var desktopView: TangGLSurfaceView

    private fun init() {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.gnet_layout_desktop_comment, this)
        this.addDeskTopView() // init desktop view
    }

    /**
     * Each call adds another surface and replaces the stored reference. Only the latest surface is
     * returned by glSurfaceView and released on detach.
     */
    fun addDeskTopView(): TangGLSurfaceView {
        desktopView = TangGLSurfaceView(context)
        val desktopViewFrame = findViewById<FrameLayout>(R.id.gnet_desktop_frame)
        desktopViewFrame.addView(desktopView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT) // add desktop view
        return desktopView
    }

    /**
     * Looked up by id on every access rather than cached.
     */
    val desktopCommentWebView: DesktopCommentWebView get() = findViewById(R.id.gnet_desktop_view_comment)

    val glSurfaceView: TangGLSurfaceView get() = desktopView

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        desktopView.releaseOnIdle()
        val desktopViewFrame = findViewById<FrameLayout>(R.id.gnet_desktop_frame)
        desktopViewFrame.removeView(desktopView)
    }
}
