/*
 * Runs a contact picker that walks an org tree, lets the user tick contacts or whole orgs within
 * limits, and hands the selection back through a callback. start stores the callback in the
 * companion and passes preselected ids and disabled mobiles as extras. initData seeds the view
 * model and loads the root org. User actions change view-model LiveData, and the observers
 * registered in dataObserver redraw the list, the select-all box, the search view and the complete
 * button. selectedContacts is the shared selection list: both the search view and the list edit it
 * and post it back.
 */
package com.sellelor.contact.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.common.LoadingDialog
import com.sellelor.common.widget.view.StatusBarView
import com.sellelor.contact.ContactManager
import com.sellelor.contact.R
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.bean.db.OrgInfo
import com.sellelor.contact.ui.adapter.ContactsAdapter
import com.sellelor.contact.ui.viewmodel.ContactViewModel
import com.sellelor.contact.view.search.ContactSearchService
import com.sellelor.contact.view.search.SearchView
import com.sellelor.skin.widget.SkinCompactRecyclerView

class ContactActivity : BaseSkinCompactActivity() {
    companion object {
        /**
         * Held statically so the result can reach the caller after this activity has finished. A
         * later start call replaces it, and onDestroy resets it when finishing.
         */
        var pickComplete: (List<ContactInfo>) -> Unit = { }

        fun start(context: Context, ids: LongArray, disableMobiles: Array<String>, pickComplete: (List<ContactInfo>) -> Unit) {
            this.pickComplete = pickComplete
            val intent = Intent(context, ContactActivity::class.java).apply {
                putExtra("extra_ids", ids)
                putExtra("extra_disable_mobiles", disableMobiles)
            }
            context.startActivity(intent)
        }
    }

    private val TAG = "ContactActivity"

    @BindViewModel
    lateinit var viewModel: ContactViewModel

    private val contactsAdapter: ContactsAdapter by lazy {
        // The adapter gets a predicate that is true for any mobile passed in as disableMobiles.
        ContactsAdapter { mobile -> viewModel.pathTitles.contains(mobile) }
    }

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun getLayoutId(): Int = R.layout.ct_layout_act_contact

    override fun enableImmersionBar(): Boolean = true

    override fun initData() {
        super.initData()
        val ids = intent.getLongArrayExtra("extra_ids") ?: LongArray(0)
        val disableMobiles = intent.getStringArrayExtra("extra_disable_mobiles") ?: arrayOf()
        // Both the adapter predicate and the search proxy's checkMobile read pathTitles.
        viewModel.pathTitles = disableMobiles
        ContactManager.instance.logger.i(TAG, "disableMobiles: ${viewModel.pathTitles.toList()}")
        viewModel.selectFromInvite(ids)
        // Id 0 with the app title loads the root org, unpicked.
        viewModel.queryOrgFromServer(0, resources.getString(R.string.ct_title), false)
    }

    override fun initView() {
        hideStatusWhenLandscape2()
        // Starts at a count of 0; onSelectDataChanged rewrites it with the selection size.
        findViewById<TextView>(R.id.btn_complete).text = getString(R.string.ct_sure, 0)
        findViewById<SkinCompactRecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        contactsAdapter.bindToRecyclerView(findViewById(R.id.recyclerView))
        findViewById<SearchView>(R.id.searchView).setOnDelListener(object : SearchView.SearchItemListener {
            override fun onItemRemoved(position: Int, item: ContactInfo) {
                // Both callbacks edit the current selection list in place and post it, so
                // onSelectDataChanged re-syncs the list and the search view. Removal uses the
                // search view's position as an index into selectedContacts.
                val list = viewModel.selectedContacts.value ?: ArrayList()
                list.removeAt(position)
                viewModel.selectedContacts.postValue(list)
            }

            override fun onItemAdded(position: Int, item: ContactInfo) {
                val list = viewModel.selectedContacts.value ?: ArrayList()
                // Appends at the end and marks the item picked.
                list.add(list.size, item.apply { pick(true) })
                viewModel.selectedContacts.postValue(list)
            }

        })
        findViewById<SearchView>(R.id.searchView).addSearchProxy(object : ContactSearchService {
            override fun search(keyword: String): List<ContactInfo> {
                // Keyword search returns no results here; only the disabled-mobile check is
                // supplied.
                return ArrayList()
            }

            override fun checkMobile(mobile: String): Boolean {
                return viewModel.pathTitles.contains(mobile)
            }
        })
        findViewById<SearchView>(R.id.searchView).bindSearchResultView(findViewById<SkinCompactRecyclerView>(R.id.resultView))
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.btn_back).setOnClickListener(::onBackClick)
        findViewById<TextView>(R.id.btn_complete).setOnClickListener(::onCompleteClick)
        contactsAdapter.setOnItemClickListener(::onItemClick)
        contactsAdapter.setOnItemChildClickListener(::onItemChildClick)
        findViewById<CheckBox>(R.id.selectAll).setOnClickListener(::onSelectAllClick)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onCompleteClick(view: View) {
        finish()
        // The activity finishes before the callback runs, and a null selection is delivered as an
        // empty list.
        pickComplete(viewModel.selectedContacts.value ?: ArrayList())
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as IContact
        // Tapping an org row drills into it, passing its name as the title and its picked flag.
        // Tapping a contact row does nothing here.
        if (item.isOrg) {
            viewModel.queryOrgFromServer(item.id.toLong(), item.displayName, item.isPicked)
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as IContact
        val picked = item.isPicked

        // Child clicks toggle the pick box, and unpicking is always allowed. Picking an org whose
        // member_count exceeds remainingCount does not select anything. It posts loadingState
        // instead, which the observer shows as the pick-all limit toast.
        if (item.isOrg) {
            if (!picked) {
                if ((item as OrgInfo).member_count > viewModel.remainingCount) {
                    viewModel.loadingState.postValue(true)
                } else {
                    viewModel.selectAllMembers(item.id.toLong(), !picked)
                }
            } else {
                viewModel.selectAllMembers(item.id.toLong(), !picked)
            }
        } else {
            if (!picked) {
                // A contact can be added only while the selection is below maxLimit. For example,
                // with maxLimit 50 and 50 already selected, the check fails and errorState shows
                // the limit toast.
                if ((viewModel.selectedContacts.value?.size ?: 0) < ContactManager.instance.maxLimit) {
                    viewModel.pickContact(item.id.toLong(), !picked)
                    // Besides the view model update, the row's own flag is flipped and the row is
                    // redrawn at once.
                    item.pick(!picked)
                    adapter.notifyItemChanged(position)
                } else {
                    viewModel.errorState.postValue(true)
                }
            } else {
                viewModel.pickContact(item.id.toLong(), !picked)
                item.pick(!picked)
                adapter.notifyItemChanged(position)
            }
        }
    }

    private fun onSelectAllClick(view: View) {
        val checked = findViewById<CheckBox>(R.id.selectAll).isChecked

        // There is nothing to select until orgIds has a value. Its first entry is the org whose
        // items are shown.
        if (viewModel.orgIds.value == null) {
            return
        }

        var owerOrgId = viewModel.orgIds.value?.first() ?: 0L
        var count = 0
        // Counts the seats a select-all would need: each sub-org adds its member_count and each
        // contact adds 1. For sub-orgs of 5 and 3 members plus 2 contacts, count is 10. With
        // remainingCount 8, the box is reset through allPicked and the limit toast appears.
        viewModel.contactsByOrg[owerOrgId]?.forEach { contact ->
            count += if (contact is OrgInfo) contact.member_count else 1
        }
        if (checked) {                  // 选中
            if (count > viewModel.remainingCount) {
                viewModel.allPicked.postValue(false)
                viewModel.loadingState.postValue(true)
            } else {
                viewModel.selectAllMembers(owerOrgId, checked)
            }
        } else {
            viewModel.selectAllMembers(owerOrgId, checked)
        }
    }

    private fun onTitlesChanged(activity: ContactActivity, list: List<String>) {
        activity.findViewById<TextView>(R.id.appbar_title).text = list[0]
    }

    private fun onPickAllLimitReached(activity: ContactActivity, it: Boolean) {
        if (it) {
            showToast(resources.getString(R.string.ct_pick_all_limit))
        }
    }

    private fun onPickLimitReached(activity: ContactActivity, it: Boolean) {
        if (it) {
            showToast(resources.getString(R.string.ct_pick_limit, ContactManager.instance.maxLimit))
        }
    }

    private fun onSelectAllStateChanged(activity: ContactActivity, it: Boolean) {
        activity.findViewById<CheckBox>(R.id.selectAll).isChecked = it
    }

    private fun onSelectDataChanged(activity: ContactActivity, list: List<ContactInfo>) {
        // Re-derives every flag from the new selection. It updates the shown org's items first
        // (orgs through updatePickState), then every cached contact by id. Only after that does it
        // redraw and recompute the select-all state.
        activity.viewModel.contactsByOrg[activity.viewModel.orgIds.value?.first()]?.forEach {
            activity.updatePickState(it)
        }

        for (contact in activity.viewModel.contactsById.values) {
            if (list.any { it.id == contact.id }) {
                contact.pick(true)
            } else {
                contact.pick(false)
            }
        }
        activity.contactsAdapter.notifyDataSetChanged()
        viewModel.updateSelectAllState(activity.contactsAdapter.data)

        activity.findViewById<SearchView>(R.id.searchView).updateData(list)
        // The complete button shows the selection size.
        activity.findViewById<TextView>(R.id.btn_complete).text = activity.getString(R.string.ct_sure, list.size)
    }

    private fun onPickedOrgIdsChanged(activity: ContactActivity, orgIds: List<Long>) {
        // The first org id chooses the item list to show. Its pick flags are refreshed before it
        // replaces the adapter data.
        val dataSet = activity.viewModel.contactsByOrg[orgIds.first()]
        dataSet?.forEach {
            activity.updatePickState(it)
        }
        activity.contactsAdapter.setNewData(dataSet)
        viewModel.updateSelectAllState(dataSet)
    }

    private fun showLoadingPopup(activity: ContactActivity) {
        // The status bar area is kept only in portrait, and dismissing the popup reapplies the
        // orientation rule.
        val popup = GNetPopup.Builder(activity)
                .hasStatusBar(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                .hasShadowBg(false)
                .asCustom(loadingDialog)

        popup.dismissWith {
            restoreStatusBar(activity)
        }
        popup.show()
    }

    private fun dismissLoadingDialog(activity: ContactActivity) {
        if (loadingDialog.isShow()) {
            loadingDialog.dismiss()
        }
    }

    private fun restoreStatusBar(activity: ContactActivity) {
        activity.hideStatusWhenLandscape2()
    }

    override fun dataObserver() {
        viewModel.titles.observe(this, Observer { onTitlesChanged(this, it) })
        // loadingState and errorState only drive limit toasts here; the loading popup is run by
        // showLoading and hideLoading.
        viewModel.loadingState.observe(this, Observer { onPickAllLimitReached(this, it) })
        viewModel.errorState.observe(this, Observer { onPickLimitReached(this, it) })
        viewModel.allPicked.observe(this, Observer { onSelectAllStateChanged(this, it) })
        viewModel.selectedContacts.observe(this, Observer { onSelectDataChanged(this, it) })
        viewModel.orgIds.observe(this, Observer { onPickedOrgIdsChanged(this, it) })
    }

    override fun onBackPressed() {
        // Back acts only when isEditClearn() is true. It first leaves the current org, and closes
        // the activity only when popOrg returns false.
        if (findViewById<SearchView>(R.id.searchView).isEditClearn()) {
            if (!viewModel.popOrg()) {
                super.onBackPressed()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        hideStatusWhenLandscape2()
    }

    private fun updatePickState(contact: IContact) {
        val list = viewModel.selectedContacts.value ?: ArrayList()
        if (contact.isOrg) {
            // An org counts as picked when all of its members, except the owner, are selected
            val memberIds = viewModel.memberIdsByOrg[contact.id.toLong()]
            var picked = false
            // Orgs with no known member ids stay unpicked.
            if (!memberIds.isNullOrEmpty()) {
                var total = memberIds.size
                // The owner is not counted. For example, members 1, 2 and 3 with owner 2 give a
                // total of 2. If 1 and 3 are selected, filterResult holds 2 ids and the org counts
                // as picked.
                if (memberIds.firstOrNull { it == ContactManager.instance.ownerId } != null) {
                    total -= 1
                }
                val filterResult = memberIds.filter { id -> list.any { it.id.toLong() == id } }
                picked = filterResult.size == total
            }

            contact.pick(picked)
        } else {
            val picked = list.any { it.id == contact.id }
            contact.pick(picked)
        }
    }

    override fun showLoading() {
        // Wrapped in runOnUiThread so these can be called from any thread.
        runOnUiThread {
            showLoadingPopup(this)
        }
    }

    override fun hideLoading() {
        runOnUiThread {
            dismissLoadingDialog(this)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter animation is set before super.onCreate, and finish sets the matching exit
        // animation.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Kept across recreation, dropped once the picker is closed for good.
        if (isFinishing) {
            pickComplete = { }
        }
    }

    private fun hideStatusWhenLandscape2() {
        // Portrait shows the system status bar and its placeholder view, while landscape hides
        // both. This runs at start, on configuration change and after the loading popup closes.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            showStatusBar()
            findViewById<StatusBarView>(R.id.gnet_area_choice_status_bar).visibility = View.VISIBLE
        } else {
            hideStatusBar()
            findViewById<StatusBarView>(R.id.gnet_area_choice_status_bar).visibility = View.GONE
        }
    }
}
