/*
 * Exposes meeting subtitle state to the UI. The view model registers itself as a callback on the
 * subtitle, meeting and waiting-room services, and reposts what those callbacks report into
 * LiveData fields for observers. Services are fetched lazily through obtainService, which creates
 * them and caches them in ServiceManager. User actions such as starting subtitles, history,
 * translation and allowed languages are forwarded to the subtitle service. Permission checks
 * combine translation support with host status from ConfigService. Callbacks are added in init and
 * removed in onCleared.
 */
package com.cydelix.meeting.subtitle

import com.cydelix.service.base.BaseService
import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.meeting.waiting.WaitingRoomServiceListener
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.SubtitleService
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.tang.meetingsdk.QuitReason

/**
 * 从ServiceManager中获取服务实例，不存在时创建并缓存。
 * 用户服务和流服务按配置的实现类创建，并同时注册到对应的房间服务下。
 */
private inline fun <reified T : BaseService> obtainService(): T {
    val manager = ServiceManager
    // A service is created only when the cache has no entry for it, so later calls return the same
    // cached instance.
    if (manager.serviceMap[T::class.java] == null) {
        // User services are built from the configured class rather than T itself, and that one
        // instance is stored under both the UserService and RoomUserService keys, so a later
        // request for either type returns the same object.
        if (T::class.java == UserService::class.java || T::class.java == RoomUserService::class.java) {
            LogUtil.i("ServiceManager", "user clz: ${manager.userServiceClz}")
            (manager.userServiceClz.newInstance() as UserService).also {
                manager.serviceMap[UserService::class.java] = it
                manager.serviceMap[RoomUserService::class.java] = it
            }
        } else if (T::class.java == StreamService::class.java || T::class.java == RoomStreamService::class.java) {
            LogUtil.i("ServiceManager", "stream clz: ${manager.streamServiceClz}")
            (manager.streamServiceClz.newInstance() as StreamService).also {
                manager.serviceMap[StreamService::class.java] = it
                manager.serviceMap[RoomStreamService::class.java] = it
            }
        } else {
            // Any other type is created by reflection through its no-argument constructor.
            manager.serviceMap[T::class.java] = T::class.java.newInstance()
        }
    }
    // The value is read back from the map, so the caller gets either the instance just stored or
    // one cached earlier.
    return manager.serviceMap[T::class.java] as T
}

class SubtitleViewModel : BaseViewModel(), SubtitleService.SubtitleServiceCallBack,
    MeetingServiceCallBack, WaitingRoomServiceListener {

    companion object {
        private const val TAG = "SubtitleViewModel"
    }

    /**
     * The services are resolved on first use. init touches every service except userService, so
     * userService is first created when onAllowLangUpdate reads selfId.
     */
    private val subtitleService: SubtitleService by lazy { obtainService<SubtitleService>() }
    private val userService: UserService by lazy { obtainService<UserService>() }
    private val mMeetingService: MeetingService by lazy { obtainService<MeetingService>() }
    private val mWaitingRoomService: WaitingRoomService by lazy { obtainService<WaitingRoomService>() }

    val subtitleEnableResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val subtitleChangedResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val historyChangedResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val subtitleShowResult: MutableLiveData<List<SubtitleData>> by lazy {
        MutableLiveData()
    }
    val subtitleHistoryResult: MutableLiveData<List<SubtitleData>> by lazy {
        MutableLiveData()
    }
    val subtitleAllowLangUserSelectEvent: MutableLiveData<List<String>> by lazy {
        MutableLiveData()
    }
    val subtitleAllowLangUpdateEvent: MutableLiveData<List<String>> by lazy {
        MutableLiveData()
    }
    val subtitleAllowChangeLangUpdateEvent: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    //会中退出
    var quitResult: MutableLiveData<String> = MutableLiveData()
    //是否处于等候室
    val inWaitingRoomResult = MutableLiveData<Boolean>()

    /**
     * Each registration here is matched by a removal in onCleared; without those removals the
     * services would keep calling a cleared view model.
     */
    init {
        subtitleService.addSubtitleCallback(this)
        mMeetingService.addMeetingCallback(this)
        mWaitingRoomService.addWaitingRoomServiceListener(this)

        //主动获取当前历史状态
        historyChangedResult.postValue(subtitleService.isHistory)
    }

    /**
     * postValue may be called from any thread and delivers on the main thread; if several posts
     * happen before delivery, observers see only the last value.
     */
    override fun onSubtitleEnable(enable: Boolean) {
        subtitleEnableResult.postValue(enable)
    }

    override fun onSubtitleChanged(enable: Boolean) {
        subtitleChangedResult.postValue(enable)
    }

    override fun onHistoryChanged(enable: Boolean) {
        historyChangedResult.postValue(enable)
    }

    override fun onSubtitleShowUpdate(list: List<SubtitleData>) {
        subtitleShowResult.postValue(list)
    }

    override fun onSubtitleHistoryListUpdate(list: List<SubtitleData>) {
        subtitleHistoryResult.postValue(list)
    }

    fun startSubtitle() {
        subtitleService.startSubtitle()
    }

    fun stopSubtitle() {
        subtitleService.stopSubtitle()
    }

    fun startHistory() {
        subtitleService.startHistory()
    }

    fun stopHistory() {
        subtitleService.stopHistory()
    }

    /**
     * Returns the first allowed language, or an empty string when the list is empty; for example,
     * ["A"] gives allowLang1 "A" and allowLang2 "".
     */
    val allowLang1: String
        get() {
            val list = subtitleService.getAllowLangList()
            if (list.size >= 1) {
                return list[0]
            }
            return ""
        }

    val allowLang2: String
        get() {
            val list = subtitleService.getAllowLangList()
            if (list.size >= 2) {
                return list[1]
            }
            return ""
        }

    /**
     * A missing mapping becomes an empty string instead of null, in both directions.
     */
    fun getLangCodeByName(langName: String): String {
        return subtitleService.getLanguageCode(langName) ?: ""
    }

    fun getShowLangNameByCode(langCode: String): String {
        return subtitleService.getLanguageName(langCode) ?: ""
    }

    /**
     * The service stores a language code, which is converted to its display name here.
     */
    val sourceLang: String
        get() = subtitleService.getLanguageName(subtitleService.getSourceLang()) ?: ""

    val translateLang: String
        get() = subtitleService.getLanguageName(subtitleService.getTranslateLang()) ?: ""

    /**
     * 支持翻译且为主持人或开启了“允许更改转写语言”时，可自己设置自己转写源语言。
     */
    fun isSupportChangeMeetingLang(): Boolean {
        // Without translation support this is always false; with it, a host may always change the
        // language and other users only when changing is allowed.
        if (!isSupportTranslate()) {
            return false
        }
        return ConfigService.isSelfMaster() || subtitleService.isAllowChangeLang
    }

    /**
     * 仅允许主持人才能操作设置“允许所有者更改转写语言”开关的显示。
     */
    fun isSupportSetChangeMeetingLangSwitch(): Boolean {
        if (!isSupportTranslate()) {
            return false
        }
        return ConfigService.isSelfMaster()
    }

    fun isSupportTranslate(): Boolean {
        return subtitleService.isSupportTranslate()
    }

    /**
     * When translation is unsupported nothing is posted, so observers keep their previous value;
     * for the host, true is posted whatever isAllow says.
     */
    override fun onAllowChangeLangUpdate(isAllow: Boolean) {
        if (!subtitleService.isSupportTranslate()) {
            return
        }
        if (ConfigService.isSelfMaster()) {
            //主持人始终true
            subtitleAllowChangeLangUpdateEvent.postValue(true)
        } else {
            subtitleAllowChangeLangUpdateEvent.postValue(isAllow)
        }
    }

    val isAllowChangeLang: Boolean
        get() = subtitleService.isAllowChangeLang

    val isHistory: Boolean
        get() = subtitleService.isHistory

    val isSubtitleOpen: Boolean
        get() = subtitleService.isSubtitleOpen

    /**
     * 是否需要显示允许语言的设置面板（允许语言列表为空时）
     */
    fun needShowAllowLangSetting(): Boolean {
        // Returns true only when translation is supported, language change is allowed, and the
        // allowed list is still empty.
        if (!isSupportTranslate()) {
            return false
        }
        if (!isAllowChangeLang) {
            return false
        }
        if (subtitleService.getAllowLangList().size < 1) {
            return true
        }
        return false
    }

    /**
     * The new list is posted to observers first, whether the change came from this user or
     * another.
     */
    override fun onAllowLangUpdate(langList: List<String>, userId: Long) {
        subtitleAllowLangUpdateEvent.postValue(langList)
        // A change made by this user is already handled by setAllowLang, which sets the source and
        // translation itself.
        if (userId == userService.selfId) {  //自己进行操作，则无需进行下一步
            return
        } else {
            //如果自己当前翻译语言不在允许语言列表中，则通知服务启动自己的翻译语言，取列表的第一个语言
            if (langList.contains(subtitleService.getTranslateLang())) {
            } else if (langList.isNotEmpty()) {
                // If the current translation language is missing from the new list, translation
                // switches to the first entry; with an empty list nothing changes.
                subtitleService.startTranslate(langList[0], true)
            }

            //根据去重后的允许语言列表更新源语言，两项都为空时源语言默认为中文
            val newList = langList.distinct()
            // Checks run on the deduplicated list, so ["A","A"] becomes ["A"] and takes the
            // single-entry branch.
            if (newList.isEmpty()) {
                return
            }
            // With a single entry, that entry becomes the source language; an empty entry, as in
            // [""], falls back to CHINESE.
            if (newList.size == 1) {
                //更新源语言，为空时默认为中文
                subtitleService.setSourceLang(newList[0].ifEmpty { SubtitleService.SubtitleLanguage.CHINESE.value }, true)
                return
            }
            // With two entries where one is empty, the non-empty one becomes the source. Two
            // distinct non-empty entries fall through, and the user is asked to choose.
            if (newList.size == 2) {
                if (newList[0].isNotEmpty() && newList[1].isEmpty()) {
                    subtitleService.setSourceLang(newList[0], true)
                    return
                }
                if (newList[1].isNotEmpty() && newList[0].isEmpty()) {
                    subtitleService.setSourceLang(newList[1], true)
                    return
                }
                if (newList[0].isEmpty() && newList[1].isEmpty()) {
                    //两项都为空，设置源语言为中文
                    subtitleService.setSourceLang(SubtitleService.SubtitleLanguage.CHINESE.value, true)
                    return
                }
            }

            //其余情况通知界面由用户选择源语言
            subtitleAllowLangUserSelectEvent.postValue(newList)
        }

    }

    override fun onSelfStatusInWaitingRoom(inWaitingRoom: Boolean) {
        inWaitingRoomResult.postValue(inWaitingRoom)
    }

    /**
     * A null reason posts null to quitResult.
     */
    override fun onQuit(reason: QuitReason?) {
        quitResult.postValue(reason?.toString())
    }

    /**
     * Removes the callbacks registered in init, so the services stop calling this instance.
     */
    override fun onCleared() {
        super.onCleared()
        mMeetingService.removeMeetingCallback(this)
        mWaitingRoomService.removeWaitingRoomServiceListener(this)
        subtitleService.removeSubtitleCallback(this)
    }

    fun setAllowLang(
        list: List<String>
    ) {
        // The list is always saved. Source and translation are set to the first entry only when
        // there are at least two entries and the first is non-empty. For example, ["A","B"] sets
        // both to A, while ["A"] is only saved.
        subtitleService.setAllowLangList(list)
        if (list.size >= 2) {
            if (list[0].isNotEmpty()) {
                subtitleService.setSourceLang(list[0], true)
                subtitleService.startTranslate(list[0])
            }
        }
    }

    fun startAllowChangeLang() {
        subtitleService.startAllowChangeLang()
    }

    fun stopAllowChangeLang() {
        subtitleService.stopAllowChangeLang()
    }

    fun startTranslate(language: SubtitleService.SubtitleLanguage) {
        // NO stops translation instead of starting it; any other language starts translation with
        // its value.
        if (language == SubtitleService.SubtitleLanguage.NO) {
            subtitleService.stopTranslate()
        } else {
            subtitleService.startTranslate(language.value)
        }
    }
}
