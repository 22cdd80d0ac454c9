/*
 * Runs address-book work on coroutines in GlobalScope. Each function launches on the main
 * dispatcher, moves its repository call to the IO dispatcher with async and await, then reports
 * back through a listener on the main thread. Loading the phone book prefers locally stored
 * contacts, falls back to reading the device's contacts, and sets the session's phone-book sync
 * flag from the outcome. Upload wraps the sync call in a progress dialog. Apart from that sync
 * flag in SessionMgr the functions share no state and may be called in any order.
 */
package com.sellelor.module.addressbook.activity

import android.app.Dialog
import android.content.Context
import com.sellelor.addressbookservice.bean.PhoneContacter
import com.sellelor.common.baselib.util.ReturnMessage
import com.sellelor.module.addressbook.Injection
import com.sellelor.module.addressbook.R
import com.sellelor.module.addressbook.base.AddrResponseData
import com.sellelor.module.addressbook.base.ContextHolder
import com.sellelor.module.addressbook.base.SessionMgr
import com.sellelor.module.addressbook.core.ContactByOrgId
import com.sellelor.module.addressbook.core.EnterpriseContactsReq
import com.sellelor.module.addressbook.utils.AddressBookUtil
import com.sellelor.module.addressbook.utils.listener.OnApiFinishListener
import com.sellelor.module.addressbook.utils.listener.OnContacterListListener
import com.sellelor.module.addressbook.utils.listener.OnFinishListener
import com.sellelor.module.addressbook.utils.listener.OnTaskFinishListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object TaskModule {


    //在子线程获取通讯录，并根据结果更新通讯录同步标记，然后回调结果
    fun getPhoneContacterTask(listener: OnTaskFinishListener<ReturnMessage>?) {
        GlobalScope.launch(Dispatchers.Main) {
            // The flag reads true while the load runs and is overwritten once the result arrives.
            SessionMgr.setPhoneBookSyncFlag(true)
            val rm = GlobalScope.async(Dispatchers.IO) {
                //优先从本地获取通讯录数据
                val contacterList = Injection.providePhoneBookRepository().queryPhoneBook()
                // Only a non-empty local list skips the device read; null or empty falls through
                // to getLinkMan.
                if (!contacterList.isNullOrEmpty()) {
                    ReturnMessage.ok<Any>().also {
                        it.body = contacterList
                    }
                } else {
                    try {
                        Injection.providePhoneBookRepository().getLinkMan(ContextHolder.getContext())
                    } catch (e: Exception) {
                        ReturnMessage.error()
                    }
                }
            }.await()
            if (!rm.isSuccessFul) {
                SessionMgr.setPhoneBookSyncFlag(false)
            } else {
                // The flag stays true only for a successful result whose body is a non-empty List;
                // a body of another type casts to null and clears the flag.
                val list = rm.body as? List<*>
                if (!list.isNullOrEmpty()) {
                    SessionMgr.setPhoneBookSyncFlag(true)
                } else {
                    SessionMgr.setPhoneBookSyncFlag(false)
                }
            }
            listener?.onFinish(rm)
        }
    }

    fun uploadPhoneBook(context: Context, list: MutableList<PhoneContacter>?, listener: OnFinishListener) {
        GlobalScope.launch(Dispatchers.Main) {
            // A null list reports false at once, before any dialog is shown.
            if (list == null) {
                listener.onFinish(false)
                return@launch
            }
            val dialog: Dialog = AddressBookUtil.showProgressMessage(context.getString(R.string.uc_phone_syncing), context, null)
            dialog.show()
            val rsp = GlobalScope.async(Dispatchers.IO) {
                Injection.providePhoneBookRepository().syncPhoneBook(list)
            }.await()
            // Dismissal waits until the IO call returns; the isShowing check skips a dialog
            // already closed elsewhere.
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            if (rsp.isOk) {
                listener.onFinish(true)
            } else {
                listener.onFinish(false)
            }

        }
    }

    /*清空本地通讯录*/
    fun deletePhoneBopok(listener: OnFinishListener?) {
        GlobalScope.launch(Dispatchers.Main) {
            GlobalScope.async(Dispatchers.IO) {
                Injection.providePhoneBookRepository().clearPhoneBook()
            }.await()
            // True is reported once clearing returns, with no failure path.
            listener?.onFinish(true)
        }
    }


    /*通过组织架构，获取用户联系人*/
    fun queryAllUsersByOrgId(orgId: Long, count: Int, listener: OnContacterListListener?) {
        GlobalScope.launch(Dispatchers.Main) {
            val rsp: AddrResponseData<ContactByOrgId> = GlobalScope.async(Dispatchers.IO) {
                Injection.getAddressRepository().requestAllUsersFromOrgId(orgId, count)
            }.await()
            // The listener hears nothing unless the response is ok and both result and contacts
            // are non-null.
            if (rsp.isOk && rsp.result != null) {
                if (rsp.result?.contacts != null && listener != null) {
                    listener.onFinish(rsp.result?.contacts ?: ArrayList())
                }
            }
        }
    }

    /*获取组织架构*/
    fun queryOrg(orgId: Long, userId: Int, listener: OnApiFinishListener?) {
        GlobalScope.launch(Dispatchers.Main) {
            val rsp: AddrResponseData<EnterpriseContactsReq> = GlobalScope.async(Dispatchers.IO) {
                Injection.provideOrganizationRepository().requestOrgs(orgId, userId)
            }.await()
            // The raw response is passed on unchecked, so the listener must check its status
            // itself.
            listener?.onFinish(rsp)
        }
    }
}
