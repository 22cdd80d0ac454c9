/*
 * Hosts a camera preview screen with tabs for virtual background and face beautification, a value
 * seek bar, and buttons to mirror, switch or close the camera. initView builds the tab strip and
 * pager from `list`, wires the seek bar, sizes the layout for the current orientation and sets
 * button visibility. onResume replaces the preview surface each time it runs. Seek bar releases go
 * to the beautify fragment, and that fragment shows or hides the seek bar through its listener. A
 * failed camera switch, or a USB disconnect of the camera in use, falls back to
 * switchToFrontCamera, which rebuilds the preview.
 */
package com.cydelix.beauty.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.hardware.Camera.CameraInfo
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.sellelor.common.alert.FakeToast
import com.sellelor.common.alert.GnetAlertToast
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.ResUtils
import com.cydelix.beauty.base.BaseViewPager2Adapter
import com.cydelix.beauty.bean.BeautyTabModel
import com.cydelix.beauty.vm.BeautyStreamViewModel
import com.cydelix.beauty.vm.BeautyViewModel
import com.cydelix.beauty.widget.IndicatorSeekBar
import com.cydelix.join.vm.DeviceViewModel
import com.cydelix.meeting.dialog.SelectCameraDialog
import com.cydelix.sdk.device.VideoDeviceManager
import com.cydelix.sdk.widget.TangGLSurfaceView
import com.cydelix.service.ConfigService
import com.cydelix.service.PluginDownloadState
import com.cydelix.tangmeeting.R
import com.tang.meetingsdk.utils.TangLogUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import skin.SkinManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.zhy.adapter.recyclerview.base.ViewHolder as c

@InMeeting
class BeautyActivity : BaseSkinCompactActivity() {

    companion object {

        private const val TAG = "BeautyActivity"

        fun start(context: Context) {
            val intent = Intent(context, BeautyActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Each view is looked up lazily on first access, so none may be read before the content view
     * from getLayoutId is in place.
     */
    private val videoContainer: FrameLayout by lazy {
        findViewById(R.id.gnet_video_container)
    }
    private val closeBtn: ImageView by lazy {
        findViewById(R.id.gnet_join_btn_close)
    }
    private val mirrorBtn: ImageView by lazy {
        findViewById(R.id.gnet_join_mirror_camera)
    }
    private val switchBtn: ImageView by lazy {
        findViewById(R.id.gnet_join_switch_camera)
    }
    private val mTvToast: TextView by lazy {
        findViewById(R.id.tv_toast)
    }
    private val beautyDrag: View by lazy {
        findViewById(R.id.beauty_drag)
    }
    private val mLlSeekbar: LinearLayout by lazy {
        findViewById(R.id.ll_seekbar)
    }
    private val mRlTip: RelativeLayout by lazy {
        findViewById(R.id.rl_seekbar_tip)
    }
    private val mTvTip: TextView by lazy {
        findViewById(R.id.tv_seekbar_tip)
    }
    private val mSeekBar: IndicatorSeekBar by lazy {
        findViewById(R.id.seekBar)
    }
    private val mRecyclerView: RecyclerView by lazy {
        findViewById(R.id.recycler)
    }
    private val mVp: ViewPager2 by lazy {
        findViewById(R.id.vp_beauty)
    }

    /**
     * Assigned at the start of initView; initViewPager, changeOrientation and the download toasts
     * read it, and reading it earlier throws.
     */
    private lateinit var mContext: Context
    /**
     * One shared instance: the pager shows it, and the seek bar forwards released values to it.
     */
    private val beautifyFragment: BeautyBeautifyFragment by lazy { BeautyBeautifyFragment() }
    /**
     * Holds the toast currently shown so each new download state can cancel it before showing the
     * next one.
     */
    private var fakeToast: FakeToast? = null //优化版toast

    /**
     * Tab models in the same order as the fragments built in initViewPager, so tab i drives pager
     * page i; after a tab click exactly one entry has isSelected set.
     */
    val list = mutableListOf<BeautyTabModel>()
    /**
     * Current preview surface; onResume and switchToFrontCamera replace it, and onDestroy clears
     * it.
     */
    private var glSurfaceView: TangGLSurfaceView? = null

    @BindViewModel
    lateinit var beautyViewModel: BeautyViewModel

    @BindViewModel
    lateinit var deviceViewModel: DeviceViewModel

    @BindViewModel
    lateinit var streamViewModel: BeautyStreamViewModel

    override fun enableImmersionBar(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.gnet_activity_beauty

    override fun initListener() {
        super.initListener()
        closeBtn.setOnClickListener {
            finish()
        }
        mirrorBtn.setOnClickListener {
            deviceViewModel.mirrorCamera()
        }
        switchBtn.setOnClickListener {
            var videoDeviceList = VideoDeviceManager.getInstance().videoDevices
            // With more than two video devices the user picks one from a dialog given the current
            // camera id; otherwise switchCamera is called with no id and the view model chooses.
            if (videoDeviceList.size > 2) {
                LogUtil.i(TAG, "usb camera detected, show select camera dialog")
                SelectCameraDialog.show(
                    this,
                    videoDeviceList,
                    ConfigService.getCameraId()
                ) { cameraId -> switchCamera(cameraId) }
            } else {
                switchCamera()
            }
        }
    }

    /**
     * mContext is set first because the setup calls after it read it; the button checks reflect
     * the camera configured at open time.
     */
    override fun initView() {
        super.initView()
        mContext = this
        initViewPager()
        initSeekBar()
        changeOrientation()
        checkCameraSwitch()
        checkCameraMirror()
        beautyDrag.visibility = View.GONE
        showStatusBar()
    }

    /**
     * The USB disconnect observer is registered with observeForever, which is not tied to the
     * lifecycle, so onDestroy has to remove it.
     */
    override fun dataObserver() {
        super.dataObserver()
        // Only a true value prompts the download dialog; false is ignored.
        beautyViewModel.pluginLostLiveData.observe(this) { downloadPlugin ->
            if (downloadPlugin) {
                beautyViewModel.showPluginDownloadDialog(this)
            }
        }
        // Each toast sits 100dp off its default position; the old toast is cancelled first so only
        // one shows, and any other state changes nothing.
        beautyViewModel.pluginDownloadLiveData.observe(this) { state ->
            val ty = DensityUtils.dp2px(this, 100f)
            when (state) {
                PluginDownloadState.START, PluginDownloadState.LOADING -> {
                    fakeToast?.cancel()
                    fakeToast = GnetAlertToast.showLoading(
                        mContext,
                        getString(R.string.gnet_plugin_downloading), ty = ty
                    )
                }
                PluginDownloadState.SUCCESS -> {
                    fakeToast?.cancel()
                    fakeToast = GnetAlertToast.showSuccess(
                        mContext,
                        getString(R.string.gnet_plugin_download_success), ty = ty
                    )
                }
                PluginDownloadState.FAIL -> {
                    fakeToast?.cancel()
                    fakeToast = GnetAlertToast.showError(
                        mContext,
                        getString(R.string.gnet_plugin_download_failed), ty = ty
                    )
                }
                else -> {

                }
            }
        }
        // 监听usb摄像头断开
        deviceViewModel.usbCameraDisconnectLiveData.observeForever(usbCameraDisconnectObserver)
    }

    override fun onResume() {
        super.onResume()
        // The old surface is removed before showPreview adds a new one, so coming back from the
        // background does not stack surfaces in the container.
        glSurfaceView?.let {
            videoContainer.removeView(it)
        }
        showPreview()
    }

    @SuppressLint("MissingSuperCall")
    override fun onDestroy() {
        super.onDestroy()
        glSurfaceView = null
        // Without this the forever observer would keep the activity alive and still run after it
        // is destroyed.
        deviceViewModel.usbCameraDisconnectLiveData.removeObserver(usbCameraDisconnectObserver)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation ==
            Configuration.ORIENTATION_PORTRAIT
        ) {
            // After 50 ms the pager jumps to the page before the selected tab and then back to it,
            // with no animation. Selected index 2 gives pages 1 then 2; index 0 gives -1, clamped
            // to 0, so page 0 is set twice. With no tab selected, index 0 is used.
            mVp.postDelayed({
                var selectPosition = 0
                for (i in list.indices) {
                    if (list[i].isSelected) {
                        selectPosition = i
                    }
                }
                val tempPosition = selectPosition - 1
                val lastPosition = if (tempPosition <= 0) 0 else tempPosition
                mVp.setCurrentItem(lastPosition, false)
                mVp.setCurrentItem(selectPosition, false)
            }, 50)
        }
        // Runs on every configuration change, not only the two orientations checked above.
        changeOrientation()
    }

    private fun changeOrientation() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape gives the seek bar row a fixed 375dp width; portrait gives it the full
            // screen width; any other orientation leaves the width as it is.
            mLlSeekbar.layoutParams.width = DensityUtils.dp2px(mContext, 375f)
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mLlSeekbar.layoutParams.width = resources.displayMetrics.widthPixels
        }
        // The camera rotation is updated whatever the orientation is.
        deviceViewModel.rotateCameraByOrientation(this)
    }

    private fun checkCameraMirror() {
        // The mirror button is shown only when ConfigService reports the current camera as front
        // facing.
        if (ConfigService.isFrontCamera(ConfigService.getCameraId())) {
            mirrorBtn.visibility = View.VISIBLE
        } else {
            mirrorBtn.visibility = View.GONE
        }
    }

    private fun checkCameraSwitch() {
        // With zero or one video device there is nothing to switch to, so the button is hidden.
        if (VideoDeviceManager.getInstance().Count() <= 1) {
            switchBtn.visibility = View.GONE
        } else {
            switchBtn.visibility = View.VISIBLE
        }
    }

    private fun initSeekBar() {
        mSeekBar.setMIndicatorSeekBarChangeListener(object : IndicatorSeekBar.OnIndicatorSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                indicatorContent: String,
                indicatorOffset: Float
            ) {
                val rl = mRlTip.layoutParams as LinearLayout.LayoutParams
                // Centres the tip bubble over the thumb: offset 300 with an 80px wide bubble gives
                // a left margin of 260.
                rl.leftMargin = indicatorOffset.toInt() - mRlTip.width / 2
                mRlTip.layoutParams = rl
                // indicatorContent must parse as a float fraction; the percentage is truncated, so
                // "0.457" shows as 45%.
                val content = "${(indicatorContent.toFloat() * 100).toInt()}%"
                mTvTip.text = content
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                mRlTip.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?, value: Float) {
                mRlTip.visibility = View.GONE
                // The fragment receives the value only on release, not while the user drags.
                beautifyFragment.onSeekbarUpdate(value)
            }

        })
    }

    /**
     * Each enabled feature adds one tab and one fragment at the same index, background first; with
     * both disabled the tab strip and pager are empty.
     */
    private fun initViewPager() {
        list.clear()
        val data = mutableListOf<Fragment>()
        if (ConfigService.enableVirtualBg()) {
            list.add(BeautyTabModel().apply {
                isSelected = true
                title = getString(R.string.gnet_beauty_background)
            })
            data.add(BeautyBackgroundFragment())
        }
        if (ConfigService.enableBeauty()) {
            list.add(BeautyTabModel().apply {
                // The face tab starts selected only when there is no background tab, so exactly
                // one tab starts selected; with both enabled the result is [background selected,
                // face].
                isSelected = ConfigService.enableVirtualBg().not()
                title = getString(R.string.gnet_beauty_face)
            })
            // The fragment sets the seek bar's range and visibility through this listener; the
            // activity does not set them itself.
            beautifyFragment.listener = object : BeautyBeautifyFragment.OnBeautifyChangeListener {
                override fun onSeekbarChanged(min: Float, max: Float, value: Float) {
                    mSeekBar.visibility = View.VISIBLE
                    mSeekBar.initValue(min, max, value)
                }

                override fun onSeekbarDismiss() {
                    mSeekBar.visibility = View.GONE
                }
            }
            data.add(beautifyFragment)
        }

        mRecyclerView.layoutManager = LinearLayoutManager(mContext).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // The tab strip is hidden only when no feature is enabled.
        mRecyclerView.visibility = if (list.size >= 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mRecyclerView.adapter = object :
            CommonAdapter<BeautyTabModel>(mContext, R.layout.gnet_layout_beauty_item, list) {
            @SuppressLint("NotifyDataSetChanged")
            override fun convert(holder: c, t: BeautyTabModel, position: Int) {
                val isItemSelected = t.isSelected
                holder.setText(R.id.tv_title, t.title)
                    .setVisible(R.id.tv_line, isItemSelected)
                    .setOnClickListener(R.id.container) {
                        // A click marks only the clicked tab selected and rebinds every item so
                        // underline, colour and bold all refresh; the page then changes without
                        // animation.
                        for (tabPosition in list.indices) {
                            list[tabPosition].isSelected = tabPosition == position
                        }
                        notifyDataSetChanged()
                        mVp.setCurrentItem(position, false)
                    }
                // The selected tab has one fixed colour; an unselected tab's colour depends on
                // whether the night skin is active.
                if (isItemSelected) {
                    holder.setTextColorRes(
                        R.id.tv_title,
                        R.color.gnet_beauty_indicator_s
                    )
                } else {
                    if (SkinManager.isNightSkin()) {
                        holder.setTextColorRes(
                            R.id.tv_title,
                            R.color.gnet_beauty_indicator_n_dark
                        )
                    } else {
                        holder.setTextColorRes(
                            R.id.tv_title,
                            R.color.gnet_beauty_indicator_n_light
                        )
                    }
                }
                holder.getView<TextView>(R.id.tv_title).paint.isFakeBoldText = isItemSelected
            }
        }

        // Swiping is off, so pages change only through tab clicks and the rotation handler, which
        // keeps `list` selection and the page in step.
        mVp.isUserInputEnabled = false
        // Keeps every page alive. ViewPager2 rejects 0, so an empty list uses -1, its default.
        mVp.offscreenPageLimit = if (list.size > 0) list.size else -1
        // The cast relies on this activity being a FragmentActivity.
        mVp.adapter = BaseViewPager2Adapter(mContext as FragmentActivity, data)
    }

    /**
     * Builds a new surface that fills the container (-1 is MATCH_PARENT) and starts preview on it;
     * the result is only logged. It does not remove an existing surface, so callers remove it
     * first.
     */
    private fun showPreview() {
        glSurfaceView = null
        val surface = TangGLSurfaceView(this)
        glSurfaceView = surface
        surface.setBackgroundColor(ResUtils.getColor(this, R.color.gnet_skin_bgColor))
        videoContainer.addView(glSurfaceView, -1, -1)
        deviceViewModel.startPreView(glSurfaceView!!) { pvOk ->
            if (pvOk) {
                TangLogUtil.e("preview open success!")
            } else {
                TangLogUtil.e("preview open failed!")
            }
        }
    }

    private val usbCameraDisconnectObserver = Observer<Int?> { disconnectCameraId ->
        val currentCameraId = ConfigService.getCameraId()
        // A null id, or the disconnect of a camera other than the one in use, is ignored.
        if (disconnectCameraId != null && currentCameraId == disconnectCameraId) {
            LogUtil.i(TAG, "stop preview usb camera")
            //当前正在使用的摄像头断开
            switchToFrontCamera()
        }
    }

    private val toastRunnable = Runnable {
        // Hides the in-layout toast text when run.
        mTvToast.visibility = View.GONE
    }

    internal fun switchCamera(newCameraId: Int? = null) {
        // During a video share the stream view model performs the switch; otherwise the device
        // view model does. A null id lets the model choose the camera.
        val isSwitched = if (streamViewModel.isVideoShare()) {
            streamViewModel.switchCamera(newCameraId)
        } else {
            deviceViewModel.switchCamera(newCameraId)
        }
        if (isSwitched) {
            // On success the mirror button and stretch mode are refreshed for the new camera.
            checkCameraMirror()
            updateStretchMode()
        } else {
            LogUtil.i(TAG, "switch camera failed")
            // The message differs only when a specific id was requested and that id is a USB
            // camera; isUsbCamera takes the id as a string.
            if (newCameraId != null) {
                val isUsb = VideoDeviceManager.getInstance().isUsbCamera(newCameraId.toString())
                if (isUsb) {
                    showToast(getString(R.string.gnet_switch_usb_camera_fail_tip))
                } else {
                    showToast(getString(R.string.gnet_switch_camera_fail_tip))
                }
            } else {
                showToast(getString(R.string.gnet_switch_camera_fail_tip))
            }
            // After a failure any share is stopped and the preview falls back to the front camera.
            streamViewModel.stopShare()
            switchToFrontCamera()
        }
    }

    /**
     * 切换到前置摄像头并重新预览
     */
    private fun switchToFrontCamera() {
        LogUtil.i(TAG, "switchToFrontCamera")
        // Runs in lifecycleScope, so it is cancelled if the activity is destroyed during the 100
        // ms delay.
        lifecycleScope.launch {
            delay(100)
            // The front-facing constant is stored as the camera id before the surface is rebuilt
            // and the mirror and stretch checks run.
            ConfigService.cameraId = CameraInfo.CAMERA_FACING_FRONT
            glSurfaceView?.let {
                videoContainer.removeView(it)
                glSurfaceView = null
            }
            showPreview()
            checkCameraMirror()
            updateStretchMode()
        }
    }

    private fun updateStretchMode() {
        val mode = ConfigService.getMyVideoStretchMode()
        // Applies the configured stretch mode to the current surface; it does nothing while there
        // is no surface.
        glSurfaceView?.setStretchMode(mode)
    }
}
