/*
 * Shows either a list of recent search records or a tabbed pager of search results, depending on
 * whether the keyword is empty. The view model drives both views: its titles build the result
 * tabs, a change to the records triggers a re-query, and the queried contacts fill the record
 * list, which is cut to three rows until the footer expands it. Row buttons open a contact dialog
 * or ask the view model to toggle major or blacklist state, and each callback redraws the row. A
 * network listener and a local broadcast receiver are registered in initListener and removed in
 * onDestroy.
 */
package com.sellelor.contact.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.search2.SearchPagerAdapter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.contact.ContactManager
import com.sellelor.contact.R
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.ui.adapter.EmptyViewFactory
import com.sellelor.contact.ui.adapter.SearchRecordAdapter
import com.sellelor.contact.ui.base.BaseFragment
import com.sellelor.contact.ui.viewmodel.SearchViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.ct_item_search_record_footer.view.*
import kotlinx.android.synthetic.main.ct_layout_frag_search.*
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster

/**
 * Delegating CoroutineScope to MainScope() means coroutines started in this scope run on the main
 * dispatcher by default; the network listener interface supplies onConnected and onDisconnected,
 * which toggle tip_net.
 */
class SearchFragment : BaseFragment(),
    NetworkUtils.OnNetworkStatusChangedListener,
    CoroutineScope by MainScope() {

    @BindViewModel
    lateinit var viewModel: SearchViewModel

    /**
     * Tag used for the network type log in onConnected.
     */
    private val TAG = "SearchFragment"

    /**
     * Once true, the contacts observer shows every contact and uses the clear-all footer text;
     * nothing shown sets it back to false.
     */
    private var isExpanded = false
    /**
     * Inflated with a null parent, so initView sets its layout params explicitly before adding it
     * as the footer.
     */
    private val footerView by lazy {
        layoutInflater.inflate(R.layout.ct_item_search_record_footer, null)
    }
    private val mSearchRecordAdapter by lazy {
        SearchRecordAdapter()
    }
    private val fragmentAdapter by lazy {
        // Needs viewModel, so it must first be touched after the view model is bound.
        SearchPagerAdapter(requireActivity(), viewModel)
    }
    private val linearLayoutManager by lazy { LinearLayoutManager(requireActivity()) }
    private val onRecordItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
        val contact = adapter.getItem(position) as IContact
        when (view.id) {
            R.id.content -> {
                // The callback takes the index handed back by the dialog and redraws that row, so
                // edits made in the dialog appear in the list.
                val fragment =
                    UserInfoFragment.newInstance(contact, position) { index, _, _ ->
                        adapter.notifyItemChanged(index)
                    }
                fragment.show(requireActivity().supportFragmentManager, fragment::class.simpleName)

                viewModel.updateRecord(contact.id, contact.cType)
            }
            R.id.majorBtn -> {
                showLoading()

                val btn = view as TextView
                // The action is chosen from the button's current label: if it shows the cancel
                // text, the contact is already major and delMajor runs; otherwise addMajor runs.
                if (btn.text == getString(R.string.ct_info_btn_major_cancel)) {
                    viewModel.delMajor(
                        contact.id, contact.displayName, contact.phoneList, contact.realCType
                    ) { success ->
                        notifyActionDone(mSearchRecordAdapter, success, position)
                    }
                } else {
                    viewModel.addMajor(
                        contact.id, contact.displayName, contact.phoneList, contact.realCType
                    ) { success ->
                        notifyActionDone(mSearchRecordAdapter, success, position)
                    }
                }

                // This runs right after the request is started, before its callback reports
                // success.
                viewModel.updateRecord(contact.id, contact.cType)
            }
            R.id.blackListBtn -> {
                showLoading()

                val btn = view as TextView
                // Same label test as the major button, using the blacklist cancel text.
                if (btn.text == getString(R.string.ct_info_btn_blacklist_cancel)) {
                    viewModel.delBlackList(
                        contact.id, contact.displayName, contact.phoneList, contact.realCType
                    ) { success ->
                        notifyActionDone(mSearchRecordAdapter, success, position)
                    }
                } else {
                    viewModel.addBlackList(
                        contact.id, contact.displayName, contact.phoneList, contact.realCType
                    ) { success ->
                        notifyActionDone(mSearchRecordAdapter, success, position)
                    }
                }

                viewModel.updateRecord(contact.id, contact.cType)
            }
            R.id.delete -> {
                // Only this branch passes true as the third argument, and it shows no loading
                // indicator.
                viewModel.updateRecord(contact.id, contact.cType, true)
            }
        }
    }
    /**
     * Redraws the row and closes the open swipe menus only on success. hideLoading runs either
     * way, ending the showLoading started by the button branches.
     */
    private fun notifyActionDone(
        adapter: BaseQuickAdapter<IContact, BaseViewHolder>,
        success: Boolean,
        position: Int
    ) {
        if (success) {
            adapter.notifyItemChanged(position)
            if (adapter is SearchRecordAdapter) {
                searchRecord.closeMenus()
            }
        }
        hideLoading()
    }

    // Leaves the page when the synced contact types no longer fit the number of result tabs
    private val pContactsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            ContactManager.instance.apply {
                // Because the elvis operator binds tighter than the comparison, a missing title
                // list counts as 0. Example: type 3 present with 3 titles leaves the page, but
                // with 4 titles it stays. Without type 3, 4 titles leave the page and 3 titles
                // stay.
                if (contactsTypes.contains(3)
                    && viewModel.titlesLiveData.value?.size ?: 0 < 4) {
                    requireActivity().onBackPressed()
                    return
                }

                if (contactsTypes.contains(3)) {
                    return
                }

                if (viewModel.titlesLiveData.value?.size ?: 0 > 3) {
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    /**
     * Assumes page 1 of the pager holds a SearchResultFragment; the cast throws ClassCastException
     * otherwise.
     */
    val searchResultFragment: SearchResultFragment
        get() = fragmentAdapter.getFragment(1) as SearchResultFragment

    /**
     * A null or empty keyword shows the records and hides the results, but the search still runs.
     * The page is reset to 1 before the search so each keyword starts from the first page.
     */
    fun applyKeyword(keyword: String?) {
        if (keyword.isNullOrEmpty()) {
            searchRecord.visibility = View.VISIBLE
            searchResult.visibility = View.GONE
        } else {
            searchRecord.visibility = View.GONE
            searchResult.visibility = View.VISIBLE
        }

        viewModel.page = 1
        viewModel.search(keyword)
    }

    override fun getLayoutId(): Int {
        return R.layout.ct_layout_frag_search
    }

    override fun dataObserver() {
        // The item count and offscreen limit both equal the tab count, so every result page stays
        // alive. Swiping is turned off, so only the tabs change the page.
        viewModel.titlesLiveData.observe(this, Observer { titles ->
            fragmentAdapter.itemCount = titles.size
            viewpager.adapter = fragmentAdapter
            viewpager.isUserInputEnabled = false
            viewpager.offscreenPageLimit = titles.size

            // Each entry in titles is a string resource id, resolved here as the tab label.
            TabLayoutMediator(tablayout, viewpager) { tab: TabLayout.Tab, position: Int ->
                tab.text = getString(titles[position])
            }.attach()

            tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // alphaView is hidden only while the last tab is selected. For example, with 4
                    // titles that is position 3.
                    if (tab?.position == (viewModel.titlesLiveData.value?.size ?: 0) - 1) {
                        alphaView.visibility = View.GONE
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab?.position == (viewModel.titlesLiveData.value?.size ?: 0) - 1) {
                        alphaView.visibility = View.VISIBLE
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        })

        viewModel.recordsLiveData.observe(this, Observer {
            // A change to the records only triggers a re-query; the rows arrive later through
            // contactsLiveData.
            viewModel.queryRecordList()
        })

        viewModel.contactsLiveData.observe(this, Observer {
            footerView.apply {
                // An empty result hides the footer and clears the adapter, so the empty view set
                // up in initView is shown.
                if (it.isEmpty()) {
                    visibility = View.GONE
                    mSearchRecordAdapter.setNewData(it)
                } else {
                    visibility = View.VISIBLE
                    if (isExpanded) {
                        title.text = this@SearchFragment.resources.getString(R.string.ct_empty_search_record_all_clear)
                        mSearchRecordAdapter.setNewData(it)
                    } else {
                        // When collapsed, 5 contacts show the first 3 with the show-all text,
                        // while 2 contacts show both with the clear-all text.
                        if (it.size > 3) {
                            title.text = this@SearchFragment.resources.getString(R.string.ct_empty_search_record_all)
                            val subList = it.subList(0, 3)
                            mSearchRecordAdapter.setNewData(subList)
                        } else {
                            title.text = this@SearchFragment.resources.getString(R.string.ct_empty_search_record_all_clear)
                            mSearchRecordAdapter.setNewData(it)
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
    }

    override fun initListener() {
        mSearchRecordAdapter.onItemChildClickListener = onRecordItemChildClickListener
        NetworkUtils.registerNetworkStatusChangedListener(this)
        LocalBroadcaster.getInstance(requireActivity()).registerReceiver(pContactsReceiver, IntentFilter("ACTION_SYNC_PERSONAL"))
    }

    override fun initView() {
        viewModel.fragment = this

        tryLaunch({
            // The availability check runs on IO, and the tip is updated back on Main.
            val isAvailable = withContext(Dispatchers.IO) {
                NetworkUtils.isAvailable()
            }
            withContext(Dispatchers.Main) {
                tip_net.visibility = if (isAvailable) View.GONE else View.VISIBLE
            }
        })

        searchRecord.layoutManager = linearLayoutManager
        mSearchRecordAdapter.bindToRecyclerView(searchRecord)
        EmptyViewFactory.instance.showEmptyView(
            requireActivity(),
            mSearchRecordAdapter,
            EmptyViewFactory.TYPE.SEARCH_RECORD
        )

        footerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(65f))
        // While collapsed with more than 3 records, a tap expands the list to all contacts.
        // Otherwise, including after expansion, a tap clears the records. The count comes from
        // recordsLiveData, while the cut to three uses the contacts list.
        footerView.findViewById<TextView>(R.id.title).setNoDoubleClickListener {
            if (!isExpanded) {
                if (viewModel.recordsLiveData.value?.size ?: 0 > 3) {
                    isExpanded = true
                    mSearchRecordAdapter.setNewData(viewModel.contactsLiveData.value)
                    footerView.findViewById<TextView>(R.id.title).text = footerView.resources.getString(
                        R.string.ct_empty_search_record_all_clear
                    )
                } else {
                    viewModel.clearRecords()
                }
            } else {
                viewModel.clearRecords()
            }
        }
        // The footer is attached after bindToRecyclerView and the empty view setup, with its
        // height fixed at 65f through SizeUtils.dp2px.
        mSearchRecordAdapter.setFooterView(footerView)
    }
    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        // The safe call on view avoids touching the layout once the view is gone.
        view?.findViewById<View>(R.id.tip_net)?.visibility = View.GONE

        ContactManager.instance.logger.d(
            TAG, "networkType: ${networkType?.name}"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters both listeners added in initListener, so neither receives callbacks after
        // destruction.
        LocalBroadcaster.getInstance(requireActivity()).unregisterReceiver(pContactsReceiver)
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
    }

    override fun onDestroyView() {
        // Only delegates to the superclass; the listeners are released in onDestroy instead.
        super.onDestroyView()
    }

    override fun onDisconnected() {
        // Same lookup as onConnected, this time showing the no-network tip.
        view?.findViewById<View>(R.id.tip_net)?.visibility = View.VISIBLE
    }
}
