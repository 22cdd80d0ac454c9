package com.sellelor.document.ui

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.setNoDoubleClickListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.sellelor.document.DocManager
import com.sellelor.document.R
import com.sellelor.document.adapter.DocStoreAdapter
import com.sellelor.document.api.result.DocUserInfo
import com.sellelor.document.api.result.FileData
import com.sellelor.document.data.DocFilterModel
import com.sellelor.document.data.MeetingDocFile
import com.sellelor.document.popup.DocFilterPopup
import com.sellelor.document.vm.DocStoreViewModel
import com.google.gson.Gson
import kotlinx.android.synthetic.main.doc_activity_store.*
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Shows the user's documents page by page, lets the user tick some, and returns only the newly
 * ticked ones to the caller as the activity result.
 */
class DocStoreActivity : BaseSkinCompactActivity() {
    /**
     * Built in initView; initData and initListener both touch it, so initView has to run before
     * them or the lateinit access throws.
     */
    private lateinit var docAdapter: DocStoreAdapter

    /**
     * Comes from the cloudSharingHealthcare extra. It is handed to the adapter, and the value 0 is
     * the non-healthcare case in which wedcm previews are refused.
     */
    private var healthcareMode: Int = 0

    // 会议id
    private var eventId = 0L

    @BindViewModel
    lateinit var docUserViewModel: DocStoreViewModel

    // 新添加的文件
    private val addedFiles = CopyOnWriteArrayList<MeetingDocFile>()

    // 初始已有文件
    private val existingFiles = CopyOnWriteArrayList<MeetingDocFile>()

    /**
     * One-based page index. Refresh and filter changes reset it to 1, and load-more increments it.
     * dataObserver reads it to decide whether a response replaces the list or is appended to it.
     */
    private var pageNum = 1
    /**
     * Empty means no filter. It is sent with every list request and selects the filter icon.
     */
    private var filterTag = ""


    /**
     * Parses the JSON text in each DocUserInfo.data into FileData.
     */
    private val gson by lazy { Gson() }

    override fun getLayoutId(): Int = R.layout.doc_activity_store

    /**
     * Seeds the adapter's count with the files already in the meeting, requests the first page,
     * and registers for conference cancellation. The listener is unregistered in onPause when
     * finishing and again in onDestroy.
     */
    override fun initData() {
        // 恢复已添加文件集合
        val alreadyAddFile = intent.getSerializableExtra("alreadyAdd") as List<MeetingDocFile>
        // Defaults to 0 when the extra is absent, and confCancelListener ignores a 0 id.
        eventId = intent.getLongExtra("eventId", 0L)
        if (alreadyAddFile.isNotEmpty()) {
            existingFiles.addAll(alreadyAddFile)
            // mDocCount counts existing files plus new selections. For example, 3 existing files
            // plus 2 ticked gives 5, with addDocument and removeDocument each moving it by one.
            docAdapter.mDocCount = existingFiles.size
        }
        docUserViewModel.getUserDocList(pageNum, filterTag)
        DocManager.addListener(confCancelListener)
    }

    override fun dataObserver() {
        docUserViewModel.documentListData.observe(this) { documentList ->
            val files = documentList.files
            Log.d("DocTabFragment", "user doc list size:${files?.size}")
            // An empty response ends paging either way. On page 1 it also clears selections and
            // shows the empty layout, while on later pages it only stops the load-more spinner.
            if (files.isNullOrEmpty()) {
                if (pageNum == 1) {
                    docAdapter.mDocCount = existingFiles.size
                    // A first page rebuilds the list, so earlier selections are dropped and the
                    // count falls back to the existing-file count.
                    addedFiles.clear()
                    documet_swipe_refresh.finishRefresh()
                    showEmptyLayout()
                } else {
                    documet_swipe_refresh.finishLoadMore()
                }
                documet_swipe_refresh.setEnableLoadMore(false)
            } else {
                // Flags rows whose id matches an existing file, so the adapter can show them as
                // already added.
                if (existingFiles.isNotEmpty()) {
                    checkIsSelected(files)
                }
                showDataLayout()
                documet_swipe_refresh.setEnableLoadMore(true)
                if (pageNum == 1) {
                    docAdapter.mDocCount = existingFiles.size
                    addedFiles.clear()
                    documet_swipe_refresh.finishRefresh()
                    docAdapter.setData(dealDocumentInfo(files))
                } else {
                    documet_swipe_refresh.finishLoadMore()
                    // The list is non-empty here, so dealDocumentInfo returns it and the page is
                    // appended.
                    dealDocumentInfo(files)?.let { docAdapter.addData(it) }
                }
            }
            // Runs for every response because page 1 may have just cleared addedFiles.
            updateAddButton()
        }
    }

    override fun initView() {
        // Read here rather than in initData because the adapter created a few lines below needs
        // it.
        healthcareMode = intent.getIntExtra("cloudSharingHealthcare", 0)
        doc_rv.layoutManager = LinearLayoutManager(this)
        documet_swipe_refresh.setRefreshHeader(
            MaterialHeader(this)
                .setColorSchemeColors(resources.getColor(R.color.gnet_sky_blue))
        )
        documet_swipe_refresh.setRefreshFooter(ClassicsFooter(this))
        docAdapter = DocStoreAdapter(healthcareMode)
        doc_rv.adapter = docAdapter
    }

    override fun initListener() {
        // Does nothing until something is ticked. The result carries addedFiles, a Serializable
        // CopyOnWriteArrayList, under the fileData key.
        doc_add.setNoDoubleClickListener {
            if (addedFiles.isNotEmpty()) {
                setResult(RESULT_OK, Intent(this, DocEditActivity::class.java).apply {
                    putExtra("fileData", addedFiles)
                })
                finish()
            }
        }
        doc_filter.setNoDoubleClickListener { showFilterPopup() }
        documet_swipe_refresh.setOnRefreshListener {
            pageNum = 1
            docUserViewModel.getUserDocList(pageNum, filterTag)
        }
        documet_swipe_refresh.setOnLoadMoreListener {
            pageNum++
            docUserViewModel.getUserDocList(pageNum, filterTag)
        }
        gnet_doc_close.setOnClickListener {
            finish()
        }
        docAdapter.listener = (object : DocStoreAdapter.DocStoreListener {
            override fun onPreview(docStore: DocUserInfo?) {
                // A null item is ignored. In mode 0 a wedcm file only shows a toast. Otherwise the
                // view model is asked for a short URL for the preview.
                docStore?.let {
                    // 非医疗场景下，屏蔽wedcm格式文件的预览
                    if (healthcareMode == 0 && docStore.info?.isWedcm() == true) {
                        showToast(getString(R.string.doc_preview_no_permission))
                        return
                    }
                    docUserViewModel.getShortUrl(it)
                }
            }

            override fun onSelected(docStore: DocUserInfo) {
                addDocument(docStore)
            }

            override fun onDeselected(docStore: DocUserInfo) {
                removeDocument(docStore)
            }

            // The dialog about the count limit can only be closed with its button, because back
            // press and outside taps are disabled.
            override fun onAddFail() {
                GNetPopup.Builder(this@DocStoreActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm(getString(R.string.doc_prompt), getString(R.string.doc_count_limt_tip), "", getString(R.string.doc_got_it), null, null, true)
                    ?.show()
            }

            override fun onNoPermission() {
                showToast(getString(R.string.doc_add_no_permission))
            }
        })
    }

    /**
     * 会议结束时，关闭当前文档列表
     */
    private val confCancelListener = object : DocManager.ConfCancelListener {
        // Closes only when this screen was opened for a meeting (id above 0) and that same meeting
        // was cancelled.
        override fun onConfCancel(confId: Long) {
            if (eventId > 0 && eventId.equals(confId)) {
                finish()
            }
        }
    }

    override fun isSkinSupportable(): Boolean = false

    /**
     * Ignores an id that is already selected. New picks go to index 0, so the returned list is
     * newest first. File type, URL and the ao parameter stay null when info or fileData is
     * missing.
     */
    private fun addDocument(docStore: DocUserInfo) {
        val isExist = addedFiles.any { it.id == docStore.id }
        if (!isExist) {
            addedFiles.add(0, MeetingDocFile(docStore.info?.fileType, docStore.id, docStore.title, docStore.fileData?.url, true, docStore.fileData?.params?.ao))
            docAdapter.mDocCount += 1
            updateAddButton()
        }
    }

    /**
     * Every entry with the matching id is removed, and the count drops once per removal. Iterating
     * a CopyOnWriteArrayList walks a snapshot, so removing inside the loop does not disturb the
     * iteration.
     */
    private fun removeDocument(docStore: DocUserInfo) {
        addedFiles.forEach {
            if (it.id == docStore.id) {
                addedFiles.remove(it)
                docAdapter.mDocCount -= 1
            }
        }
        updateAddButton()
    }

    /**
     * 检查用户文档列表数据状态
     */
    private fun checkIsSelected(docs: List<DocUserInfo>): List<DocUserInfo> {
        // Marks the items in place and returns the same list instance.
        docs.forEach { doc ->
            existingFiles.forEach {
                if (it.id == doc.id) {
                    doc.isExist = true
                }
            }
        }
        return docs
    }

    /**
     * 将data字符串数据转换成fileData数据格式
     */
    private fun dealDocumentInfo(list: List<DocUserInfo>?): List<DocUserInfo>? {
        // Parses each non-null data string into fileData. If parsing fails, the stack trace is
        // printed and that item's fileData is left unchanged. The same list, or null, comes back.
        list?.forEach { docUserInfo ->
            docUserInfo.data?.let {
                try {
                    docUserInfo.fileData = gson.fromJson(it, FileData::class.java)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
        return list
    }

    private fun showDataLayout() {
        doc_empty_layout.visibility = View.GONE
        doc_rv.visibility = View.VISIBLE
        doc_add_layout.visibility = View.VISIBLE
    }

    private fun showEmptyLayout() {
        doc_empty_layout.visibility = View.VISIBLE
        doc_rv.visibility = View.GONE
        doc_add_layout.visibility = View.GONE
    }

    private fun showFilterPopup() {
        val popup = DocFilterPopup(this, object : DocFilterPopup.OnChangeListener {
            override fun onFilterChanged(filter: DocFilterModel?) {
                // A null filter clears the tag, which the request treats as no filter.
                filterTag = filter?.filterTag ?: ""
                updateFilterButton()
                // A new filter starts again from the first page.
                pageNum = 1
                docUserViewModel.getUserDocList(pageNum, filterTag)
            }
        }, filterTag)
        // The popup is destroyed on dismiss, so each tap builds a fresh one that starts from the
        // current filterTag.
        GNetPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasStatusBar(true)
            .hasShadowBg(true) // 蒙层
            .isClickThrough(false)
            .asCustom(popup)
            .show()
    }

    /**
     * With 2 files ticked, the button reads the doc_add text followed by " (2)". With none ticked,
     * it is disabled and shows the plain text.
     */
    private fun updateAddButton() {
        if (addedFiles.isNotEmpty()) {
            doc_add.isEnabled = true
            doc_add.text = "${getString(R.string.doc_add)} (${addedFiles.size})"
        } else {
            doc_add.isEnabled = false
            doc_add.text = getString(R.string.doc_add)
        }
    }

    private fun updateFilterButton() {
        if (filterTag.isEmpty()) {
            doc_filter.setImageResource(R.mipmap.doc_ic_filter)
        } else {
            doc_filter.setImageResource(R.mipmap.doc_ic_filter_select)
        }
    }

    override fun onPause() {
        super.onPause()
        // The listener is removed here when the screen is really closing, so it stays registered
        // across plain pauses.
        if (isFinishing) {
            DocManager.removeListener(confCancelListener)
        }
    }

    override fun onDestroy() {
        DocManager.removeListener(confCancelListener)
        super.onDestroy()
    }

    companion object
}
