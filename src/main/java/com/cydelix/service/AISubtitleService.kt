/*
 * Connects the assistant manager's AI subtitle and translation features to UI listeners, and turns
 * incoming subtitle messages into SubtitleData rows. User settings (source and target language,
 * listen type, original-voice volume ratio, content type and voice timbre) are kept in DataStore
 * and pushed to the assistant manager. Construction sets the SDK server, loads the language table
 * and reads the check limits. Listeners are registered only when an assistant manager exists, and
 * release() removes them. Each user's unfinished row sits both in tmpMap and, as the same object,
 * in historyList, so later messages update it in place until a finished message closes it.
 */
package com.cydelix.service

import com.sellelor.common.domain.Domain
import com.sellelor.common.domain.DomainKey
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.store.DataStore
import com.google.gson.Gson
import com.cydelix.TangSdkApp
import com.cydelix.components.QsToast
import com.cydelix.meeting.aisubtitle.AISubtitleTextData
import com.cydelix.meeting.subtitle.SubtitleData
import com.cydelix.meeting.subtitle.SubtitleLanguageData
import com.cydelix.messenger.AISubtitleMessageListener
import com.cydelix.messenger.MessageService
import com.cydelix.sdk.callback.AssistantCallBack
import com.cydelix.sdk.manager.AssistantManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.base.IAISubtitleService
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserService
import com.cydelix.tangmeeting.R
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The init block runs on construction, so the language table and SDK server info are ready before
 * any message or setter call reaches this instance.
 */
class AISubtitleService : IAISubtitleService() {

    /**
     * Number of auto-error prompts raised in the current check epoch. With popTime it spaces out
     * onSubtitleAutoError calls in checkSubtitleAutoStatus.
     */
    private var count = 0
    /**
     * Set only by startSubtitle and stopSubtitle. It gates both message display and the auto-error
     * check.
     */
    private var isSubtitleOn = false
    /**
     * Read through isTranslateOpen. When true, the listener drops messages whose srcLang differs
     * from the stored target language.
     */
    private var isTranslateOn = false
    /**
     * Epoch second of the last auto-error prompt. A value of 0 means no prompt has been raised in
     * the current epoch.
     */
    private var popTime = 0L

    private val userService: UserService by lazy {
        ServiceManager.getService<UserService>()
    }

    /**
     * Nullable: every SDK call below goes through ?. and is skipped when there is no manager.
     */
    private val assistantManager : AssistantManager? by lazy {
        TangService.getInstance().assistantMgr
    }

    private val meetingService: MeetingService by lazy {
        ServiceManager.getService<MeetingService>()
    }

    //key: userId
    private val tmpMap = HashMap<Long, SubtitleData>()
    /**
     * Holds all rows, open and closed, in arrival order. It is never cleared here, and callbacks
     * and getHistorySubtitle receive this live list, not a copy.
     */
    private val historyList = mutableListOf<SubtitleData>()
    /**
     * Keyed by the second ';'-separated field of each language array item. It is filled once in
     * initLangFullData.
     */
    private val languageFullData = mutableMapOf<String, SubtitleLanguageData>()
    /**
     * Copy-on-write, so a listener may add or remove callbacks during a forEach notification
     * without a ConcurrentModificationException.
     */
    private val subtitleServiceCallBackList = CopyOnWriteArrayList<AISubtitleServiceCallBack>()

    private val gson by lazy { Gson() }

    /**
     * These defaults are replaced in init with ConfigService values. Interval and epoch share the
     * seconds clock used in checkSubtitleAutoStatus.
     */
    private var subtitleAutoErrorCheckMaxTimes = 3
    private var subtitleAutoErrorTimes = 0
    private var subtitleAutoErrorCheckInterval = 5
    private var subtitleAutoErrorCheckEpoch = 120

    var lastAIAudioType = AISubtitleAudioListenType.ONLY_AI

    /**
     * Ratio for the original voice in DUAL listening when no value is stored.
     */
    private val AUDIO_VOLUME_DEFAULT = 0.15f

    /**
     * getSystemLang falls back to ENGLISH's code when no table entry matches the device language.
     */
    enum class AISubtitleLanguage(val value:String){
        //不选择源语言则为自动识别模式
        NO(""),
        CHINESE("zh-CN"),
        ENGLISH("en-US")
    }

    companion object {
        const val SOURCE_LANG_AUTO = "auto"
        const val SP_AI_AUDIO_LISTEN_TYPE = "SP_AI_AUDIO_LISTEN_TYPE"
        const val SP_AI_AUDIO_TIMBRE = "aiVoiceType"
        const val SP_AI_SOURCE_LANG = "SP_AI_SOURCE_LANG"
        const val SP_AI_STEREO_SOUND_VALUE = "SP_AI_STEREO_SOUND_VALUE"
        const val SP_AI_SUBTITLE_CONTENT_TYPE = "SP_AI_SUBTITLE_CONTENT_TYPE"
        const val SP_AI_TARGET_LANG = "SP_AI_TARGET_LANG"
        const val TAG = "AISubtitleService"
        /**
         * This marker is stored as-is for the target language and resolved to a concrete code
         * through getSystemLang whenever it is applied or compared.
         */
        const val TARGET_LANG_SYSTEM = "system"

        /**
         * Stored by value in DataStore. A stored value that matches no entry reads back as NONE.
         */
        enum class AISubtitleContentType(val value: Int){
            DUAL(1), //双语（带原始语音）
            NONE(2),  //关闭
            ONLY_TARGET(3), //只看目标语言字幕(自动不带原始字幕，只串音)
            ONLY_SOURCE(4) //只看原始语音的字幕(自动不带原始声音)
        }

        /**
         * Stored by value. The property setter maps each entry to a listenTranslationLanguage flag
         * plus an original-volume scaling.
         */
        enum class AISubtitleAudioListenType(val value: Int){
            DUAL(1), //双影（ai语音与原声都听到）
            ONLY_AI(2), //只听ai语音（不带原声）
            ONLY_ORI(3), //只听原声
        }

        /**
         * The value is what the assistant manager's ttsVoiceType holds.
         */
        enum class AISubtitleAudioTimbre(val value: Int) {
            FEMALE(2),
            MALE(1)
        }
    }

    private val meetingServiceCallBack = object : MeetingServiceCallBack {
        override fun onAISubtitleTTSChanged(typeValue: Int) {
            // An unknown raw type is ignored. Unlike setAudioTimbre, nothing is written to the
            // assistant manager or DataStore; listeners are only told.
            val type = AISubtitleAudioTimbre.values().find { it.value == typeValue }
            if (type != null) {
                subtitleServiceCallBackList.forEach { listener ->
                    listener.onSubtitleAudioTimbreChanged(type)
                }
            }
        }
    }

    interface AISubtitleServiceCallBack {
        fun onSubtitleHistoryListUpdate(list: List<SubtitleData>)
        fun onSubtitleShowUpdate(list: List<SubtitleData>)
        fun onSubtitleChanged(enable: Boolean)
        fun onTranslateLangChanged(lang: String)
        fun onSubtitleAutoError(langCode: String)
        fun onSubtitleEnable(enable: Boolean)
        fun onSubtitleAudioTimbreChanged(type: AISubtitleAudioTimbre)

        fun onSubtitleAudioListenTypeChanged(type: AISubtitleAudioListenType)
        fun onSubtitleContentTypeChanged(type: AISubtitleContentType)
    }

    private val configCallback = object : ConfigService.ConfigSyncCallBack {
        // Its body is empty, so the call init makes when ConfigService allows AI subtitles has no
        // effect.
        override fun onSubtitlesChanged(enable: Boolean) {
            // 字幕权限变化时不做处理
        }
    }


    private val assistantCallBack = object: AssistantCallBack(){
        // Both overrides only log the result code after the base handling; no field here changes
        // on a failed open or close.
        override fun onCloseAITranslationResult(errorCode: Long) {
            super.onCloseAITranslationResult(errorCode)
            LogUtil.e(TAG,"onCloseAITranslationResult : $errorCode")
        }

        override fun onOpenAITranslationResult(errorCode: Long) {
            super.onOpenAITranslationResult(errorCode)
            LogUtil.e(TAG,"onOpenAITranslationResult : $errorCode")
        }
    }

    private val subtitleListener = object : AISubtitleMessageListener {
        // Filters run in this order: subtitles on, translation language, parseable JSON,
        // auto-error check, non-empty text, destination language. Then the message either updates
        // the user's open row or starts a new one. Because the auto-error check runs before the
        // text and language filters, messages dropped later still count toward it.
        override fun onAISubtitleMessageReceived(srcLang: String, userId: String, userName: String, message: String) {
                // 字幕未开启时不进行显示
                if (!isSubtitleOpen) {
                    return
                }
                // 开启翻译时只处理目标语言的消息
                if(isTranslateOpen && getTargetLang() != srcLang){
                    return
                }
                val subtitleTextData: AISubtitleTextData
                val isFinish: Int //是否结束
                try {
                    // Gson returns null rather than throwing for empty input, hence the null check
                    // besides the catch. A message without dstData fails in the catch as well.
                    subtitleTextData = gson.fromJson(message, AISubtitleTextData::class.java)
                    if (subtitleTextData == null) {
                        LogUtil.e(TAG, "数据错误，无法进行解析! $message")
                        return
                    }
                    isFinish = subtitleTextData.dstData.status//是否结束
                } catch (e: Exception) {
                    LogUtil.e(TAG, "数据错误，无法进行解析! $message")
                    return
                }

                // A dstData status of 1 marks the last message of an utterance.
                val finishType = isFinish == 1

                LogUtil.i(TAG, "onSubtitleMessageReceived:$subtitleTextData")

                //检测预留处理
                checkSubtitleAutoStatus(subtitleTextData)

                if (subtitleTextData.dstData.text.length == 0) {
                    LogUtil.i(TAG, "文本为空，不展示!")
                    return
                }

                // Example: with the stored target "system" on a device whose language has no table
                // entry, getSystemLang gives "en-US". Then only messages with dstLang "en-US"
                // pass.
                val l = getTargetLang()
                if (l == TARGET_LANG_SYSTEM) {
                    if (getSystemLang() != subtitleTextData.dstLang) {
                        return
                    }
                } else {
                    if (l != subtitleTextData.dstLang) {
                        return
                    }
                }

                val user = userService.findUser(subtitleTextData.userId)
                // Example: srcLang "zh-CN" and dstLang "en-US" give true, so the original text is
                // kept. Equal languages give null, so the same text is not shown twice.
                val isSourceHasData = (subtitleTextData.dstLang != subtitleTextData.srcLang)//源语种与目标语种不同时才带原文


               if (tmpMap.containsKey(user.getUserId())) { //之前有数据

                   tmpMap[user.getUserId()]?.let {
                       // With an open row, a delete marker anywhere in a final message ends the
                       // row without touching historyList or notifying anyone, so the shown row
                       // keeps its last text and no endTime. An unreliable marker is skipped and
                       // leaves the row open.
                       if(subtitleTextData.dstData.text.contains(TAG_DELETE) && finishType) {
                           // 翻译被删除，不展示
                           LogUtil.i(TAG, "翻译已删除，不展示!")
                           tmpMap.remove(user.getUserId())
                           return
                       } else if(subtitleTextData.dstData.text == TAG_UNRELIABILITY) {
                           // 翻译不可靠，不展示
                           LogUtil.i(TAG, "翻译不可靠，不展示!")

                           return
                       }

                        // Changes the object shared with historyList in place. Each message
                        // replaces the text rather than appending to it.
                        it.message = subtitleTextData.dstData.text
                        it.srcMessage = if (isSourceHasData) subtitleTextData.srcData.text else null
                        it.updateTime = System.currentTimeMillis()

                       var index = -1
                       // Finds the history entry that is the same object as the one in tmpMap.
                       // An older row of this user left open when its entry was dropped from
                       // tmpMap (delete marker, stop, new target language) is not it.
                       historyList.forEachIndexed { index_in, item ->
                           if(index == -1 && item === it){
                               index = index_in
                               // return@forEachIndexed only moves on to the next item. The index
                               // == -1 guard is what keeps the first match.
                               return@forEachIndexed
                           }
                       }

                       // Removing the row from tmpMap makes this user's next message start a new
                       // row.
                       if(finishType){
                           tmpMap.remove(user.getUserId())
                           it.endTime = System.currentTimeMillis()
                       }
                        // Writes the same object back at its index. A row no longer found in
                        // historyList is not added again.
                        if(index != -1){
                            historyList[index]=it
                        }

                        subtitleServiceCallBackList.forEach { listener ->
                            listener.onSubtitleHistoryListUpdate(historyList)
                        }

                       return
                   }
               }
                // 之前没有数据
                else {
                    // 翻译被删除，不展示
                    if(subtitleTextData.dstData.text == TAG_DELETE && finishType) {
                        LogUtil.i(TAG, "翻译已删除，不展示!")
                        return
                    } else if(subtitleTextData.dstData.text == TAG_UNRELIABILITY) { // 翻译不可靠，不展示
                        LogUtil.i(TAG, "翻译不可靠，不展示!")
                        return
                    }

                   // The nickname prefers the user record, then the message's userName, then an
                   // empty string.
                   val subData = SubtitleData(
                       true,
                       user.userId,
                       subtitleTextData.dstData.text,
                       if (isSourceHasData) subtitleTextData.srcData.text else null,
                       nickname = user.userName ?: (subtitleTextData.userName ?: ""),
                       avatar = user.imagePath,
                       updateTime = System.currentTimeMillis(),
                       createTime = System.currentTimeMillis(),
                       endTime = null)

                   // A message that is already final is added as a closed row and never enters
                   // tmpMap. Otherwise the row stays open for later updates.
                   if(finishType){
                       subData.endTime = System.currentTimeMillis()
                   }else{
                       tmpMap.put(user.getUserId(), subData)
                   }

                    historyList.add(subData)

                    subtitleServiceCallBackList.forEach { listener ->
                        listener.onSubtitleHistoryListUpdate(historyList)
                    }
                }
        }
    }

    init {
        // initSDK runs before any registration, so the server info is set before callbacks can
        // arrive.
        initSDK()
        initLangFullData()

        subtitleAutoErrorCheckMaxTimes = ConfigService.getAISubtitleCheckLimits()
        subtitleAutoErrorTimes = 0
        subtitleAutoErrorCheckInterval = ConfigService.getAISubtitleCheckInterval()
        subtitleAutoErrorCheckEpoch = ConfigService.getAISubtitleCheckEpoch()

        // assistantMgr可能为空
        if (assistantManager != null) {
            // These four registrations happen only when a manager exists, while release() removes
            // them in either case.
            MessageService.addAISubtitleListener(subtitleListener)
            ConfigService.addSyncConfigCallback(configCallback)
            assistantManager?.addAssistantCallBackList(assistantCallBack)
            if (ConfigService.canEnableAISubtitles()) {
                configCallback.onSubtitlesChanged(true)
            }
            meetingService.addMeetingCallback(meetingServiceCallBack)
        }
    }

    /**
     * Only runs while subtitles are on. It raises onSubtitleAutoError for the local user's
     * unreliable results, at growing intervals.
     */
    private fun checkSubtitleAutoStatus(subtitleData: AISubtitleTextData) {
        if(!isSubtitleOn)
            return

        //不是自己的就返回
        if(subtitleData.userId != userService.getSelfId()){
            return
        }

        // In seconds, to match the interval and epoch settings.
        val currentTime = System.currentTimeMillis() / 1000
        if(subtitleData.dstData.text == TAG_UNRELIABILITY) { //不可靠
            // 提示间隔随次数递增，累计超过检测周期后重置
            if(currentTime - popTime >= subtitleAutoErrorCheckInterval * count) {
                popTime = currentTime
                count++
                subtitleServiceCallBackList.forEach {
                    it.onSubtitleAutoError(subtitleData.srcLang)
                }
            }

            if(count * subtitleAutoErrorCheckInterval >= subtitleAutoErrorCheckEpoch){
                popTime = 0
                count = 0
            }

        }

    }

    /**
     * Marker texts that the listener and checkSubtitleAutoStatus compare against dstData.text.
     */
    private val TAG_UNRELIABILITY = "<unreliability/>"
    private val TAG_DELETE = "<delete/>"

    private fun initLangFullData() {

        // Each item is split on ';' into three fields passed to SubtitleLanguageData in order and
        // keyed by the second. An item with fewer than three fields throws here during
        // construction, and a repeated key replaces the earlier entry.
        val list = TangSdkApp.getAppContext().resources.getStringArray(R.array.gnet_aisubtitle_language)
        for (item in list) {
            val temp = item.split(";")
            val data = SubtitleLanguageData(temp[0], temp[1], temp[2])
            languageFullData[temp[1]] = data
        }

    }

    /**
     * 初始化SDK配置
     */
    private fun initSDK(){
        val assistantServerIp = Domain.getSdkUrl(DomainKey.pc3uniform, "https://uniform1.meeting.example", "https://uniformm.meeting.example:443")
        LogUtil.e(TAG, "setServerInfo $assistantServerIp")
        // Without an assistant manager the address is only logged.
        assistantManager?.setServerInfo(assistantServerIp)
    }

    /**
     * 初始设置源语言
     */
    private fun initSourceLang(){
        // Re-applies the stored source language, "auto" when none is stored, to the assistant
        // manager.
        setSourceLang(getSourceLang())
    }

    /**
     * 初始设置双语音效果
     */
    private fun initStereoAudio(){
        // This self-assignment runs the property setter with the stored type. That re-applies
        // listening mode and volume, saves the type again and notifies listeners.
        aISubtitleAudioListenType = aISubtitleAudioListenType
    }

    /**
     * 初始化目的语言
     */
    private fun initTargetLang(){
        // A stored "system" stays in DataStore while the resolved code is sent. This also clears
        // tmpMap.
        setTargetLang(getTargetLang())
    }

    /**
     * 语音音色
     */
    private fun initVoiceType(){
        // Only when this meeting config item is empty is the ConfigService voice type applied. An
        // unknown value falls back to MALE, and the choice is not saved.
        val meetingDate = meetingService.getConfigDataItem(5020) //配置读取
        if (meetingDate.isEmpty()) {
            val meetingVoiceTypeValue = ConfigService.getAISubtitleVoiceTypeValue()
            LogUtil.i(TAG, "meetingVoiceTypeValue: $meetingVoiceTypeValue")
            val meetingVoiceType = AISubtitleAudioTimbre.values().find { it.value == meetingVoiceTypeValue }
            setAudioTimbre(meetingVoiceType ?: AISubtitleAudioTimbre.MALE, false)
        }
    }

    private fun showToast(strRes: Int) {
        // Does nothing when no activity is on top.
        ActivityManager.getTopActivity()?.let {
            QsToast.show(ActivityManager.getTopActivity(), it.getString(strRes))
        }
    }

    override fun addSubtitleCallback(subtitleCallBack: AISubtitleServiceCallBack) {
        // Duplicates are ignored. A callback added while subtitles are on gets
        // onSubtitleChanged(true) at once, so it sees the current state without waiting for a
        // change.
        if(!subtitleServiceCallBackList.contains(subtitleCallBack)){
            subtitleServiceCallBackList.add(subtitleCallBack)
        }

        if(isSubtitleOn){
            subtitleCallBack.onSubtitleChanged(true)
        }
    }

    override var aISubtitleAudioListenType: AISubtitleAudioListenType
        get() {
        val listenType = DataStore.get(SP_AI_AUDIO_LISTEN_TYPE, AISubtitleAudioListenType.DUAL.value)
        LogUtil.i(TAG, "getAISubtitleAudioListenType: $listenType")
        // DUAL when nothing is stored or the stored value matches no entry.
        return AISubtitleAudioListenType.values().find { it.value == listenType } ?: AISubtitleAudioListenType.DUAL
        }
    /**
     * 3视图双语音效果切换
     */
        set(type) {
        // The order is SDK settings, then DataStore, then listeners. DUAL re-runs the
        // stereoSoundValue setter with the stored ratio (default 0.15), so the original voice
        // plays at that scale beside the AI voice.
        when (type) {
            //AI语音与原声都听，原声音量取保存值
            AISubtitleAudioListenType.DUAL -> {
                assistantManager?.listenTranslationLanguage(true)
                stereoSoundValue = stereoSoundValue
            }
            //只听AI语音
            AISubtitleAudioListenType.ONLY_AI->{
                assistantManager?.listenTranslationLanguage(true)
                assistantManager?.setOriginalVolumeScaling(0f)
            }
            //只听原声
            AISubtitleAudioListenType.ONLY_ORI -> {
                assistantManager?.listenTranslationLanguage(false)
                assistantManager?.setOriginalVolumeScaling(1f)
            }
        }

        // 保存到dataStore中
        DataStore.put(SP_AI_AUDIO_LISTEN_TYPE, type.value)
        subtitleServiceCallBackList.forEach {
            it.onSubtitleAudioListenTypeChanged(type)
        }

        LogUtil.i(TAG, "setAISubtitleAudioListenType: $type")
        }

    override fun getAudioTimbre(): AISubtitleAudioTimbre {
        val type = assistantManager?.ttsVoiceType
        LogUtil.i(TAG, "getAudioTimbre: $type")
        // Reads the live manager value, not the saved timbre. No manager or an unknown value gives
        // FEMALE.
        return AISubtitleAudioTimbre.values().find { it.value == type }?: AISubtitleAudioTimbre.FEMALE
    }

    override fun getHistorySubtitle(): MutableList<SubtitleData> {
        // Callers get the live list, so changes they make alter the history seen by every
        // listener.
        return historyList
    }

    override fun getLanguageCode(languageName: String): String? {
        // Linear search by display name that returns the first match, or null when none matches.
        for (item in languageFullData.values) {
            if (item.getName() == languageName) {
                return item.code
            }
        }
        return null
    }

    override fun getLanguageName(languageCode: String): String? {
        return languageFullData[languageCode]?.getName()
    }

    override fun getSourceLang(): String {
        val sourceLang = DataStore.get(SP_AI_SOURCE_LANG, SOURCE_LANG_AUTO)
        LogUtil.i(TAG, "get source lang: $sourceLang")
        return sourceLang
    }

    override fun getSourceLangList(): List<String> {
        val list = ArrayList<String>()
        // The assistant manager fills a fresh list, which stays empty when there is no manager.
        assistantManager?.getSupportedLanguages(list)
        LogUtil.i(TAG, "support lang list: $list")
        return list
    }

    // 获取双语中原声的音量比例
    override var stereoSoundValue: Float
        get() {
        // 默认0.15
        val value = DataStore.get(SP_AI_STEREO_SOUND_VALUE, AUDIO_VOLUME_DEFAULT)
        LogUtil.i(TAG, "get stereo sound value: $value")
        return value
        }
    // 设置双语中原声的音量比例
        set(scaling) {
        // Only values above 1 are rejected. Negative values and NaN pass through.
        if (scaling > 1){
            LogUtil.e(TAG, "set stereo sound value error: $scaling")
            return
        }
        // Applied at once whatever the listen type is. For example, during ONLY_AI this replaces
        // its 0 scaling until the listen type is set again.
        assistantManager?.setOriginalVolumeScaling(scaling)
        DataStore.put(SP_AI_STEREO_SOUND_VALUE, scaling)
        LogUtil.i(TAG, "set stereo sound value: $scaling")
        }

    override var subtitleContentType: AISubtitleContentType
        get() {
        val type = DataStore.get(SP_AI_SUBTITLE_CONTENT_TYPE, AISubtitleContentType.NONE.value)
        LogUtil.i(TAG, "get dual subtitle enable: $type")
        // NONE when nothing is stored or the value matches no entry.
        return AISubtitleContentType.values().find { it.value == type } ?: AISubtitleContentType.NONE
        }
    /**
     * 3视图展示内容切换
     */
        set(type) {
        // Unlike the listen type, this only notifies and saves; nothing goes to the assistant
        // manager.
        subtitleServiceCallBackList.forEach {
            it.onSubtitleContentTypeChanged(type)
        }

        DataStore.put(SP_AI_SUBTITLE_CONTENT_TYPE, type.value)
        LogUtil.i(TAG, "enableDualSubtitle: $type")
        }

    /**
     * Returns the code of the first table entry, in string-array order, whose ISO code's Locale
     * language equals the device language. Otherwise it returns ENGLISH's code.
     */
    fun getSystemLang(): String {
        val lang = Locale.getDefault().language
        LogUtil.i(TAG, "system locale lang: $lang")
        var returnLang = AISubtitleLanguage.ENGLISH.value
        var mappingLang: SubtitleLanguageData? = null
        for (item in languageFullData.values) {
            if (lang.equals(Locale(item.getIsoCode()).language)) {
                mappingLang = item
                break
            }
        }
        mappingLang?.let {
            LogUtil.i(TAG, "find target lang: $it")
            returnLang = it.code
        }
        return returnLang
    }

    override fun getTargetLang(): String {
        // May return the raw "system" marker rather than a language code.
        val targetLang = DataStore.get(SP_AI_TARGET_LANG, TARGET_LANG_SYSTEM)
        LogUtil.i(TAG, "get target lang: $targetLang")
        return targetLang
    }

    @JvmName("isSubtitleOpenFun") fun isSubtitleOpen() = isSubtitleOpen
    override val isSubtitleOpen: Boolean get() {
        return isSubtitleOn
    }

    @JvmName("isTranslateOpenFun") fun isTranslateOpen() = isTranslateOpen
    override val isTranslateOpen: Boolean get() {
        return isTranslateOn
    }

    override fun release() {
        super.release()
        //不再使用时取消消息监听
        MessageService.removeAISubtitleListener(subtitleListener)
        ConfigService.removeSyncConfigCallback(configCallback)
        assistantManager?.removeAssistantCallBackList(assistantCallBack)
        meetingService.removeMeetingCallback(meetingServiceCallBack)
    }

    override fun removeSubtitleCallback(subtitleCallBack: AISubtitleServiceCallBack) {
        // Removing a callback that was never added does nothing.
        if(subtitleServiceCallBackList.contains(subtitleCallBack)){
            subtitleServiceCallBackList.remove(subtitleCallBack)
        }
    }

    /**
     * Saving happens only when needSave is true; null or false skips it. The timbre is saved as a
     * string, unlike the other settings.
     */
    override fun setAudioTimbre(type: AISubtitleAudioTimbre, needSave: Boolean?) {
        when (type) {
            AISubtitleAudioTimbre.FEMALE -> {
                assistantManager?.ttsVoiceType = (AISubtitleAudioTimbre.FEMALE.value)

            }
            AISubtitleAudioTimbre.MALE -> {
                assistantManager?.ttsVoiceType = (AISubtitleAudioTimbre.MALE.value)
            }
        }


        subtitleServiceCallBackList.forEach {
            it.onSubtitleAudioTimbreChanged(type)
        }

        if (needSave == true) {
            DataStore.put(SP_AI_AUDIO_TIMBRE, type.value.toString())
        }
        LogUtil.i(TAG, "setAudioTimbre: ${type.value}")
    }

    override fun setSourceLang(sourceLang: String) {
        // No validation: the value goes to the SDK and DataStore exactly as given.
        assistantManager?.setTalkLanguage(sourceLang)
        DataStore.put(SP_AI_SOURCE_LANG, sourceLang)
        LogUtil.i(TAG, "set source lang: $sourceLang")
    }

    override fun setTargetLang(tLang: String) {
        subtitleAutoErrorTimes = 0
        var targetLang = tLang

        if (targetLang == TARGET_LANG_SYSTEM) {
            // Listeners and the SDK receive the resolved code, while DataStore keeps "system" so
            // the choice follows later device-language changes.
            targetLang = getSystemLang()

            // 保存到dataStore中
            DataStore.put(SP_AI_TARGET_LANG, TARGET_LANG_SYSTEM)
        } else {// 保存到dataStore中
            DataStore.put(SP_AI_TARGET_LANG, targetLang)
        }

        assistantManager?.setTranslationLanguage(targetLang)
        // Drops open rows, so messages in the new language start fresh rows. Rows left open stay
        // in historyList without an endTime.
        tmpMap.clear()
        subtitleServiceCallBackList.forEach {
            it.onTranslateLangChanged(targetLang)
        }

        LogUtil.i(TAG, "set target lang $targetLang")
    }

    override fun startSubtitle() {
        LogUtil.i(TAG, "startSubtitle")

        // Stored settings reach the SDK before openAITranslation.
        initSourceLang()
        initTargetLang()
        initStereoAudio()
        initVoiceType()

        assistantManager?.openAITranslation()
        // The flag is set only after opening, so the listener drops any message that arrives
        // before this line.
        isSubtitleOn = true
        ConfigService.setAISubtitleOn(true)
        subtitleAutoErrorTimes = 0
        subtitleServiceCallBackList.forEach {
            it.onSubtitleChanged(true)
        }
    }

    override fun stopSubtitle() {
        LogUtil.i(TAG, "stopSubtitle")
        assistantManager?.closeAITranslation() //--关闭AI字幕翻译
        isSubtitleOn = false
        ConfigService.setAISubtitleOn(false)
        subtitleAutoErrorTimes = 0
        // Open rows are dropped but historyList is kept, so the history survives a stop and
        // restart.
        tmpMap.clear()
        subtitleServiceCallBackList.forEach {
            it.onSubtitleChanged(false)
        }
    }

}
