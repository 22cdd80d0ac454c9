/*
 * Holds the app template that decides which features and tabs the app offers, and turns it into an
 * ordered tab list. initTemplate loads the template JSON cached under one DataStore key into
 * memory. getRemoteTemplate fetches a fresh copy on a coroutine and replaces both the in-memory
 * template and the cache, or clears the cache on an error reply. The feature checks treat any
 * value other than 0, including a missing field, as on, and return true when no template is
 * loaded. buildTabList fills the shared tabList once until initTemplate or clearCache empties it,
 * and getTopTabs and getOverflowTabs split that list.
 */
package com.sellelor.settings

import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.store.DataStore
import com.sellelor.settings.api.AppTemplateService
import com.sellelor.settings.bean.AppTemplate
import com.sellelor.settings.bean.AppTemplate.Data.Ui.UiInfo.Service.AccountInfoConfig.CustomAccountInfo
import com.sellelor.settings.bean.AppTemplate.Data.Ui.UiInfo.Service.SettingConfig
import com.sellelor.settings.bean.AppTemplate.Data.Ui.UiInfo.Tabs.CustomTab
import com.sellelor.settings.bean.AppTemplate.Data.Ui.UiInfo.Tabs.CustomTab.LinkOpenMethod
import com.sellelor.settings.bean.AppTemplate.Data.Ui.UiInfo.Tabs.SortTab.SortTabKey
import com.sellelor.settings.bean.GetAppTemplateRequest
import com.sellelor.settings.bean.base.SetType
import com.cydelix.common.utils.GsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.Serializable

object AppFeatureManager {

    /**
     * One entry of the tab list. sortNum sets its position in buildTabList, and key is the
     * template key that its sort entry is matched against. The four built-in tabs are created with
     * linkOpenType null, and only CUSTOM tabs carry names, icons and a link.
     */
    data class Tab(
        val type: TabType,
        var zhName: String? = null,
        var enName: String? = null,
        var activeIcon: String? = null,
        var inactiveIcon: String? = null,
        val link: String? = null,
        val linkOpenType: LinkOpenType? = LinkOpenType.TAB,
        val sortNum: Long,
        val key: String,
        var needTitleBar: Boolean? = false
    ): Serializable {
        enum class TabType {
            MEETING,
            CHAT,
            DOC,
            CLOUDDOC,
            CUSTOM,
        }
        /**
         * buildTabList maps a custom tab's linkOpenMethod to one of these values, and any
         * unrecognised method falls back to TAB.
         */
        enum class LinkOpenType(val value: Int) {
            TAB(1),
            APP(2),
            SYSTEM(3),
        }
    }

    private val TAG = "AppFeatureManager"

    /**
     * Stays null until a cached or remote template is parsed. Every feature check depends on it
     * through isTemplateLoaded.
     */
    private var template: AppTemplate? = null

    /**
     * Filled only by buildTabList and emptied by initTemplate and clearCache. buildTabList returns
     * this same instance, so callers share it.
     */
    val tabList = ArrayList<Tab>()

    /**
     * Clearing tabList first makes the next buildTabList rebuild from the newly loaded template.
     */
    fun initTemplate(userId: Int) {
        tabList.clear()
        try {
            val cache = getCachedTemplate(userId)
            // If nothing is cached, or the JSON fails to parse, template becomes null even if one
            // was loaded before. If reading the cache itself throws, the previous template is
            // kept.
            template = cache?.let {
                try {
                    GsonUtils.fromJson<AppTemplate>(cache, AppTemplate::class.java)
                } catch (e: Throwable) {
                    LogUtil.w("fromJson", "failed: $e")
                    null
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.e(TAG, "getCacheTemplate failed")
        }
        LogUtil.i(TAG, "initTemplate: userId: $userId, template: $template")
    }

    /**
     * onFinish runs once on every path: an error reply calls it and then returns, while success
     * and any caught exception both reach the call at the end.
     */
    fun getRemoteTemplate(coroutineScope: CoroutineScope, userId: Int, onFinish: () -> Unit) {
        coroutineScope.launch {
            try {
                val request = GetAppTemplateRequest(
                    user = GetAppTemplateRequest.User(userId),
                    level = GetAppTemplateRequest.BusinessTemplateLevelEnum.MULTIPRODUCT.value
                )
                val response = AppTemplateService.get().getTemplate(request)
                LogUtil.i(TAG, "getRemoteTemplate: userId: $userId, response: $response")
                if (!response.isOk()) {
                    LogUtil.e(TAG, "response error: ${response.msg}")
                    // An error reply removes the cached JSON and tabList, but the in-memory
                    // template stays as it was.
                    clearCache()
                    onFinish()
                    return@launch
                }
                // Only the first template in the reply is used. An empty list makes get(0) throw
                // before template is assigned, so the old template stays and nothing is saved.
                val list = response.data as List<AppTemplate>?
                try {
                    template = list?.get(0)
                    val json = try {
                        GsonUtils.toJson(template)
                    } catch (e: Throwable) {
                        LogUtil.w("toJson", "failed: $e")
                        null
                    }
                    saveTemplate(userId, json)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    LogUtil.e(TAG, "saveTemplate failed")
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                LogUtil.e(TAG, "getRemoteTemplate failed, userId: $userId, error: ${e.message}")
            }
            onFinish()
        }
    }

    /**
     * Leaves the in-memory template in place, so feature checks keep their current answers until
     * initTemplate runs again.
     */
    fun clearCache() {
        tabList.clear()
        DataStore.delete("_APP_TEMPLATE")
    }

    /**
     * Writes the JSON, or null when serialising failed, under the same key that getCachedTemplate
     * reads and clearCache deletes.
     */
    private fun saveTemplate(userId: Int, template: String?) {
        DataStore.put("_APP_TEMPLATE", template)
        LogUtil.i(TAG, "saveTemplate: _APP_TEMPLATE: $template")
    }

    fun getCachedTemplate(userId: Int): String? {
        val cache = DataStore.get("_APP_TEMPLATE") as String?
        LogUtil.i(TAG, "getCacheTemplate: _APP_TEMPLATE: $cache")
        return cache
    }

    fun isTemplateLoaded() = (null != template)

    /**
     * The property's default Java getter would be named getSettingConfig, which would clash with
     * the function of that name below.
     */
    @get:JvmName("settingConfigValue")
    val settingConfig get() = getSettingConfig()

    /**
     * Contacts need both the ability flag and the mobile service flag to be non-zero. A null field
     * counts as enabled because null != 0.
     */
    fun isContactsEnabled(): Boolean {
        return if (!isTemplateLoaded()) {
            true
        } else {
            template?.data?.abilities?.contacts != 0
                    && template?.data?.ui?.mobile?.service?.contacts != 0
        }
    }

    fun isCalendarEnabled(): Boolean {
        return if (!isTemplateLoaded()) {
            true
        } else {
            template?.data?.abilities?.calendar != 0
        }
    }

    fun isChatEnabled(): Boolean {
        return if (!isTemplateLoaded()) {
            true
        } else {
            template?.data?.abilities?.chat != 0
        }
    }

    fun isCloudDocEnabled(): Boolean {
        // the conference setting can switch it off with or without a template
        return if (!isTemplateLoaded()) {
            // Without a template, only the conference setting decides. A missing setting or any
            // value other than "0" counts as enabled.
            SettingsApi.getConfigDataByType(SetType.conferenceset.type)?.conferenceset?.cloudDoc?.v != "0"
        } else {
            (SettingsApi.getConfigDataByType(SetType.conferenceset.type)?.conferenceset?.cloudDoc?.v != "0"
                    && template?.data?.abilities?.cloudDocument != 0)
        }
    }

    /**
     * Works the same way as isCloudDocEnabled, but reads meetDoc and the meetingDocuments ability.
     */
    fun isMeetingDocEnabled(): Boolean {
        // the conference setting can switch it off with or without a template
        return if (!isTemplateLoaded()) {
            SettingsApi.getConfigDataByType(SetType.conferenceset.type)?.conferenceset?.meetDoc?.v != "0"
        } else {
            (SettingsApi.getConfigDataByType(SetType.conferenceset.type)?.conferenceset?.meetDoc?.v != "0"
                    && template?.data?.abilities?.meetingDocuments != 0)
        }
    }

    /**
     * Like contacts, AirDrop must pass both the ability flag and the mobile service flag.
     */
    fun isAirDropEnabled(): Boolean {
        return if (!isTemplateLoaded()) {
            true
        } else {
            template?.data?.abilities?.airDrop != 0
                    && template?.data?.ui?.mobile?.service?.airDrop != 0
        }
    }

    fun isAboutEnabled(): Boolean {
        return if (!isTemplateLoaded()) {
            true
        } else {
            template?.data?.ui?.mobile?.service?.about != 0
        }
    }

    fun isToolkitEnabled(): Boolean {
        return if (!isTemplateLoaded()) {
            true
        } else {
            template?.data?.ui?.mobile?.service?.toolkit != 0
        }
    }

    fun isVipEnabled(): Boolean {
        return if (!isTemplateLoaded()) {
            true
        } else {
            template?.data?.abilities?.vip != 0
        }
    }

    fun isOnlineServiceEnabled(): Boolean {
        return if (!isTemplateLoaded()) {
            true
        } else {
            template?.data?.ui?.mobile?.service?.onlineService != 0
        }
    }

    fun isFeedbackEnabled(): Boolean {
        return if (!isTemplateLoaded()) {
            true
        } else {
            template?.data?.ui?.mobile?.service?.feedback != 0
        }
    }

    fun isPersonalMeetingVisible(): Boolean {
        return if (!isTemplateLoaded()) {
            true
        } else {
            template?.data?.ui?.mobile?.service?.personalMeetingId != 0
        }
    }

    fun isAccountInfoVisible(): Boolean {
        return if (!isTemplateLoaded()) {
            true
        } else {
            template?.data?.ui?.mobile?.service?.accountInfo?.show != 0
        }
    }

    fun isAccessNumberEnabled(): Boolean {
        return if (!isTemplateLoaded()) {
            true
        } else {
            template?.data?.ui?.mobile?.service?.accessNumber != 0
        }
    }

    fun getSettingConfig(): SettingConfig? {
        return template?.data?.ui?.mobile?.service?.setting
    }

    fun getExtendedAccountInfo(): List<CustomAccountInfo>? {
        return template?.data?.ui?.mobile?.service?.accountInfo?.extended
    }

    /**
     * Returns the text unchanged unless a template is loaded with productTerms.open == 1 and a
     * non-null item list. The items are applied in order, so a later item also sees the output of
     * earlier ones. With useCamelCase, each term is capitalised first: for example, a before term
     * of "room" and an after term of "space" turn "Room list" into "Space list".
     */
    fun String.replaceProductTerms(useCamelCase: Boolean): String {
        val productTerms = template?.data?.productTerms
        if (isTemplateLoaded()) {
            if (productTerms == null || productTerms.open != 1) {
                return this
            }
            productTerms.items?.let { items ->
                var modified = this
                items.forEach { item ->
                    val oldTerm = item.before?.zh ?: ""
                    val newTerm = item.after?.zh ?: ""
                    modified = if (useCamelCase) {
                        modified.replace(oldTerm.capitalize(), newTerm.capitalize())
                    } else {
                        modified.replace(oldTerm, newTerm)
                    }
                }
                return modified
            }
        }
        return this
    }

    fun getCalendarTab(): CustomTab? {
        return template?.data?.ui?.mobile?.tabs?.calendar
    }

    fun getExtendedTabs(): List<CustomTab> {
        return template?.data?.ui?.mobile?.tabs?.extended ?: emptyList()
    }

    /**
     * A tabListCount of null or 0 means 5. With 7 tabs and a count of 3, the first 3 are top tabs
     * and getOverflowTabs returns the other 4. Together the two methods always cover the whole
     * list without overlap.
     */
    fun getTopTabs(): List<Tab> {
        val count = template?.data?.ui?.mobile?.tabs?.tabListCount
        return if (count == null || count == 0) {
            tabList.take(5)
        } else {
            tabList.take(count)
        }
    }

    fun getOverflowTabs(): List<Tab> {
        val count = template?.data?.ui?.mobile?.tabs?.tabListCount
        return if (count == null || count == 0) {
            tabList.drop(5)
        } else {
            tabList.drop(count)
        }
    }

    /**
     * Returns the existing list when it is not empty, even if the template has changed since it
     * was built.
     */
    fun buildTabList(): ArrayList<Tab> {
        LogUtil.i(TAG, "initTabList")

        // The list is built once per initTemplate, which empties it, so the main tabs built after
        // a template change get the new tabs.
        if (tabList.isNotEmpty()) return tabList

        // Any tab without a matching sort entry gets sortNum 100. The sort is stable, so tabs with
        // equal numbers keep this build order: meeting, chat, doc, cloud doc, then custom tabs in
        // template order. For example, meeting 2, chat unmatched and a custom tab at 1 end up
        // ordered custom, meeting, chat.
        val newTabList = ArrayList<Tab>()
        val sortList = template?.data?.ui?.mobile?.tabs?.sortTabList

        // The MEETING tab is gated by the calendar check, not by a separate meeting flag.
        if (isCalendarEnabled()) {
            val sortNum = sortList?.find { sortTab ->
                sortTab.key == SortTabKey.Meeting.value
            }?.sortNum ?: 100L
            newTabList.add(Tab(Tab.TabType.MEETING, linkOpenType = null, sortNum = sortNum, key = "calendar"))
        }

        if (isChatEnabled()) {
            val sortNum = sortList?.find { sortTab ->
                sortTab.key == SortTabKey.Chat.value
            }?.sortNum ?: 100L
            newTabList.add(Tab(Tab.TabType.CHAT, linkOpenType = null, sortNum = sortNum, key = "chat"))
            LogUtil.i(TAG, "show chat tab")
        } else {
            LogUtil.i(TAG, "hide chat tab")
        }

        if (isMeetingDocEnabled()) {
            val sortNum = sortList?.find { sortTab ->
                sortTab.key == SortTabKey.Doc.value
            }?.sortNum ?: 100L
            newTabList.add(Tab(Tab.TabType.DOC, linkOpenType = null, sortNum = sortNum, key = "meetingDocuments"))
            LogUtil.i(TAG, "show doc tab in template")
        } else {
            LogUtil.i(TAG, "hide doc tab in template")
        }

        if (isCloudDocEnabled()) {
            val sortNum = sortList?.find { sortTab ->
                sortTab.key == SortTabKey.CloudDoc.value
            }?.sortNum ?: 100L
            newTabList.add(Tab(Tab.TabType.CLOUDDOC, linkOpenType = null, sortNum = sortNum, key = "cloudDocument"))
            LogUtil.i(TAG, "show clouddoc tab in template")
        } else {
            LogUtil.i(TAG, "hide clouddoc tab in template")
        }

        if (getExtendedTabs().isNotEmpty()) {
            // A custom tab without a key is stored with the key "CUSTOM". Its sort lookup only
            // matches a sort entry whose key is also null.
            getExtendedTabs().forEach { tab ->
                val sortNum = sortList?.find { sortTab ->
                    sortTab.key == tab.key
                }

                newTabList.add(
                    Tab(
                        type = Tab.TabType.CUSTOM,
                        zhName = tab.name?.zh,
                        enName = tab.name?.en,
                        activeIcon = tab.icon?.selected,
                        inactiveIcon = tab.icon?.default,
                        link = tab.link,
                        linkOpenType = when (tab.linkOpenMethod) {
                            LinkOpenMethod.InsideTab.value -> Tab.LinkOpenType.TAB
                            LinkOpenMethod.AppBrowser.value -> Tab.LinkOpenType.APP
                            LinkOpenMethod.SystemBrowser.value -> Tab.LinkOpenType.SYSTEM
                            else -> Tab.LinkOpenType.TAB
                        },
                        sortNum = sortNum?.sortNum ?: 100L,
                        key = tab.key ?: "CUSTOM"
                    )
                )
            }
            LogUtil.i(TAG, "add custom tabs: ${getExtendedTabs()}")
        } else {
            LogUtil.i(TAG, "no custom tabs")
        }

        LogUtil.i(TAG, "count = ${template?.data?.ui?.mobile?.tabs?.tabListCount}")

        // The sorted tabs are appended to the shared list rather than replacing it, which relies
        // on the empty check above.
        tabList.addAll(newTabList.sortedWith(compareBy { it.sortNum }))
        return tabList
    }
}
