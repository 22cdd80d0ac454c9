/*
 * A floating ConstraintLayout that implements IInteractionFloatView and shows an interaction icon
 * with an optional tip text. Both constructors inflate the same layout into this view, so the icon
 * and text children exist before any update or listener call. updateInteraction applies
 * visibility, image and tip from an InteractionViewConfig.
 */
package com.cydelix.interact

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.utils.setNoDoubleClickListener
import com.cydelix.degelate.base.IInteractionFloatView
import com.cydelix.degelate.base.InteractionViewConfig
import com.cydelix.tangmeeting.R
import com.sellelor.imageloader.ImageLoader

class InteractionFloatView : ConstraintLayout, IInteractionFloatView {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrSet: AttributeSet) : super(context, attrSet) {
        init(context)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.gnet_layout_interaction_float_view, this)
    }

    override fun setClickListener(onClickListener: View.OnClickListener) {
        setNoDoubleClickListener {
            onClickListener.onClick(it)
            // The tip text is hidden only after the caller's listener has run.
            findViewById<TextView>(R.id.interaction_text).visibility = GONE
        }
    }

    override fun updateInteraction(config: InteractionViewConfig) {
        visibility = if (config.visible) VISIBLE else GONE
        // The icon and tip are updated only when imgRes is positive or imgUrl is non-null.
        // Otherwise the icon is hidden and the tip text keeps its previous visibility and text.
        if (config.imgRes > 0 || config.imgUrl != null) {
            findViewById<ImageView>(R.id.interaction_icon).visibility = if (config.visible) VISIBLE else GONE
            ImageLoader.with(context).apply {
                // A positive imgRes takes precedence over imgUrl, even when both are set.
                if (config.imgRes > 0) {
                    load(config.imgRes)
                } else {
                    load(config.imgUrl)
                }
                into(findViewById<ImageView>(R.id.interaction_icon))
            }
            findViewById<TextView>(R.id.interaction_text).apply {
                visibility = if (config.tipTextVisible) VISIBLE else GONE
                text = config.tipString
            }
        } else {
            findViewById<ImageView>(R.id.interaction_icon).visibility = GONE
        }
    }

    override fun updateTipTextViewVisible(visible: Boolean) {
        findViewById<TextView>(R.id.interaction_text).visibility = if (visible) VISIBLE else GONE
    }
}
