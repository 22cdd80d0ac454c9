/*
 * Shows the personal contact list in a swipe-menu recycler view, with a letter side bar for
 * jumping and a header that shows the `szm` of the first visible row. `initView` builds the
 * navigation bar, list and empty view. `initListener` wires side-bar jumps and row button clicks;
 * the clicks open the detail dialog or toggle major and blacklist state through the view model. It
 * also registers a local broadcast receiver, which `onDestroy` unregisters. `dataObserver` pushes
 * view-model LiveData into the adapter and runs the auto-sync check once. The sync and delete-all
 * actions open popups, and the sync paths ask for READ_CONTACTS before calling the view model.
 */
package com.sellelor.contact.ui

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.blankj.utilcode.util.StringUtils
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.utils.helper.OnPermissionCallback
import com.sellelor.common.utils.helper.runOnPermissions
import com.sellelor.contact.ContactManager
import com.sellelor.contact.R
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.bean.db.PersonalInfo
import com.sellelor.contact.ui.adapter.EmptyViewFactory
import com.sellelor.contact.ui.adapter.PersonalAdapter
import com.sellelor.contact.ui.base.BaseFragment
import com.sellelor.contact.ui.dialog.MoreDialog
import com.sellelor.contact.ui.viewmodel.PersonalViewModel
import com.sellelor.contact.utils.phonebook.PhoneBook
import com.sellelor.contact.view.ContactNavigationBar
import com.sellelor.confchat.activity.contact.SideBar
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster

class PersonalFragment : BaseFragment() {

    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException; `initListener`, `initData`, `dataObserver` and the
     * popups all depend on it.
     */
    @BindViewModel
    lateinit var viewModel : PersonalViewModel

    private val tag = "PersonalFragment"

    /**
     * Both sync paths, `requestSyncPermission` and `requestImportPermission`, request this same
     * single-entry array.
     */
    private val permissions = arrayOf(Manifest.permission.READ_CONTACTS)

    /**
     * Starts with an empty list; the `personalInfos` observer replaces its contents through
     * `setNewData`.
     */
    private val mAdapter by lazy { PersonalAdapter(ArrayList()) }

    /**
     * Kept in a field so that the broadcast receiver can dismiss an open detail dialog before
     * leaving the screen.
     */
    private var userInfoFragment : UserInfoFragment? = null

    /**
     * Lazy because `requireActivity` needs an attached fragment. One instance serves the list,
     * `onScrolled` and side-bar jumps, so scroll positions match.
     */
    private val linearLayoutManager by lazy { LinearLayoutManager(requireActivity()) }

    /**
     * Makes sure `checkAutoSyncToLocal` runs only on the first `personalInfos` emission for this
     * fragment instance.
     */
    private var isFirstLoad = false

    override fun getLayoutId(): Int = R.layout.ct_layout_frag_personal

    override fun initView() {

        // The first navigation item's click pops back to the previous destination.
        requireView().findViewById<ContactNavigationBar>(R.id.topBar).init(object : ContactNavigationBar.OnNavigationClickListener {
            override fun onFirstItemClick(position: Int, data: ContactNavigationBar.NavigationItem) {
                navController.navigateUp()
            }
        })
        requireView().findViewById<ContactNavigationBar>(R.id.topBar).setData(mutableListOf<ContactNavigationBar.NavigationItem>().apply {
            add(ContactNavigationBar.NavigationItem("-1", StringUtils.getString(R.string.ct_title_menu)))
            add(ContactNavigationBar.NavigationItem("0", StringUtils.getString(R.string.ct_title_menu_personal2)))
        })
        // The side bar writes the letter being touched into `sidebarText`.
        requireView().findViewById<SideBar>(R.id.sidebar).setTextView(requireView().findViewById<TextView>(R.id.sidebarText))

        // The header stays hidden until data arrives or the list scrolls.
        requireView().findViewById<TextView>(R.id.headView).visibility = GONE

        requireView().findViewById<SwipeMenuRecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager

        mAdapter.bindToRecyclerView(requireView().findViewById<SwipeMenuRecyclerView>(R.id.recyclerView))
        // The empty view is created and then hidden right away, so it does not show before the
        // first query result; the `personalInfos` observer makes it visible again.
        EmptyViewFactory.instance.showEmptyView(requireActivity(), mAdapter, EmptyViewFactory.TYPE.PERSONAL)
        mAdapter.emptyView.visibility = GONE
        requireView().findViewById<SwipeMenuRecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll state change closes open swipe menus. The close is posted, so it runs
                // after the current scroll dispatch finishes.
                ContactManager.instance.getLogger().i(tag, "onScrollStateChanged:  newState: $newState")
                (recyclerView as SwipeMenuRecyclerView).post { recyclerView.closeMenus() }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // `findFirstVisibleItemPosition` returns -1 when no row is visible, which the
                // check below skips.
                val position = linearLayoutManager.findFirstVisibleItemPosition()
                ContactManager.instance.getLogger().i(tag, "Scroll position: $position")
                if (position >= 0) {
                    // Example: if rows 5 and below are visible, the header shows row 5's `szm`. A
                    // position outside the data is caught below instead of crashing the scroll
                    // callback.
                    try {
                        (this@PersonalFragment).view?.findViewById<TextView?>(R.id.headView)?.visibility = VISIBLE
                        (this@PersonalFragment).view?.findViewById<TextView?>(R.id.headView)?.let { tv ->
                            tv.text = mAdapter.getItem(position)?.szm
                        }
                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                    }
                }
            }
        })
    }

    override fun initListener() {

        // Only the first character of the touched label is used. Its char code, for example 66 for
        // "B", is passed to `getPositionForSection`, and -1 means no row matches.
        requireView().findViewById<SideBar>(R.id.sidebar).setOnTouchingLetterChangedListener { s ->
            if (s.isNotEmpty()) {
                    val firstChar = s[0]

                    val position = mAdapter.getPositionForSection(firstChar.code)
                    ContactManager.instance.getLogger().i(tag, "OnTouch position: $position")
                    if (position != -1) {
                        try {
                            // An offset of 0 places the matched row at the top edge of the list.
                            linearLayoutManager.scrollToPositionWithOffset(position, 0)
                            linearLayoutManager.stackFromEnd = true
                        } catch (ex: Throwable) {
                            ex.printStackTrace()
                        }

                    }
                }
        }

        // Child clicks are routed by view id, and `position` is the adapter index of the tapped
        // row.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val contactInfo: IContact = adapter.getItem(position) as IContact
            when (view.id) {
                R.id.content -> {
                    // Opens the detail dialog for the row. Its callback refreshes only that row,
                    // not the whole list.
                    userInfoFragment = UserInfoFragment.newInstance(contactInfo as PersonalInfo, position) { _, _, _ ->
                        mAdapter.notifyItemChanged(position)
                    }
                    userInfoFragment?.show(requireActivity().supportFragmentManager, userInfoFragment!!::class.simpleName)
                }

                R.id.majorBtn -> {
                    // Whether to add or remove is decided from the button's current label. If the
                    // label equals the cancel-major string, the contact is removed; any other
                    // label adds it. This only works if the adapter sets the label to match each
                    // contact's state.
                    if ((view as TextView).text == getString(R.string.ct_info_btn_major_cancel)) {
                        viewModel.delMajor(contactInfo.id,
                                contactInfo.displayName,
                                contactInfo.phoneList,
                                contactInfo.realCType) { success ->
                            refreshItem(success, position)
                        }
                    } else {
                        viewModel.addMajor(contactInfo.id,
                                contactInfo.displayName,
                                contactInfo.phoneList,
                                contactInfo.realCType) { success -> refreshItem(success, position) }
                    }
                }

                R.id.blackListBtn -> {
                    // Follows the same label-driven toggle as the major button, this time against
                    // the cancel-blacklist string.
                    if ((view as TextView).text == getString(R.string.ct_info_btn_blacklist_cancel)) {
                        viewModel.delBlackList(contactInfo.id,
                                contactInfo.displayName,
                                contactInfo.phoneList,
                                contactInfo.realCType) { success -> refreshItem(success, position) }
                    } else {
                        viewModel.addBlackList(contactInfo.id,
                                contactInfo.displayName,
                                contactInfo.phoneList,
                                contactInfo.realCType) { success -> refreshItem(success, position) }
                    }
                }
            }
        }

        // This registration is paired with the unregister call in `onDestroy`.
        LocalBroadcaster.getInstance(requireActivity()).registerReceiver(pContactsReceiver, IntentFilter("ACTION_SYNC_PERSONAL"))
    }

    private val pContactsReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // When the list from `getContactsTypes` no longer contains 3, the screen hides
            // loading, closes any detail dialog and goes back.
            if (!ContactManager.instance.getContactsTypes().contains(3)) {
                ContactManager.instance.getLogger().e(tag, "onReceive --->")
                hideLoading()
                userInfoFragment?.dismiss()
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Rows change only on success. A failed call leaves both the row and its open swipe menu as
     * they were.
     */
    private fun refreshItem(success: Boolean, position: Int) {
        if (success) {
            mAdapter.notifyItemChanged(position)
            requireView().findViewById<com.aitsuki.swipe.SwipeMenuRecyclerView>(R.id.recyclerView).closeMenus()
        }
    }

    override fun initData() {
        // Starts the last-record query; its result reaches the `lastSyncRecord` observer, which
        // calls `updateSyncAction`.
        viewModel.queryLastRecord()
    }

    override fun dataObserver() {

        // Every observer uses the fragment as lifecycle owner, so updates stop once it is
        // destroyed.
        viewModel.lastSyncRecord.observe(this, Observer {
            viewModel.updateSyncAction()
        })

        viewModel.personalInfos.observe(this, Observer { contactInfos ->
            ContactManager.instance.getLogger().i(tag, "personal size: ${contactInfos.size}")
            // The list is copied into a mutable list for the adapter.
            mAdapter.setNewData(contactInfos.toMutableList())
            if (contactInfos.isEmpty()) {
                requireView().findViewById<TextView>(R.id.headView).visibility = GONE
            } else {
                requireView().findViewById<TextView>(R.id.headView).visibility = VISIBLE
                // The header starts with the first row's `szm`, matching a list scrolled to the
                // top.
                requireView().findViewById<TextView>(R.id.headView).text = mAdapter.data[0].szm
            }

            // The empty view is revealed only after a result arrives, which ends the suppression
            // done in `initView`.
            mAdapter.emptyView.visibility = VISIBLE

            // Loading is hidden only when the phone book is idle and no sync is running, so an
            // ongoing import keeps the indicator up.
            if (PhoneBook.isIdle() && !viewModel.isSyncing()) {
                viewModel.hideLoading()
            }

            if (!isFirstLoad) {
                isFirstLoad = true
                viewModel.checkAutoSyncToLocal()
            }

        })

        viewModel.run {
            // A true flag starts the READ_CONTACTS request; `syncToLocal` runs only if the
            // permission is granted.
            autoSyncToLocal.observe(this@PersonalFragment, Observer { flag ->
                if (flag) {
                    requestImportPermission()
                }
            })
        }
    }

    override fun onDestroy() {
        // Unregistering here stops `onReceive` from calling `requireActivity` on a destroyed
        // fragment.
        LocalBroadcaster.getInstance(requireActivity()).unregisterReceiver(pContactsReceiver)
        super.onDestroy()
    }

    /**
     * 构造弹弹窗
     */
    private fun moreDialog(): MoreDialog {
        // When `syncEnabled` has no value yet, the dialog gets false.
        return MoreDialog(requireActivity(), viewModel.syncEnabled.value ?: false, object : MoreDialog.MoreDialogListener {
            override fun onSyncCancelClicked() {
                viewModel.cancelSync()
            }

            override fun onSyncClicked() {
                // Choosing sync first asks for confirmation; the permission request happens only
                // after the user confirms.
                buildSyncPopup()
            }

            override fun onConfirmClicked() {
                // Choosing confirm clears all data through the view model with no further prompt
                // here.
                viewModel.deleteAll()
            }
            override fun onCancelBtnClicked() {
            }
        })
    }

    private fun buildSyncPopup(): BasePopupView? {
        // Touching outside or pressing back cannot dismiss this confirmation, so the user must tap
        // one of its buttons. Only the confirm action is given a handler.
        return GNetPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .hasStatusBar(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                .hasShadowBg(true)
                .isClickThrough(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm(getString(R.string.ct_phone_sync_title),
                        getString(R.string.ct_phone_sync_content),
                        getString(R.string.ct_phone_sync_cancel),
                        getString(R.string.ct_phone_sync_confirm),
                        {
                            // 点击同步后获取通讯录权限
                            requestSyncPermission()
                        },
                        null,
                        false)
                .show()
    }

    private fun requestSyncPermission() {
        // Only the all-granted case is handled; if the permission is denied, nothing happens here.
        requireActivity().runOnPermissions(permissions, object : OnPermissionCallback {
            override fun onAllGranted() {
                // Manual sync calls `syncByPatch`, while auto-sync in `requestImportPermission`
                // calls `syncToLocal`.
                viewModel.syncByPatch(requireActivity())
            }
        })
    }

    /**
     * 开通自动同步，需要申请权限
     */
    private fun requestImportPermission() {
        requireActivity().runOnPermissions(permissions, object : OnPermissionCallback {
            override fun onAllGranted() {
                viewModel.syncToLocal(requireActivity())
            }
        })
    }

    /**
     * This is the one public entry point, for callers outside the fragment. Unlike the sync
     * confirmation, this popup can be closed by touching outside or pressing back.
     */
    fun showMoreDialog(): BasePopupView = GNetPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .hasStatusBar(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            .hasShadowBg(true)
            .isClickThrough(false)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(moreDialog())
            .show()

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
