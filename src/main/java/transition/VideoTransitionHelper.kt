package transition

import android.app.Activity
import android.view.SurfaceView
import android.widget.ImageView
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.media.drage.DragChangeListener
import com.sellelor.confchat.activity.media.drage.WrapSurfaceViewContainer

/**
 * Drag-to-close of the video player screen: the surface container (common_media_surface_wrap)
 * reports drags to the listener; a release past its threshold, or close(), finishes the screen
 * without a window animation. The source view is the thumbnail the video was opened from.
 */
class VideoTransitionHelper(
    private val activity: Activity,
    private val surfaceView: SurfaceView,
    private val listener: DragChangeListener
) {
    private var container: WrapSurfaceViewContainer? = null

    fun initialize() {
        container = activity.findViewById(R.id.common_media_surface_wrap)
        container?.setOnDragChangeListener(object : DragChangeListener {
            override fun onDragChange(dy: Int, scale: Float, fraction: Float) {
                listener.onDragChange(dy, scale, fraction)
            }

            override fun onRelease() {
                listener.onRelease()
                close()
            }

            override fun onSettle(velocity: Float) {
                listener.onSettle(velocity)
            }
        })
    }

    fun enable() {
        container?.isReleasing = false
    }

    fun close() {
        container?.isReleasing = true
        sourceView = null
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }

    companion object {
        private var sourceView: ImageView? = null

        fun setSourceView(view: ImageView?) {
            sourceView = view
        }
    }
}
