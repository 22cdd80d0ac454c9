/*
 * Covers the container with a full-size RoomMask while bound: onBind creates, adds and shows it,
 * and onUnbind only hides it, leaving it in the container. onUnbind needs a prior onBind, since
 * loadingView is lateinit and only set there.
 */
package com.sellelor.sdk.live.room.delegate.loading

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.ui.RoomMask

class LiveLoadingDelegate(private val container: ViewGroup) : BaseViewDelegate() {

    private lateinit var loadingView: RoomMask

    override fun onBind() {
        val context = container.context
        loadingView = RoomMask(context)
        container.addView(loadingView, ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        ))
        loadingView.show()
    }

    override fun onUnbind() {
        super.onUnbind()
        loadingView.hide()
    }

}
