/*
 * Forwards pool, orientation, comment-button, document-view, annotation-view and view-pager events
 * to a MeetingPoolCallback, reading it through a WeakReference on every call. Each method is a
 * one-line pass-through. When the reference yields null, the Unit-returning calls do nothing and
 * the orientation query returns its default.
 */
package com.cydelix.meeting.ui

import android.widget.FrameLayout
import com.cydelix.meeting.pool.ViewPagerInfo
import java.lang.ref.WeakReference

class MeetingPoolDelegate(val callback: MeetingPoolCallback) {

    /**
     * Every forwarding method reads through this reference rather than the constructor property,
     * so each call becomes a no-op once get() returns null.
     */
    private val reference: WeakReference<MeetingPoolCallback> = WeakReference(callback)

    fun handlePoolOperation() {
        reference.get()?.handleOperation()
    }

    fun changeOrientation(orientation: Int) {
        reference.get()?.changeOrientation(orientation)
    }

    fun onMyVideoCommentBtnClicked() {
        reference.get()?.onMyVideoCommentBtnClicked()
    }

    fun onVideoCommentBtnClicked() {
        reference.get()?.onVideoCommentBtnClicked()
    }

    fun getFinalRequestedOrientation(): Int {
        // Falls back to 2 once the callback has been collected
        return reference.get()?.getFinalRequestedOrientation()
            ?: 2
    }

    fun updateRotateBtn(visible: Boolean) {
        reference.get()?.updateRotateBtn(visible)
    }

    fun onDocumentViewAttached(isAttached: Boolean) {
        reference.get()?.onDocumentViewAttached(isAttached)
    }

    fun onVideoAnnotationViewAttached(container: FrameLayout) {
        reference.get()?.onVideoAnnotationViewAttached(container)
    }

    fun onViewPagerInfoChanged(viewPagerInfo: ViewPagerInfo?) {
        reference.get()?.onViewPagerInfoChanged(viewPagerInfo)
    }
}
