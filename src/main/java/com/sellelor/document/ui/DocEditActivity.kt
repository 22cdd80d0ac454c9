/*
 * Lets a user review and edit the documents attached to a meeting. The screen parses a JSON extra
 * into DocMeetingInfo and uses its flags, together with DocManager.isEnabled, to show or hide the
 * upload and permission controls. It then fills DocEditAdapter with the meeting's files. Deleting
 * a document, adding documents picked in DocStoreActivity (request code 32) and toggling the
 * permission switch all end in syncDocs, which sends the permission, the conference id and the
 * adapter's current list to DocManager.callback as JSON. initData and initListener both use
 * adapter, so initView must have run before them. A conference-cancel listener registered in
 * initData closes the screen when the meeting's event id is cancelled.
 */
package com.sellelor.document.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.enums.PopupAnimation
import com.sellelor.common.popup.enums.PopupPosition
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.common.widget.view.SwitchButton
import com.sellelor.common.widget.view.swipe.SwipeMenuRecyclerView
import com.sellelor.document.DocManager
import com.sellelor.document.R
import com.sellelor.document.adapter.DocEditAdapter
import com.sellelor.document.data.DocMeetingInfo
import com.sellelor.document.data.MeetingDocFile
import com.sellelor.document.popup.DocSettingTipPopup
import com.sellelor.document.vm.DocEditViewModel
import com.google.gson.Gson
import java.util.concurrent.CopyOnWriteArrayList

class DocEditActivity : BaseSkinCompactActivity() {
    @BindViewModel
    lateinit var docEditViewModel: DocEditViewModel
    private lateinit var adapter: DocEditAdapter
    private val gson: Gson by lazy { Gson() }
    private var meetingInfo: DocMeetingInfo? = null
    private var docInfoStr: String? = null
    /**
     * Working copy of the list. After a delete it is replaced by the adapter's list, and new
     * selections are inserted at its front.
     */
    private var files: CopyOnWriteArrayList<MeetingDocFile> = CopyOnWriteArrayList()

    /**
     * 会议文档云共享权限 0：否   1：是
     */
    private var cloudDocPermission = 1

    /**
     * 会议号
     */
    private var conferenceId = ""
    private var settingTipPopup: BasePopupView? = null

    override fun getLayoutId(): Int {
        return R.layout.doc_activity_doc_edit
    }

    override fun initData() {
        // Launcher.start supplies this extra. Without it, meetingInfo stays null: the upload
        // controls are hidden, and only the switch listener and the cancel listener are set up.
        docInfoStr = intent.getStringExtra("docInfoStr")
        Log.d("DocMeetingActivity", "docJsonString: $docInfoStr")
        if (docInfoStr != null) {
            meetingInfo = gson.fromJson(docInfoStr, DocMeetingInfo::class.java)
        }
        // Both upload entry points need DocManager enabled and uploadPermission true. A null
        // meetingInfo counts as no permission.
        if (DocManager.isEnabled()) {
            if (meetingInfo?.uploadPermission == true) {
                findViewById<ImageView>(R.id.doc_cloud).visibility = View.VISIBLE
                findViewById<TextView>(R.id.btn_doc_add).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.doc_cloud).visibility = View.GONE
                findViewById<TextView>(R.id.btn_doc_add).visibility = View.GONE
            }
        } else {
            findViewById<ImageView>(R.id.doc_cloud).visibility = View.GONE
            findViewById<TextView>(R.id.btn_doc_add).visibility = View.GONE
        }
        if (meetingInfo != null) {
            val switch: SwitchButton = findViewById(R.id.doc_power_switch)
            // The checked state is set before the listener is attached further down, so restoring
            // the initial value does not call syncDocs.
            switch.setChecked(meetingInfo!!.cloudDocPermission == 1)
            // Only the host of a non-template meeting sees the permission row. A null
            // isTemplateMeeting fails the equality check and hides it. showDataLayout applies the
            // same rule.
            if (meetingInfo!!.isHost == true && meetingInfo!!.isTemplateMeeting == false) {
                findViewById<ConstraintLayout>(R.id.doc_power_layout).visibility = View.VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.doc_power_layout).visibility = View.GONE
            }
            // A null field keeps the default of 1 for the permission and an empty conference id.
            cloudDocPermission = meetingInfo!!.cloudDocPermission ?: 1
            conferenceId = meetingInfo!!.conferenceId ?: ""

            // A null list and an empty list both show the empty layout.
            if (meetingInfo!!.files.isNullOrEmpty()) {
                showEmptyLayout()
            } else {
                showDataLayout()
                files.addAll(meetingInfo!!.files!!)
                adapter.setData(files)
            }
        }
        val switch: SwitchButton = findViewById(R.id.doc_power_switch)
        // Each toggle sends the whole current document list along with the new permission value.
        switch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                cloudDocPermission = 1
            } else {
                cloudDocPermission = 0
            }
            syncDocs()
        }
        // This registration is undone in onPause when the screen is finishing, or otherwise in
        // onDestroy.
        DocManager.addListener(confCancelListener)
    }


    override fun initListener() {
        adapter.listener = (object :
            DocEditAdapter.DocEditListener {
            override fun onDelete(document: MeetingDocFile?) {
                // Only documents created by the current user can be removed. For any other
                // document the user gets a notice with a single acknowledgement button, and
                // nothing is deleted.
                if (document?.createdBySelf == true) {
                    val view = GNetPopup.Builder(this@DocEditActivity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asConfirm(
                            "",
                            getString(R.string.doc_cancel_add_tip),
                            getString(R.string.doc_cancel_button_tip),
                            getString(R.string.doc_sure_button_tip),
                            { deleteDocument(document, this@DocEditActivity) },
                            null,
                            false,
                        )
                    view?.show()
                } else {
                    val view = GNetPopup.Builder(this@DocEditActivity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asConfirm(
                            "",
                            getString(R.string.doc_cancel_fail_tip),
                            "",
                            getString(R.string.doc_got_it),
                            null,
                            null,
                            true,
                        )
                    view?.show()
                }
            }

            override fun onPreview(document: MeetingDocFile?) {
                //无共享权限时 Wedcm 文档不可预览
                if (document != null) {
                    // A Wedcm document is blocked only when cloudSharingHealthcare is exactly 0.
                    // Any other document is handed to the view model to fetch a short URL.
                    if (meetingInfo?.cloudSharingHealthcare == 0 && document.isWedcm()) {
                        val msg2 = getString(R.string.doc_preview_no_permission)
                        showToast(msg2)
                    } else {
                        docEditViewModel.getShortUrl(document)
                    }
                }
            }

        })
        // The cloud icon and the add button open the same picker, so the two stay in sync.
        findViewById<ImageView>(R.id.doc_cloud).setNoDoubleClickListener {
            toAddDocs()
        }
        findViewById<TextView>(R.id.btn_doc_add).setNoDoubleClickListener {
            toAddDocs()
        }
        findViewById<ImageView>(R.id.gnet_doc_close).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.tip_img).setNoDoubleClickListener {
            showSettingTip()
        }
    }

    override fun initView() {
        findViewById<SwipeMenuRecyclerView>(R.id.doc_rv).layoutManager =
            LinearLayoutManager(this)
        // The adapter is created here, and initData and initListener rely on it already existing.
        adapter = DocEditAdapter()
        findViewById<SwipeMenuRecyclerView>(R.id.doc_rv).adapter = adapter
    }

    override fun isSkinSupportable(): Boolean {
        return false
    }

    private fun deleteDocument(document: MeetingDocFile, activity: DocEditActivity) {
        // A document without an id is removed by id 0. The adapter's list is then adopted as
        // files, so later additions are prepended to the post-delete list.
        activity.adapter.removeDocById(document.id ?: 0L)
        activity.adapter.docs?.let {
            activity.files = it
        }
        val cancelAdd = activity.getString(R.string.doc_cancel_add_ok)
        activity.showToast(cancelAdd)
        // If the delete emptied the list, syncDocs switches to the empty layout.
        activity.syncDocs()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 32 is the request code used by toAddDocs. Cancelled results and other request codes
            // are ignored.
            if (requestCode == 32) {
                val files: List<MeetingDocFile> =
                    data?.getSerializableExtra("fileData") as List<MeetingDocFile>
                if (files.isNullOrEmpty()) {
                    return
                }
                Log.d("DocMeetingActivity", "select file size:${files.size}")
                runOnUiThread {
                    showDataLayout()
                    // The picked documents go in at index 0 in their returned order. Adding [C, D]
                    // to [A, B] gives [C, D, A, B].
                    this.files.addAll(0, files)
                    adapter.setData(this.files)
                    syncDocs()
                }
            }
        }
    }

    private fun syncDocs() {
        // The list sent comes from the adapter, not from files, so it matches what is on screen.
        val docs = adapter.docs
        // Only these three fields go into the JSON. The rest of meetingInfo, such as eventId and
        // the host flags, is not echoed back.
        val meeting = DocMeetingInfo(
            cloudDocPermission = cloudDocPermission,
            conferenceId = conferenceId,
            files = docs
        )
        // If no callback is set, nothing is sent, but the layout check below still runs.
        DocManager.callback?.onDocsInfo(gson.toJson(meeting))

        // This only switches to the empty layout. Callers that add documents call showDataLayout
        // themselves.
        if (docs?.isEmpty() == true) {
            showEmptyLayout()
        }
    }

    /**
     * 有文档列表
     */
    private fun showDataLayout() {
        findViewById<ConstraintLayout>(R.id.doc_empty_layout).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.doc_content_layout).visibility = View.VISIBLE
        // With no meeting info, the permission row keeps whatever visibility the layout gives it.
        if (meetingInfo != null) {
            if (meetingInfo?.isHost == true && meetingInfo?.isTemplateMeeting == false) {
                findViewById<ConstraintLayout>(R.id.doc_power_layout).visibility = View.VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.doc_power_layout).visibility = View.GONE
            }
        }
    }

    /**
     * 没有文档
     */
    private fun showEmptyLayout() {
        findViewById<ConstraintLayout>(R.id.doc_empty_layout).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.doc_content_layout).visibility = View.GONE
    }

    private fun showSettingTip() {
        // The tip icon toggles the popup: a tap while it is showing dismisses it, and the next tap
        // builds a new one anchored below the icon.
        if (settingTipPopup?.isShow == true) {
            settingTipPopup?.dismiss()
        } else {
            settingTipPopup =
                GNetPopup.Builder(this)
                    .hasShadowBg(false)
                    .isDestroyOnDismiss(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .isClickThrough(false)
                    .hasStatusBar(true)
                    .atView(findViewById(R.id.tip_img))
                    .isCenterHorizontal(true)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(DocSettingTipPopup(this))
                    .show()
        }

    }

    override fun onPause() {
        super.onPause()
        // The cancel listener is removed here when the screen is finishing, and otherwise at
        // destroy. While paused in the background it stays registered, so a cancelled meeting can
        // still close this screen.
        if (isFinishing) {
            DocManager.removeListener(confCancelListener)
        }
    }

    override fun onDestroy() {
        DocManager.removeListener(confCancelListener)
        super.onDestroy()
    }

    //会议取消监听
    private val confCancelListener: DocManager.ConfCancelListener =
        object : DocManager.ConfCancelListener {
            override fun onConfCancel(eventId: Long) {
                // A meeting without an eventId never matches, so the screen cannot be closed by a
                // cancel event in that case.
                if (meetingInfo?.eventId != null && meetingInfo?.eventId == eventId) {
                    finish()
                }
            }
        }

    private fun toAddDocs() {
        val docs = adapter.docs
        val intent = Intent(this, DocStoreActivity::class.java)
        // alreadyAdd is always set, as an empty list when there are no documents, so the picker
        // always receives a list. A missing eventId is sent as 0.
        if (docs.isNullOrEmpty()) {
            intent.putExtra("alreadyAdd", arrayListOf<MeetingDocFile>())
            intent.putExtra("eventId", meetingInfo?.eventId ?: 0L)
        } else {
            intent.putExtra("eventId", meetingInfo?.eventId ?: 0L)
            intent.putExtra("alreadyAdd", docs)
        }
        intent.putExtra(
            "cloudSharingHealthcare",
            meetingInfo?.cloudSharingHealthcare ?: 0
        )
        // The result comes back through onActivityResult under the same code 32.
        startActivityForResult(intent, 32)
    }

    companion object Launcher {
        /**
         * The caller passes DocMeetingInfo as a JSON string, which initData parses with Gson.
         */
        fun start(context: Context, docInfoStr: String) {
            val intent = Intent(context, DocEditActivity::class.java)
            intent.putExtra("docInfoStr", docInfoStr)
            context.startActivity(intent)
        }
    }
}
