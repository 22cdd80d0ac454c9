/*
 * Loads a custom grid layout (rows, columns, background) and a render orientation from
 * CustomLayoutService, and applies them to a ViewPage. The three checkCustomLayout overloads pick
 * a layout id from a sync model, a sync layout type, or ConfigService's sync and default settings.
 * Each overload either fetches that layout through getLayoutDetail or clears both cached fields.
 * initSyncData registers a meeting callback that forwards real sync changes to the
 * onSyncShareChanged hook, and releaseTemplateSupport removes that callback. Subclasses drive the
 * checks and override the two hooks.
 */
package com.cydelix.meeting.pool

import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.pool.custom.CustomPoolConfig
import com.cydelix.service.ConfigService
import com.cydelix.service.CustomLayoutService
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.SyncModel
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack

open class TemplateSupportPoolMode {
    /**
     * customLayoutId and syncLayout hold the last sync values seen, and -1 means none yet.
     */
    private var customLayoutId = -1L
    private var syncLayout = -1
    /**
     * customConfig and renderOrientation are null whenever no custom layout applies.
     */
    private var customConfig: CustomPoolConfig? = null
    private var renderOrientation: Int? = null
    /**
     * Set only when the callback was registered, so release never removes a callback that was
     * never added.
     */
    private var syncCallEnable = false
    private val gson by lazy {
        Gson()
    }
    companion object {
        private const val TAG = "CustomLayout"
    }

    /**
     * A config whose background is null or empty counts as no custom config.
     */
    fun hasCustomConfig(): Boolean {
        return customConfig?.background.isNullOrEmpty().not()
    }

    /**
     * When a field is null its setter is skipped, so the ViewPage is not reset by this call.
     */
    open fun checkCustomConfig(viewPage: ViewPage) {
        customConfig?.let {
            viewPage.setLandscapeCustomPoolConfig(it)
        }
        renderOrientation?.let {
            viewPage.setRenderOrientation(it)
        }
    }

    /**
     * Only the first map value is used. If the map is empty, the old customConfig stays but the
     * orientation is still refreshed, and a null result changes nothing.
     */
    private suspend fun getLayoutDetail(layoutId: Long) {
        val service = ServiceManager.getService<CustomLayoutService>()
        val data = service.getLayoutDetail(layoutId)
        data?.let { map ->
            if (map.values.isNotEmpty()) {
                val detail = map.values.first()
                customConfig = CustomPoolConfig(
                        detail.size.rows,
                        detail.size.columns,
                        detail.background
                )
            }
            renderOrientation = service.getLayoutRenderOrientation()
        }
    }

    /**
     * For example, layout 4 with customLayoutId 7 fetches layout 7, while layout 4 with id 0
     * clears both fields. Of the three overloads, only this one calls afterCheckCustomLayout.
     */
    protected suspend fun checkCustomLayout(syncModel: SyncModel) {
        // only layout types 4 and 1 can carry a custom standard layout
        if (!(syncModel.layout == 4 || syncModel.layout == 1)) {
            customConfig = null
            renderOrientation = null
        } else {
            if (syncModel.customLayoutId > 0) {
                LogUtil.i(TAG, "is custom standard layout, custom layout id: ${syncModel.customLayoutId}")
                getLayoutDetail(syncModel.customLayoutId)
            } else {
                customConfig = null
                renderOrientation = null
            }
        }
        afterCheckCustomLayout()
    }

    protected suspend fun checkCustomLayout(syncLayout: Int) {
        if (ConfigService.isMainTeam() && BizService.checkStandardCustomLayout(syncLayout)) {
            LogUtil.i(TAG, "checkCustomLayout, syncLayout: $syncLayout")
            // Falls back to id 0 when there is no default layout.
            getLayoutDetail(BizService.getDefaultLayout()?.id ?: 0)
        } else {
            customConfig = null
            renderOrientation = null
        }
    }

    /**
     * With sync on, the synced type and id decide the layout. With sync off, the main team uses
     * the default layout.
     */
    protected suspend fun checkCustomLayout() {
        with(ConfigService) {
            LogUtil.i(TAG, "checkCustomLayout, isSyncOn: ${isSyncOn()}, syncLayout: ${syncLayoutType}, customLayout: ${syncCustomLayoutId}")
            if (isSyncOn()) {
                if (syncLayoutType == 4 || syncLayoutType == 1) {
                    if (syncCustomLayoutId > 0) {
                        getLayoutDetail(syncCustomLayoutId)
                    } else {
                        customConfig = null
                        renderOrientation = null
                    }
                } else {
                    customConfig = null
                    renderOrientation = null
                }
            } else {
                if (isMainTeam() && BizService.isDefaultStandardCustomLayout()) {
                    val layout = BizService.getDefaultLayout()?.id ?: 0L
                    LogUtil.i(TAG, "checkCustomLayout, default Layout: $layout")
                    getLayoutDetail(layout)
                } else {
                    customConfig = null
                    renderOrientation = null
                }
            }
        }
    }

    /**
     * The callback is added only when BizService reports a standard custom layout.
     */
    protected fun initSyncData() {
        if (BizService.hasStandardCustomLayout()) {
            LogUtil.i(TAG, "init sync data, add sync change callback")
            val service = ServiceManager.getService<MeetingService>()
            service.addMeetingCallback(meetingServiceCallback)
            syncCallEnable = true
        }
    }

    private val meetingServiceCallback = object : MeetingServiceCallBack {
        override fun onSyncShareChangedNew(syncListInfo: String) {
            if (syncListInfo.isNotEmpty()) {
                val model = gson.fromJson(syncListInfo, SyncModel::class.java)
                // For example, the first message (layout 4, id 7) fires because syncLayout is -1.
                // Repeating the same values is ignored, and id 8 fires again.
                if (model != null && (syncLayout == -1 || syncLayout != model.layout || customLayoutId != model.customLayoutId)) {
                    syncLayout = model.layout
                    customLayoutId = model.customLayoutId
                    onSyncShareChanged()
                }
            }
        }
    }


    open fun afterCheckCustomLayout() {
    }

    open fun onSyncShareChanged() {
    }

    protected fun releaseTemplateSupport() {
        if (syncCallEnable) {
            val service = ServiceManager.getService<MeetingService>()
            service.removeMeetingCallback(meetingServiceCallback)
        }
    }

}
