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

import com.bumptech.glide.b_2
import com.bumptech.glide.e_2
import com.bumptech.glide.load.resource.bitmap.k_2
import com.bumptech.glide.request.target.g_2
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

import x2.d_2

@InMeeting
class LivePosterActivity: BaseSkinCompactActivity() {

    companion object {
        private const val TAG = "LivePosterActivity"
        fun launch(context: Context) {
            context.startActivity(Intent(context, LivePosterActivity::class.java))
        }
    }

    /**
     * Assigned in onCreate. Access before that throws UninitializedPropertyAccessException.
     */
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
        // Null when activityInfo is null, and both requests below receive it as is.
        val posterUrl = QSLiveCoreSDK.activityInfo?.posterUrl
        // The same posterUrl feeds both the background and the poster view. Only the background
        // request gets the extra arguments.
        b_2.v(this)
            .m(posterUrl)
            .m0(k_2(), vg.b_2(100, 6), vg.c_2(0x4D000000))
            .z0(bg)
        val req: e_2<Drawable> = b_2.v(this)
            .m(posterUrl).c()
        req.z0(poster)
        val shareList = shareViewModel.sharePosterList
        recyclerview.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        recyclerview.setAdapter(ShareAdapter(this, shareList, object: OnShareClickListener {
            override fun onItemClicked(type: LiveShareType, customKey: String?) {
                // Only SAVE and CUSTOM react here. Every other share type is a no-op on this
                // screen.
                when(type) {
                    LiveShareType.SAVE -> {
                        savePoster()
                    }
                    LiveShareType.CUSTOM -> {
                        // Without a registered customShareListener, CUSTOM does nothing. customKey
                        // is set on info before it is handed over with POSTER as the location.
                        QSLiveSDK.liveCustomConfig.customShareListener?.let {
                            val info = QSLiveSDK.shareInfo
                            info.key = customKey
                            it.onShareStart(this@LivePosterActivity, LiveShareLocation.POSTER, info)
                        }
                    }
                    else -> {}
                }
            }
        }))
    }

    private fun savePoster() {
        // A denied storage permission ends here silently, with no request or message.
        PermissionManager.checkStoragePermission(this) { granted ->
            if (granted) {
                // The poster is fetched again from its URL as a Bitmap rather than read from the
                // ImageView.
                b_2.v(this).b()
                    .G0(QSLiveCoreSDK.activityInfo?.posterUrl)
                    .w0(object : g_2<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: d_2<in Bitmap>?,
                        ) {
                            ImageUtils.e(resource, Bitmap.CompressFormat.JPEG)
                            QsLiveToast.show(this@LivePosterActivity, "保存成功")
                        }
                    })
            }
        }
    }
}
