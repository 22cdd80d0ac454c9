/*
 * Runs a paged search over meetings, documents and messages and flattens the response into adapter
 * items for a multi-type list. search fetches on the IO dispatcher and builds each category with
 * buildItems. Each category becomes a title, capped rows, an optional section marker and a spacer.
 * It then trims the edges and posts the list and a has-results flag. openChat packs chat
 * parameters into JSON for the conf chat provider.
 */
package com.sellelor.confchat.activity.search.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.confchat.api.bean.IMSearchReq
import com.sellelor.confchat.base.log.LogUtil
import com.sellelor.router.ProviderManager
import app.conf.items.CalendarItem
import app.conf.items.EmptyItem
import app.conf.items.JoinConfChatParam
import app.conf.items.MessageEntry
import app.conf.items.MessageItem
import app.conf.items.SectionItem
import app.conf.items.TitleItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.net2.ApiServices
import org.json.JSONObject

class IMSearchViewModel : BaseViewModel() {
    val searchResults: MutableLiveData<List<MultiItemEntity>> = MutableLiveData()
    val hasResults = MutableLiveData<Boolean>()

    private fun <T> buildItems(
        type: Int,
        sourceList: List<T>?,
        showLimit: Int,
        mapAction: (T) -> MultiItemEntity
    ): List<MultiItemEntity> {
        // A null or empty source, or a zero limit, returns nothing, so that category gets no title
        // or spacer; a negative limit means no cap.
        if (sourceList.isNullOrEmpty() || showLimit == 0) return emptyList()

        // 1 = meeting, 2 = document, 3 = message
        val title = when (type) {
            1 -> "会议"
            2 -> "文档"
            3 -> "消息"
            else -> ""
        }
        val result = arrayListOf<MultiItemEntity>()
        result.add(TitleItem(title))
        for (index in sourceList.indices) {
            when {
                // With showLimit 2 and five rows, rows 0 and 1 are added, then index 2 adds a
                // SectionItem and stops; with exactly two rows no SectionItem appears.
                showLimit < 0 || index < showLimit -> result.add(mapAction(sourceList[index]))
                else -> {
                    result.add(SectionItem(type)) // 添加进入详情页标识
                    break
                }
            }
        }
        result.add(EmptyItem()) // 添加分隔区域
        return result
    }

    fun search(pageNum: Int, keyword: String?, searchType: IntArray?, showLimit: Int) {
        // The page size is fixed at 20, while showLimit only caps the rows shown per category.
        val searchReq = IMSearchReq(keyword, searchType, pageNum, 20, "time")
        viewModelScope.launch {
            try {
                val searchResp = withContext(Dispatchers.IO) {
                    ApiServices.getChatApi().searchList(searchReq)
                }
                val allItems = arrayListOf<MultiItemEntity>()
                // 会议搜索结果
                if (searchResp.isSuccess) {
                    // If the call fails or data is null, allItems stays empty, so an empty list
                    // and a false flag are still posted.
                    searchResp.data?.let { result ->
                        allItems.addAll(
                            buildItems(1, result.calendar?.detail, showLimit) { CalendarItem(it) }
                        )
                        allItems.addAll(
                            buildItems(2, result.document?.detail?.filter { it.protocol_id != 3L }, showLimit) {
                                MessageItem(
                                    it
                                )
                            }
                        )
                        allItems.addAll(
                            buildItems(3, result.message?.detail?.filter { it.protocol_id != 3L }, showLimit) {
                                MessageEntry(
                                    it
                                )
                            }
                        )
                    }
                }
                // 移除最后一项分隔区域
                if (allItems.isNotEmpty() && allItems.last() is EmptyItem) {
                    allItems.removeAt(allItems.size - 1)
                }
                // 第二页及以后移除第一项标题区域
                if (pageNum > 1 && allItems.isNotEmpty() && allItems.first() is TitleItem) {
                    allItems.removeAt(0)
                }
                hasResults.postValue(allItems.size > 0)
                searchResults.postValue(allItems)
            } catch (ex: Throwable) {
                ex.printStackTrace()
                LogUtil.debugFormat(TAG, ex.message)
            }
        }
    }

    fun openChat(activity: Activity?, param: JoinConfChatParam?, keyword: String?) {
        // A null param or activity returns without starting anything.
        param ?: return
        activity ?: return
        try {
            val intentInfo = JSONObject()
            intentInfo.put("eventId", param.eventId)
            intentInfo.put("confId", param.confId)
            intentInfo.put("relateGrpId", param.groupId)
            intentInfo.put("confStartTime", param.startTime)
            intentInfo.put("msgSeq", param.msgSeq)
            // JSONObject.put with a null value removes the key, so a null keyword leaves it out of
            // the payload.
            intentInfo.put("keyword", keyword)
            ProviderManager.confChatProvider.startConfChat(activity, intentInfo.toString())
        } catch (ex: Throwable) {
            ex.printStackTrace()
            LogUtil.debugFormat(TAG, "startChat error= ${ex.message}")
        }
    }

    companion object {
        private const val TAG = "IMSearchViewModel"
    }
}
