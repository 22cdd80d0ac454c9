/*
 * Preview screen for video sharing. start() packs a tip string and a sender id into the intent,
 * and initData() reads them back, stores the sender on the view model and wires the preview view's
 * listener to it. The view asks for a preview surface, which the view model starts rendering. When
 * the user chooses to share, the screen hides and finishes, then a coroutine stops the preview
 * before starting the share. A fade transition is applied on both create and pause.
 */
package com.cydelix.meeting.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.helper.StatusBarHelper
import com.cydelix.meeting.view.VideoSharePreView
import com.cydelix.meeting.vm.VideoShareViewModel
import com.cydelix.sdk.widget.TangGLSurfaceView
import com.cydelix.tangmeeting.R
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

/**
 * ビデオ共有プレビュー画面
 */
@InMeeting
class VideoSharePreviewActivity : BaseMvmActivity() {

    @BindViewModel
    lateinit var videoShareViewModel: VideoShareViewModel

    companion object {
        private const val TIP = "tip"
        private const val FROM_USER = "from_user"
        @JvmStatic
        fun start(context: Context, tip: String, fromUser: Long) {
            val intent = Intent(context, VideoSharePreviewActivity::class.java)
            intent.putExtra(TIP, tip)
            intent.putExtra(FROM_USER, fromUser)
            context.startActivity(intent)
        }
    }

    private val sharePreview: VideoSharePreView by lazy { findViewById(R.id.share_preview) }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_preview
    }

    override fun initWidows() {
        StatusBarHelper.translucent(this, ResUtils.getColor(this, R.color.gnet_transparent))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(
            R.anim.gnet_fade_in,
            R.anim.gnet_fade_out
        )
    }

    override fun initData() {
        val tip = intent.getStringExtra(TIP)
        // The id defaults to -1 when no FROM_USER extra is present, for example if the activity is
        // launched without going through start().
        val fromUser = intent.getLongExtra(FROM_USER, -1)
        videoShareViewModel.fromUser = fromUser
        sharePreview.setVideoShareListener(object : VideoSharePreView.VideoShareListener {
            override fun startPreview(glSurfaceView: TangGLSurfaceView) {
                videoShareViewModel.startPreView(glSurfaceView) {
                }
            }

            override fun startShare() {
                sharePreview.visibility = View.INVISIBLE
                finish()
                // Both calls run in sequence inside one coroutine, so the preview is stopped
                // before sharing starts.
                launch {
                    videoShareViewModel.stopPreview()
                    videoShareViewModel.startVideoShare()
                }
            }
        })
        sharePreview.startPreview(tip)
    }

    /**
     * Repeating the fade transition on pause gives leaving the screen the same fade as entering
     * it.
     */
    override fun onPause() {
        super.onPause()
        overridePendingTransition(
            R.anim.gnet_fade_in,
            R.anim.gnet_fade_out
        )
    }

}
