/*
 * Supplies subtitle language choices to the UI and relays meeting-quit and waiting-room status
 * through LiveData. Language strings are split on ";" into SubtitleLanguageData entries and cached
 * in languageFullData under their second field. The lists offered follow SubtitleService's
 * source-language list, and an entry is marked selected when its code matches the current or given
 * language. The view model registers with MeetingService and WaitingRoomService on construction
 * and unregisters in onCleared.
 */
package com.cydelix.meeting.subtitle

import com.cydelix.service.base.BaseService
import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.meeting.waiting.WaitingRoomServiceListener
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.SubtitleService
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.tang.meetingsdk.QuitReason

class SubtitleLangViewModel : BaseViewModel(), MeetingServiceCallBack, WaitingRoomServiceListener {
    companion object {
        private const val TAG = "SubtitleViewModel"

        /**
         * 从 ServiceManager 获取服务，不存在时先创建并注册
         */
        private inline fun <reified T : BaseService> getService(): T {
            val manager = ServiceManager
            if (manager.serviceMap[T::class.java] == null) {
                // A request for UserService or RoomUserService creates one instance of
                // manager.userServiceClz and stores it under both keys, so either lookup later
                // returns the same object; the stream branch below works the same way.
                if (T::class.java == UserService::class.java || T::class.java == RoomUserService::class.java) {
                    LogUtil.i("ServiceManager", "user clz: ${manager.userServiceClz}")
                    val service = manager.userServiceClz.newInstance() as UserService
                    manager.serviceMap[UserService::class.java] = service
                    manager.serviceMap[RoomUserService::class.java] = service
                } else if (T::class.java == StreamService::class.java || T::class.java == RoomStreamService::class.java) {
                    LogUtil.i("ServiceManager", "stream clz: ${manager.streamServiceClz}")
                    val service = manager.streamServiceClz.newInstance() as StreamService
                    manager.serviceMap[StreamService::class.java] = service
                    manager.serviceMap[RoomStreamService::class.java] = service
                } else {
                    // Any other type is created reflectively, so it needs a public no-argument
                    // constructor.
                    manager.serviceMap[T::class.java] = T::class.java.newInstance()
                }
            }
            return manager.serviceMap[T::class.java] as T
        }
    }

    /**
     * These services are lazy, but the init block reads the meeting and waiting-room ones, so
     * those two are fetched at construction while subtitleService waits for first use.
     */
    private val mMeetingService: MeetingService by lazy {
        getService<MeetingService>()
    }

    private val subtitleService: SubtitleService by lazy {
        getService<SubtitleService>()
    }

    private val mWaitingRoomService by lazy {
        getService<WaitingRoomService>()
    }

    var quitResult = MutableLiveData<String>()
    val inWaitingRoomResult = MutableLiveData<Boolean>()

    override fun onQuit(reason: QuitReason?) {
        // postValue lets these callbacks arrive on any thread; a null reason posts null rather
        // than a string.
        quitResult.postValue(reason?.toString())
    }

    override fun onSelfStatusInWaitingRoom(inWaitingRoom: Boolean) {
        inWaitingRoomResult.postValue(inWaitingRoom)
    }

    val subtitleLangLiveData = MutableLiveData<List<SubtitleSettingData>>()
    val allowLangLiveData = MutableLiveData<List<SubtitleSettingData>>()

    /**
     * This cache is never cleared, so entries from earlier calls stay, and a later entry with the
     * same key replaces the earlier one.
     */
    private val languageFullData = mutableMapOf<String, SubtitleLanguageData>()

    /**
     * 初始化 可以设置的源/目标语言
     */
    private fun initAllowLang(lanArr: Array<String>, selectLang: String, noSelect: String?) {
        initLanguageFullData(lanArr, isFull = true)
        val list = mutableListOf<SubtitleSettingData>()
        // Only codes in the service's source list that parsed into the cache are offered, in that
        // list's order.
        sourceLangList.forEach { lang ->
            languageFullData[lang]?.let { lf ->
                list.add(SubtitleSettingData(lf.name, lf.code, selectLang == lf.code))
            }
        }
        noSelect?.let {
            // The optional "no selection" entry goes first with an empty code, and it is selected
            // only when selectLang is also empty.
            list.add(0, SubtitleSettingData(it, "", selectLang == ""))
        }
        allowLangLiveData.postValue(list)
    }

    /**
     * 根据语言缩写获取对应的语言实体
     */
    private fun initLanguageFullData(
        lanArr: Array<String>,
        list: List<String>? = null,
        isFull: Boolean? = false
    ) {
        // Full mode parses every string and skips any that does not split into exactly three
        // parts; for example, "English;en;x" is stored under "en".
        if (list.isNullOrEmpty() && isFull == true) {
            lanArr.forEach { lan ->
                val list1 = lan.split(";")
                if (list1.size == 3) {
                    val data = SubtitleLanguageData(list1[0], list1[1], list1[2])
                    languageFullData[list1[1]] = data
                }
            }
        } else {
            (if (list.isNullOrEmpty()) arrayListOf("cn", "en") else list).forEach { key ->
                lanArr.firstOrNull { it.contains(";$key;") }?.let { lan ->
                    val list1 = lan.split(";")
                    val data = SubtitleLanguageData(list1[0], list1[1], list1[2])
                    languageFullData[list1[1]] = data
                }
            }
        }
    }

    /**
     * 设置源/目标语言
     */
    private fun initSubtitleLanguage(lanArr: Array<String>, targetLang: String) {
        // The allow list only fills the cache; the entries shown still come from sourceLangList,
        // so codes cached by earlier calls can appear too.
        initLanguageFullData(lanArr, subtitleService.getAllowLangList())
        val list = mutableListOf<SubtitleSettingData>()
        sourceLangList.forEach { lang ->
            languageFullData[lang]?.let { lf ->
                list.add(SubtitleSettingData(lf.name, lf.code, targetLang == lf.code))
            }
        }
        subtitleLangLiveData.postValue(list)
    }

    /**
     * 根据语言代码列表获取对应的语言设置项
     */
    fun getLangListByString(lanArr: Array<String>, langString: List<String>): List<SubtitleSettingData> {
        initLanguageFullData(lanArr, isFull = true)
        val list = mutableListOf<SubtitleSettingData>()
        // The result keeps langString's order, drops codes that are not cached, and marks nothing
        // as selected.
        langString.forEach { lang ->
            languageFullData[lang]?.let { lf ->
                list.add(SubtitleSettingData(lf.name, lf.code, false))
            }
        }
        return list
    }

    /**
     * Each read asks the service again, so the value is not cached here.
     */
    val sourceLang: String
        get() = subtitleService.getSourceLang()

    val sourceLangList: List<String>
        get() = subtitleService.getSourceLangList()

    val translateLang: String
        get() = subtitleService.getTranslateLang()

    /**
     * Both entry points delegate identically; this one only defaults noSelect to null.
     */
    fun initSubtitleAllowLang1(lanArr: Array<String>, selectLang: String, noSelect: String? = null) {
        initAllowLang(lanArr, selectLang, noSelect)
    }

    fun initSubtitleAllowLang2(lanArr: Array<String>, selectLang: String, noSelect: String?) {
        initAllowLang(lanArr, selectLang, noSelect)
    }

    fun initSubtitleSourceLanguage(lanArr: Array<String>) {
        initSubtitleLanguage(lanArr, sourceLang)
    }

    fun initSubtitleTranslateLanguage(lanArr: Array<String>) {
        initSubtitleLanguage(lanArr, translateLang)
    }

    fun setSourceLang(language: String, manualSet: Boolean) {
        subtitleService.setSourceLang(language, manualSet)
    }

    fun startTranslate(language: String) {
        subtitleService.startTranslate(language)
    }

    fun stopTranslate() {
        subtitleService.stopTranslate()
    }

    init {
        mMeetingService.addMeetingCallback(this)
        mWaitingRoomService.addWaitingRoomServiceListener(this)
    }

    /**
     * Removing the listeners mirrors the registration in init, so the services stop calling a
     * cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        mMeetingService.removeMeetingCallback(this)
        mWaitingRoomService.removeWaitingRoomServiceListener(this)
    }
}
