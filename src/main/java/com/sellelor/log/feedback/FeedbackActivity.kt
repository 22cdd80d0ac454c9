/*
 * Collects a contact phone number, a description, an optional log bundle and media attachments,
 * checks them, and hands them to FeedbackViewModel.submit. Progress returns through the view
 * model's feedbackData states, which show or update a status popup anchored under the app bar and
 * end in success (close the screen) or failure (re-enable submitting). The submit button's
 * isClickable flag doubles as the "zip or upload in progress" marker that back handling and the
 * cancel prompt read. statusDialog is shared by the popup helpers, attachment clicks and touch
 * dispatch. The phone area code is read from DataStore on start and written back in finish.
 */
package com.sellelor.log.feedback

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.baselib.ui.AppBar
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.enums.PopupAnimation
import com.sellelor.common.popup.enums.PopupPosition
import com.sellelor.common.popup.interfaces.SimpleCallback
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.file.FileManager
import com.sellelor.common.utils.helper.OnPermissionCallback
import com.sellelor.common.utils.helper.hasPermissions
import com.sellelor.common.utils.helper.runOnPermissions
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.common.utils.store.DataStore
import com.sellelor.common.widget.view.ClearEditText
import com.sellelor.common.widget.view.CustomSnackbar
import com.sellelor.log.LogManager
import com.sellelor.log.R
import com.sellelor.log.feedback.bean.AttachBean
import com.sellelor.log.feedback.dialog.FeedbackLoading
import com.sellelor.log.feedback.view.ComSwitch
import com.sellelor.log.feedback.vm.FeedbackViewModel
import com.sellelor.log.utils.QsToast
import java.io.File

@InMeeting
class FeedbackActivity : BaseSkinCompactActivity() {

    /**
     * Built directly with the activity, so each activity instance gets its own view model; its
     * LiveData is observed in dataObserver.
     */
    private val feedbackViewModel = FeedbackViewModel()
    /**
     * Copied from the log switch at submit time and later chooses which failure message
     * onSubmitFail shows.
     */
    private var includeLog = true
    /**
     * The popup currently in use; showStatusDialog replaces it, and while it is shown, attachment
     * clicks and touches below the app bar are ignored.
     */
    private var statusDialog: FeedbackLoading? = null
    private var attachAdapter: FeedbackAttachAdapter? = null
    private var submitTxt: TextView? = null
    /**
     * Report mode, taken from the intent; it retitles the screen and removes the log option.
     */
    private var isReport = false
    /**
     * type, content and msgStr are filled only in report mode and are read here only by the log
     * line in initView.
     */
    private var type = ""
    private var content = ""
    private var msgStr = ""

    private var customerButton: ImageView? = null // 联系客服码按钮
    private var hasRedDot = false // 客服码按钮是否显示通知红点
    private var customerParam = "" // 打开客服界面时传递的参数
    override fun getLayoutId() = R.layout.log_layout_activity_feedback

    /**
     * Reads the launch extras and adapts the screen for report mode before wiring views; submitTxt
     * and attachAdapter must be set before initViewsAndEvents runs, because it reaches them
     * through safe calls and would skip their listeners if they were null.
     */
    override fun initView() {
        isReport = intent.getBooleanExtra("isReport", false) // 上报反馈
        hasRedDot = intent.getBooleanExtra("hasRedDot", false) // 客服码是否显示红点
        customerParam = intent.getStringExtra("customerParam").orEmpty() // 客服码
        if (intent.getBooleanExtra("isReport", false)) {
            type = intent.getStringExtra("type").orEmpty()
            content = intent.getStringExtra("content").orEmpty()
            msgStr = intent.getStringExtra("msgStr").orEmpty()
            findViewById<AppBar>(R.id.gnet_feedback_app_bar).setTitle(getString(R.string.log_feedback_title_report))
            findViewById<EditText>(R.id.gnet_feedback_content_et)
                .setHint(R.string.log_feedback_content_hint_report)
            // In report mode the log row is hidden and the switch unchecked, so doUpload reads
            // includeLog as false.
            findViewById<ConstraintLayout>(R.id.logSwitch).visibility = View.GONE
            findViewById<ComSwitch>(R.id.feedback_log_switch).isChecked = false
        }
        LogUtil.i(
            TAG,
            "\n            isReport: $isReport\n            type: $type, \n            content: $content \n            msgStr: $msgStr"
        )
        LogUtil.i(TAG, "hasRedDot: $hasRedDot customerParam: $customerParam")

        submitTxt = findViewById<TextView>(R.id.submit_text)
        customerButton = findViewById<AppBar>(R.id.gnet_feedback_app_bar).rightIcon
        //设置电话区号
        val phoneCode = DataStore.get(PHONE_CODE, "+86")
        findViewById<TextView>(R.id.feedback_phone_code).text = phoneCode

        // Runs before the text watchers exist; after that, every edit recomputes the state through
        // them.
        updateSubmitState()

        //设置电话号码
        LogManager.getConfig()?.mobile?.let {
            // Filled before the watchers are attached, so this setText does not itself call
            // updateSubmitState.
            findViewById<ClearEditText>(R.id.feedback_phone_number).setText(it)
        }

        val attachRecycler = findViewById<RecyclerView>(R.id.feedback_attach_recycler).apply {
            layoutManager = LinearLayoutManager(this@FeedbackActivity, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
        }
        // A null item returned by getItem is treated as the add button in the click handler below.
        attachAdapter = FeedbackAttachAdapter().apply {
            bindToRecyclerView(attachRecycler)
        }
        initViewsAndEvents()
    }

    /**
     * Validates in a fixed order (phone empty, +86 length, description empty, over 500 characters,
     * attachment size) and stops at the first failure, writing an error text or toast; only when
     * all pass does it lock the button and submit.
     */
    private fun doUpload() {
        LogUtil.i(TAG, "doUpload -> click")
        val description = findViewById<EditText>(R.id.gnet_feedback_content_et).text.toString().trim()
        val mobileNum = findViewById<ClearEditText>(R.id.feedback_phone_number).text.toString().trim()

        if (mobileNum.isEmpty()) {
            findViewById<TextView>(R.id.feedback_phone_error).text = getString(R.string.log_feedback_phone_hint)
            LogUtil.i(TAG, "doUpload -> ${getString(R.string.log_feedback_phone_hint)}")
            return
        }

        // The length rule applies only to "+86": "1380013800" (10 digits) is rejected there, while
        // any non-empty number passes for other codes.
        if (findViewById<TextView>(R.id.feedback_phone_code).text.toString() == "+86" && mobileNum.length != 11) {
            findViewById<TextView>(R.id.feedback_phone_error).text = getString(R.string.log_feedback_phone_hint_err)
            LogUtil.i(TAG, "doUpload -> ${getString(R.string.log_feedback_phone_hint_err)}")
            return
        }
        // The phone error is cleared only after both phone checks pass, so a description error
        // never leaves a stale phone error.
        findViewById<TextView>(R.id.feedback_phone_error).text = ""

        if (description.isEmpty()) {
            findViewById<TextView>(R.id.feedback_desc_error).text = getString(R.string.log_feedback_content_hint)
            LogUtil.i(TAG, "doUpload -> ${getString(R.string.log_feedback_content_hint)}")
            return
        }

        // Counted after trimming, in UTF-16 units as String.length counts them.
        if (description.length > 500) {
            findViewById<TextView>(R.id.feedback_desc_error).text = getString(R.string.log_feedback_content_hint_beyond)
            LogUtil.i(TAG, "doUpload -> ${getString(R.string.log_feedback_content_hint_beyond)}")
            return
        }
        //取消错误提示文字
        findViewById<TextView>(R.id.feedback_desc_error).text = ""

        // map is used only for its side effects, summing sizes and collecting paths; a null
        // adapter yields no paths and a size of 0.
        val attachs = mutableListOf<String>()
        var totalSize = 0L
        attachAdapter?.data?.map {
            totalSize += it.size
            attachs.add(it.path)
        }

        // 200 * 1024 * 1024 = 209,715,200 bytes, which fits in Int and is compared against the
        // Long sum.
        if (totalSize > 200 * 1024 * 1024) {
            QsToast.showLastShort(this, getString(R.string.log_feedback_size_limit, 200))
            return
        }

        // Marks the upload as in progress; only onSubmitFail sets it back, since success closes
        // the screen.
        submitTxt?.isClickable = false
        includeLog = findViewById<ComSwitch>(R.id.feedback_log_switch).isChecked

        // The area code is prefixed with no separator, e.g. "+86" and "13800138000" give
        // "+8613800138000".
        feedbackViewModel.submit(
            this,
            "${findViewById<TextView>(R.id.feedback_phone_code).text}${mobileNum}",
            description,
            includeLog,
            attachs
        )
    }

    private fun initViewsAndEvents() {

        findViewById<AppBar>(R.id.gnet_feedback_app_bar).apply {
            setAppBarActionListener {
                onBackPressed()
            }
            //如果未注册OnCustomerListener，则不显示客服码按钮
            if (LogManager.getOnCustomerListener() == null) {
                hideRightIcon()
            } else {
                showRightIcon()
            }
            if (hasRedDot) {
                showRightRedDot()
            } else {
                hideRightRedDot()
            }
            setRightBtnClickListener {
                LogManager.getOnCustomerListener()?.openCSUI(this@FeedbackActivity, customerParam)
            }
        }

        findViewById<TextView>(R.id.feedback_phone_code).setOnThrottledClickListener {
            // The chosen code comes back through onActivityResult's non-attachment branch.
            LogManager.getOnAreaChoiceListener()?.chooseAreaCode(this)
        }

        // Both watchers only recompute whether submitting is allowed; validation messages come
        // from doUpload.
        findViewById<ClearEditText>(R.id.feedback_phone_number).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        findViewById<EditText>(R.id.gnet_feedback_content_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        //上传
        submitTxt?.setOnThrottledClickListener {
            doUpload()
        }

        attachAdapter?.apply {
            // Taps are ignored while the status popup is visible, so the attachment list cannot
            // change during zipping or uploading.
            setOnItemChildClickListener { _, view, position ->
                if (statusDialog?.isShown == true) // 压缩日志中/上传中
                    return@setOnItemChildClickListener
                val bean = getItem(position)
                if (view.id == R.id.feedback_attach_item_iv) {
                    if (bean == null) { // 点击添加按钮
                        selectAttach()
                    } else { // 预览图片或视频
                        showPreview(bean)
                    }
                } else if (view.id == R.id.feedback_attach_item_delete) { // 点击删除内容
                    // 移除数据
                    remove(position)
                }
            }
        }
    }

    /**
     * mediaResult appends parsed attachments; feedbackData carries a numeric state: 4 zip started,
     * 5 zip progress, 3 upload percent, 2 failed, 1 succeeded, and any other value is ignored.
     */
    override fun dataObserver() {
        feedbackViewModel.mediaResult.observe(this, {
            attachAdapter?.addData(it)
        })

        feedbackViewModel.feedbackData.observe(this, {
            when (it.state) {
                4 -> { //zip开始
                    LogUtil.d(TAG, "zip start:${it.total}")
                    // LiveData delivers observer calls on the main thread, so runOnUiThread runs
                    // the block at once.
                    runOnUiThread {
                        // The argument reads like "3/10", files done over total.
                        showStatusDialog(R.drawable.log_ic_toast_normal, getString(R.string.log_feedback_zip_with_log, "${it.progress}/${it.total}"))
                    }
                }
                5 -> { //zip进行中
                    LogUtil.d(TAG, "zip progress change:${it.progress}/${it.total}")
                    runOnUiThread {
                        // updateStatusDialog creates the popup itself if it is not showing, so
                        // progress survives a missing start state.
                        updateStatusDialog(R.drawable.log_ic_toast_normal, getString(R.string.log_feedback_zip_with_log, "${it.progress}/${it.total}"))
                    }
                }
                3 -> { //文件上传中
                    LogUtil.d(TAG, "upload progress change:${it.progress}/${it.total}")
                    runOnUiThread {
                        updateStatusDialog(
                            R.drawable.log_ic_toast_normal,
                            getString(R.string.log_feedback_submiting_with_log, "${it.progress}%")
                        )
                    }
                }
                2 -> { //上传失败
                    onSubmitFail()
                }
                1 -> { //上传成功
                    onSubmitSuccess()
                }
            }
        })
    }

    /**
     * Skipped once the activity is destroyed; otherwise shows the error for 1.5 s and unlocks the
     * button so the user can retry.
     */
    private fun onSubmitFail() {
        if (isDestroyed) {
            LogUtil.i(TAG, "uploadLogs -> onCallback: isDestroyed, return")
            return
        }
        runOnUiThread {
            showStatusDialog(R.drawable.log_ic_toast_error, getString(if (includeLog) R.string.log_feedback_with_log_fail else R.string.log_feedback_without_log_fail))
            statusDialog?.delayDismiss(1500)
            submitTxt?.isClickable = true
        }
    }

    /**
     * Shows success, then after 1500 ms dismisses it and finishes, which also saves the area code.
     */
    private fun onSubmitSuccess() {
        if (isDestroyed) {
            LogUtil.i(TAG, "uploadLogs -> onCallback: isDestroyed, return")
            return
        }
        runOnUiThread {
            showStatusDialog(R.drawable.log_ic_toast_success, getString(R.string.log_feedback_submit_success))
            Handler().postDelayed({
                statusDialog?.dismiss()
                finish()
            }, 1500L)
        }
    }

    /**
     * With permissions granted it opens the picker directly; otherwise a persistent snackbar
     * explaining media access is prepared and shown or hidden by the permission helper's callbacks
     * while it requests access.
     */
    private fun selectAttach() {
        if (hasPermissions(this, *PERMISSIONS)) {
            feedbackViewModel.selectAttach(this, REQUEST_ATTACH)
        } else {
            val groupContainer = findViewById<ViewGroup>(R.id.gnet_feedback)
            val snackbar = CustomSnackbar.make(groupContainer, CustomSnackbar.LENGTH_INDEFINITE)
            snackbar.setTitleText(getString(R.string.gnet_permission_media_title))
            snackbar.setContentText(getString(R.string.gnet_permission_media_content))
            runOnPermissions(this, *PERMISSIONS, callback = object : OnPermissionCallback {
                override fun onAllGranted() {
                    feedbackViewModel.selectAttach(this@FeedbackActivity, REQUEST_ATTACH)
                }

                override fun onHideTips() {
                    snackbar.dismiss()
                }

                override fun onShowTips() {
                    snackbar.show()
                }

                override fun onShowRationale() {
                    // Calls the helper again with the same callback, passing shouldRequest =
                    // false.
                    runOnPermissions(this@FeedbackActivity, *PERMISSIONS, callback = this, shouldRequest = false)
                }

            })
        }
    }

    /**
     * Opens the attachment in an outside viewer through a content Uri with temporary read access;
     * if no app can handle the type, the failure is only logged.
     */
    private fun showPreview(bean: AttachBean) {
        Intent().apply {
            action = Intent.ACTION_VIEW
            setDataAndType(FileManager.getFileUri(File(bean.path)), bean.mimeType)
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                startActivity(this)
            } catch (e: ActivityNotFoundException) {
                LogUtil.i(TAG, "showPreview -> no activity to open attachment: ${e.message}")
            }
        }
    }

    /**
     * On confirm, closes the popup, cancels the work and calls the superclass back handling, which
     * skips this class's override and so leaves the screen instead of prompting again.
     */
    private fun showSubmitCancel() {
        GNetPopup.Builder(this)
            .asConfirm(getString(R.string.log_prompt), getString(R.string.log_feedback_cancel_tip)) {
                statusDialog?.dismiss()
                feedbackViewModel.cancel()
                super.onBackPressed()
            }?.show()
    }

    /**
     * Always dismisses the old popup and builds a new one under the app bar; back presses inside
     * the popup go to onCancelUpload and are consumed by returning true.
     */
    private fun showStatusDialog(drawableRes: Int, status: String) {
        statusDialog?.dismiss()
        statusDialog = FeedbackLoading(this, drawableRes, status)
        GNetPopup.Builder(this)
            .setPopupCallback(object : SimpleCallback() {
                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    onCancelUpload()
                    return true
                }
            })
            .popupAnimation(PopupAnimation.NoAnimation)
            .dismissOnTouchOutside(false)
            .isCenterHorizontal(true)
            .hasShadowBg(false)
            .isClickThrough(true)
            .atView(findViewById(R.id.gnet_feedback_app_bar))
            .popupPosition(PopupPosition.Bottom)
            .asCustom(statusDialog)
            .show()
    }

    /**
     * 更新加载文字提示
     */
    private fun updateStatusDialog(drawableRes: Int, status: String) {
        // Updates the visible popup in place, or builds one with the same settings as
        // showStatusDialog when none is showing.
        if (statusDialog?.isShown == true) {
            statusDialog?.updateContent(drawableRes, status)
        } else {
            statusDialog = FeedbackLoading(this, drawableRes, status)
            GNetPopup.Builder(this)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onBackPressed(popupView: BasePopupView): Boolean {
                        onCancelUpload()
                        return true
                    }
                })
                .popupAnimation(PopupAnimation.NoAnimation)
                // 让popupView不拦截事件
                .isClickThrough(true)
                .dismissOnTouchOutside(false)
                .isCenterHorizontal(true)
                .hasShadowBg(false)
                .atView(findViewById(R.id.gnet_feedback_app_bar))
                .popupPosition(PopupPosition.Bottom)
                .asCustom(statusDialog)
                .show()
        }
    }

    /**
     * isEnabled tracks whether both fields hold non-blank text, while isClickable separately
     * tracks an upload in progress.
     */
    private fun updateSubmitState() {
        val mobileStr = findViewById<ClearEditText>(R.id.feedback_phone_number).text.toString()
        val contentStr = findViewById<EditText>(R.id.gnet_feedback_content_et).text.toString()
        // 每次检测输入内容后判断是否已经为500字内输入，
        // 如果为500字内，则将显示的报错文字置空
        if (contentStr.length <= 500) {
            findViewById<TextView>(R.id.feedback_desc_error).text = ""
        }
        val isClickable = mobileStr.trim().isNotEmpty() && contentStr.trim().isNotEmpty()
        submitTxt?.isEnabled = isClickable
    }

    /**
     * While an upload is running, back asks for confirmation instead of leaving.
     */
    override fun onBackPressed() {
        if (submitTxt?.isClickable == false) { // 当上传按钮不可点击，即为压缩中或上传中时，显示弹框提示
            showSubmitCancel()
        } else { // 其他情况正常退出
            super.onBackPressed()
        }
    }

    /**
     * Called from the popup's back handling; when nothing is in progress it does nothing, and the
     * back press stays consumed.
     */
    fun onCancelUpload() {
        if (submitTxt?.isClickable == false) { // 当上传按钮不可点击，即为压缩中或上传中时，显示弹框提示
            LogUtil.i(TAG, "onBackPressed show submit cancel")
            showSubmitCancel()
        }
    }

    /**
     * Saves the visible area code on every exit, including the timed finish after success, so
     * initView restores it next time.
     */
    override fun finish() {
        DataStore.put(PHONE_CODE, findViewById<TextView>(R.id.feedback_phone_code).text.toString())
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results are dropped for both request kinds.
        if (resultCode != Activity.RESULT_OK || data == null)
            return
        if (requestCode == REQUEST_ATTACH) {
            feedbackViewModel.parseMedia(this, data)
        } else { // 请求选择区号，若宿主没有注册OnAreaChoiceListener接口则不会执行此步骤
            LogManager.getOnAreaChoiceListener()?.onActivityResult(requestCode, resultCode, data) { code ->
                findViewById<TextView>(R.id.feedback_phone_code).text = code
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status bar translucent over white and switches it to dark icons.
        StatusBarHelper.translucent(this, ResUtils.getColor(this, R.color.gnet_white))
        StatusBarHelper.setStatusBarLightMode(this)
    }

    /**
     * 状态弹框显示时，拦截标题栏以下区域的触摸事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        LogUtil.v(TAG, "ev.y: ${ev.y}, top: ${findViewById<AppBar>(R.id.gnet_feedback_app_bar).height + StatusBarHelper.getStatusbarHeight(this)}")
        // The cutoff is the app bar height plus the status bar height, e.g. 144 + 72 = 216 px;
        // with the popup shown, a touch at y = 300 is consumed while one at y = 100 still reaches
        // the app bar's back and right buttons.
        return if (ev.y > findViewById<AppBar>(R.id.gnet_feedback_app_bar).height + StatusBarHelper.getStatusbarHeight(this)) {
            if (statusDialog?.isShown == true) true
            else super.dispatchTouchEvent(ev)
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    companion object {
        private const val TAG = "FeedbackActivity"
        /**
         * Passed to the picker in selectAttach and matched in onActivityResult.
         */
        private const val REQUEST_ATTACH = 0x01

        /**
         * DataStore key for the last used area code.
         */
        private const val PHONE_CODE = "phone_code"
        /**
         * Android 13 (TIRAMISU) and later use the per-media read permissions; older versions use
         * the storage permissions.
         */
        internal val PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

}
