/*
 * Shows one page-by-page search result list for a query and a set of scope ids passed in through
 * fragment arguments. newInstance packs the arguments, initData unpacks them, and the first
 * onResume triggers loadPage. The view model's LiveData then feeds results back to the adapter
 * through dataObserver. Paging applies only when scope holds at most one id, because loadMore
 * otherwise ends loading at once. Item clicks either open a conference through the view model or
 * report a section type to a host that implements OnSearchListener.
 */
package app.search

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.conf.items.CalendarItem
import app.conf.items.JoinConfChatParam
import app.conf.items.MessageEntry
import app.conf.items.MessageItem
import app.conf.items.SectionItem
import com.blankj.utilcode.util.KeyboardUtils
import com.sellelor.common.base.BaseMvmFragment
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.search.adapter.IMSearchAdapter
import com.sellelor.confchat.activity.search.vm.IMSearchViewModel
import kotlinx.android.synthetic.main.fragment_im_search_result.*

class SearchFragment2 : BaseMvmFragment() {

    companion object SearchFactory {

        @JvmStatic
        fun newInstance(query: String?, scope: IntArray): SearchFragment2 {
            val bundle = Bundle()
            bundle.putString("query", query)
            bundle.putIntArray("scope", scope)
            val fragment = SearchFragment2()
            fragment.arguments = bundle
            return fragment
        }
    }

    @BindViewModel
    lateinit var searchViewModel: IMSearchViewModel

    private lateinit var imSearchAdapter: IMSearchAdapter
    private var query: String? = null
    private var scope: IntArray? = null
    private var listener: OnSearchListener? = null

    // 1-based page number sent with each search; loadMore increments it before requesting the next
    // page.
    private var page = 1
    /**
     * 首次显示时执行数据加载
     */
    private var needsLoad = true

    // Each emitted result list is appended, so pages accumulate in the adapter. hasResults true
    // re-enables load-more, and false ends it.
    override fun dataObserver() {
        searchViewModel.searchResults.observe(this, Observer { results ->
            imSearchAdapter.addData(results)
        })
        searchViewModel.hasResults.observe(this, Observer {
            if (it) {
                imSearchAdapter.loadMoreComplete()
            } else {
                imSearchAdapter.loadMoreEnd(true)
            }
        })
    }

    private fun loadPage() {
        imSearchAdapter.setKeyword(query ?: "")
        // This local value shadows the scope field. For example, scope [2] or null counts as a
        // single scope and gives -1, while [1, 2] gives 3.
        val scope = if (isSingleScope) {
            -1
        } else {
            3
        }
        // this.scope passes the raw id array alongside the derived Int.
        searchViewModel.search(page, query, this.scope, scope)
    }


    override fun getLayoutId() = R.layout.fragment_im_search_result

    override fun initData() {
        super.initData()
        arguments?.let {
            query = it.getString("query")
            scope = it.getIntArray("scope")
        }
    }

    private fun loadMore() {
        if (isSingleScope) {
            page++
            loadPage()
        } else {
            imSearchAdapter.loadMoreEnd(true)
        }
    }

    private fun openConference(confChatParam: JoinConfChatParam) {
        searchViewModel.openChat(this.getActivity(), confChatParam, query)
    }

    // Null or empty scope counts as a single scope, since its size is taken as 0.
    private val isSingleScope get() = (scope?.size ?: 0) <= 1


    override fun initView() {
        im_search_result_rv.layoutManager = LinearLayoutManager(this.context)
        im_search_result_rv.addOnScrollListener(ScrollListener())
        imSearchAdapter = IMSearchAdapter()
        imSearchAdapter.bindToRecyclerView(im_search_result_rv)
        imSearchAdapter.setEmptyView(R.layout.im_search_empty)
        // Paging is driven by the adapter's load-more callback rather than by the scroll listener.
        imSearchAdapter.setOnLoadMoreListener({ loadMore() }, im_search_result_rv)
        imSearchAdapter.setOnItemClickListener { _, view, position ->
            KeyboardUtils.hideSoftInput(view)
            var data = imSearchAdapter.getItem(position)
            // Calendar and message rows open the conference, section rows report their type to the
            // host, and any other row type is ignored.
            when (data) {
                is CalendarItem -> openConference(data.toJoinParam())
                is MessageEntry -> openConference(data.toJoinParam())
                is MessageItem -> openConference(data.toJoinParam())
                is SectionItem -> listener?.onTypeSelected(data.sectionType)
            }
        }
    }

    // Hides the soft keyboard as soon as the user starts dragging the list; other scroll states
    // are ignored.
    class ScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    KeyboardUtils.hideSoftInput(recyclerView)
                }
            }
        }
    }

    interface OnSearchListener {
        fun onTypeSelected(type: Int)
    }

    // The listener is set only when the host context implements OnSearchListener; otherwise
    // section clicks do nothing.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnSearchListener) {
            this.listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // needsLoad makes the first page load only on the first resume, so returning to the fragment
    // does not re-run the search and append duplicate rows.
    override fun onResume() {
        super.onResume()
        if (needsLoad) {
            needsLoad = false
            loadPage()
        }
    }
}
