/*
 * Shows one image from the view's custom data and makes it tappable. startLoad, run on attach,
 * loads the image with Glide, sets the click action, and shows or hides a link badge, all from the
 * same data object. A tap opens an http(s) hyperlink through the system, or else is passed on as a
 * single-tap event.
 */
package com.cydelix.meeting.pool.custom

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.bumptech.glide.Glide
import com.cydelix.data.CustomData
import com.cydelix.meeting.pool.BaseMediaView
import com.cydelix.tangmeeting.R

class CustomImageView : BaseMediaView {
    private lateinit var customImageView: ImageView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private fun setupClick(customData: CustomData) {
        // Each call sets a new listener that replaces the old one, so repeated startLoad calls do
        // not stack click actions.
        customData.hyperlink.let { hyperlink ->
            if (hyperlink.startsWith("http")) {
                customImageView.setOnClickListener {
                    val uri = Uri.parse(customData.hyperlink)
                    // ACTION_VIEW lets the system choose an app to open the link.
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            } else {
                customImageView.setOnClickListener {
                    // Taps without an http hyperlink go to the base view's single-tap handling.
                    notifySingleTapEvent()
                }
            }
        }
    }

    private fun setupImage(customData: CustomData) {
        val customImage = customData.image
        // Non-http values load nothing, leaving whatever the view showed before.
        if (customImage.startsWith("http")) {
            Glide.with(this)
                .load(customData.image)
                .into(customImageView)
        }
    }

    private fun setupLinkImage(customData: CustomData) {
        findViewById<ImageFilterView>(R.id.custom_image_link).run {
            // The badge appears only for type 10 views that have an http hyperlink; every other
            // case hides it.
            visibility = if (viewInstance?.type == 10 && customData.hyperlink.startsWith("http")) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun init(context: Context) {
        super.init(context)
        customImageView = findViewById(R.id.custom_image)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoad()
    }

    override fun onPullDown() {}

    override fun onPullUp() {}

    override fun provideContentLayout() = R.layout.gnet_layout_custom_image

    override fun startLoad() {
        super.startLoad()
        // This null check guards the !! reads below; with no data, nothing is loaded and no click
        // listener is set.
        viewInstance?.customData?.customData?.let { customData ->
            setupImage(viewInstance!!.customData.customData)
            setupClick(viewInstance!!.customData.customData)
            setupLinkImage(viewInstance!!.customData.customData)
        }
    }
}
