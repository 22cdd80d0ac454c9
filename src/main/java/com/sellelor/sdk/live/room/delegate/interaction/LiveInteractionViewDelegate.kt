/*
 * Inflates the interaction layout full size into the container on bind and prepares its
 * FloatInteractionView. On unbind it removes the view and drops the references. Each time the
 * delegate becomes visible, it asks the view to update its position.
 */
package com.sellelor.sdk.live.room.delegate.interaction

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.component.FloatInteractionView
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate

/**
 * @description:  互动容器delegate
 */
class LiveInteractionViewDelegate(
    private val container: ConstraintLayout,
    private val expectLandscape: Boolean = false
) :
    BaseViewDelegate() {

    private val mContext: Context = container.context

    private var layoutView: View? = null
    private var interactionView: FloatInteractionView? = null


    override fun onBind() {
        // The layout is inflated with no parent, so its size comes from the LayoutParams given to
        // addView below.
        layoutView =
            View.inflate(mContext, R.layout.qs_layout_interaction, null)
        container.addView(layoutView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        interactionView = layoutView?.findViewById(R.id.qs_interaction_layout)
        // Only the landscape case is set. Otherwise the view keeps its own default orientation.
        if (expectLandscape) {
            interactionView?.setExpectOrientation(Configuration.ORIENTATION_LANDSCAPE)
        }
        interactionView?.initCallback()
    }


    override fun onUnbind() {
        container.removeView(interactionView)
        // Clearing both references makes onVisible a no-op after unbind.
        layoutView = null
        interactionView = null
    }


    /**
     * The safe call also does nothing if onBind has not run yet.
     */
    override fun onVisible() {
        interactionView?.updatePosition()
    }
}
