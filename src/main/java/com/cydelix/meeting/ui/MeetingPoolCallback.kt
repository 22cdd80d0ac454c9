/*
 * Declares the callbacks the meeting view pool makes into its host. Every method has an empty
 * default body, so implementers override only what they need, and getFinalRequestedOrientation
 * returns 0 unless overridden.
 */
package com.cydelix.meeting.ui

import android.widget.FrameLayout
import com.cydelix.meeting.pool.ViewPagerInfo

interface MeetingPoolCallback {

    fun handleOperation() {

    }

    fun updateRotateBtn(visible: Boolean) {

    }

    fun onViewPagerInfoChanged(viewPagerInfo: ViewPagerInfo?) {

    }

    fun onDocumentViewAttached(isAttached: Boolean) {

    }

    fun onMyVideoCommentBtnClicked() {

    }

    fun onVideoCommentBtnClicked() {

    }

    fun onVideoAnnotationViewAttached(container: FrameLayout) {

    }

    fun changeOrientation(orientation: Int) {

    }

    fun getFinalRequestedOrientation(): Int = 0
}
