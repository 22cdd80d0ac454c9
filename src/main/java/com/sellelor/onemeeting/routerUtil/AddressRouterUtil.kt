/*
 * Forwards address-book navigation, the team-membership check and avatar rendering to an
 * AddressBookRouter service located through ARouter. Each method passes its arguments straight
 * through, so the router decides how a null param or scope is handled.
 */
package com.sellelor.onemeeting.routerUtil

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.sellelor.addressbookservice.AddressBookRouter
import com.sellelor.addressbookservice.bean.SearchScope
import com.sellelor.addressbookservice.bean.SelectContacterParam

object AddressRouterUtil {

    /**
     * Resolved once, on first access of this object, so ARouter has to be set up before any of
     * these methods is called.
     */
    private val router: AddressBookRouter =
        ARouter.getInstance().navigation(AddressBookRouter::class.java)

    /**
     * 跳转地址簿主页面
     */
    fun navigateToAddressbook(activity: Activity, param: SelectContacterParam?){
        router.navigationToAddressbook(activity, param)
    }

    /**
     * 跳转组织页
     */
    fun navigateToOrganization(activity: Activity, param: SelectContacterParam?){
        router.navigationToOrganization(activity, param)
    }

    /**
     * 跳转个人通讯录主页面
     */
    fun navigateToPhoneBook(activity: Activity, param: SelectContacterParam?){
        router.navigationToPhoneBook(activity, param)
    }

    /**
     * 跳转搜索页
     */
    fun navigateToSearch(activity: Activity, scope: SearchScope?){
        router.navigationToSearch(activity, scope)
    }

    /**
     * 检查用户是否创建团队或者加入过团队
     */
    fun checkHasOrg(action: (Boolean) -> Unit){
        // The caller's action is wrapped in a lambda and receives the router's Boolean result
        // unchanged.
        router.checkHasOrg { action(it) }
    }

    /**
     * 设置用户头像
     */
    fun setAvatar(ivAvatar: ImageView, url: String?, tvName: TextView, name: String?) {
        router.setAvatar(ivAvatar, url, tvName, name)
    }

}
