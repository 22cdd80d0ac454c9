/*
 * Shows one tab of contact search results in a swipe-menu list, using a SearchViewModel shared
 * with the owning search page. Results arrive through pagesLiveData and either replace or extend
 * the adapter's rows, and scrolling to the end asks the view model for the next page. Row clicks
 * open a contact sheet or toggle major and blacklist state through the view model, whose callbacks
 * redraw the row. The page joins the MajorService and BlackListService kept in ContactManager's
 * serviceMap in initData and leaves them in onDestroyView. A local broadcast closes any contact
 * sheet the page has open.
 */
package com.sellelor.contact.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sellelor.contact.ContactManager
import com.sellelor.contact.R
import com.sellelor.contact.bean.SearchItem
import com.sellelor.contact.service.BlackListService
import com.sellelor.contact.service.MajorService
import com.sellelor.contact.ui.adapter.EmptyViewFactory
import com.sellelor.contact.ui.adapter.SearchAdapter
import com.sellelor.contact.ui.base.BaseFragment
import com.sellelor.contact.ui.viewmodel.SearchViewModel
import com.sellelor.contact.view.search.adapter.SearchResultAdapter

/**
 * Both service listeners answer a change by redrawing every row, because the page cannot tell
 * which rows a change touched.
 */
class SearchResultFragment() : BaseFragment(),
    MajorService.Listener, BlackListService.ChangeListener {

    /**
     * Handed in by newInstance. A page the system recreates has none and takes the search page's
     * in onCreate.
     */
    lateinit var viewModel: SearchViewModel
        private set

    /**
     * The arguments bundle carries only the tab position, so the view model is handed in through
     * this constructor.
     */
    constructor(viewModel: SearchViewModel) : this() {
        this.viewModel = viewModel
    }

    private val searchAdapterLazy : Lazy<SearchAdapter> = lazy { SearchAdapter(mutableListOf()) }

    /**
     * Lazy, because requireActivity throws until the fragment is attached; the first use comes in
     * initView.
     */
    private val layoutManagerLazy : Lazy<LinearLayoutManager> = lazy {
        LinearLayoutManager(requireActivity())
    }

    private val mSearchAdapter : SearchAdapter by searchAdapterLazy

    private val linearLayoutManager : LinearLayoutManager by layoutManagerLazy

    /**
     * The last contact sheet opened from this page, kept so the broadcast receiver can dismiss it.
     */
    private var userInfoFragment: UserInfoFragment? = null

    /**
     * Tab index taken from the arguments in initData, 0 when there are none; it picks the slice
     * that getItemsForTab and hasMore work on.
     */
    private var position : Int = 0

    companion object {
        fun newInstance(position: Int, viewModel: SearchViewModel): SearchResultFragment {
            val args = Bundle()
            args.putInt("position", position)
            val fragment = SearchResultFragment(viewModel)
            fragment.arguments = args
            return fragment
        }

        /**
         * Reads the tab's items from the view model instead of the emitted list.
         */
        private fun updateResults(fragment: SearchResultFragment, list: List<*>?) {
            when {
                // Example: keyword "li" at page 1 replaces the rows; the same keyword at page 2
                // appends the tab's items to the rows already shown. An empty keyword always
                // replaces.
                fragment.viewModel.keyword.isNullOrEmpty() || fragment.viewModel.page == 1 -> {
                    fragment.mSearchAdapter.replaceSearchResults(fragment.viewModel.keyword ?: "",
                        fragment.viewModel.getItemsForTab(fragment.position).toMutableList())
                }
                else -> {
                    fragment.mSearchAdapter.appendSearchResults(fragment.viewModel.keyword ?: "",
                        fragment.viewModel.getItemsForTab(fragment.position).toMutableList())
                }
            }
            // With more pages, loading is re-enabled and the spinner for the finished request is
            // cleared; otherwise loading is turned off and the adapter shows its end state.
            if (fragment.viewModel.hasMore(fragment.position)) {
                fragment.mSearchAdapter.setEnableLoadMore(true)
                fragment.mSearchAdapter.loadMoreComplete()
            } else {
                fragment.mSearchAdapter.setEnableLoadMore(false)
                fragment.mSearchAdapter.loadMoreEnd()
            }
        }

        /**
         * Results of this request come back through the pagesLiveData observer and updateResults,
         * not through a return value.
         */
        private fun loadMoreData(fragment: SearchResultFragment) {
            fragment.viewModel.loadNextPage()
        }

        /**
         * The major and blacklist buttons keep no flag; the button's current label says whether
         * the tap adds or removes, so the adapter must set that label to match the item.
         */
        private fun onResultItemChildClick(fragment: SearchResultFragment,
                                    adapter: BaseQuickAdapter<*, *>,
                                    view: View, position: Int) {
            val item = adapter.getItem(position) as SearchItem
            when (view.id) {
                // Hides the keyboard before the contact sheet opens over the list.
                R.id.content-> {
                    KeyboardUtils.hideSoftInput(fragment.requireActivity())
                    fragment.dealClick(adapter, position)
                }
                R.id.majorBtn -> {
                    if ((view as TextView).text == fragment.getString(R.string.ct_info_btn_major_cancel)) {
                        fragment.viewModel.delMajor(
                            item.contactId,
                            item.name,
                            type = item.type) { fragment.onAdapterResult(adapter, it, position) }
                    } else {
                        fragment.viewModel.addMajor(
                            item.contactId,
                            item.name,
                            type = item.type) { fragment.onAdapterResult(adapter, it, position) }
                    }
                }
                R.id.blackListBtn -> {
                    if ((view as TextView).text == fragment.getString(R.string.ct_info_btn_blacklist_cancel)) {
                        fragment.viewModel.delBlackList(
                            item.contactId,
                            item.name,
                            type = item.type) { fragment.onAdapterResult(adapter, it, position) }
                    } else {
                        fragment.viewModel.addBlackList(
                            item.contactId,
                            item.name,
                            type = item.type) { fragment.onAdapterResult(adapter, it, position) }
                    }
                }
            }
            // Runs for every child click, including ids not matched above, and before any add or
            // remove callback has returned.
            fragment.viewModel.updateRecord(item.contactId, item.type)
        }

    }

    /**
     * A row is redrawn, and swiped menus closed, only when the action succeeded; hideLoading runs
     * in both cases.
     */
    private fun onAdapterResult(adapter: BaseQuickAdapter<*,*>, result: Boolean, position: Int) {
        if (result) {
            adapter.notifyItemChanged(position)
            if (adapter is SearchResultAdapter) {
                requireView().findViewById<SwipeMenuRecyclerView>(R.id.searchResult).closeMenus()
            }
        }
        hideLoading()
    }

    /**
     * If queryContact yields null, nothing opens.
     */
    private fun dealClick(adapter: BaseQuickAdapter<*,*>, position: Int) {
        val c = adapter.getItem(position) as SearchItem
        viewModel.queryContact(c) {
            if (it != null) {
                userInfoFragment = UserInfoFragment.newInstance(it, position) { _, id, type ->
                    val majorAdapter = viewModel.fragment?.searchResultFragment?.mSearchAdapter
                    if (majorAdapter != null) {
                        // type 1 removes the contact from the list, type 2 inserts it at the top
                        when (type) {
                            1 -> {
                                // The loop stops at the first row whose contactId matches, so only
                                // that row is removed and the loop never continues over shifted
                                // indices.
                                for ((index, any) in majorAdapter.data.withIndex()) {
                                    if (any.contactId == id) {
                                        majorAdapter.remove(index)
                                        break
                                    }
                                }
                            }
                            2 -> {
                                // Insertion is skipped when any row already has the id, so
                                // repeated type 2 callbacks do not duplicate the row. Other types
                                // change nothing.
                                var addFlag = true
                                for (any in majorAdapter.data) {
                                    if (any.contactId == id) {
                                        addFlag = false
                                        break
                                    }
                                }
                                if (addFlag) {
                                    // Inserts the item that was clicked, not a new object built
                                    // from id.
                                    majorAdapter.addData(0, c)
                                }
                            }
                        }
                    }
                }
                // Tagged with the sheet class's simple name in the activity's fragment manager.
                userInfoFragment?.show(requireActivity().supportFragmentManager,
                    userInfoFragment!!::class.simpleName)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The search page is restored (and created) before its pages; a page left over from a
        // search page that is gone gets a view model of its own.
        if (!this::viewModel.isInitialized) {
            // Looks for the last SearchFragment among the children of nav_fragment. If any step is
            // missing, the view model comes from a provider scoped to this page alone.
            viewModel = requireActivity().supportFragmentManager.findFragmentById(R.id.nav_fragment)
                ?.childFragmentManager?.fragments?.filterIsInstance<SearchFragment>()?.lastOrNull()?.viewModel
                ?: ViewModelProvider(this).get(SearchViewModel::class.java)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged() {
        mSearchAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onMajorChanged() {
        mSearchAdapter.notifyDataSetChanged()
    }


    override fun dataObserver() {
        // Owned by the fragment itself, so updates keep arriving while the view is torn down and
        // stop only when the fragment is destroyed.
        viewModel.pagesLiveData.observe(this) {
            updateResults(this, it)
        }
    }

    override fun getLayoutId() = R.layout.ct_layout_frag_search_result

    override fun initData() {
        arguments?.let {
            position = it.getInt("position")
        }
        val manager = ContactManager.instance
        // Takes the shared service from the map, or creates one by reflection and stores it so
        // that later lookups, including onDestroyView, find the same instance.
        var majorService =
            manager.serviceMap[MajorService::class.java] as MajorService?
        if (majorService == null) {
            // Class.newInstance needs an accessible no-argument constructor and throws otherwise.
            majorService = MajorService::class.java.newInstance()
            manager.serviceMap[MajorService::class.java] = majorService
        }
        majorService.addListener(this)
        var blackListService =
            manager.serviceMap[BlackListService::class.java] as BlackListService?
        if (blackListService == null) {
            blackListService = BlackListService::class.java.newInstance()
            manager.serviceMap[BlackListService::class.java] = blackListService
        }
        blackListService.addListener(this)
    }

    override fun initListener() {
        mSearchAdapter.setOnItemChildClickListener(onResultItemChildClickListener)
        // Matched by the unregister call in onDestroyView, so the receiver lives only while the
        // view does.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            pContactsReceiver,
            IntentFilter("ACTION_SYNC_PERSONAL")
        )
    }

    override fun initView() {
        // The layout manager is set before the adapter is bound, and the load-more listener is
        // attached to the same list.
        requireView().findViewById<SwipeMenuRecyclerView>(R.id.searchResult).layoutManager = linearLayoutManager
        mSearchAdapter.bindToRecyclerView(requireView().findViewById(R.id.searchResult))
        mSearchAdapter.setOnLoadMoreListener({
            loadMoreData(this)
        }, requireView().findViewById<SwipeMenuRecyclerView>(R.id.searchResult))
        // The empty view of the search-result type shows while the adapter has no rows.
        EmptyViewFactory.instance.showEmptyView(requireActivity(),
            mSearchAdapter, EmptyViewFactory.TYPE.SEARCH_RESULT)
    }

    /**
     * Forwards to the companion handler, passing this fragment as the target.
     */
    private val onResultItemChildClickListener = BaseQuickAdapter
    .OnItemChildClickListener { adapter, view, position ->
        onResultItemChildClick(this, adapter, view, position)
    }

    /**
     * Uses the same lookup as initData; if a service is missing, one is created and stored only to
     * remove this listener.
     */
    override fun onDestroyView() {
        val manager = ContactManager.instance
        var majorService =
            manager.serviceMap[MajorService::class.java] as MajorService?
        if (majorService == null) {
            majorService = MajorService::class.java.newInstance()
            manager.serviceMap[MajorService::class.java] = majorService
        }
        majorService.removeListener(this)
        var blackListService =
            manager.serviceMap[BlackListService::class.java] as BlackListService?
        if (blackListService == null) {
            blackListService = BlackListService::class.java.newInstance()
            manager.serviceMap[BlackListService::class.java] = blackListService
        }
        blackListService.removeListener(this)
        // Unregistered before super.onDestroyView, while the activity is still reachable through
        // requireActivity.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(pContactsReceiver)
        super.onDestroyView()
    }

    private val pContactsReceiver = object: BroadcastReceiver() {
        // Dismisses only when both fragments are attached and a sheet exists;
        // dismissAllowingStateLoss lets it run after the activity state is saved.
        fun dismissSheet(resultFragment: SearchResultFragment) {
            if (!resultFragment.isDetached && userInfoFragment != null && !userInfoFragment!!.isDetached) {
                userInfoFragment?.dismissAllowingStateLoss()
            }
        }
        override fun onReceive(context: Context?, intent: Intent?) {
            // The work is posted to the UI thread because dismissing a dialog fragment changes
            // views.
            requireActivity().runOnUiThread {
                dismissSheet(this@SearchResultFragment)
            }
        }
    }

}
