/*
 * Renders IMAGE messages by sizing a rounded image view from the image's reported dimensions and
 * loading its URL with Glide. makeImageViewSize keeps the aspect ratio where it can, raising a
 * small side to MIN_IMAGE_SIZE and then capping the larger side at MAX_IMAGE_SIZE. A tap passes
 * the message's image data to the click listener.
 */
package com.cydelix.meeting.team.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.sellelor.common.utils.setNoDoubleClickListener
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.cydelix.common.utils.dp
import com.cydelix.meeting.broadcast.BroadcastImageData
import com.cydelix.meeting.broadcast.MeetingBroadcastMessage
import com.cydelix.tangmeeting.R
import com.bumptech.glide.Glide as GlideRequests

private val MAX_IMAGE_SIZE = 150.dp
private val MIN_IMAGE_SIZE = 50.dp
private fun makeImageViewSize(width: Int, height: Int): IntArray {
    // The ratio is computed before the zero check, but a zero dimension returns early, so the
    // resulting Infinity or NaN is never used.
    val ratioWidthByHeight = width.toFloat() / height.toFloat()
    var myWidth = width
    var myHeight = height

    // A missing dimension (null becomes 0 in bindView) gives a square of MIN_IMAGE_SIZE.
    if (width == 0 || height == 0) {
        return intArrayOf(MIN_IMAGE_SIZE, MIN_IMAGE_SIZE)
    }

    // At density 1 (MIN 50, MAX 150), a 20x10 image has ratio 2; since width > height it becomes
    // 100x50.
    if (width < MIN_IMAGE_SIZE || height < MIN_IMAGE_SIZE) {
        if (width > height) {
            myWidth = (MIN_IMAGE_SIZE * ratioWidthByHeight).toInt()
            myHeight = MIN_IMAGE_SIZE
        } else {
            myWidth = MIN_IMAGE_SIZE
            myHeight = (MIN_IMAGE_SIZE / ratioWidthByHeight).toInt()
        }
    }

    // At density 1, a 600x300 image skips the step above and is capped here to 150x75.
    if (myWidth > MAX_IMAGE_SIZE || myHeight > MAX_IMAGE_SIZE) {
        if (myWidth > myHeight) {
            myWidth = MAX_IMAGE_SIZE
            myHeight = (MAX_IMAGE_SIZE / ratioWidthByHeight).toInt()
        } else {
            myWidth = (MAX_IMAGE_SIZE * ratioWidthByHeight).toInt()
            myHeight = MAX_IMAGE_SIZE
        }
    }

    // The final clamp can break the ratio: at density 1, 1000x100 becomes 150x15 above and then
    // 150x50.
    myWidth = myWidth.coerceAtLeast(MIN_IMAGE_SIZE)
    myHeight = myHeight.coerceAtLeast(MIN_IMAGE_SIZE)

    return intArrayOf(myWidth, myHeight)
}

class TeamMessageImageContentBinder : TeamMessageContentViewBinder() {
    override val layoutId: Int
        get() = R.layout.gnet_dialog_team_msg_image_item

    override fun bindView(
        container: FrameLayout,
        message: MeetingBroadcastMessage,
        clickListener: TeamMessageContentViewClickListener,
    ) {
        val imageView = findView(container, R.id.iv_image) as ShapeableImageView
        // The adapter picks this binder only for IMAGE messages, whose data the parser builds as
        // BroadcastImageData.
        val imageData = message.data as BroadcastImageData

        val sizes = makeImageViewSize(imageData.width ?: 0, imageData.height ?: 0)
        imageView.updateLayoutParams<ViewGroup.LayoutParams> {
            width = sizes[0]
            height = sizes[1]
        }
        imageView.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(4.dp.toFloat())
            .build()

        // The placeholder shows while the URL loads, and the image is fitted inside the
        // already-sized view.
        GlideRequests.with(imageView.context)
            .load(imageData.url)
            .placeholder(R.drawable.picture_image_placeholder)
            .optionalFitCenter()
            .into(imageView)
        imageView.setNoDoubleClickListener {
            clickListener.onImageMessageClick(imageData)
        }
    }
}
