/*
 * Collects caller customization for the live room: listeners, extra tool-menu items, share flags
 * and two ordered lists of share options. Each list starts as a copy of a private default list.
 * addCustomShareTypes turns caller entries into CUSTOM-typed LiveShareData and splices them in at
 * the head or the tail, and resetCustomShareTypes restores the defaults. The mutable lists are
 * internal, so code in this module reads the final order from them.
 */
package com.sellelor.sdk.live.custom

import com.sellelor.sdk.live.room.bean.LiveCustomShareData
import com.sellelor.sdk.live.room.bean.LiveShareData
import com.sellelor.sdk.live.room.bean.LiveShareListener
import com.sellelor.sdk.live.room.bean.LiveShareLocation
import com.sellelor.sdk.live.room.bean.LiveShareType
import com.sellelor.sdk.live.room.component.toolmore.QSToolMoreDialog
import com.sellelor.sdk.live.room.component.toolmore.QSToolMoreItem

class QSLiveCustomConfig {

    // 更多弹框自定义显示监听
    var toolMoreDialogOnShowListener : QSToolMoreDialog.OnShowListener? = null

    // 自定义分享监听
    var customShareListener : LiveShareListener? = null

    // 直播间分享方式：海报分享、链接分享、口令分享
    private val defaultRoomShareTypes : List<LiveShareData> = listOf(LiveShareType.POSTER, LiveShareType.LINK, LiveShareType.CODE).map {
        // Each default entry is a fresh LiveShareData with only its type set, which gives the
        // order POSTER, LINK, CODE.
        LiveShareData().apply {
            type = it
        }
    }

    // 海报分享方式：保存到相册
    private val defaultPosterShareTypes : List<LiveShareData> = listOf(LiveShareType.SAVE).map {
        LiveShareData().apply {
            type = it
        }
    }

    // 最终分享方式，可自定义
    internal val roomShareTypes : MutableList<LiveShareData> = mutableListOf<LiveShareData>().apply {
        // The defaults are copied into a new list rather than aliased, so additions never modify
        // defaultRoomShareTypes and a reset can rebuild from it.
        addAll(defaultRoomShareTypes)
    }
    internal val posterShareTypes : MutableList<LiveShareData> = mutableListOf<LiveShareData>().apply {
        addAll(defaultPosterShareTypes)
    }

    var toolMoreCustomItemList : List<QSToolMoreItem>? = null

    var customShareConfig : CustomShareConfig = CustomShareConfig()

    /**
     * This has the same effect as assigning toolMoreDialogOnShowListener directly; a second call
     * replaces the earlier listener rather than adding another.
     */
    fun addToolMoreDialogShowListener( listener: QSToolMoreDialog.OnShowListener ) {
        this.toolMoreDialogOnShowListener = listener
    }

    /**
     * 添加自定义分享
     * @location 插入位置，目前有两个地方可以插入，一个是直播间分享，一个是海报分享
     * @list 多个自定义分享内容
     * @insertHead 默认插入内置分享类型的头部
     */
    fun addCustomShareTypes( location : LiveShareLocation, list : List<LiveCustomShareData>, insertHead : Boolean = true ) {
        // Copies each caller entry's custom fields onto a new LiveShareData tagged CUSTOM and
        // keeps the caller's list order.
        val customShareDatas = list.map {
            LiveShareData().apply {
                type = LiveShareType.CUSTOM
                customKey = it.customKey
                title = it.customTitle
                titleRes = it.customTitleRes
                iconRes = it.customIconRes
                iconUrl = it.customIconUrl
            }
        }
        // Repeated calls accumulate and no duplicate check by customKey is made here; only
        // resetCustomShareTypes removes added entries.
        when( location ) {
            LiveShareLocation.ROOM -> {
                if(insertHead) {
                    // Inserting the whole batch at index 0 keeps the batch's own order: adding [A,
                    // B] to [POSTER, LINK, CODE] gives [A, B, POSTER, LINK, CODE].
                    roomShareTypes.addAll(0, customShareDatas)
                }else {
                    roomShareTypes.addAll(customShareDatas)
                }
            }
            LiveShareLocation.POSTER -> {
                if(insertHead) {
                    posterShareTypes.addAll(0, customShareDatas)
                }else{
                    posterShareTypes.addAll(customShareDatas)
                }
            }
        }
    }
    /**
     * Drops every custom entry from both lists and restores the default order in place, so
     * anything holding these list references sees the change.
     */
    fun resetCustomShareTypes() {
        roomShareTypes.clear()
        roomShareTypes.addAll(defaultRoomShareTypes)
        posterShareTypes.clear()
        posterShareTypes.addAll(defaultPosterShareTypes)
    }
}
