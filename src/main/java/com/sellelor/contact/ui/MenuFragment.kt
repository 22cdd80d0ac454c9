/*
 * Shows a contact menu with four entries (major, enterprise, customer, personal), and hides any
 * entry whose type code is missing from ContactManager.instance.contactsTypes. Counts arrive
 * through MenuViewModel LiveData observed in dataObserver and are formatted into each entry's
 * title; initView first sets every title to 0. A tap on the personal entry is gated: without
 * READ_CONTACTS it opens a permission popup, with a positive personal total it navigates, and
 * otherwise it asks for confirmation first. A local "ACTION_SYNC_PERSONAL" broadcast, registered
 * in initListener and unregistered in onDestroy, refreshes the personal entry and the major count.
 */
package com.sellelor.contact.ui

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.IntentUtils
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.utils.helper.OnPermissionCallback
import com.sellelor.common.utils.helper.hasPermissions
import com.sellelor.common.utils.helper.runOnPermissions
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.contact.ContactManager
import com.sellelor.contact.R
import com.sellelor.contact.ui.base.BaseFragment
import com.sellelor.contact.ui.viewmodel.MenuViewModel
import com.sellelor.contact.utils.phonebook.PhoneBookService

class MenuFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.ct_layout_frag_menu
    }

    @BindViewModel
    lateinit var viewModel: MenuViewModel

    /**
     * The personal entry checks this same single-permission array, and requestContactPermission
     * requests it.
     */
    val permissions = arrayOf(Manifest.permission.READ_CONTACTS)

    /**
     * The receiver stays registered until onDestroy, which can come after the view is gone, so the
     * view lookup is null-safe; checkMajorCount still runs in that case.
     */
    private val pContactsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Type code 3 is personal, as listed in initView.
            view?.findViewById<ConstraintLayout>(R.id.personal)?.visibility =
                if (ContactManager.instance.contactsTypes.contains(3)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            viewModel.checkMajorCount()
        }
    }

    override fun dataObserver() {
        // A change to the majors list only triggers a recount; onContactListChanged ignores the
        // list itself.
        viewModel.majors.observe(this, ::onContactListChanged)
        viewModel.memberCount.observe(this, ::updateMajorCount)
        viewModel.enterpriseTotal.observe(this, ::updateEnterpriseCount)
        viewModel.personalTotal.observe(this, ::updatePersonalCount)
    }

    override fun initListener() {
        requireView().findViewById<View>(R.id.major).setNoDoubleClickListener {
            navController.navigate(R.id.action_menu_to_important)
        }
        requireView().findViewById<View>(R.id.enterprise).setNoDoubleClickListener {
            navController.navigate(R.id.action_menu_to_enterprise)
        }
        requireView().findViewById<View>(R.id.customer).setNoDoubleClickListener {
            navController.navigate(R.id.action_menu_to_customer)
        }
        requireView().findViewById<View>(R.id.personal).setNoDoubleClickListener {
            // The permission is checked before the count. For example, with permission granted and
            // personalTotal still null, the total counts as 0, so the sync popup opens instead of
            // navigation.
            if (!requireActivity().hasPermissions(permissions)) {
                showPermissionPopup()
            } else if ((viewModel.personalTotal.value ?: 0) > 0) {
                navController.navigate(R.id.action_menu_to_personal)
            } else {
                showSyncLocalPopup()
            }
        }
        // This registration pairs with the unregister call in onDestroy.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(pContactsReceiver, IntentFilter("ACTION_SYNC_PERSONAL"))
    }

    /**
     * This popup can only be closed through its buttons, because touching outside and back press
     * are both disabled. It shows the status bar only in portrait. The confirm button calls
     * requestContactPermission, and the cancel action is null.
     */
    private fun showPermissionPopup(): BasePopupView {
        return GNetPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .hasStatusBar(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            .hasShadowBg(true)
            .isClickThrough(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(getString(R.string.ct_phone_permission_title),
                getString(R.string.ct_phone_permission_content),
                getString(R.string.ct_phone_permission_cancel),
                getString(R.string.ct_phone_permission_settting),
                { requestContactPermission() }, null, false)
            .show()
    }

    /**
     * Once the permission is granted, PhoneBookService is notified, then the fragment navigates
     * straight to personal without checking the count. On rationale, the app details settings
     * screen opens through the activity with request code 100, so the result goes to the activity,
     * not this fragment.
     */
    private fun requestContactPermission() {
        requireActivity().runOnPermissions(permissions, object : OnPermissionCallback {
            override fun onAllGranted() {
                PhoneBookService.sendPermissionsGranted(requireActivity())
                navController.navigate(R.id.action_menu_to_personal)
            }

            override fun onShowRationale() {
                requireActivity().startActivityForResult(IntentUtils.getLaunchAppDetailsSettingsIntent(requireActivity().packageName), 100)
            }
        })
    }

    /**
     * Uses the same popup configuration as the permission prompt. Confirming navigates to personal
     * even though the personal total was 0 or null.
     */
    private fun showSyncLocalPopup(): BasePopupView {
        return GNetPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .hasStatusBar(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            .hasShadowBg(true)
            .isClickThrough(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(getString(R.string.ct_phone_sync_local_title),
                getString(R.string.ct_phone_sync_local_content),
                getString(R.string.ct_phone_sync_local_cancel),
                getString(R.string.ct_phone_sync_local_confirm),
                { navigateToPersonal() }, null, false)
            .show()
    }

    private fun navigateToPersonal() {
        navController.navigate(R.id.action_menu_to_personal)
    }

    override fun initData() {
        // The "isShowImport" extra simulates a tap on the personal entry, so the same permission
        // and count gate runs. The tap only does something if initListener has already attached
        // the click listener.
        if (requireActivity().intent.getBooleanExtra("isShowImport", false)) {
            requireView().findViewById<ConstraintLayout>(R.id.personal).performClick()
        }
    }

    override fun initView() {
        super.initView()
        // The cast requires the host to be a MenuActivity. Every navigate call in the listeners
        // and popups depends on this assignment.
        navController = (requireActivity() as MenuActivity).navController
        // Titles show 0 until the matching LiveData delivers a value.
        requireView().findViewById<TextView>(R.id.contact_major)
            .text = getString(R.string.ct_title_menu_important, 0)
        requireView().findViewById<TextView>(R.id.contact_enterprise)
            .text = getString(R.string.ct_title_menu_enterprise, 0)
        requireView().findViewById<TextView>(R.id.contact_customer)
            .text = getString(R.string.ct_title_menu_customer, 0)
        requireView().findViewById<TextView>(R.id.contact_personal)
            .text = getString(R.string.ct_title_menu_personal, 0)
        // contact types: 0 major, 1 enterprise, 2 customer, 3 personal
        requireView().findViewById<ConstraintLayout>(R.id.major)
            .visibility =
            if (ContactManager.instance.contactsTypes.contains(0))
                View.VISIBLE
            else View.GONE

        requireView().findViewById<ConstraintLayout>(R.id.enterprise)
            .visibility =
            if (ContactManager.instance.contactsTypes.contains(1))
                View.VISIBLE
            else View.GONE

        requireView().findViewById<ConstraintLayout>(R.id.customer)
            .visibility =
            if (ContactManager.instance.contactsTypes.contains(2))
                View.VISIBLE
            else View.GONE

        requireView().findViewById<ConstraintLayout>(R.id.personal).visibility =
            if (ContactManager.instance.contactsTypes.contains(3))
                View.VISIBLE
            else View.GONE
    }

    /**
     * The list argument is unused; any emission just recomputes the major count.
     */
    private fun onContactListChanged(list: List<*>?) {
        viewModel.checkMajorCount()
    }

    private fun updateMajorCount(integer: Int?) {
        requireView().findViewById<TextView>(R.id.contact_major)
            .text = getString(R.string.ct_title_menu_important, integer)
    }

    private fun updateEnterpriseCount(integer: Int?) {
        requireView().findViewById<TextView>(R.id.contact_enterprise)
            .text = getString(R.string.ct_title_menu_enterprise, integer)
    }

    /**
     * A change in the personal total also triggers a major recount, matching what the sync
     * broadcast does.
     */
    private fun updatePersonalCount(integer: Int?) {
        requireView().findViewById<TextView>(R.id.contact_personal)
            .text = getString(R.string.ct_title_menu_personal, integer)
        viewModel.checkMajorCount()
    }

    override fun onDestroy() {
        // Unregisters the receiver registered in initListener.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(pContactsReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluates only personal visibility on each resume, for example after returning from
        // the settings screen. The other three entries keep the visibility set in initView.
        view?.findViewById<ConstraintLayout>(R.id.personal)?.visibility =
            if (ContactManager.instance.contactsTypes.contains(3))
                View.VISIBLE
            else View.GONE

        // Requests a fresh enterprise total on every resume, and the enterpriseTotal observer
        // writes it into the title.
        viewModel.queryEnterpriseTotalCount()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
