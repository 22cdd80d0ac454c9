/*
 * Builds the beauty-adjustment list and the filter list for the UI from BeautyConfig.data,
 * overlays the values saved in the beauty service's beautifyStatus, and publishes both lists and
 * their selected items through MutableLiveData. The fetch methods fill the two lists. The select
 * and update methods then change those same lists and the shared status object. They save status
 * with BeautyConfig.writeBeautifyStatus and push the combined parameters to the service through
 * updateBeautyParams. The fetch methods must run before any select or update call, because those
 * only act on entries the fetch methods created.
 */
package com.cydelix.beauty.vm

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.beauty.bean.BeautyBeautifyFilterStatus
import com.cydelix.beauty.bean.BeautyBeautifyUIData
import com.cydelix.beauty.bean.BeautyConfig
import com.cydelix.beauty.bean.BeautyFilterUIData
import com.cydelix.service.BeautyService
import com.cydelix.service.ServiceManager
import com.cydelix.tangmeeting.R

@SuppressLint("StaticFieldLeak")
class BeautyBeautifyViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "BeautyBeautifyViewModel"

        val context: Context
            get() = TangSdkApp.appContext

        fun getString(@StringRes idRes: Int): String = context.resources.getString(idRes)
    }

    private val filterList = arrayListOf<BeautyFilterUIData>()

    private val beautyService by lazy { ServiceManager.getService<BeautyService>() }

    /**
     * Read once from the service and then changed in place; every later change is saved through
     * BeautyConfig.writeBeautifyStatus.
     */
    private val status by lazy { beautyService.beautifyStatus }

    private val beautifyList = arrayListOf<BeautyBeautifyUIData>()

    private fun getBeautifyString(title: String): String? {
        return BeautyConfig.getBeautyString(context, BeautyConfig.BeautyStatusEnum.BEAUTIFY, title)
    }

    fun fetchBeautifyList() {
        beautifyList.clear()
        BeautyConfig.data.beauty.beautyList.forEach { data ->
            beautifyList.add(BeautyBeautifyUIData(id = data.id,
                title = getBeautifyString(data.id),
                max = data.max.toFloat(),
                default = data.default.toFloat(),
                value = status.light
            ).apply {
                // Sets the icon and the saved value for each known id; an id not listed here keeps
                // status.light as its value and gets no icon set here.
                when (data.id) {
                    "eye" -> {
                        imgPath = R.drawable.gnet_ic_beauty_beautify_eye
                        value = status.eye
                    }
                    "face" -> {
                        imgPath = R.drawable.gnet_ic_beauty_beautify_face
                        value = status.face
                    }
                    "skin" -> {
                        imgPath = R.drawable.gnet_ic_beauty_beautify_skin
                        value = status.skin
                        // Skin is the item selected by default whenever the lists are rebuilt.
                        isSelected = true
                    }
                    "light" -> {
                        imgPath = R.drawable.gnet_ic_beauty_beautify_light
                        value = status.light
                    }
                }
            })
        }
        // Posts the skin entry if the config has one; with no selected entry,
        // selectedBeautifyLiveData keeps its old value.
        beautifyList.forEach {
            if (it.isSelected) selectedBeautifyLiveData.postValue(it)
        }
        beautifyListLiveData.postValue(beautifyList)
    }

    fun fetchFilterList() {
        filterList.clear()
        // Entry order is one type 0 entry first, then for each config group one title-only type 1
        // entry followed by that group's type 2 filters.
        filterList.add(BeautyFilterUIData(type = 0))
        BeautyConfig.data.beauty.filter.forEach { data ->
            filterList.add(BeautyFilterUIData(type = 1, title = getBeautifyString(data.id)))
            data.filterList.forEach { item ->
                filterList.add(
                    BeautyFilterUIData(
                        type = 2,
                        id = item.id,
                        platformId = item.platformId,
                        title = getBeautifyString(item.id),
                        cover = "file:///android_asset/beauty/cover/${item.cover}",
                        max = item.max.toFloat(),
                        default = item.default.toFloat(),
                        value = item.default.toFloat()
                    )
                )
            }
        }
        // The list is never empty here because the type 0 entry is always added, so this index is
        // valid.
        filterList[filterList.size - 1].last = true

        // A saved value replaces the config default when the entry's platformId equals a saved
        // filterId.
        filterList.forEach {
            if (it.type == 2) {
                status.filterList.forEach { s ->
                    if (it.platformId == s.filterId) {
                        it.value = s.value
                    }
                }
            }
        }

        // With no saved selection, only the type 0 entry is selected and selectedFilterLiveData is
        // not posted; with a saved id that matches no platformId, no entry ends up selected.
        if (status.selectedId.isNullOrEmpty()) {
            filterList.forEach { s ->
                when (s.type) {
                    0 -> s.isSelected = true
                    else -> s.isSelected = false
                }
            }
        } else {
            filterList.forEach { s ->
                s.isSelected = s.platformId == status.selectedId
                if (s.isSelected) selectedFilterLiveData.postValue(s)
            }
        }

        filterListLiveData.postValue(filterList)
    }

    val filterListLiveData by lazy { MutableLiveData<List<BeautyFilterUIData>>() }

    val selectedFilterLiveData by lazy { MutableLiveData<BeautyFilterUIData>() }

    val beautifyListLiveData by lazy { MutableLiveData<List<BeautyBeautifyUIData>>() }

    val selectedBeautifyLiveData by lazy { MutableLiveData<BeautyBeautifyUIData>() }

    fun selectBeautify(pos: Int) {
        beautifyList.forEachIndexed { index, data ->
            data.isSelected = index == pos
            if (data.isSelected) selectedBeautifyLiveData.postValue(data)
        }
        beautifyListLiveData.postValue(beautifyList)
        // updateBeautyParams reads selectedFilterLiveData.value, which a postValue made just
        // before may not have set yet.
        updateBeautyParams()
    }

    fun selectFilter(pos: Int) {
        filterList.forEachIndexed { index, data ->
            data.isSelected = index == pos
            if (data.isSelected) {
                // Uses setValue rather than postValue so that updateBeautyParams below already
                // sees this filter; setValue must run on the main thread.
                selectedFilterLiveData.value = data
                status.selectedId = data.platformId
            }
        }
        filterListLiveData.postValue(filterList)
        BeautyConfig.writeBeautifyStatus(status)
        updateBeautyParams()
    }

    /**
     * 美颜调节时,传递数据
     *
     * @return
     *  美颜是否成功
     */
    fun updateBeautyParams(): Boolean {
        // Original (type 0) entry, no selection or no platform id all fall back to "origin"
        val fl = if (selectedFilterLiveData.value?.type == 0) {
            "origin"
        } else {
            selectedFilterLiveData.value?.platformId ?: "origin"
        }

        // The level is the saved value for the selected id, or 0.4 when none is saved; for
        // example, a filter that was selected but never adjusted sends 0.4.
        val value = status.filterList.firstOrNull {
            it.filterId == status.selectedId
        }?.value ?: 0.4f

        val face = status.face
        val skin = status.skin
        val eye = status.eye

        LogUtil.i(TAG,
            "updateBeautyParams ==> enable: true, filter: $fl, level: $value, face: $face, skin: $skin, eye: $eye")

        // Returns the service's result, so callers learn whether the beauty settings were applied.
        return beautyService.enableBeauty(true, fl, value, face, skin, eye)
    }

    /**
     * Only the selected entry changes; its id decides which status field is updated before saving
     * and pushing.
     */
    fun updateBeautify(value: Float) {
        beautifyList.forEach {
            if (it.isSelected) {
                it.value = value
                when (it.id) {
                    "skin" -> status.skin = value
                    "eye" -> status.eye = value
                    "face" -> status.face = value
                    "light" -> status.light = value
                }
                BeautyConfig.writeBeautifyStatus(status)
                updateBeautyParams()
            }
        }
    }

    fun updateFilter(value: Float) {
        // Remains null if no filter entry is selected.
        var selectedId: String? = null
        filterList.forEach {
            if (it.isSelected) {
                it.value = value
                selectedId = it.platformId
            }
        }
        // Updates the saved entry whose id matches the selected one, or appends a new entry when
        // none exists.
        var realUpdate = false
        status.filterList.forEach {
            if (it.filterId == selectedId) {
                it.value = value
                realUpdate = true
            }
        }
        if (!realUpdate) {
            status.filterList.add(BeautyBeautifyFilterStatus(selectedId, value))
        }
        BeautyConfig.writeBeautifyStatus(status)
        updateBeautyParams()
    }

}
