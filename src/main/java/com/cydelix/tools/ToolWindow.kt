/*
 * Shows a draggable floating overlay with system and video-stream statistics, switchable between a
 * compact panel and an expanded panel. get() hands out one shared instance. show() inflates the
 * layout through setView on the top activity's UI thread, adds it to the WindowManager with "--"
 * placeholders, and update() later rewrites those texts from SystemInfo and VideoInfo. The shared
 * LayoutParams is changed by show, by drags in the touch listener, and by slideToEdge. slideToEdge
 * snaps the window to the nearer side after each drag, tap or orientation change, and remembers
 * that side for the next show. cancel() removes the view, stops orientation callbacks and drops
 * the instance.
 */
package com.cydelix.tools

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.data.SystemInfo
import com.cydelix.data.VideoInfo
import com.cydelix.sensor.OrientationListener
import com.cydelix.sensor.QSOrientationSensor
import com.cydelix.tangmeeting.R

import java.lang.ref.WeakReference

import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

class ToolWindow : OrientationListener {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var toolWindowReference = WeakReference<ToolWindow>(null)

        /**
         * Synchronized on the companion so concurrent callers cannot each create and store a
         * separate instance.
         */
        fun get(): ToolWindow {
            synchronized(this) {
                return toolWindowReference.get() ?: let {
                    val instance = ToolWindow()
                    toolWindowReference = WeakReference(instance)
                    instance
                }
            }
        }
    }

    private val TAG = ToolWindow::class.java.simpleName
    /**
     * Taken from the application context rather than from the activity passed to setView.
     */
    private val wm = TangSdkApp.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * One LayoutParams object is reused for every add, drag and animation frame, so its x and y
     * always describe the window's current position.
     */
    private val params = WindowManager.LayoutParams()
    private var floatView: View? = null
    /**
     * Stays null until slideToEdge first runs; show() uses it to reopen the window on the side it
     * last snapped to.
     */
    private var lastParamsX: Int? = null
    /**
     * Resolved on each access, from the current floatView.
     */
    private val minLayout: View?
        get() = floatView?.findViewById<View>(R.id.minLayout)
    /**
     * The expanded panel; it is always toggled opposite to minLayout when the window is tapped.
     */
    private val largeLayout: View?
        get() = floatView?.findViewById<View>(R.id.largeLayout)

    private fun getStreamInfo(
        stream_id: String,
        stream_type: String,
        encode_type: String,
        resolution: String,
        fps: String
    ): String {
        // trimIndent strips the common indentation, and Html.fromHtml renders the <br/> tags as
        // line breaks.
        return """
            <b>VideoInfo</b><br/>
                ${item("stream_id", stream_id)}<br/>
                ${item("stream_type", stream_type)}<br/>
                ${item("encode_type", encode_type)}<br/>
                ${item("resolution", resolution)}<br/>
                ${item("fps", fps)}
    """.trimIndent()
    }

    private fun getSystemInfo(
        network_type: String,
        network_rtt: String,
        sys_cpu: String,
        app_cpu: String,
        sys_mem: String,
        app_mem: String,
        sys_gpu: String,
        app_gpu: String
    ): String {
        return """
            <b>SystemInfo</b><br/>
                ${item("network_type", network_type)}<br/>
                ${item("network_rtt", network_rtt, "ms")}<br/>
                ${item("sys_cpu", sys_cpu, "%")}<br/>
                ${item("app_cpu", app_cpu, "%")}<br/>
                ${item("sys_mem", sys_mem, "G")}<br/>
                ${item("app_mem", app_mem, "M")}<br/>
                ${item("sys_gpu", sys_gpu, "%")}<br/>
                ${item("app_gpu", app_gpu, "%")}
        """.trimIndent()
    }

    /**
     * Value and unit are joined with no space, e.g. item("network_rtt", "35", "ms") gives
     * "network_rtt: " followed by a bold yellow "35ms".
     */
    private fun item(key: String, value: String, unit: String = ""): String {
        return "$key: <b><font color=\"yellow\" bold=true>$value$unit</font></b>"
    }

    private fun setView(activity: Activity): View {
        // TYPE_APPLICATION_OVERLAY is required from API 26; older releases use TYPE_PHONE.
        params.type =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else
                WindowManager.LayoutParams.TYPE_PHONE
        params.format = PixelFormat.RGBA_8888
        params.gravity = Gravity.START or Gravity.TOP
        // Not focusable and not touch-modal, so key input and touches outside the window reach the
        // app underneath.
        params.flags =
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT

        // Detaches a view left by an earlier show so repeated calls do not stack overlays.
        if (floatView != null && floatView!!.isAttachedToWindow) {
            wm.removeView(floatView)
        }
        val layoutInflater = LayoutInflater.from(activity)
        floatView = layoutInflater.inflate(R.layout.gnet_tools_window_sys_info, null)
        floatView!!.setOnTouchListener(WindowOnTouchListener())
        // Registered on every setView call; cancel() is the only place that unregisters.
        QSOrientationSensor.registerListener(this)
        return floatView!!
    }

    /**
     * The window goes left when its x is left of the screen centre minus half its width, otherwise
     * right. With a 1080 px screen and a 200 px view, the threshold is 440: x=300 snaps to 0 and
     * x=600 snaps to 880.
     */
    private fun slideToEdge(showAnimation: Boolean = true) {
        val startX = params.x
        val endX =
            if (startX < widthPixels() / 2 - (floatView?.width ?: 0) / 2) 0 else widthPixels() - viewWidth()
        // Recorded before the animation runs, so a show() during the slide already uses the target
        // edge.
        lastParamsX = endX
        // The background drawable and text gravity of the compact panel follow the chosen side.
        if (endX == 0) {
            minLayout?.setBackgroundResource(R.drawable.gnet_tools_sys_info_min_left)
            (minLayout as? TextView)?.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            minLayout?.setBackgroundResource(R.drawable.gnet_tools_sys_info_min_right)
            (minLayout as? TextView)?.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        ValueAnimator.ofInt(startX, endX).apply {
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                val view = floatView
                params.x = it.animatedValue as Int
                // An animation may still be running after cancel() removed the view, so frames
                // only touch the WindowManager while the view is attached.
                if (view != null && view.isAttachedToWindow) {
                    wm.updateViewLayout(view, params)
                }
            }
            // With no animation the duration is 0, and the animator jumps straight to endX.
            duration = if (showAnimation) 200L else 0L
        }.start()
    }

    private fun widthPixels() = ScreenUtils.getScreenSize(TangSdkApp.appContext)[0]

    /**
     * Before the first layout pass, width is 0, so the view is measured unconstrained to get its
     * natural width.
     */
    private fun viewWidth(): Int {
        val view = floatView ?: return 0
        if (view.width > 0) return view.width
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return view.measuredWidth
    }

    // 关闭悬浮窗
    fun cancel() {
        if (floatView != null && floatView!!.isAttachedToWindow) {
            wm.removeView(floatView)
        }
        QSOrientationSensor.unregisterListener(this)
        // Clearing the reference makes the next get() create a new instance.
        toolWindowReference.clear()
    }

    /**
     * The screen width changes with orientation, so the window is re-snapped to keep it against an
     * edge.
     */
    override fun onOrientationChanged(orientation: Int) {
        slideToEdge()
    }

    /**
     * Moves the window by the raw finger delta between events and tells a tap from a drag.
     */
    private inner class WindowOnTouchListener : View.OnTouchListener {
        private var x = 0
        private var y = 0
        private var newX = 0
        private var newY = 0
        /**
         * The ACTION_DOWN position, used only for the touch-slop test; x and y hold the last
         * applied position.
         */
        private var startX = 0f
        private var startY = 0f
        private var movedX = 0
        private var movedY = 0
        private var hasMoved = false

        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    hasMoved = false
                    x = event!!.rawX.toInt()
                    y = event.rawY.toInt()
                    startX = event.rawX
                    startY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    // A move is ignored while it stays within the system touch slop of the down
                    // point on both axes; leaving that zone on either axis starts a drag.
                    if (Math.abs(startX - event!!.rawX) < ViewConfiguration.get(TangSdkApp.appContext).scaledTouchSlop
                        && Math.abs(
                            startY - event.rawY
                        ) < ViewConfiguration.get(TangSdkApp.appContext).scaledTouchSlop
                    ) {
                        return false
                    }
                    hasMoved = true
                    newX = event.rawX.toInt()
                    newY = event.rawY.toInt()
                    movedX = newX - x
                    movedY = newY - y
                    x = newX
                    y = newY
                    // Deltas are taken from the previous event, not from the down point, so each
                    // step adds only the new movement.
                    params.x = params.x + movedX
                    params.y = params.y + movedY
                    wm.updateViewLayout(view, params) // 更新悬浮窗口位置
                }
                MotionEvent.ACTION_UP -> {
                    slideToEdge()
                    // Only a touch that never left the slop zone counts as a tap, which swaps the
                    // compact and expanded panels.
                    if (!hasMoved) {
                        LogUtil.d(TAG, "root view clicked, show IncomingActivity")
                        if (minLayout?.visibility == View.VISIBLE) {
                            minLayout?.visibility = View.GONE
                            largeLayout?.visibility = View.VISIBLE
                        } else {
                            minLayout?.visibility = View.VISIBLE
                            largeLayout?.visibility = View.GONE
                        }
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    slideToEdge()
                }
            }
            // Always returns false, so the view's own touch handling still receives every event.
            return false
        }
    }

    @SuppressLint("SetTextI18n")
    fun show() {
        // If no activity is in front, nothing is shown.
        ActivityManager.getTopActivity()?.let { topActivity ->
            topActivity.runOnUiThread {
                setView(topActivity)
                // The first show starts at the right edge; later shows reuse the side from
                // lastParamsX.
                if (lastParamsX == null) {
                    params.x = widthPixels() - viewWidth()
                } else {
                    params.x = lastParamsX!!
                }
                params.y = AutoSizeUtils.dp2px(TangSdkApp.appContext, 144.5f)
                wm.addView(floatView, params)
                wm.updateViewLayout(floatView, params)
                // Snaps to an edge at once, with no animation, so the window appears in place.
                slideToEdge(false)
                floatView?.findViewById<TextView>(R.id.sysInfo)?.let {
                    it.text =
                        Html.fromHtml(getSystemInfo("--", "--", "--", "--", "--", "--", "--", "--"))
                }
                floatView?.findViewById<TextView>(R.id.streamInfo)?.let {
                    it.text = Html.fromHtml(getStreamInfo("--", "--", "--", "--", "--"))
                }
                floatView?.findViewById<TextView>(R.id.minLayout)?.let {
                    it.text = "CPU: --%(--%)\nMEM: --M(--G)"
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun update(systemInfo: SystemInfo? = null, videoInfo: VideoInfo? = null) {
        // Does nothing until show() has attached the view.
        if (floatView != null && floatView!!.isAttachedToWindow) {
            ActivityManager.getTopActivity()?.let {
                floatView?.findViewById<TextView>(R.id.sysInfo)?.let {
                    it.text = Html.fromHtml(
                        getSystemInfo(
                            systemInfo?.netWorkType ?: "--",
                            systemInfo?.network_rtt?.toString() ?: "--",
                            systemInfo?.sys_cpu?.toString() ?: "--",
                            systemInfo?.app_cpu?.toString() ?: "--",
                            "%.2f".format(systemInfo?.sys_mem ?: 0.0),
                            "%.2f".format(systemInfo?.app_mem ?: 0.0),
                            systemInfo?.sys_gpu?.toString() ?: "--",
                            systemInfo?.app_gpu?.toString() ?: "--"
                        )
                    )
                }
                floatView?.findViewById<TextView>(R.id.streamInfo)?.let {
                    it.text = Html.fromHtml(
                        getStreamInfo(
                            videoInfo?.stream_id?.toString() ?: "--",
                            videoInfo?.stream_type ?: "--",
                            videoInfo?.encode_type ?: "--",
                            videoInfo?.resolution_2 ?: "--",
                            videoInfo?.fps?.toString() ?: "--"
                        )
                    )
                }
                floatView?.findViewById<TextView>(R.id.minLayout)?.let {
                    // The compact panel shows app usage first and system usage in parentheses,
                    // e.g. "CPU: 5%(20%)".
                    it.text =
                        "CPU: ${systemInfo?.app_cpu?.toString() ?: "--"}%(${systemInfo?.sys_cpu?.toString() ?: "--"}%)\nMEM: ${
                            "%.2f".format(
                                systemInfo?.app_mem ?: 0.0
                            )
                        }M(${"%.2f".format(systemInfo?.sys_mem ?: 0.0)}G)"
                }
            }
        }
    }
}
