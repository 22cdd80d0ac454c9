/*
 * Floating interaction button that inflates its layout into itself and is driven through the
 * IInteractionFloatView calls. updateInteraction sets its visibility, icon and tip text from an
 * InteractionViewConfig, and updateTipTextViewVisible toggles only the tip. A click forwards to
 * the supplied listener and then hides the tip.
 */
package com.cydelix.meeting.shell.live.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.sellelor.common.utils.setNoDoubleClickListener
import com.cydelix.degelate.base.IInteractionFloatView
import com.cydelix.degelate.base.InteractionViewConfig
import com.cydelix.meeting.shell.R

class InteractionFloatView : ConstraintLayout, IInteractionFloatView {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrSet: AttributeSet) : super(context, attrSet) {
        init(context)
    }

    /**
     * Inflates with this as the root, so the layout's children become children of this view; every
     * findViewById below depends on this having run in a constructor.
     */
    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.qs_layout_live_host_interaction_float_view, this)
    }

    /**
     * Wraps the caller's listener in the no-double-click helper; after forwarding, the tip text is
     * hidden, so a tip disappears once tapped until a later update shows it again.
     */
    override fun setClickListener(onClickListener: OnClickListener) {
        setNoDoubleClickListener {
            onClickListener.onClick(it)
            findViewById<TextView>(R.id.interaction_text).visibility = View.GONE
        }
    }

    override fun updateInteraction(config: InteractionViewConfig) {
        visibility = if (config.visible) View.VISIBLE else View.GONE
        // With no positive resource id and no URL, the icon is hidden and the method returns
        // before touching the tip text, which keeps whatever it last showed.
        if (config.imgRes <= 0 && config.imgUrl == null) {
            findViewById<ImageView>(R.id.interaction_icon).visibility = View.GONE
            return
        }
        findViewById<ImageView>(R.id.interaction_icon).visibility = if (config.visible) View.VISIBLE else View.GONE
        // A positive resource id wins over the URL: imgRes 5 with a URL loads resource 5, while
        // imgRes 0 loads the URL.
        val id = if (config.imgRes > 0) config.imgRes else config.imgUrl
        Glide.with(context).load(id).centerCrop().into(findViewById<ImageView>(R.id.interaction_icon))
        findViewById<TextView>(R.id.interaction_text).visibility = if (config.tipTextVisible) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.interaction_text).text = config.tipString
    }

    override fun updateTipTextViewVisible(visible: Boolean) {
        findViewById<TextView>(R.id.interaction_text).visibility = if (visible) View.VISIBLE else View.GONE
    }
}
