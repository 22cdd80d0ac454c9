/*
 * Builds the language choices for the AI subtitle source and translation pickers and publishes
 * them through LiveData. It also relays meeting-quit and waiting-room status to observers. Encoded
 * "a;b;c" strings are parsed into a map keyed by their middle field. The service's supported
 * source languages are then walked in order, and each one found in that map becomes a row. Service
 * instances are shared through ServiceManager's map, so getters and setters here act on the same
 * service state other screens see. Callbacks are registered at construction and removed in
 * onCleared.
 */
package com.cydelix.meeting.aisubtitle

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.subtitle.SubtitleLanguageData
import com.cydelix.meeting.subtitle.SubtitleSettingData
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.meeting.waiting.WaitingRoomServiceListener
import com.cydelix.service.AISubtitleService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.tang.meetingsdk.QuitReason

class AISubtitleLangViewModel : BaseViewModel(), MeetingServiceCallBack,
    WaitingRoomServiceListener {
    companion object {
        private val TAG = "SubtitleViewModel"
    }

    private var tempSourceLangCode: String? = null

    // Services are created and registered in ServiceManager on first use
    private val subtitleService: AISubtitleService by lazy {
        val manager = ServiceManager
        if (manager.serviceMap[AISubtitleService::class.java] == null) {
            if (AISubtitleService::class.java == UserService::class.java
                || AISubtitleService::class.java == RoomUserService::class.java
            ) {
                LogUtil.i("ServiceManager", "user clz: " + manager.userServiceClz)
                val service = manager.userServiceClz.newInstance() as UserService
                manager.serviceMap[UserService::class.java] = service
                manager.serviceMap[RoomUserService::class.java] = service
            } else if (AISubtitleService::class.java == StreamService::class.java
                || AISubtitleService::class.java == RoomStreamService::class.java
            ) {
                LogUtil.i("ServiceManager", "stream clz: " + manager.streamServiceClz)
                val service = manager.streamServiceClz.newInstance() as StreamService
                manager.serviceMap[StreamService::class.java] = service
                manager.serviceMap[RoomStreamService::class.java] = service
            } else {
                manager.serviceMap[AISubtitleService::class.java] =
                    AISubtitleService::class.java.newInstance()
            }
        }
        manager.serviceMap[AISubtitleService::class.java] as AISubtitleService
    }
    /**
     * Same lookup-or-create pattern as subtitleService, keyed by MeetingService.
     */
    private val mMeetingService: MeetingService by lazy {
        val manager = ServiceManager
        if (manager.serviceMap[MeetingService::class.java] == null) {
            if (MeetingService::class.java == UserService::class.java
                || MeetingService::class.java == RoomUserService::class.java
            ) {
                LogUtil.i("ServiceManager", "user clz: " + manager.userServiceClz)
                val service = manager.userServiceClz.newInstance() as UserService
                manager.serviceMap[UserService::class.java] = service
                manager.serviceMap[RoomUserService::class.java] = service
            } else if (MeetingService::class.java == StreamService::class.java
                || MeetingService::class.java == RoomStreamService::class.java
            ) {
                LogUtil.i("ServiceManager", "stream clz: " + manager.streamServiceClz)
                val service = manager.streamServiceClz.newInstance() as StreamService
                manager.serviceMap[StreamService::class.java] = service
                manager.serviceMap[RoomStreamService::class.java] = service
            } else {
                manager.serviceMap[MeetingService::class.java] =
                    MeetingService::class.java.newInstance()
            }
        }
        manager.serviceMap[MeetingService::class.java] as MeetingService
    }
    /**
     * Same lookup-or-create pattern, keyed by WaitingRoomService.
     */
    private val mWaitingRoomService: WaitingRoomService by lazy {
        val manager = ServiceManager
        if (manager.serviceMap[WaitingRoomService::class.java] == null) {
            if (WaitingRoomService::class.java == UserService::class.java
                || WaitingRoomService::class.java == RoomUserService::class.java
            ) {
                LogUtil.i("ServiceManager", "user clz: " + manager.userServiceClz)
                val service = manager.userServiceClz.newInstance() as UserService
                manager.serviceMap[UserService::class.java] = service
                manager.serviceMap[RoomUserService::class.java] = service
            } else if (WaitingRoomService::class.java == StreamService::class.java
                || WaitingRoomService::class.java == RoomStreamService::class.java
            ) {
                LogUtil.i("ServiceManager", "stream clz: " + manager.streamServiceClz)
                val service = manager.streamServiceClz.newInstance() as StreamService
                manager.serviceMap[StreamService::class.java] = service
                manager.serviceMap[RoomStreamService::class.java] = service
            } else {
                manager.serviceMap[WaitingRoomService::class.java] =
                    WaitingRoomService::class.java.newInstance()
            }
        }
        manager.serviceMap[WaitingRoomService::class.java] as WaitingRoomService
    }
    /**
     * Re-queried on every read, so each list build uses the service's current supported languages.
     */
    private val supportLangList: List<String>
        get() {
            return subtitleService.getSourceLangList()
        }

    /**
     * Keyed by the middle field of each encoded entry. A repeated key is overwritten by the later
     * entry. The map is never cleared, so entries from earlier calls stay available to later
     * builds.
     */
    private val languageFullData = LinkedHashMap<String, SubtitleLanguageData>()

    val subtitleLangLiveData = MutableLiveData<List<SubtitleSettingData>>()

    /**
     * Touching the lazy services here creates and registers them as soon as the ViewModel is
     * constructed.
     */
    init {
        mMeetingService.addMeetingCallback(this)
        mWaitingRoomService.addWaitingRoomServiceListener(this)
    }

    /**
     * A null from the service becomes an empty string, so callers never receive null.
     */
    fun getLangCode(langCode: String): String {
        return subtitleService.getLanguageCode(langCode) ?: ""
    }

    fun getLangName(lang: String): String {
        return subtitleService.getLanguageName(lang) ?: ""
    }

    fun getSourceLang(): String? {
        return subtitleService.getSourceLang()
    }

    fun setSourceLang(language: String) {
        subtitleService.setSourceLang(language)
    }

    fun getTranslateLang(): String? {
        return subtitleService.getTargetLang()
    }

    fun setTargetLang(language: String) {
        subtitleService.setTargetLang(language)
    }

    /**
     * Defaults noAuto to false, so the "auto" entry is offered unless the caller opts out. The
     * private builder defaults the other way.
     */
    fun initSubtitleSourceLanguage(lanArr: Array<String>, noAuto: Boolean = false) {
        initSubtitleLanguage(lanArr, getSourceLang(), noAuto = noAuto)
    }

    /**
     * Marks the list as a target list: it gets the "system" entry first and never the "auto"
     * entry.
     */
    fun initSubtitleTranslateLanguage(lanArr: Array<String>) {
        initSubtitleLanguage(lanArr, getTranslateLang(), true)
    }

    private fun initLocalLangData(lanArr: Array<String>) {
        for (i in lanArr) {
            // For example, "X;en;Y" splits into three parts and is stored under "en". Entries with
            // two or four parts, or with an extra semicolon inside a field, are skipped silently.
            var splits = i.split(";")
            if (splits.size == 3) {
                var languageData = SubtitleLanguageData(splits[0], splits[1], splits[2])
                languageFullData[splits[1]] = languageData
            }
        }
    }

    private fun initSubtitleLanguage(
        lanArr: Array<String>,
        selectedLang: String?,
        isTarget: Boolean = false,
        noAuto: Boolean = true
    ) {
        initLocalLangData(lanArr)
        val subtitleSettingDatas = mutableListOf<SubtitleSettingData>()
        // The "system" or "auto" row, when present in the map, always comes before the supported
        // languages.
        if (isTarget) {
            val systemLang = languageFullData["system"]
            systemLang?.let {
                subtitleSettingDatas.add(
                    SubtitleSettingData(
                        it.name,
                        it.code,
                        selectedLang == it.code
                    )
                )
            }
        } else {
            if (!noAuto) {
                val autoLang = languageFullData["auto"]
                autoLang?.let {
                    subtitleSettingDatas.add(
                        SubtitleSettingData(
                            it.name,
                            it.code,
                            selectedLang == it.code
                        )
                    )
                }
            }
        }

        // Row order follows the service list, not lanArr. Supported codes missing from the map are
        // dropped, and map entries the service doesn't list never appear. A row is marked selected
        // when its code equals selectedLang; a null selection marks none.
        supportLangList.forEach {
            val languageData = languageFullData[it]
            languageData?.let {
                val lang =
                    SubtitleSettingData(it.name, it.code, selectedLang == it.code)
                subtitleSettingDatas.add(lang)
            }
        }

        // postValue allows calls from any thread. If several builds post before the main thread
        // runs, observers may see only the last list.
        subtitleLangLiveData.postValue(subtitleSettingDatas)

    }

    /**
     * Holds the quit reason as text, or null when the callback gives no reason.
     */
    var quitResult = MutableLiveData<String?>()
    /**
     * Mirrors the local user's waiting-room status reported by the waiting-room service.
     */
    val inWaitingRoomResult = MutableLiveData<Boolean>()

    /**
     * Unregistering keeps the shared services from holding and calling back into a cleared
     * ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        mMeetingService.removeMeetingCallback(this)
        mWaitingRoomService.removeWaitingRoomServiceListener(this)
    }

    /**
     * Posted rather than set so the callback may arrive on any thread.
     */
    override fun onQuit(reason: QuitReason?) {
        quitResult.postValue(reason?.toString())
    }

    /**
     * Forwarded unchanged, so observers see both entering (true) and leaving (false) the waiting
     * room.
     */
    override fun onSelfStatusInWaitingRoom(inWaitingRoom: Boolean) {
        inWaitingRoomResult.postValue(inWaitingRoom)
    }
}
