/*
 * Shows the current live activity's poster full screen over a blurred, dimmed copy of the same
 * image, with a horizontal row of share actions below it. The share items come from
 * LiveShareViewModel. A SAVE tap downloads the poster again and saves it to the album after a
 * storage permission check. A CUSTOM tap passes the SDK share info to the host's custom share
 * listener, tagged with the poster location and the item's key.
 */
package com.sellelor.sdk.live.room.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.SimpleTarget
import com.blankj.utilcode.util.ImageUtils
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.bean.LiveShareLocation
import com.sellelor.sdk.live.room.bean.LiveShareType
import com.sellelor.sdk.live.room.bean.OnShareClickListener
import com.sellelor.sdk.live.room.component.QSIconToast as QsLiveToast
import com.sellelor.sdk.live.room.ui.dialog.ShareAdapter
import com.sellelor.sdk.live.room.vm.LiveShareViewModel
import com.sellelor.sdk.live.util.PermissionManager
import com.gyf.immersionbar.ImmersionBar

import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation

@InMeeting
class LivePosterActivity: BaseSkinCompactActivity() {

    companion object {
        private const val TAG = "LivePosterActivity"
        /**
         * Starts the activity with no extras; everything it shows is read from the SDK state in
         * onCreate.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, LivePosterActivity::class.java))
        }
    }

    private lateinit var poster: ImageView

    override fun getLayoutId(): Int {
        return R.layout.qs_activity_live_poster
    }

    private val shareViewModel by viewModels<LiveShareViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .init()
        findViewById<TextView>(R.id.qs_live_poster_cancel).setOnClickListener {
            finish()
        }
        val bg = findViewById<ImageView>(R.id.qs_live_poster_bg)
        poster = findViewById<ImageView>(R.id.qs_live_poster)
        val recyclerview = findViewById<RecyclerView>(R.id.qs_live_share_recycler)
        // Both the background and the foreground image load this same URL, so they always show the
        // same picture.
        val posterUrl = QSLiveCoreSDK.activityInfo?.posterUrl
        Glide.with(this)
            .load(posterUrl)
            .transform(CenterCrop(), BlurTransformation(100, 6), ColorFilterTransformation(0x4D000000))
            .into(bg)
        val req: RequestBuilder<Drawable> = Glide.with(this)
            .load(posterUrl).centerCrop()
        req.into(poster)
        val shareList = shareViewModel.getSharePosterList()
        recyclerview.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        recyclerview.setAdapter(ShareAdapter(this, shareList, object: OnShareClickListener {
            override fun onItemClicked(type: LiveShareType, customKey: String?) {
                // Only SAVE and CUSTOM are handled; any other share type does nothing on this
                // screen.
                when(type) {
                    LiveShareType.SAVE -> {
                        savePoster()
                    }
                    LiveShareType.CUSTOM -> {
                        // When no custom share listener is configured, a CUSTOM tap does nothing.
                        QSLiveSDK.liveCustomConfig.customShareListener?.let {
                            val info = QSLiveSDK.getShareInfo()
                            // The key tells the listener which custom entry was tapped.
                            info.key = customKey
                            it.onShareStart(this@LivePosterActivity, LiveShareLocation.POSTER, info)
                        }
                    }
                    else -> {}
                }
            }
        }))
    }

    /**
     * Loads the bitmap from the URL rather than from the ImageView, so the saved file is the
     * uncropped poster.
     */
    private fun savePoster() {
        // If permission is denied, nothing is saved and no message is shown.
        PermissionManager.checkStoragePermission(this) { granted ->
            if (granted) {
                Glide.with(this).asBitmap()
                    .load(QSLiveCoreSDK.activityInfo?.posterUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?,
                        ) {
                            // The bitmap is saved as JPEG, and the success toast follows.
                            ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG)
                            QsLiveToast.show(this@LivePosterActivity, "保存成功")
                        }
                    })
            }
        }
    }
}
