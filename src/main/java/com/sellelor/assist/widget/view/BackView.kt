/*
 * Wraps an inflated two-button layout in a skinnable frame that shows either a back button or a
 * close button, never both. The constructor inflates the layout, wires each button to the
 * swappable back or close lambda, starts in BACK mode and adds the layout as its only child.
 * Callers then pick a mode with setMode and supply handlers with setOnClickListener; background
 * resources are mirrored into the skin helper so a skin change can reapply them.
 */
package com.sellelor.assist.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.sellelor.assist.R
import com.sellelor.common.utils.setNoDoubleClickListener
import skin.support.widget.SkinCompatBackgroundHelper as BackgroundTintHelper
import skin.SkinManager
import skin.SkinSupportable

class BackView : FrameLayout, SkinSupportable {

    private val view: View

    /**
     * Both handlers start as no-ops, so a click before setOnClickListener does nothing; the button
     * listeners call whichever lambda is stored at click time.
     */
    private var back: () -> Unit = {}
    private var close: () -> Unit = {}

    private var mBackgroundTintHelper: BackgroundTintHelper

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        view = View.inflate(context, R.layout.assist_btn, null)
        mBackgroundTintHelper = BackgroundTintHelper(this)
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)

        // Must run after view is assigned, because setMode looks both buttons up inside it.
        setMode(Mode.BACK)
        view.findViewById<LinearLayout>(R.id.btnBack).setNoDoubleClickListener {
            back.invoke()
        }
        view.findViewById<LinearLayout>(R.id.btnClose).setNoDoubleClickListener {
            close.invoke()
        }
        addView(view)
    }

    override fun applySkin() {
        mBackgroundTintHelper?.applySkin()
    }

    override fun isSkinSupportable() = SkinManager.isSkinSupportable2(context)

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        mBackgroundTintHelper?.setBackgroundResId(resId)
    }

    enum class Mode {
        BACK, CLOSE
    }

    fun setMode(mode: Mode) {
        if (mode == Mode.BACK) {
            view.findViewById<LinearLayout>(R.id.btnBack).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.btnClose).visibility = View.GONE
        } else {
            view.findViewById<LinearLayout>(R.id.btnClose).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.btnBack).visibility = View.GONE
        }
    }

    /**
     * Replaces both handlers at once, so passing only one resets the other to a no-op; this is an
     * overload beside View.setOnClickListener, not an override.
     */
    fun setOnClickListener(
        back: () -> Unit = {},
        close: () -> Unit = {}
    ) {
        this.back = back
        this.close = close
    }
}
