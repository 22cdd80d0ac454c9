/*
 * Shows the user's documents as a paged list backed by DocStoreViewModel. initData,
 * pull-to-refresh, filter changes and an emptied list all request page 1, while load-more raises
 * page and requests the next one. Results arrive through the view model's LiveData in
 * dataObserver, where the current page decides whether the adapter's data is replaced or appended
 * to, and an empty page ends paging. Row actions from DocTabListAdapter come back here to request
 * a preview short URL, or to confirm and request a deletion whose result removes the row. The
 * filter tag chosen in DocFilterPopup is kept here, passed to registered FilterListeners and sent
 * with every list request.
 */
package com.sellelor.document.ui

import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.docs.callback.FilterListener
import com.sellelor.common.base.BaseMvmFragment
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BottomPopupView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.sellelor.common.widget.layout.refresh.layout.GNetRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.sellelor.common.widget.view.swipe.SwipeMenuRecyclerView
import com.sellelor.document.DocManager
import com.sellelor.document.R
import com.sellelor.document.adapter.DocTabListAdapter
import com.sellelor.document.api.result.DocListInfo
import com.sellelor.document.api.result.DocUserInfo
import com.sellelor.document.api.result.FileData
import com.sellelor.document.data.DocFilterModel
import com.sellelor.document.popup.DocFilterPopup
import com.sellelor.document.vm.DocStoreViewModel
import com.google.gson.Gson
import java.util.concurrent.CopyOnWriteArrayList

class DocTabFragment : BaseMvmFragment() {
    @BindViewModel
    lateinit var docUserViewModel: DocStoreViewModel

    /**
     * One-based page index sent with each list request; handleDocumentList reads it to tell a
     * first page (replace data, finish refresh) from a later one (append, finish load-more).
     */
    private var page = 1

    private val documents = CopyOnWriteArrayList<DocUserInfo>()

    /**
     * Copy-on-write, so each forEach notification walks a snapshot and a listener may add or
     * remove listeners inside onChange without breaking the loop.
     */
    private val filterListeners = CopyOnWriteArrayList<FilterListener>()

    /**
     * Sent with every getUserDocList call; only showFilterPopup and resetFilter change it, and
     * each change is pushed to filterListeners before page 1 is reloaded.
     */
    var filterTag: String = ""
        private set

    private var popupView: BottomPopupView? = null

    /**
     * Gson is built only when parseFileData first meets an item with non-null data.
     */
    private val gsonLazy: Lazy<Gson> = lazy { Gson() }
    private val gson get() = gsonLazy.value

    companion object {
        private const val TAG = "DocTabFragment"
    }

    override fun getLayoutId(): Int {
        return R.layout.doc_fragment_list
    }

    /**
     * Assigns the lateinit adapter, so this must run before initListener and before any LiveData
     * result reaches handleDocumentList or handleDeleteResult.
     */
    override fun initView() {
        requireView().findViewById<SwipeMenuRecyclerView>(R.id.gnet_document_rv).setLayoutManager(LinearLayoutManager(context))
        requireView().findViewById<GNetRefreshLayout>(R.id.gnet_documet_swipe_refresh)?.apply {
            setRefreshHeader(MaterialHeader(this@DocTabFragment.context).setColorSchemeColors(this@DocTabFragment.resources.getColor(R.color.gnet_sky_blue)))
            setRefreshFooter(ClassicsFooter(this@DocTabFragment.context))
        }

        adapter = DocTabListAdapter()
        val documentRv = requireView().findViewById<RecyclerView>(R.id.gnet_document_rv)
        documentRv.adapter = adapter
        adapter.setData(documents)
    }

    private lateinit var adapter: DocTabListAdapter

    override fun initListener() {
        adapter.listener = (object : DocTabListAdapter.DocTabListListener {
            override fun onPreview(document: DocUserInfo?) {
                // If DocManager.getConfig() returns null, the comparison becomes null == 0, which
                // is false, so the preview goes ahead; a null info likewise skips the block.
                if (document != null) {
                    // Healthcare (DICOM) documents may not be previewed when healthcare cloud sharing is disabled
                    if (DocManager.getConfig()?.cloudSharingHealthcare == 0 &&
                        document.info?.isWedcm() == true) {
                        showToast(getString(R.string.doc_preview_no_permission))
                        return
                    }
                    docUserViewModel.getShortUrl(document)
                }
            }

            override fun onDelete(document: DocUserInfo?) {
                // The dialog ignores back presses and outside taps, so deletion starts only from
                // the confirm button's callback.
                GNetPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm(
                        "",
                        getString(R.string.doc_delete_tip),
                        getString(R.string.doc_cancel_button_tip),
                        getString(R.string.doc_delete_button_tip),
                        { deleteDocument(document) },
                        null,
                        false
                    )
                    ?.show()
            }

            private fun deleteDocument(document: DocUserInfo?) {
                // A null document or null id sends 0L to the view model.
                docUserViewModel.deleteUserDoc(document?.id ?: 0L)
            }
        })
        view?.findViewById<GNetRefreshLayout>(R.id.gnet_documet_swipe_refresh)?.apply {
            setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
            setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
        }
    }

    override fun dataObserver() {
        // Observers are bound to the view lifecycle, so results stop arriving once the view is
        // destroyed.
        docUserViewModel.documentListData.observe(viewLifecycleOwner) { handleDocumentList(it) }
        docUserViewModel.deleteResult.observe(viewLifecycleOwner) { handleDeleteResult(it) }
    }

    /**
     * Empty or null files end paging: on page 1 the refresh is finished and the empty view shown,
     * on a later page only load-more is finished. Otherwise the list is shown and load-more
     * re-enabled; for example, a page 3 reply with 5 files finishes load-more and appends those 5
     * rows, while a page 1 reply replaces all rows.
     */
    private fun handleDocumentList(info: DocListInfo) {
        val files = info.files
         Log.d(TAG, "user doc list size:${files?.size}")
        if (files.isNullOrEmpty()) {
            if (page == 1) {
                view?.findViewById<GNetRefreshLayout>(R.id.gnet_documet_swipe_refresh)?.finishRefresh()
                showEmptyView()
            } else {
                view?.findViewById<GNetRefreshLayout>(R.id.gnet_documet_swipe_refresh)?.finishLoadMore()
            }
            // Load-more stays off until a later non-empty reply turns it back on.
            view?.findViewById<GNetRefreshLayout>(R.id.gnet_documet_swipe_refresh)?.setEnableLoadMore(false)
        } else {
            showRecyclerView()
            val swipeRefreshLayout = view?.findViewById<GNetRefreshLayout>(R.id.gnet_documet_swipe_refresh)
            swipeRefreshLayout?.setEnableLoadMore(true)
            if (page == 1) {
                swipeRefreshLayout?.finishRefresh()
                adapter.setData(parseFileData(files))
            } else {
                swipeRefreshLayout?.finishLoadMore()
                parseFileData(files)?.let { adapter.addData(it) }
            }
        }
    }

    /**
     * A positive docId is the deleted document; 0 or below is treated as failure. After the row is
     * removed, the callback reloads page 1 if no rows remain, for example after deleting the only
     * row.
     */
    private fun handleDeleteResult(docId: Long) {
        if (docId > 0) {
            adapter.removeData(docId) {
                reloadIfEmpty()
            }
            showToast(getString(R.string.doc_delete_ok))
        } else {
            showToast(getString(R.string.doc_delete_failed))
        }
    }

    override fun initData() {
        docUserViewModel.getUserDocList(page, filterTag)
    }

    /**
     * Fills each item's fileData by parsing its JSON data string. Items with null data or JSON
     * that fails to parse keep their current fileData. The same list instance is returned after
     * this in-place change, and a null list gives null.
     */
    private fun parseFileData(list: List<DocUserInfo>?): List<DocUserInfo>? {
        list?.forEach { item ->
            item.data?.let {
                try {
                    item.fileData = gson.fromJson(it, FileData::class.java)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
        return list
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        docUserViewModel.getUserDocList(page, filterTag)
    }

    /**
     * page is raised before the request so handleDocumentList treats the reply as a later page;
     * from page 1 this asks for page 2.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        docUserViewModel.getUserDocList(page, filterTag)
    }

    private fun showRecyclerView() {
        view?.findViewById<ConstraintLayout>(R.id.doc_empty_layout)?.visibility = View.GONE
        view?.findViewById<SwipeMenuRecyclerView>(R.id.gnet_document_rv)?.visibility = View.VISIBLE
    }

    override fun showEmptyView() {
        view?.findViewById<ConstraintLayout>(R.id.doc_empty_layout)?.visibility = View.VISIBLE
        view?.findViewById<SwipeMenuRecyclerView>(R.id.gnet_document_rv)?.visibility = View.GONE
    }

    /**
     * A null adapter.data does not count as empty here, so no reload is sent.
     */
    private fun reloadIfEmpty() {
        if (adapter.data?.isEmpty() == true) {
            page = 1
            docUserViewModel.getUserDocList(page, filterTag)
        }
    }

    fun addFilterChangeListener(filterChangeListener: FilterListener) {
        // Duplicates are skipped so each listener is notified once per change.
        if (!filterListeners.contains(filterChangeListener)) {
            filterListeners.add(filterChangeListener)
        }
    }

    fun removeFilterChangeListener(filterChangeListener: FilterListener) {
        if (filterListeners.contains(filterChangeListener)) {
            filterListeners.remove(filterChangeListener)
        }
    }

    /**
     * Clears the filter, tells listeners, then reloads from page 1 so the list matches the new
     * tag.
     */
    fun resetFilter() {
        filterTag = ""
        filterListeners.forEach { it.onChange(filterTag) }
        page = 1
        docUserViewModel.getUserDocList(page, filterTag)
    }

    /**
     * Does nothing when the fragment has no context. The popup starts from the current filterTag;
     * choosing a filter stores its tag (a null filter or tag gives an empty string), notifies
     * listeners and reloads page 1. The popup is kept in popupView so dismissPopup can close it.
     */
    fun showFilterPopup() {
        context?.let {
            popupView = DocFilterPopup(it, object : DocFilterPopup.OnChangeListener {
                override fun onFilterChanged(filter: DocFilterModel?) {
                    filterTag = filter?.filterTag ?: ""
                    filterListeners.forEach { item ->
                        item.onChange(filterTag)
                    }
                    page = 1
                    docUserViewModel.getUserDocList(page, filterTag)
                }
            }, filterTag)
            GNetPopup.Builder(it)
                .isDestroyOnDismiss(true)
                .hasStatusBar(true)
                .hasShadowBg(true)
                .isClickThrough(false)
                .asCustom(popupView).show()
        }
    }

    /**
     * Does nothing if showFilterPopup has never built a popup.
     */
    fun dismissPopup() {
        popupView?.dismiss()
    }
}
