/*
 * Wires a click handler onto a user-list item when the delegate is bound. Each click first asks
 * the optional interceptor whether to swallow it, then notifies the interceptor. It then asks the
 * bound activity to open the user list, or logs an error if that activity does not implement
 * IUserListHandler.
 */
package com.cydelix.degelate.toolbar

import com.sellelor.common.base.IItemClickInterceptor
import com.sellelor.common.base.ItemClickListener
import com.sellelor.common.utils.LogUtil
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.base.IUserListHandler
import com.cydelix.degelate.base.IUserListItem

class UserListItemViewDelegate (
        private val userListItem: IUserListItem,
        private val itemClickInterceptor: IItemClickInterceptor? = null
) : BaseViewDelegate(){

    companion object {
        private const val TAG = "UserList"
    }

    override fun onBind() {

        userListItem.setOnClickListener(object : ItemClickListener {
            override fun onClicked() {
                // With no interceptor the safe call yields null, which is not true, so the click
                // goes through.
                if(itemClickInterceptor?.onIntercept() == true)
                    return
                itemClickInterceptor?.onItemClicked()
                if(boundActivity is IUserListHandler){
                    (boundActivity as IUserListHandler).openUserList()
                }else{
                    LogUtil.e(TAG, "bounding activity is not a instance of IUserListHandler")
                }
            }
        })


    }
}
