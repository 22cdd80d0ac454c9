/*
 * Load-more footer for a refreshable list. initView inflates a layout holding a loading image and
 * a text label, and setState switches their visibility, animation and text for the loading,
 * complete and no-more states. setState relies on initView having run first, because imageView and
 * anim are lateinit and reading them earlier throws.
 */
package com.sellelor.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sellelor.R
import com.zhouyou.recyclerview.refresh.BaseMoreFooter

class CustomMoreFooter : BaseMoreFooter {
	private lateinit var imageView: ImageView
	private var allLayout: LinearLayout? = null
	private var mTextView: TextView? = null
	private lateinit var anim: Animation

	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

	override fun initView() {
		super.initView()
		val inflater = LayoutInflater.from(context)
		// Inflating with a null root drops the layout root's own layout params; addView below
		// applies the footer's default ones instead.
		allLayout = inflater.inflate(R.layout.conf_pull_to_refresh_more, null) as LinearLayout
		imageView = allLayout?.findViewById<View>(R.id.iv_loading) as ImageView
		anim = AnimationUtils.loadAnimation(context, R.anim.conf_loading_anim)
		// A linear interpolator keeps the animation's rate constant from start to end.
		anim.interpolator = LinearInterpolator()
		mTextView = allLayout?.findViewById<View>(R.id.tv_loading_txt) as TextView
		addView(allLayout)
	}

	override fun setState(state: Int) {
		super.setState(state)
		when (state) {
			STATE_LOADING -> {
				visibility = VISIBLE
				imageView.visibility = VISIBLE
				imageView.startAnimation(anim)
				mTextView?.text = context.getString(R.string.conf_loading_list_txt)
				mTextView?.visibility = VISIBLE
			}
			STATE_COMPLETE -> {
				// The whole footer is hidden, so the completion text set below stays invisible
				// until a later state shows the footer again.
				visibility = GONE
				imageView.clearAnimation()
				imageView.visibility = GONE
				mTextView?.text = context.getString(R.string.conf_pull_loading_complete)
			}
			// The footer's own visibility is left unchanged, so this text shows only if the footer
			// was already visible.
			STATE_NOMORE -> {
				imageView.clearAnimation()
				imageView.visibility = GONE
				mTextView?.text = context.getString(R.string.conf_loading_no_more)
			}


		}
	}
}
