/*
 * Shows the meeting's document list and lets the user pick one entry to share, or switch from a
 * document they already share to another one. initData requests the list, and the documentListData
 * observer hands it to dealDocumentInfo. That method parses each entry's JSON data into FileData,
 * fills the adapter and restores any selection. The share button runs its checks in initListener
 * and then calls startShareDoc or stopShareDoc; the result observers clear isStopOrSharing and
 * close the screen on success. Adding documents goes out to DocumentStoreActivity and comes back
 * through onActivityResult, appendDocuments and a list reload.
 */
package com.cydelix.document

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.enums.PopupAnimation
import com.sellelor.common.popup.enums.PopupPosition
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.common.utils.setNoDoubleClickListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.sellelor.common.widget.layout.refresh.layout.GNetRefreshLayout
import com.sellelor.common.widget.view.SwitchButton
import com.sellelor.common.widget.view.swipe.SwipeMenuRecyclerView
import com.google.gson.Gson
import com.cydelix.document.adapter.DocumentSelectAdapter
import com.cydelix.document.bean.DocumentInfo
import com.cydelix.document.bean.FileData
import com.cydelix.document.popup.DocSettingTipPopup
import com.cydelix.document.vm.DocumentSelectViewModel
import com.cydelix.document.vm.DocumentStoreViewModel
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R
import com.tang.meetingsdk.bean.StreamInfo

@InMeeting
class DocumentSelectActivity : BaseSkinCompactActivity() {

    companion object {

        const val TAG = "DocumentSelect"

        /**
         * Request code that toAddDocs sends and onActivityResult checks to recognise the document
         * store's result.
         */
        const val REQ_DOCS_CODE = 32

        /**
         * Extra key under which toAddDocs passes the documents already in the list to
         * DocumentStoreActivity.
         */
        const val KEY_SELECTED_DOCS = "alreadyAdd"

        /**
         * Does nothing when context is null. FLAG_ACTIVITY_NEW_TASK lets a context that is not an
         * activity start this screen.
         */
        fun start(context: Context?) {
            if (context == null) {
                return
            }
            val intent = Intent(context, DocumentSelectActivity::class.java)
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Created on first use; parses each DocumentInfo.data JSON string in dealDocumentInfo.
     */
    private val gson: Gson by lazy {
        Gson()
    }

    @BindViewModel
    lateinit var selectViewModel: DocumentSelectViewModel

    @BindViewModel
    lateinit var storeViewModel: DocumentStoreViewModel

    lateinit var adapter: DocumentSelectAdapter

    /**
     * Set when the share button stops the user's current share in order to share changeDocument
     * instead. The documentStopResult observer then starts that share and clears the flag.
     */
    private var isChangeToShare = false
    private var changeDocument: DocumentInfo? = null

    /**
     * True while a start or stop request is in flight. It is set in the share-button handler and
     * cleared by the share-result and stop-result observers.
     */
    var isStopOrSharing = false

    /**
     * The user's own shared document stream, read once in initData. It is used to preselect that
     * document and to choose between closing, switching or starting a new share.
     */
    private var shareStreamInfo: StreamInfo? = null

    /**
     * Stream id of the user's own share, or 0 when shareStreamInfo is null.
     */
    private var shareStreamId: Long = 0

    /**
     * Kept so that a second tap on the tip icon dismisses the open popup instead of building
     * another.
     */
    private var settingTipPop: BasePopupView? = null

    /**
     * Sends 1 when switched on and 0 when switched off. Code that sets the switch itself detaches
     * this listener first, so syncing from server state does not send a change back.
     */
    private val switchListener = SwitchButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            selectViewModel.changeCloudDocPermission(1)
        } else {
            selectViewModel.changeCloudDocPermission(0)
        }
    }

    /**
     * Null or empty input shows the empty state. Otherwise entries are skipped when their data is
     * null, parses to null or throws, so one bad entry does not hide the rest. If none survive,
     * the empty state is shown. The selection is restored from the view model's chosen document
     * first, else from the document the user is sharing; a match in the list enables Share.
     */
    private fun dealDocumentInfo(list: List<DocumentInfo>?) {
        if (list.isNullOrEmpty()) {
            showSelectEmpty()
        } else {
            val showList = ArrayList<DocumentInfo>()
            for (docInfo in list) {
                val data = docInfo.data
                if (data != null) {
                    try {
                        // The Throwable catch covers malformed JSON; the stack trace is printed
                        // and the entry is dropped.
                        val fileData = gson.fromJson<FileData>(data, FileData::class.java)
                        if (fileData != null) {
                            docInfo.fileData = fileData
                            showList.add(docInfo)
                        }
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
            }

            if (!showList.isNullOrEmpty()) {
                showSelectList()
                adapter.setData(showList)
                // Example: the user picked document 17 before a refresh. The new list still holds
                // 17, so that row is reselected by its id string and Share stays enabled.
                if (selectViewModel.getSelectDocument() != null) {
                    selectViewModel.getSelectDocument()?.let { selectInfo ->
                        showList.forEach {
                            if (it.id == selectInfo.id) {
                                adapter.setSelection(selectInfo.id.toString())
                                updateShareButtonState(true)
                            }
                        }
                    }
                } else {
                    // Reached only when nothing was picked on this screen. The match compares the
                    // numeric id as a string with StreamInfo.docId.
                    shareStreamInfo?.let { info ->
                        showList.forEach {
                            if (it.id.toString() == info.docId) {
                                adapter.setSelection(info.docId)
                                updateShareButtonState(true)
                            }
                        }
                    }
                }
            } else {
                showSelectEmpty()
            }
        }
    }

    /**
     * Hides the list, operation bar and permission switch, and disables Share. The delete observer
     * also calls it once the last row is removed.
     */
    fun showSelectEmpty() {
        runOnUiThread {
            findViewById<ConstraintLayout>(R.id.gnet_doc_select_empty).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.gnet_doc_operation_layout).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.doc_power_layout).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.gnet_doc_list_layout).visibility = View.GONE
        }
        // Sits outside runOnUiThread because updateShareButtonState posts its own UI update.
        updateShareButtonState(false)
    }

    /**
     * Also re-checks whether the permission switch may be shown. Share is enabled only if the view
     * model already holds a selection.
     */
    private fun showSelectList() {
        runOnUiThread {
            findViewById<RelativeLayout>(R.id.gnet_doc_operation_layout).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.gnet_doc_select_empty).visibility = View.GONE
            updateSettingState()
            findViewById<ConstraintLayout>(R.id.gnet_doc_list_layout).visibility = View.VISIBLE
        }
        if (selectViewModel.getSelectDocument() != null) {
            updateShareButtonState(true)
        } else {
            updateShareButtonState(false)
        }
    }

    /**
     * Tapping the tip icon toggles the popup. The popup is kept after dismissal, so later taps
     * reuse the stored view.
     */
    private fun showSettingTip() {
        if (settingTipPop?.isShow == true) {
            settingTipPop?.dismiss()
        } else {
            val bgStyle = PopupPosition.Bottom
            settingTipPop = GNetPopup.Builder(this)
                .hasShadowBg(false)
                .isDestroyOnDismiss(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .isClickThrough(false)
                .hasStatusBar(true)
                .atView(findViewById<ImageView>(R.id.tip_img))
                .isCenterHorizontal(true)
                .offsetX(-if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) StatusBarHelper.getStatusbarHeight(this) else 0)
                .popupPosition(bgStyle)
                .asCustom(DocSettingTipPopup(this))
                .show()
        }
    }

    /**
     * Copies the current adapter rows into a new list, which is empty when the adapter has none.
     * The store's answer returns through onActivityResult under REQ_DOCS_CODE.
     */
    private fun toAddDocs() {
        val selectedInfo = adapter.getData()
        val intent = Intent(this, DocumentStoreActivity::class.java)
        val list = ArrayList<DocumentInfo>()
        if (!selectedInfo.isNullOrEmpty()) {
            list.addAll(selectedInfo)
        }
        intent.putExtra(KEY_SELECTED_DOCS, list)
        startActivityForResult(intent, REQ_DOCS_CODE)
    }

    /**
     * The cloud icon and the add button are shown or hidden together, based on isEnableCloudDoc.
     */
    private fun updateAddDocButtonState() {
        runOnUiThread {
            // 云添加权限
            if (selectViewModel.isEnableCloudDoc()) {
                findViewById<ImageView>(R.id.doc_cloud).visibility = View.VISIBLE
                findViewById<TextView>(R.id.btn_doc_add).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.doc_cloud).visibility = View.GONE
                findViewById<TextView>(R.id.btn_doc_add).visibility = View.GONE
            }
        }
    }

    /**
     * The switch listener is detached while isChecked is set, so syncing the value does not call
     * changeCloudDocPermission.
     */
    private fun updateSettingState() {
        runOnUiThread {
            // 更新文档权限设置
            if (selectViewModel.canEditDocumentSetting()) {
                findViewById<ConstraintLayout>(R.id.doc_power_layout).visibility = View.VISIBLE
                findViewById<SwitchButton>(R.id.doc_power_switch).apply {
                    setOnCheckedChangeListener(null)
                    isChecked = selectViewModel.isDocumentPermissionEnabled()
                    setOnCheckedChangeListener(switchListener)
                }
            } else {
                findViewById<ConstraintLayout>(R.id.doc_power_layout).visibility = View.GONE
            }
        }
    }

    /**
     * Each caller goes through this helper, so the enabled state is always set on the UI thread.
     */
    private fun updateShareButtonState(canShare: Boolean) {
        runOnUiThread { findViewById<TextView>(R.id.gnet_doc_btn_share).isEnabled = canShare }
    }

    override fun dataObserver() {
        // The switch changes only when the user may edit the setting and its state differs. Any
        // value other than 1, including null, counts as off.
        selectViewModel.docPermissionChange.observe(this) { data ->
            val canWatch: Int? = data?.data as? Int
            if (selectViewModel.canEditDocumentSetting()) {
                if (canWatch == 1) {
                    if (!findViewById<SwitchButton>(R.id.doc_power_switch).isChecked) {
                        findViewById<SwitchButton>(R.id.doc_power_switch).apply {
                            setOnCheckedChangeListener(null)
                            isChecked = true
                            setOnCheckedChangeListener(switchListener)
                        }
                    }
                } else {
                    if (findViewById<SwitchButton>(R.id.doc_power_switch).isChecked) {
                        findViewById<SwitchButton>(R.id.doc_power_switch).apply {
                            setOnCheckedChangeListener(null)
                            isChecked = false
                            setOnCheckedChangeListener(switchListener)
                        }
                    }
                }
            }
        }

        // Any non-null host value makes the screen re-check whether the permission switch is
        // shown.
        selectViewModel.hostChange.observe(this) { data ->
            data?.data?.let { isHost ->
                updateSettingState()
            }
        }

        // A positive result goes to adapter.removeData, whose callback shows the empty state if no
        // rows remain and then confirms. Zero or a negative value shows the failure toast.
        selectViewModel.docDeleteResult.observe(this) { data ->
            data?.data?.let { result ->
                if (result > 0) {
                    adapter.removeData(result) {
                        val data = adapter.getData()
                        if (data.isNullOrEmpty()) {
                            showSelectEmpty()
                        }
                        showToast(getString(R.string.gnet_cloud_doc_cancel_add_ok))
                    }
                } else {
                    showToast(getString(R.string.gnet_cloud_doc_delete_fail_tip))
                }
            }
        }

        // Ends the pull-to-refresh animation before the list is rebuilt, also when the data is
        // null.
        selectViewModel.documentListData.observe(this) { data ->
            findViewById<GNetRefreshLayout>(R.id.documet_swipe_refresh).finishRefresh()
            dealDocumentInfo(data?.data)
        }

        // Any non-null result clears the busy flag. Only a positive stream id closes the screen,
        // so after a failed share the user stays here and can retry.
        selectViewModel.documentShareResult.observe(this) { data ->
            data?.data?.let { result ->
                LogUtil.i(TAG, "document share success streamId=$result")
                isStopOrSharing = false
                if (result > 0) {
                    finish()
                }
            }
        }

        // A non-empty append result triggers a full reload through getDocumentList instead of
        // inserting rows locally.
        selectViewModel.docAppendResult.observe(this) { data ->
            data?.data?.let {
                if (it.isNotEmpty()) {
                    selectViewModel.getDocumentList()
                }
            }
        }

        // In switch mode, a positive result starts sharing changeDocument, while a failed stop
        // just leaves switch mode. Otherwise a positive result closes the screen. The busy flag is
        // cleared in both cases.
        selectViewModel.documentStopResult.observe(this) { data ->
            data?.data?.let { result ->
                LogUtil.i(TAG, "document stop success streamId=$result")
                if (isChangeToShare) {
                    if (result > 0) {
                        changeDocument?.let { selectViewModel.startShareDoc(it) }
                    }
                    isChangeToShare = false
                } else {
                    if (result > 0) {
                        finish()
                    }
                }
                isStopOrSharing = false
            }
        }

        // A disconnect closes the screen; the robErrorStatus observer below also closes it on a
        // true value.
        selectViewModel.meetingDisconnect.observe(this) { data ->
            data?.data?.let { isDisconnect ->
                if (isDisconnect) {
                    finish()
                }
            }
        }

        selectViewModel.robErrorStatus.observe(this) { data ->
            data?.data?.let { status ->
                if (status) {
                    finish()
                }
            }
        }

        // Opens the preview only when the short-URL request started by onPreview returns a
        // non-empty preview URL.
        storeViewModel.previewUrlData.observe(this) { data ->
            data?.data?.let { document ->
                if (document.previewUrl.isNotEmpty()) {
                    DocumentPreViewActivity.launch(this, document.previewUrl, document.previewTitle)
                }
            }
        }
    }

    override fun enableImmersionBar(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.gnet_activity_document_select
    }

    /**
     * The list arrives later through documentListData. dealDocumentInfo reads shareStreamInfo from
     * there to preselect the shared document.
     */
    override fun initData() {
        selectViewModel.getDocumentList()
        shareStreamInfo = selectViewModel.getSelfShareDocumentInfo()
        shareStreamId = shareStreamInfo?.streamId ?: 0
        updateSettingState()
        updateAddDocButtonState()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.btn_doc_add).setNoDoubleClickListener {
            toAddDocs()
        }

        findViewById<ImageView>(R.id.doc_cloud).setNoDoubleClickListener {
            toAddDocs()
        }

        findViewById<ImageView>(R.id.gnet_doc_close).setOnClickListener {
            finish()
        }

        // Pull to refresh reloads the whole list from the view model.
        findViewById<GNetRefreshLayout>(R.id.documet_swipe_refresh)
            .setOnRefreshListener {
                selectViewModel.getDocumentList()
            }

        findViewById<ImageView>(R.id.tip_img).setNoDoubleClickListener {
            showSettingTip()
        }

        findViewById<TextView>(R.id.gnet_doc_btn_share).setOnClickListener {
            // Ignores taps while a start or stop request is pending. The share-result and stop-result
            // observers clear the flag.
            if (isStopOrSharing) return@setOnClickListener

            // The selection is read from the adapter's checked row, not from the view model.
            val selectDoc = getSelectDocument()
            if (selectDoc == null) {
                showToast(getString(R.string.gnet_document_select_tip))
                return@setOnClickListener
            }
            // Only documents whose parsed status equals 4 can be shared; the others show a
            // not-supported toast.
            if (selectDoc.fileData == null || selectDoc.fileData?.status != 4) {
                LogUtil.d(TAG, "文档不可用,status=${selectDoc.fileData?.status}")
                showToast(getString(R.string.gnet_cloud_doc_not_supported_tip))
                return@setOnClickListener
            }

            // If the user already shares this exact document, the screen just closes. For a
            // different document, the current stream is stopped first, and the stop-result
            // observer starts the new one.
            shareStreamInfo?.let {
                if (it.docId == selectDoc.id.toString()) {
                    finish()
                    return@setOnClickListener
                } else {
                    isChangeToShare = true
                    isStopOrSharing = true
                    selectViewModel.stopShareDoc(it.streamId.toLong())
                    changeDocument = selectDoc
                    return@setOnClickListener
                }
            }

            // With no share of their own, the user must pass both the rob check and
            // tryShareDocument before startShareDoc runs. The busy flag is set only then.
            selectViewModel.executeRobCheckBeforeShare(this) { isPass ->
                if (isPass && selectViewModel.tryShareDocument(this)) {
                    isStopOrSharing = true
                    selectViewModel.startShareDoc(selectDoc)
                }
            }
        }
    }

    /**
     * Inside the RecyclerView's run block, a bare adapter is the RecyclerView's property, so the
     * activity's field is set through this@DocumentSelectActivity.
     */
    override fun initView() {
        findViewById<GNetRefreshLayout>(R.id.documet_swipe_refresh).run {
            setRefreshHeader(
                MaterialHeader(this@DocumentSelectActivity).setColorSchemeColors(
                    this@DocumentSelectActivity.resources.getColor(
                        R.color.gnet_sky_blue
                    )
                )
            )
            setRefreshFooter(ClassicsFooter(this@DocumentSelectActivity))
        }
        findViewById<SwipeMenuRecyclerView>(R.id.gnet_doc_select_rv).run {
            layoutManager = LinearLayoutManager(this@DocumentSelectActivity)
            adapter = DocumentSelectAdapter().also {
                this@DocumentSelectActivity.adapter = it
            }
            this@DocumentSelectActivity.adapter.mOnItemClickCallBack = object : DocumentSelectAdapter.OnItemClickCallBack {
                // A document that may be deleted gets a confirm dialog whose positive action calls
                // deleteDocument with its id; the result arrives via docDeleteResult. Any other
                // document gets a dialog with a single button and no action.
                override fun onDelete(document: DocumentInfo?) {
                    if (selectViewModel.canDeleteDocument(document)) {
                        GNetPopup.Builder(this@DocumentSelectActivity)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asConfirm(
                                "", getString(R.string.gnet_cloud_doc_cancel_add_tip),
                                getString(R.string.gnet_cloud_doc_delete_cancel), getString(R.string.gnet_sure),
                                {
                                    document?.let {
                                        selectViewModel.deleteDocument(it.id)
                                    }
                                }, null, false
                            )?.show()
                    } else {
                        GNetPopup.Builder(this@DocumentSelectActivity)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asConfirm(
                                "", getString(R.string.gnet_cloud_doc_cancel_fail_tip), "",
                                getString(R.string.gnet_alert_dialog_sure), null, null, true
                            )?.show()
                    }
                }

                override fun onPreview(docStore: DocumentInfo?) {
                    docStore?.run {
                        // Preview is blocked with a no-permission toast when isWedcm is true and
                        // canCloudSharingHealthcare is false. Otherwise storeViewModel is asked
                        // for a short URL, which the previewUrlData observer handles.
                        if (!ConfigService.canCloudSharingHealthcare() && isWedcm()) {
                            showToast(getString(R.string.gnet_doc_preview_no_permission))
                        } else {
                            storeViewModel.getShortUrl(docStore)
                        }
                    }
                }

                override fun onNoPermission() {
                    showToast(getString(R.string.gnet_doc_preview_no_permission))
                }

                // A null document clears the view model's selection and disables Share.
                override fun onUserCallClick(document: DocumentInfo?) {
                    selectViewModel.setSelectDocument(document)
                    updateShareButtonState(document != null)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQ_DOCS_CODE) {
            val selectList = (data?.getSerializableExtra("fileData") as ArrayList<DocumentInfo>)
            if (selectList.isEmpty()) {
                return
            }
            for (docInfo in selectList) {
                docInfo.isCheck = false
            }
            Log.d(TAG, "select file size:${selectList.size}")
            runOnUiThread {
                showSelectList()
                val addList = ArrayList<Long>()
                for (doc in selectList) {
                    addList.add(doc.id)
                }
                selectViewModel.appendDocuments(addList)
            }
        }
    }

    /**
     * Returns the first row whose isCheck is true. Returns null when no row is checked or the
     * adapter has no data.
     */
    fun getSelectDocument(): DocumentInfo? {
        return adapter.getData()?.find {
            it.isCheck
        }
    }

    /**
     * Only logs the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtil.d(TAG, "onConfigurationChanged")
    }
}
