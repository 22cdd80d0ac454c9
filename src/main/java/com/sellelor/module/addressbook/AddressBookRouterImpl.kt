/*
 * Implements the AddressBookRouter contract and registers it with ARouter at "/adb/service", so
 * other modules reach the address book through it. Most methods forward straight to Injection,
 * SelectPersonService, ProviderManager or AvatarUtil. checkHasOrg is the exception: it reads the
 * user config, fetches the root node on the IO dispatcher and reports a Boolean back on the main
 * dispatcher.
 */
package com.sellelor.module.addressbook

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.sellelor.account.UserManager
import com.sellelor.addressbookservice.AddressBookRouter
import com.sellelor.addressbookservice.SelectPersonListener
import com.sellelor.addressbookservice.bean.SearchScope
import com.sellelor.addressbookservice.bean.SelectContacterParam
import com.sellelor.module.addressbook.activity.search.getResponse
import com.sellelor.module.addressbook.base.CacheManager
import com.sellelor.module.addressbook.core.GetNodeInfoReq
import com.sellelor.module.addressbook.utils.AvatarUtil
import com.sellelor.module.addressbook.utils.SelectPersonService
import com.sellelor.router.ProviderManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@Route(path = "/adb/service", name = "通讯录")
class AddressBookRouterImpl : AddressBookRouter {
    override fun navigationToPhoneBook(context: Activity, module: SelectContacterParam?) {
        Injection.navigationToPhoneBook(context, module)
    }

    override fun onInviteButtonClicked(activity: FragmentActivity, action: () -> Unit) {
        // The caller's action runs only when the invite provider invokes its completion lambda,
        // not immediately.
        ProviderManager.inviteProvider.show(activity) {
            action()
        }
    }

    /**
     * A listener added here should later be passed to unregisterSelectListener with the same
     * instance.
     */
    override fun registerSelectListener(listener: SelectPersonListener) {
        SelectPersonService.register(listener)
    }

    override fun unregisterSelectListener(listener: SelectPersonListener) {
        SelectPersonService.unregister(listener)
    }


    override fun navigationToOrganization(context: Activity, module: SelectContacterParam?) {
        Injection.navigationToOrganization(context, module)
    }

    override fun navigationToAddressbook(context: Activity, module: SelectContacterParam?) {
        Injection.navigationToAddressbook(context, module)
    }

    override fun navigationToSearch(context: Activity, module: SearchScope?) {
        Injection.navigationToSearch(context, module)
    }

    override fun clearAddressCache() {
        Injection.clearAddressCache()
    }

    // An organization exists only if contacts are enabled and the root node has child nodes
    override fun checkHasOrg(action: (Boolean) -> Unit) {
        // Launching on Dispatchers.Main means every invocation of action happens on the main
        // thread, whichever branch decides the answer.
        GlobalScope.launch(Dispatchers.Main) {
            // A missing config or site_settings gives null, which is not 1, so the answer is false
            // without any network call.
            if (UserManager.getConfig()?.site_settings?.showContacts != 1) {
                action.invoke(false)
                return@launch
            }
            // The address request runs on the IO dispatcher, and await suspends the main coroutine
            // until the result arrives.
            GlobalScope.async(Dispatchers.IO) {
                 Injection.addressService
                     .getAddressById(GetNodeInfoReq(CacheManager.getInstance().appUserId, 0L, ""), CacheManager.getDeployment()).getResponse().result
            }.await()?.apply {
                // A null nodes wrapper and a null or empty list both count as having no
                // organization.
                val orgList = nodes?.nodes
                if (orgList == null || orgList.isEmpty())
                    action.invoke(false)
                else
                    action.invoke(true)
            } ?: kotlin.run {
                // Since apply returns its non-null receiver, this branch runs only when the
                // response result is null.
                action.invoke(false)
            }
        }
    }

    override fun setAvatar(ivAvatar: ImageView, avatarUrl: String?, tvName: TextView, userName: String?) {
        AvatarUtil.setUserAvatar(ivAvatar, avatarUrl, tvName, userName)
    }

    override fun init(context: Context?) {

    }
}
