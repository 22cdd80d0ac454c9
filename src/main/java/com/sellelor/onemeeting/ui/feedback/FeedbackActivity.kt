/*
 * Shows a feedback form where the user enters a phone number and a description, attaches files,
 * optionally includes the app log, and submits everything through FeedbackViewModel. onCreate sets
 * up the views, then the listeners, then the LiveData observers. Text watchers keep the submit
 * action enabled only while both fields are non-blank. doUpload validates the form, checks
 * attachments against a 10 MB cap, marks the submit text unclickable, shows a persistent status
 * tip and calls submit. The feedbackData observer then either finishes the screen or restores
 * clickability, and onBackPressed reads that clickable flag to decide whether to ask before
 * cancelling.
 */
package com.sellelor.onemeeting.ui.feedback

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.account.UserManager
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.baselib.ui.AppBar
import com.sellelor.common.baselib.ui.CommonBaseActivity
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.interfaces.OnConfirmListener
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.file.FileManager
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.common.widget.view.ClearEditText
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.components.ComSwitch
import com.sellelor.onemeeting.ui.feedback.bean.AttachBean
import com.sellelor.onemeeting.ui.feedback.bean.FeedbackReq
import com.sellelor.onemeeting.ui.feedback.view.FakeToast
import com.sellelor.onemeeting.ui.feedback.vm.FeedbackViewModel
import com.cydelix.TangSdkApp
import com.cydelix.call.AreaChoiceActivity
import com.cydelix.components.QsToast
import java.io.File

class FeedbackActivity : CommonBaseActivity() {
    companion object {
        private const val TAG = "FeedbackActivity"
        /**
         * Passed to selectAttach and matched in onActivityResult. The area-code result is matched
         * with the literal 32, so this value must stay different from 32.
         */
        private const val REQUEST_ATTACH = 1
    }

    private val feedbackViewModel = FeedbackViewModel()
    private var submitTxt: TextView? = null
    private var attachAdapter: FeedbackAttachAdapter? = null
    /**
     * Holds the tip currently on screen so that each new tip can cancel the previous one first,
     * keeping at most one visible.
     */
    private var fakeToast: FakeToast? = null
    /**
     * A snapshot of the log switch taken in doUpload. onSubmitting and onSubmitFail pick their
     * wording from it, so it must be set before onSubmitting runs.
     */
    private var includeLog = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.translucent(
            this,
            ResUtils.getColor(this, R.color.gnet_white)
        )
        StatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.layout_activity_feedback)
        // Order matters: initViewsAndEvents and dataObserver reach submitTxt and attachAdapter
        // through safe calls. If initView ran later, their listeners and observers would silently
        // not attach.
        initView()
        initViewsAndEvents()
        dataObserver()
    }

    private fun initView() {
        val appBar = findViewById<AppBar>(R.id.gnet_feedback_app_bar)
        submitTxt = appBar.rightTv
        // Called while both fields are still empty, so the submit action starts disabled.
        updateSubmitState()

        // The text watchers are not attached yet, so this prefill does not trigger
        // updateSubmitState. The state is still correct because the description is empty.
        if (UserManager.isLogined() && !TextUtils.isEmpty(UserManager.getProfile()?.mobile)) {
            findViewById<ClearEditText>(R.id.feedback_phone_number).setText(UserManager.getProfile()?.mobile)
        }

        findViewById<RecyclerView>(R.id.feedback_attach_recycler).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.feedback_attach_recycler).setHasFixedSize(true)
        attachAdapter = FeedbackAttachAdapter()
        attachAdapter!!.bindToRecyclerView(findViewById<RecyclerView>(R.id.feedback_attach_recycler))
    }

    private fun initViewsAndEvents() {
        findViewById<AppBar>(R.id.gnet_feedback_app_bar).setAppBarActionListener(object :
            AppBar.AppBarActionListener {
            override fun onUpButtonClicked() {
                onBackPressed()
            }
        })

        findViewById<TextView>(R.id.feedback_phone_code).setOnThrottledClickListener {
            AreaChoiceActivity.chooseAreaCode(this)
        }

        findViewById<ClearEditText>(R.id.feedback_phone_number).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }
        })

        findViewById<EditText>(R.id.gnet_feedback_content_et).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }
        })

        submitTxt?.setOnThrottledClickListener {
            doUpload()
        }

        attachAdapter?.apply {
            // When getItem yields null for the tapped slot, tapping the image opens the attachment
            // picker. A real item is previewed instead.
            setOnItemChildClickListener { adapter, view, position ->
                val item: AttachBean? = getItem(position)
                when (view.id) {
                    R.id.feedback_attach_item_delete -> {
                        // Removes the item from the adapter's data, which doUpload later reads for
                        // sizes and paths.
                        remove(position)
                    }
                    R.id.feedback_attach_item_iv -> {
                        if (item == null) {
                            feedbackViewModel.selectAttach(this@FeedbackActivity, REQUEST_ATTACH)
                        } else {
                            showPreview(item)
                        }
                    }
                }
            }
        }
    }

    private fun dataObserver() {
        // Receives media parsed in onActivityResult and appends them to the attachment list.
        feedbackViewModel.mediaResult.observe(this, Observer {
            attachAdapter?.addData(it)
        })

        feedbackViewModel.feedbackData.observe(this, Observer {
            // State 1 means success and 2 means failure. Any other state leaves the submitting tip
            // and the unclickable submit text in place.
            when (it.state) {
                1 -> {
                    onSubmitSuccess()
                }
                2 -> {
                    onSubmitFail()
                }
            }
        })
    }

    override fun onBackPressed() {
        // The submit text is unclickable only between doUpload and a failure (a success finishes
        // the screen). While a submission is pending, back asks for confirmation instead of
        // leaving.
        if (submitTxt != null && !submitTxt!!.isClickable) {
            showSubmitCancel()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * isEnabled reflects form completeness, while isClickable separately tracks an in-flight
     * submission. For example, a phone value of "  " trims to empty and disables submit.
     */
    private fun updateSubmitState() {
        val phone = findViewById<ClearEditText>(R.id.feedback_phone_number).text.toString()
        val desc = findViewById<EditText>(R.id.gnet_feedback_content_et).text.toString()
        submitTxt?.apply {
            val enable = phone.trim().isNotEmpty() && desc.trim().isNotEmpty()
            isEnabled = enable
            setTextColor(
                ResUtils.getColor(
                    context,
                    if (enable) R.color.gnet_sky_blue else R.color.gnet_alpha_50_black
                )
            )
        }
    }

    /**
     * Builds an ACTION_VIEW intent with a file URI and a read grant. item.path must be non-null
     * here, and if no app can open the file the failure is only logged.
     */
    fun showPreview(item: AttachBean) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(
            FileManager.getFileUri(File(item.path!!)),
            item.mimeType
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtil.i(TAG, "showPreview -> no activity to open attachment: ${e.message}")
        }
    }

    private fun doUpload() {
        val desc = findViewById<EditText>(R.id.gnet_feedback_content_et).text.toString().trim()
        val phone = findViewById<ClearEditText>(R.id.feedback_phone_number).text.toString().trim()
        // Phone is validated before description. The first empty field writes its hint into its
        // error view and stops the upload, and a field that passes clears any earlier error.
        if (phone.isEmpty()) {
            findViewById<TextView>(R.id.feedback_phone_error).text =
                getString(R.string.gnet_feedback_phone_hint)
            return
        } else {
            findViewById<TextView>(R.id.feedback_phone_error).text = ""
        }

        if (desc.isEmpty()) {
            findViewById<TextView>(R.id.feedback_desc_error).text =
                getString(R.string.gnet_feedback_content_hint)
            return
        } else {
            findViewById<TextView>(R.id.feedback_desc_error).text = ""
        }

        // Sums the sizes of all attachments and collects their paths in list order.
        var totalFileSize = 0L
        val attachs = mutableListOf<String?>()
        attachAdapter?.data?.run {
            forEach {
                totalFileSize += it.size
                attachs.add(it.path)
            }
        }
        // The limit is 10 * 1024 * 1024 = 10,485,760 bytes and the check is strictly greater, so
        // exactly 10 MB passes. Two 6 MB files total 12,582,912 bytes, which shows the toast and
        // returns before the submit text is made unclickable.
        if (totalFileSize > 10 * 1024 * 1024) {
            QsToast.showLastShort(
                this,
                getString(
                    R.string.gnet_feedback_size_limit,
                    10
                )
            )
            return
        }

        if (submitTxt != null) {
            // Marks the submission as in flight, which onBackPressed relies on. onSubmitFail
            // restores it.
            submitTxt!!.isClickable = false
        }
        // Read before onSubmitting so that the status tip and any later failure message match the
        // choice actually sent.
        includeLog = findViewById<ComSwitch>(R.id.feedback_log_switch).isChecked
        onSubmitting()

        feedbackViewModel.submit(
            this,
            FeedbackReq(
                findViewById<TextView>(R.id.feedback_phone_code).text.toString() + phone,
                desc
            ).apply {
                // The log path is attached only when the switch was on, otherwise null.
                logPath = if (includeLog) TangSdkApp.getLogPath() else null
                attaches = attachs
            })
    }

    private fun onSubmitSuccess() {
        // Skips the tip and finish when the activity is already destroyed. Observers run on the
        // main thread, where runOnUiThread executes the block at once.
        if (isDestroyed) {
            LogUtil.i(
                TAG,
                "uploadLogs -> onCallback: isDestroyed, return"
            )
            return
        }
        runOnUiThread {
            showResultTip(
                R.mipmap.gnet_ic_toast_success,
                getString(R.string.gnet_feedback_submit_success)
            )
            finish()
        }
    }

    private fun onSubmitFail() {
        if (isDestroyed) {
            LogUtil.i(
                TAG,
                "uploadLogs -> onCallback: isDestroyed, return"
            )
            return
        }
        runOnUiThread {
            showResultTip(
                R.mipmap.gnet_ic_toast_error,
                getString(
                    if (includeLog) R.string.gnet_feedback_with_log_fail
                    else R.string.gnet_feedback_without_log_fail
                )
            )
            // Makes submit clickable again so the user can retry, and so back leaves without the
            // confirmation dialog.
            submitTxt?.isClickable = true
        }
    }

    private fun showSubmitCancel() {
        GNetPopup.Builder(this)
            .asConfirm(getString(R.string.gnet_prompt),
                getString(R.string.gnet_feedback_cancel_tip),
                object : OnConfirmListener {
                    override fun onConfirm() {
                        // Cancels the pending submission, then calls the superclass directly.
                        // Calling the override would show this dialog again, because submit is
                        // still unclickable.
                        feedbackViewModel.cancel()
                        super@FeedbackActivity.onBackPressed()
                    }
                })?.show()
    }

    /**
     * Places the tip just below the app bar: the bar's top in the window plus its measured height.
     * For example, a top of 72 and a height of 168 give y = 240.
     */
    private fun showResultTip(icon: Int, msg: CharSequence) {
        val location = IntArray(2)
        findViewById<AppBar>(R.id.gnet_feedback_app_bar).getLocationInWindow(location)
        val y = location[1] + findViewById<AppBar>(R.id.gnet_feedback_app_bar).measuredHeight

        fakeToast?.cancel()
        fakeToast = FakeToast(this)
            .message(msg)
            .icon(icon)
            .gravity(Gravity.TOP)
            .offsetY(y)
        fakeToast!!.show()
    }

    private fun onSubmitting() {
        showSubmitTip(
            R.mipmap.gnet_ic_toast_normal,
            getString(
                if (includeLog) R.string.gnet_feedback_submiting_with_log
                else R.string.gnet_feedback_submiting_without_log
            )
        )
    }

    /**
     * Same placement as showResultTip, but with an unlimited duration. The tip is removed when
     * showResultTip cancels it after the result arrives.
     */
    private fun showSubmitTip(icon: Int, msg: CharSequence) {
        val location = IntArray(2)
        findViewById<AppBar>(R.id.gnet_feedback_app_bar).getLocationInWindow(location)
        val y = location[1] + findViewById<AppBar>(R.id.gnet_feedback_app_bar).measuredHeight

        fakeToast?.cancel()
        // stays visible until cancelled
        fakeToast = FakeToast(this)
            .message(msg)
            .icon(icon)
            .gravity(Gravity.TOP)
            .duration(-1L)
            .offsetY(y)
        fakeToast!!.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results with data are handled. REQUEST_ATTACH hands the data to
        // parseMedia, whose output arrives through mediaResult. The 32 branch writes the area_code
        // extra into the code view that doUpload prepends to the phone.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_ATTACH -> {
                    feedbackViewModel.parseMedia(this, data)
                }
                32 -> {
                    val select = data.getStringExtra("area_code")
                    findViewById<TextView>(R.id.feedback_phone_code).setText(select)
                }
            }
        }
    }

    override fun enableBlueStatusBar(): Boolean {
        return true
    }
}
