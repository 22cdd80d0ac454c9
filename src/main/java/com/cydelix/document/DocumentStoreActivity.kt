/*
 * Shows stored documents page by page, lets the user pick some, and returns the picks to the
 * caller as the activity result. initData reads the documents already added from the intent and
 * asks the view model for page 1. The documentListData observer turns each item's JSON data into
 * FileData and flags items that were already added. It then replaces the adapter data on page 1 or
 * appends it on later pages. Adapter callbacks keep selectedDocData and adapter.mDocCount in step.
 * The adapter is built in initView, so that must run before initData or any observer uses it.
 */
package com.cydelix.document

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.setNoDoubleClickListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.sellelor.common.widget.layout.refresh.layout.GNetRefreshLayout
import com.google.gson.Gson
import com.cydelix.document.adapter.DocumentStoreAdapter
import com.cydelix.document.bean.DocumentInfo
import com.cydelix.document.bean.FileData
import com.cydelix.document.popup.DocFilterPopup
import com.cydelix.document.popup.bean.DocFilterModel
import com.cydelix.document.vm.DocumentStoreViewModel
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R
import java.util.concurrent.CopyOnWriteArrayList

class DocumentStoreActivity : BaseSkinCompactActivity() {
    companion object {
        const val TAG = "DocumentStoreActivity"
    }

    /**
     * Documents the caller already added; filled once in initData and used to flag list items and
     * as the base of adapter.mDocCount.
     */
    private var unEditDocData: CopyOnWriteArrayList<DocumentInfo> = CopyOnWriteArrayList()
    /**
     * Documents picked on this screen, newest first; cleared on every page-1 response, so
     * refreshing or filtering drops the current picks.
     */
    private var selectedDocData: CopyOnWriteArrayList<DocumentInfo> = CopyOnWriteArrayList()

    private lateinit var adapter: DocumentStoreAdapter
    /**
     * 1-based page number: refresh and filter changes set it to 1, and load-more increments it
     * before each request.
     */
    private var currentPage = 1
    /**
     * Filter tag sent with every request; empty means no filter, which also picks the plain filter
     * icon.
     */
    private var currentType = ""


    private val gson: Gson by lazy {
        Gson()
    }

    @BindViewModel
    lateinit var storeViewModel: DocumentStoreViewModel
    override fun getLayoutId(): Int = R.layout.gnet_activity_document_store

    override fun dataObserver() {

        // An empty page 1 shows the empty layout, while an empty later page only ends load-more;
        // in both cases load-more is turned off because there are no further pages.
        storeViewModel.documentListData.observeForever { data ->
            val list = data.files
            Log.d(TAG, "user doc list size:${list?.size}")
            if (list.isNullOrEmpty()) {
                if (1 == currentPage) {
                    // Picks are cleared here, so the count falls back to the already-added total,
                    // e.g. 3 added plus 2 picked becomes 3.
                    adapter.mDocCount = unEditDocData.size
                    selectedDocData.clear()
                    findViewById<GNetRefreshLayout>(R.id.documet_swipe_refresh).finishRefresh()
                    showEmptyLayout()
                } else {
                    findViewById<GNetRefreshLayout>(R.id.documet_swipe_refresh).finishLoadMore()
                }
                findViewById<GNetRefreshLayout>(R.id.documet_swipe_refresh).setEnableLoadMore(false)
            } else {
                // checkIsSelected changes the items in place, so its return value is not needed.
                if (unEditDocData.isNotEmpty()) {
                    checkIsSelected(list)
                }
                showDataLayout()
                findViewById<GNetRefreshLayout>(R.id.documet_swipe_refresh).setEnableLoadMore(true)
                //根据状态刷新所选文档列表
                if (1 == currentPage) {
                    adapter.mDocCount = unEditDocData.size
                    selectedDocData.clear()
                    findViewById<GNetRefreshLayout>(R.id.documet_swipe_refresh).finishRefresh()
                    adapter.setData(dealDocumentInfo(list))
                } else {
                    findViewById<GNetRefreshLayout>(R.id.documet_swipe_refresh).finishLoadMore()
                    val addList = dealDocumentInfo(list)
                    if (addList != null) {
                        adapter.addData(addList)
                    }
                }
            }
            // Runs after every response because a page-1 response may have cleared the picks.
            updateAddButton()
        }
        storeViewModel.previewUrlData.observe(this) {
            val bean = it.data
            // Preview opens only when the response has a non-empty URL.
            if (bean != null && bean.previewUrl.isNotEmpty()) {
                DocumentPreViewActivity.launch(this@DocumentStoreActivity, bean.previewUrl, bean.previewTitle)
            }
        }
        // Closes the screen when the view model reports that the meeting has disconnected.
        storeViewModel.meetingDisconnect.observeForever { disconnect ->
            if (disconnect) {
                finish()
            }
        }
    }

    override fun initData() {
        //获取已选文档
        val data = intent.getSerializableExtra("alreadyAdd")
        if (data != null) {
            val lists: ArrayList<DocumentInfo>? = data as ArrayList<DocumentInfo>
            unEditDocData.addAll(lists ?: ArrayList<DocumentInfo>())
            adapter.mDocCount = unEditDocData.size
        }
        storeViewModel.getStoreDocList(currentPage, currentType)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.doc_filter).setNoDoubleClickListener {
            showFilterPopup()
        }
        findViewById<GNetRefreshLayout>(R.id.documet_swipe_refresh).setOnRefreshListener {
            currentPage = 1
            storeViewModel.getStoreDocList(currentPage, currentType)
        }
        findViewById<GNetRefreshLayout>(R.id.documet_swipe_refresh).setOnLoadMoreListener {
            currentPage++
            storeViewModel.getStoreDocList(currentPage, currentType)
        }

        findViewById<TextView>(R.id.doc_add).setNoDoubleClickListener {
            // Hands the picks back under "fileData" with RESULT_OK; the button is also disabled
            // while nothing is picked.
            if (selectedDocData.isNotEmpty()) {
                val intent = Intent(this@DocumentStoreActivity, DocumentSelectActivity::class.java)
                intent.putExtra("fileData", selectedDocData)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        findViewById<ImageView>(R.id.gnet_doc_close).setOnClickListener {
            finish()
        }

        adapter.onDocItemClickListener = object : DocumentStoreAdapter.OnDocItemClickCallBack {
            override fun onPreview(docStore: DocumentInfo?) {
                if (docStore == null) return
                //会议云文档单独判断,医疗关闭状态下 会议云文档无法使用
                if (!ConfigService.canCloudSharingHealthcare() && docStore.isWedcm()) {
                    showToast(getString(R.string.gnet_doc_preview_no_permission))
                } else {
                    storeViewModel.getShortUrl(docStore)
                }
            }

            override fun onSelect(docStore: DocumentInfo) {
                addSelectDoc(docStore)
            }

            override fun onUnSelect(docStore: DocumentInfo) {
                removeSelectDoc(docStore)
            }

            override fun onAddFail() {
                // Confirm dialog that ignores back presses and outside touches, so the user must
                // tap the button to close it.
                GNetPopup.Builder(this@DocumentStoreActivity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asConfirm(getString(R.string.gnet_prompt), getString(R.string.gnet_doc_count_limit_tip), "",
                                getString(R.string.gnet_alert_dialog_sure), null, null, true)?.show()
            }

            override fun onNoPermission() {
                showToast(getString(R.string.gnet_doc_add_no_permission))
            }
        }
    }

    /**
     * Adds the document at the front only when no pick has the same id, so a repeated callback
     * never counts twice; e.g. mDocCount 3 becomes 4.
     */
    private fun addSelectDoc(docStore: DocumentInfo) {
        var isExist = false
        selectedDocData.forEach { doc ->
            if (doc.id == docStore.id) {
                isExist = true
            }
        }
        if (!isExist) {
            selectedDocData.add(0, docStore)
            adapter.mDocCount = adapter.mDocCount + 1
            updateAddButton()
        }
    }

    /**
     * Removes every pick with the same id and lowers the count once per removal. Removing during
     * forEach works because CopyOnWriteArrayList iterates a snapshot.
     */
    private fun removeSelectDoc(docStore: DocumentInfo) {
        selectedDocData.forEach { doc ->
            if (doc.id == docStore.id) {
                selectedDocData.remove(doc)
                adapter.mDocCount = adapter.mDocCount - 1
            }
        }
        updateAddButton()
    }


    /**
     * 检查列表是否已选
     */
    private fun checkIsSelected(dataList: List<DocumentInfo>): List<DocumentInfo> {
        // Sets isExist on each page item whose id matches any already-added document; this
        // compares every pair, so the cost grows with both list sizes.
        unEditDocData.forEach { unDoc ->
            dataList.forEach { doc ->
                if (unDoc.id == doc.id) {
                    doc.isExist = true
                }
            }
        }
        return dataList
    }

    /**
     * Parses each item's JSON data string into FileData. An item that fails to parse keeps its old
     * fileData, and a null list is returned unchanged.
     */
    private fun dealDocumentInfo(dataList: List<DocumentInfo>?): List<DocumentInfo>? {
        dataList?.apply {
            for (documentInfo in this) {
                val data = documentInfo.data
                if (data != null) {
                    try {
                        val fileData = gson.fromJson(data, FileData::class.java)
                        documentInfo.fileData = fileData
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return dataList
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.doc_rv).layoutManager = LinearLayoutManager(this)
        findViewById<GNetRefreshLayout>(R.id.documet_swipe_refresh).setRefreshHeader(MaterialHeader(this).setColorSchemeColors(resources.getColor(R.color.gnet_sky_blue)))
        findViewById<GNetRefreshLayout>(R.id.documet_swipe_refresh).setRefreshFooter(ClassicsFooter(this))
        adapter = DocumentStoreAdapter()
        findViewById<RecyclerView>(R.id.doc_rv).adapter = adapter
    }

    private fun showFilterPopup() {
        val popup = DocFilterPopup(this@DocumentStoreActivity, object : DocFilterPopup.OnFilterChange {
            override fun onNewFilter(filter: DocFilterModel?) {
                // A null filter becomes an empty tag, which clears filtering; the list then
                // restarts from page 1.
                currentType = filter?.filterTag ?: ""
                updateFilterButton()
                currentPage = 1
                storeViewModel.getStoreDocList(currentPage, currentType)
            }
        }, currentType)
        GNetPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasStatusBar(true)
                .hasShadowBg(true)
                .isClickThrough(false)
                .asCustom(popup)
                .show()
    }

    @SuppressLint("SetTextI18n")
    private fun updateAddButton() {
        if (selectedDocData.isNotEmpty()) {
            findViewById<TextView>(R.id.doc_add).isEnabled = true
            findViewById<TextView>(R.id.doc_add).text = getString(R.string.gnet_cloud_doc_add) + " (${selectedDocData.size})"
        } else {
            findViewById<TextView>(R.id.doc_add).isEnabled = false
            findViewById<TextView>(R.id.doc_add).text = getString(R.string.gnet_cloud_doc_add)
        }
    }

    private fun updateFilterButton() {
        if (currentType.isEmpty()) {
            findViewById<ImageView>(R.id.doc_filter).setImageResource(R.drawable.gnet_doc_ic_filter)
        } else {
            findViewById<ImageView>(R.id.doc_filter).setImageResource(R.drawable.gnet_doc_ic_filter_select)
        }
    }

    private fun showDataLayout() {
        // Hides the empty view and shows the list and the add bar.
        findViewById<ConstraintLayout>(R.id.doc_empty_layout).visibility = View.GONE
        findViewById<RecyclerView>(R.id.doc_rv).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.doc_add_layout).visibility = View.VISIBLE
    }

    private fun showEmptyLayout() {
        // Opposite of showDataLayout: the add bar is hidden, so nothing can be returned from an
        // empty list.
        findViewById<ConstraintLayout>(R.id.doc_empty_layout).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.doc_rv).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.doc_add_layout).visibility = View.GONE
    }
}
