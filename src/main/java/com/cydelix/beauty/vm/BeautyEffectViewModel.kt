/*
 * Builds the beauty effect list shown to the user from the sticker, mask and gesture entries in
 * BeautyConfig, marks the saved choice as selected and publishes the list through
 * effectListLiveData. The saved status is read lazily once and shared by both public methods.
 * fetchEffectList must run before selectEffect, because selectEffect works on positions in the
 * list that fetchEffectList fills. selectEffect updates the selection flags, posts a hint for some
 * gestures through tipLiveData and writes the status back through BeautyConfig.
 */
package com.cydelix.beauty.vm

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.cydelix.TangSdkApp
import com.cydelix.beauty.bean.BeautyConfig
import com.cydelix.beauty.bean.BeautyEffectStatus
import com.cydelix.beauty.bean.BeautyEffectUIData
import com.cydelix.service.DeviceService
import com.cydelix.service.ServiceManager
import com.cydelix.tangmeeting.R

class BeautyEffectViewModel : BaseViewModel() {
    private val deviceService: DeviceService by lazy {
        ServiceManager.getService<DeviceService>()
    }
    private val effectList = arrayListOf<BeautyEffectUIData>()
    val effectListLiveData: MutableLiveData<List<BeautyEffectUIData>> by lazy {
        MutableLiveData<List<BeautyEffectUIData>>()
    }
    val tipLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    /**
     * Read from BeautyConfig on first use only; later selections change this same object and then
     * persist it.
     */
    private val status: BeautyEffectStatus by lazy {
        BeautyConfig.readEffectStatus()
    }

    companion object {
        fun getString(@StringRes idRes: Int): String {
            return context.resources.getString(idRes)
        }

        val context: Context
            get() {
                return TangSdkApp.getAppContext()
            }
    }


    /**
     * Looks up the display name for an effect id in the EFFECT strings of BeautyConfig; the result
     * may be null.
     */
    private fun getEffectString(title: String): String? {
        return BeautyConfig.getBeautyString(context, BeautyConfig.BeautyStatusEnum.EFFECT, title)
    }

    // Item types: 0 = no effect, 1 = section header, 2 = sticker, 3 = mask, 4 = gesture
    fun fetchEffectList() {
        effectList.clear()
        // The no-effect item is always at index 0 and is selected until the stored status is
        // applied below.
        effectList.add(BeautyEffectUIData(type = 0, id = null, isSelected = true))
        effectList.add(
            BeautyEffectUIData(
                type = 1,
                name = getString(R.string.gnet_beauty_effect_sticker)
            )
        )
        BeautyConfig.data.VFX.sticker.forEach {
            effectList.add(
                BeautyEffectUIData(
                    type = 2,
                    id = it.id,
                    name = getEffectString(it.id),
                    cover = "file:///android_asset/beauty/cover/${it.cover}"
                )
            )
        }

        effectList.add(BeautyEffectUIData(type = 1, name = getString(R.string.gnet_beauty_effect_mask)))
        BeautyConfig.data.VFX.mask.forEach {
            effectList.add(
                BeautyEffectUIData(
                    type = 3,
                    id = it.id,
                    name = getEffectString(it.id),
                    cover = "file:///android_asset/beauty/cover/${it.cover}"
                )
            )
        }

        effectList.add(BeautyEffectUIData(type = 1, name = getString(R.string.gnet_beauty_effect_gesture)))
        BeautyConfig.data.VFX.gesture.forEach {
            effectList.add(
                BeautyEffectUIData(
                    type = 4,
                    id = it.id,
                    name = getEffectString(it.id),
                    cover = "file:///android_asset/beauty/cover/${it.cover}"
                )
            )
        }

        // The list is never empty here, because it always holds the no-effect item and three
        // headers.
        effectList[effectList.size - 1].isLast = true
        // With no stored id, only the no-effect item is selected.
        if (status.selectedId.isNullOrEmpty()) {
            effectList.forEach {
                it.isSelected = it.type == 0
            }
        } else {
            effectList.forEach {
                // Otherwise, only the item whose id equals the stored id is selected; if no item
                // matches, none is selected.
                it.isSelected = it.id == status.selectedId
            }
        }

        effectListLiveData.postValue(effectList)
    }

    /**
     * pos indexes the list built by fetchEffectList, and every other item is deselected. If pos is
     * outside the list, no item is selected and the status keeps its old id.
     */
    fun selectEffect(pos: Int) {
        effectList.forEachIndexed { index, it ->
            it.isSelected = index == pos
            if (it.isSelected) {
                // Only gesture items with the id like or heart post a hint; any other item posts
                // nothing.
                if (it.type == 4) {
                    when (it.id) {
                        "like" -> tipLiveData.postValue(getString(R.string.gnet_beauty_effect_like_toast))
                        "heart" -> tipLiveData.postValue(getString(R.string.gnet_beauty_effect_heart_toast))
                    }
                }
                status.selectedId = if (it.type == 0) null else it.id
                status.selectedId = it.id
            }
        }
        effectListLiveData.postValue(effectList)
        // The status is written after every call, even when pos matched no item.
        BeautyConfig.writeEffectStatus(status)
    }

}
