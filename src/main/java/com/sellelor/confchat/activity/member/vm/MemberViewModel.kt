/*
 * Feeds a member screen two LiveData results: one contact looked up by user id, and a member list.
 * Ids are read from the source on the IO dispatcher, preloaded through the contact cache, wrapped
 * as beans in its callback and filtered by the source before posting. postValue is used because
 * both values are set from cache callbacks.
 */
package com.sellelor.confchat.activity.member.vm

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.confchat.activity.member.list.MemberListBean
import com.sellelor.confchat.biz.contact.Contacter
import com.sellelor.confchat.biz.contact.ContacterCache
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import member.MemberListCallback

class MemberViewModel : BaseViewModel() {
    companion object {
    }

    val memberListLiveData = MutableLiveData<List<MemberListBean>>()
    val contacterLiveData = MutableLiveData<Contacter>()

    fun getMemberInfo(userId: Int) {
        viewModelScope.launch {
            ContacterCache.getInstance().loadContacter(userId) {
                contacterLiveData.postValue(it)
            }
        }
    }

    fun getMemberList(memberSource: MemberListCallback?) {
        // A null source posts nothing, so observers keep the previous list.
        if (memberSource == null) return
        viewModelScope.launch {
            val list = mutableListOf<MemberListBean>()
            // user ids are read off the main thread
            withContext(Dispatchers.IO) {
                memberSource.getUserIds()
            }.let { participants ->
                ContacterCache.getInstance()
                    .preloadWithCallback(participants.map { it.toInt() }) {
                        // One bean is added per contact, in the order the cache returns them.
                        it.forEach {
                            val bean = MemberListBean()
                            bean.contacter = it
                            list.add(bean)
                        }
                        memberListLiveData.postValue(memberSource.filterMembers(list))
                    }
            }
        }
    }
}
