/*
 * Turns speech-to-text and translation messages from the message service into two subtitle lists:
 * a short on-screen list and a growing history list. Each change is pushed to registered
 * SubtitleServiceCallBack listeners. Unfinished results are kept per speaker in tmpMap until a
 * final result moves them to history, and the on/off flags decide whether a message is routed to
 * the two-entry subtitle display or the one-entry translation display. The init block wires
 * listeners for messages, config, the STT engine and the meeting, then restores the source
 * language and the stored subtitle state; release() unregisters them. Source and translation
 * language choices are kept in DataStore and pushed to SttManager.
 */
package com.cydelix.service

import android.text.TextUtils
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.store.DataStore
import com.google.gson.Gson
import com.cydelix.TangSdkApp
import com.cydelix.common.utils.GsonUtils
import com.cydelix.components.QsToast
import com.cydelix.meeting.subtitle.SubTitleOriginBaseData
import com.cydelix.meeting.subtitle.SubTitleOriginItemData
import com.cydelix.meeting.subtitle.SubTitleOriginTranslateData
import com.cydelix.meeting.subtitle.SubtitleData
import com.cydelix.meeting.subtitle.SubtitleLanguageData
import com.cydelix.messenger.MessageService
import com.cydelix.messenger.SubtitleMessageListener
import com.cydelix.sdk.callback.SttCallBack
import com.cydelix.sdk.manager.SttManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.base.ISubtitleService
import com.cydelix.service.collection.CollectionApiService
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserService
import com.cydelix.tangmeeting.R
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class SubtitleService : ISubtitleService() {
    private var isHistoryOn = false
    private var isSubtitleOn = false
    private var isTranslateOn = false

    private val userService by lazy { getService<UserService>() }
    private val sttManager: SttManager? by lazy { TangService.getInstance().sttManager }
    private val meetingService by lazy {
        getService<MeetingService>()
    }
    /**
     * Holds the unfinished entry per speaker id; the stored object is updated in place, so its
     * createTime stays fixed for the whole utterance. Stopping subtitles and starting or stopping
     * translation all clear it.
     */
    private val tmpMap = hashMapOf<Long, SubtitleData>()
    /**
     * Receives every final result; nothing in this class removes entries, and listeners are handed
     * this same list object, not a copy.
     */
    private val historyList = arrayListOf<SubtitleData>()
    /**
     * The list currently displayed, capped at two entries in subtitle mode and one in translation
     * mode; it is passed to listeners by reference.
     */
    private val showList = arrayListOf<SubtitleData>()
    /**
     * Keyed by the second semicolon-separated field of each resource entry, which getLanguageName
     * looks up as a language code.
     */
    private val languageFullData = mutableMapOf<String, SubtitleLanguageData>()
    /**
     * A copy-on-write list lets listeners add or remove themselves during a forEach without a
     * ConcurrentModificationException.
     */
    private val subtitleServiceCallBackList = CopyOnWriteArrayList<SubtitleServiceCallBack>()
    private val gson by lazy { Gson() }

    private val meetingServiceCallBack = object : MeetingServiceCallBack {
        // Expects JSON like {"allowed":["cn","en"],"userId":5}, which yields
        // onAllowLangUpdate(["cn","en"], 5); a missing userId becomes 0. A missing "allowed" array
        // or bad JSON is only logged, and no listener is notified.
        override fun onSubtitleLangChanged(lang: String) {
            super.onSubtitleLangChanged(lang)
            try {
                val config = JSONObject(lang)
                val allowedArray = config.getJSONArray("allowed")
                val userId = config.optLong("userId", 0)

                val languages = mutableListOf<String>()
                for (i in 0 until allowedArray.length()) {
                    languages.add(allowedArray.getString(i))
                }
                LogUtil.i(TAG, "允许的语言: $languages")
                subtitleServiceCallBackList.forEach { it.onAllowLangUpdate(languages, userId) }
            } catch (e: JSONException) {
                LogUtil.e(TAG, "解析语言数据时出错: ${e.message}")
            }
        }

        override fun onAllowChangeLangChanged(isAllow: Boolean) {
            subtitleServiceCallBackList.forEach { it.onAllowChangeLangUpdate(isAllow) }
        }
    }

    private val configCallback = object : ConfigService.ConfigSyncCallBack {
        // Disabling stops translation with keep=false, so the stored translation language survives
        // and can be resumed later. Listeners hear onSubtitleEnable in both directions.
        override fun onSubtitlesChanged(enable: Boolean) {
            if (!enable && isSubtitleOpen()) {
                stopSubtitle()
                stopTranslate(false)
            }
            subtitleServiceCallBackList.forEach { it.onSubtitleEnable(enable) }
            return
        }
    }

    private val sttCallBack = object : SttCallBack() {
        override fun OnSendChargeMessage(pMessage: String?) {
            super.OnSendChargeMessage(pMessage)
            if (pMessage.isNullOrBlank()) return
            LogUtil.i(TAG, "OnSendChargeMessage : $pMessage")
            CollectionApiService.updateBillingConfig(pMessage)
        }

        // The error text is parsed as JSON into XunFeiInfo; a parse failure gives null. A toast is
        // shown only for the one code compared below; every other error is just logged.
        override fun OnXunFeiServerError(error: String?) {
            super.OnXunFeiServerError(error)
            if (error.isNullOrBlank()) return
            LogUtil.i(TAG, "OnXunFeiServerError : $error")
            val xunFeiInfo = safeRun(
                unit = { GsonUtils.fromJson(error, XunFeiInfo::class.java) },
                failed = null
            )
            if (xunFeiInfo?.code == "10800") {
                showToast(R.string.gnet_stt_server_error)
            }
        }
    }

    /**
     * getTranslateLang is read twice and may itself start translation; an empty stored language
     * does nothing. When support exists, translation starts without persisting again, since the
     * language is already stored.
     */
    private fun checkAutoStartTranslate() {
        if (getTranslateLang().isNotEmpty()) {
            if (isSupportTranslate()) {
                startTranslate(getTranslateLang(), false)
            }
        }
    }

    private val subtitleListener = object : SubtitleMessageListener {
        override fun onSubtitleMessageReceived(
            srcLang: String,
            userId: String,
            userName: String,
            message: String
        ) {
            // Drops everything while subtitles are off. While translating, only source messages
            // whose language equals the translation target pass this point.
            if (!isSubtitleOpen()) return
            if (isTranslateOpen() && getTranslateLang() != srcLang) return
            val data =
                gson.fromJson(message, SubTitleOriginBaseData::class.java)
            // Anything other than code "0" is discarded; a message that is not valid JSON makes
            // fromJson throw here, outside the try.
            if (data.code != "0") {
                LogUtil.i(TAG, "数据错误，无法进行解析! ${data.sid}")
                return
            }
            var isOriginNeedTranslate = false;
            var transcribedMsg = ""
            try {
                // Joins every word w across rt, then ws, then cw into one string; for example, the
                // words "Hel" and "lo" give "Hello". A type of "0" marks the result as final. A
                // parse failure treats the message as not final.
                gson.fromJson(data.data, SubTitleOriginItemData::class.java).cn?.st?.run {
                    rt.forEach { result -> result.ws.forEach { segment -> segment.cw.forEach { word -> transcribedMsg += word.w } } }
                    isOriginNeedTranslate = type == "0"
                }
            } catch (e: Exception) {
                LogUtil.i(TAG, "数据错误，无法进行解析! ${data.data}")
                isOriginNeedTranslate = false
            }
            transcribedMsg = transcribedMsg.trim()
            //过滤掉空语音回复
            if (transcribedMsg.isEmpty()) return
            if (isTranslateOpen() && !isOriginNeedTranslate) {
                //开启翻译字幕需要过滤掉非isOriginNeedTranslate消息
                return
            }
            LogUtil.i(TAG, "onSubtitleMessageReceived:${transcribedMsg}")

            // 查找有没有句尾标点
            val trailingPunctuationPattern = "[!?.,|！？。，、]"
            if (transcribedMsg.isNotEmpty()) {
                // Leading punctuation is moved to the end, so ",你好" becomes "你好,".
                if (transcribedMsg.substring(0, 1)
                        .matches(Regex(trailingPunctuationPattern))
                ) {
                    transcribedMsg = transcribedMsg.substring(
                        1,
                        transcribedMsg.length
                    ) + transcribedMsg.substring(0, 1)
                }
            }

            //用于处理服务返回的userId转Long失败的问题
            val user = userService.findUser(if (TextUtils.isDigitsOnly(userId)) userId.toLongOrNull() ?: 0 else 0)

            //如果是中间结果则更新
            if (tmpMap.containsKey(user.userId)) {
                tmpMap[user.userId]?.apply {
                    this.message = transcribedMsg
                    this.updateTime = System.currentTimeMillis()
                    if (isOriginNeedTranslate) {
                        //是最终结果，添加到历史记录
                        this.endTime = System.currentTimeMillis()
                        tmpMap.remove(user.userId)
                        historyList.add(this)
                        subtitleServiceCallBackList.forEach { it.onSubtitleHistoryListUpdate(historyList) }
                    }
                    if (isTranslateOpen()) {
                        updateSubtitleTranslate(this)
                    } else {
                        updateSubtitleMessage(this)
                    }
                }
            } else {
                // endTime 0 marks an entry still in progress, and the display pruning relies on
                // that.
                val subtitle = SubtitleData(
                    isSubtitle = true,
                    userId = user.userId,
                    message = transcribedMsg,
                    nickname = user.userName ?: userName,
                    avatar = user.imagePath,
                    createTime = System.currentTimeMillis(),
                    updateTime = System.currentTimeMillis(),
                    endTime = 0L
                )
                // A result that is final on arrival goes straight to history and never enters
                // tmpMap; otherwise it becomes the speaker's unfinished entry.
                if (isOriginNeedTranslate) {
                    // 用于添加最终结果
                    historyList.add(subtitle)
                    subtitleServiceCallBackList.forEach { it.onSubtitleHistoryListUpdate(historyList) }
                } else {
                    tmpMap[user.userId] = subtitle
                }
                if (isTranslateOpen()) {
                    updateSubtitleTranslate(subtitle)
                } else {
                    updateSubtitleMessage(subtitle)
                }
            }
        }

        override fun onSubtitleTranslateReceived(
            dstLang: String,
            userId: String,
            userName: String,
            message: String
        ) {
            if (!isSubtitleOpen()) {
                return
            }
            // Only translations into the currently selected target language are used; others are
            // silently ignored.
            if (isTranslateOpen() && getTranslateLang() == dstLang) {
                val data =
                    gson.fromJson(message, SubTitleOriginBaseData::class.java)
                if (data.code != "0") {
                    LogUtil.i(TAG, "数据错误，无法进行解析! ${data.sid}")
                    return
                }
                val translateData =
                    gson.fromJson(data.data, SubTitleOriginTranslateData::class.java)
                var transcribedMsg = translateData.dst.trim()
                LogUtil.i(TAG, "onSubtitleTranslateReceived:${transcribedMsg}")
                //过滤掉空语音回复
                if (transcribedMsg.isEmpty()) return
                //开启翻译字幕需要过滤掉非isOriginNeedTranslate消息
                if (translateData.type != 0) return
                // 查找有没有句尾标点
                val trailingPunctuationPattern = "[!?.,|！？。，、]"
                if (transcribedMsg.isNotEmpty()) {
                    if (transcribedMsg.substring(0, 1)
                            .matches(Regex(trailingPunctuationPattern))
                    ) {
                        transcribedMsg = transcribedMsg.substring(
                            1,
                            transcribedMsg.length
                        ) + transcribedMsg.substring(0, 1)
                    }
                }

                //用于处理服务返回的userId转Long失败的问题
                val user = userService.findUser(if (TextUtils.isDigitsOnly(userId)) userId.toLongOrNull() ?: 0 else 0)

                // Translations are always final, so endTime is set to now and isSubtitle is false.
                val subtitle = SubtitleData(
                    isSubtitle = false,
                    userId = user.userId,
                    message = transcribedMsg,
                    nickname = user.userName ?: userName,
                    avatar = user.imagePath,
                    createTime = System.currentTimeMillis(),
                    updateTime = System.currentTimeMillis(),
                    endTime = System.currentTimeMillis()
                )
                historyList.add(subtitle)
                subtitleServiceCallBackList.forEach { it.onSubtitleHistoryListUpdate(historyList) }
                updateSubtitleTranslate(subtitle)
            }
        }
    }

    //更新字幕展示,只保存最近两条
    private fun updateSubtitleMessage(subtitle: SubtitleData) {
        LogUtil.i(TAG, "updateSubtitleMessage:${subtitle.message} endTime:${subtitle.endTime}")
        var isUpdate = false
        // Same speaker with a different createTime means a new utterance: the old entry is
        // replaced by the new one at the end. The same createTime means the object was already
        // updated in place, so only isUpdate is set.
        for (i in showList.size - 1 downTo 0) {
            val item = showList[i]
            if (item.userId == subtitle.userId) {
                if (item.createTime != subtitle.createTime) {
                    //超出发言周期直接移除
                    showList.remove(item)
                    showList.add(subtitle)
                }
                isUpdate = true
            }
        }
        // A final entry whose endTime is at least 500 ms old is removed; for example, endTime 1000
        // at time 1600 gives 600, so it goes. A null endTime counts as 0 and is always removed. An
        // unfinished entry not updated for 10 s is also removed.
        for (i in showList.size - 1 downTo 0) {
            val item = showList[i]
            //1.清除最终数据，(大于底部数据)
            if ((item.endTime == null || item.endTime != 0L) &&
                System.currentTimeMillis() - (item.endTime ?: 0L) >= 500
            ) {
                showList.remove(item)
                continue
            }
            //2.清除无用的到达时间后的中间结果
            if (item.endTime != null && item.endTime == 0L &&
                System.currentTimeMillis() - item.updateTime >= 10 * 1000L
            ) {
                showList.remove(item)
            }
        }
        // A new speaker is only shown while fewer than two entries remain; otherwise it stays out
        // of the display, though tmpMap and history still hold it.
        if (!isUpdate) {
            //数量不足2
            if (showList.size < 2) {
                showList.add(subtitle)
                isUpdate = true
            }
        }
        if (isUpdate) {
            subtitleServiceCallBackList.forEach { it.onSubtitleShowUpdate(showList) }
        }
    }

    //更新字幕展示,只保存一条
    private fun updateSubtitleTranslate(subtitle: SubtitleData) {
        var isUpdate = false
        // Removes unfinished entries, any entry from the same speaker, and final entries more than
        // 3000 ms old.
        for (i in showList.size - 1 downTo 0) {
            val item = showList[i]
            //中间数据直接过滤
            if (item.endTime == 0L) {
                showList.remove(item)
                continue
            }
            //同一个人直接覆盖
            if (item.userId == subtitle.userId) {
                showList.remove(item)
                continue
            }
            if ((item.endTime == null || item.endTime != 0L) &&
                System.currentTimeMillis() - (item.endTime ?: 0L) > 3000
            ) {
                showList.remove(item)
            }
        }
        // The new entry is shown only if the list is now empty. For example, another speaker's
        // result that ended 2 s ago keeps it out. Listeners are notified only when something was
        // added, even if entries were removed above.
        if (showList.size < 1) {
            showList.add(subtitle)
            isUpdate = true
        }
        if (isUpdate) {
            subtitleServiceCallBackList.forEach { it.onSubtitleShowUpdate(showList) }
        }
    }

    private fun getAndSetDefaultSourceLanguage(): String {
        // Matches the device locale language against Locale(isoCode).language for each loaded
        // entry. The first match in resource order wins, and its code is stored as the non-manual
        // default. With no match, "cn" is stored and the enum name "CHINESE" is returned.
        // initSourceLanguage ignores the return value.
        val currentLocaleCode = Locale.getDefault().language

        LogUtil.i(TAG, "locale language: $currentLocaleCode")
        var mName = SubtitleLanguage.CHINESE.value
        var mCode = SubtitleLanguage.CHINESE.name

        // 尝试比较Locale.getDefault()的语言代码与定义的语言
        val languageItem = languageFullData.values.firstOrNull {
            val locale = Locale(it.isoCode)
            currentLocaleCode == locale.language
        }
        if (languageItem != null) {
            LogUtil.i(TAG, "find target language: $languageItem")
            mName = languageItem.code
            mCode = languageItem.name
        }
        setSourceLang(mName, false)
        return mCode
    }

    /**
     * Each resource entry must have at least three semicolon-separated fields, or the index access
     * throws. A repeated second field overwrites the earlier entry.
     */
    private fun initLanguageFullData() {
        val stringRes = TangSdkApp.appContext.resources.getStringArray(R.array.gnet_subtitle_language)
        for(value in stringRes){
            val listString = value.split(";")
            val subtitleLanguageData = SubtitleLanguageData(listString[0], listString[1], listString[2])
            languageFullData[listString[1]] = subtitleLanguageData
        }
    }

    private fun initSourceLanguage() {
        // The language table must be loaded first, because default detection reads it.
        // getSourceLang may then replace the stored value before it is pushed to the engine.
        initLanguageFullData()
        if (!isSourceLanguageHasManualSet()) {
            getAndSetDefaultSourceLanguage()
        }
        sttManager?.updateSourceLang(getSourceLang())
    }

    /**
     * Set only by setSourceLang with manualSet=true; nothing in this class clears it.
     */
    private fun isSourceLanguageHasManualSet(): Boolean {
        return DataStore.get(SP_SOURCE_LANGUAGE_SET, false)
    }

    private fun showToast(strRes: Int) {
        // Does nothing when no activity is on top.
        ActivityManager.getTopActivity()?.let {
            QsToast.show(
                ActivityManager.getTopActivity(),
                it.getString(strRes)
            )
        }
    }

    /**
     * Used only to read the error code from the engine's error JSON.
     */
    data class XunFeiInfo(
        val action: String?,
        val code: String?,
        val desc: String?,
        val sid: String?
    )

    interface SubtitleServiceCallBack {
        fun onSubtitleEnable(enable: Boolean)
        /**
         * Fired on start and stop, and replayed with true to a listener registered while subtitles
         * are on.
         */
        fun onSubtitleChanged(enable: Boolean)
        fun onSubtitleShowUpdate(list: List<SubtitleData>)
        fun onSubtitleHistoryListUpdate(list: List<SubtitleData>)
        fun onHistoryChanged(enable: Boolean)
        fun onAllowLangUpdate(list: List<String>, userId: Long)
        fun onAllowChangeLangUpdate(isAllow: Boolean)
    }

    enum class SubtitleLanguage(val value: String) {
        NO(""),
        CHINESE("cn"),
        ENGLISH("en")
    }

    init {
        MessageService.addSubtitleListener(subtitleListener)
        ConfigService.addSyncConfigCallback(configCallback)
        sttManager?.addSttCallBack(sttCallBack)
        initSourceLanguage()
        if (ConfigService.enableSubtitles()) {
            configCallback.onSubtitlesChanged(true)
        }
        if (ConfigService.isSubtitleOn()) {
            startSubtitle()
        }
        meetingService.addMeetingCallback(meetingServiceCallBack)
    }

    override fun release() {
        super.release()
        MessageService.removeSubtitleListener(subtitleListener)
        ConfigService.removeSyncConfigCallback(configCallback)
        sttManager?.removeSttCallBack(sttCallBack)
        meetingService.removeMeetingCallback(meetingServiceCallBack)
    }

    override fun addSubtitleCallback(subtitleCallBack: SubtitleServiceCallBack) {
        if (!subtitleServiceCallBackList.contains(subtitleCallBack))
            subtitleServiceCallBackList.add(subtitleCallBack)
        if (isSubtitleOn) {
            subtitleCallBack.onSubtitleChanged(true)
        }
    }

    override fun removeSubtitleCallback(subtitleCallBack: SubtitleServiceCallBack) {
        if (subtitleServiceCallBackList.contains(subtitleCallBack)) {
            subtitleServiceCallBackList.remove(subtitleCallBack)
        }
    }

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the isSubtitleOpen()
     * function of the same name.
     */
    @get:JvmName("isSubtitleOpenValue") val isSubtitleOpen get() = isSubtitleOpen()
    override fun isSubtitleOpen(): Boolean {
        return isSubtitleOn
    }

    override fun isTranslateOpen(): Boolean {
        return isTranslateOn
    }

    @get:JvmName("isHistoryValue") val isHistory get() = isHistory()
    fun isHistory(): Boolean {
        return isHistoryOn
    }

    override fun setAllowLangList(list: List<String>) {
        // Order matters: ["cn","en"] and ["en","cn"] are unequal, so the second would still be
        // sent to the engine.
        if (getAllowLangList() == list) {
            LogUtil.i(TAG, "AllowLangList 未发生变化")
            return
        }
        sttManager?.SetAllowedLanguages(list)
        LogUtil.i(TAG, "set allow lang list: $list")
    }

    override fun getAllowLangList(): List<String> {
        val list = arrayListOf<String>()
        // The engine fills the passed list; with no SttManager the result is empty.
        sttManager?.GetAllowedLanguages(list)
        LogUtil.i(TAG, "get allow lang list: $list")
        return list
    }

    override fun getLanguageCode(languageName: String): String? {
        // Linear scan by name; returns the first match, or null.
        return languageFullData.values.find { it.name == languageName }?.code
    }

    override fun getLanguageName(languageCode: String): String? {
        return languageFullData[languageCode]?.name
    }

    override fun getSourceLangList(): List<String> {
        val list = arrayListOf<String>()
        sttManager?.GetSupportedLanguages(list)
        LogUtil.i(TAG, "source lang list: $list")
        return list
    }

    override fun getSourceLang(): String {
        // Without translation support, the source language is always "cn", whatever is stored.
        if (!isSupportTranslate()) {
            return SubtitleLanguage.CHINESE.value
        }
        // Reads the manual key once a manual choice exists, otherwise the auto-detected default.
        val currentLang = if (isSourceLanguageHasManualSet())
            DataStore.get(SP_SOURCE_LANGUAGE, "")
        else
            DataStore.get(SP_SOURCE_LANGUAGE_DEFAULT, "")
        val allowLangList = getAllowLangList()
        // A stored value missing from the allowed list is replaced by the first allowed language,
        // or by "cn" when the list is empty. The replacement is saved as the non-manual default
        // and sent to the engine. For example, stored "ja" with allowed ["cn","en"] returns "cn".
        if (!allowLangList.contains(currentLang)) {
            val defaultTargetLang = allowLangList.firstOrNull() ?: SubtitleLanguage.CHINESE.value
            setSourceLang(defaultTargetLang, false)
            return defaultTargetLang
        }
        return currentLang
    }

    override fun setSourceLang(sourceLang: String, manualSet: Boolean) {
        LogUtil.i(TAG, "set source language: $sourceLang")
        // The engine is updated in both cases. Only a manual choice sets the flag and writes the
        // manual key, so an automatic default never overrides a user's choice.
        sttManager?.updateSourceLang(sourceLang)
        if(manualSet){
            DataStore.put(SP_SOURCE_LANGUAGE_SET, true)
            DataStore.put(SP_SOURCE_LANGUAGE, sourceLang)
        }else {
            DataStore.put(SP_SOURCE_LANGUAGE_DEFAULT, sourceLang)
        }
    }

    /**
     * Calling this has side effects. If the stored language is set but not in the engine's
     * allowed list, it starts translation with the first allowed language (or "cn" when the list
     * is empty) and persists that choice. A blank language means translation is off.
     */
    override fun getTranslateLang(): String {
        val currentLang = DataStore.get(SP_TRANSLATE_LANGUAGE, "")
        val allowLangList = getAllowLangList()
        if (currentLang.isNotEmpty() && !allowLangList.contains(currentLang)) {
            val defaultTargetLang = allowLangList.firstOrNull() ?: SubtitleLanguage.CHINESE.value
            // startTranslate also clears tmpMap and sets isTranslateOn, so this read can switch
            // translation on from checkAutoStartTranslate or from the message listener.
            startTranslate(defaultTargetLang, true)
            return defaultTargetLang
        }
        return currentLang
    }

    override fun startSubtitle() {
        LogUtil.i(TAG, "startSubtitle")
        // Order matters: the state is stored and announced before any stored translation is
        // resumed.
        sttManager?.startSubtitle(true)
        isSubtitleOn = true
        ConfigService.setSubtitleOn(true)
        subtitleServiceCallBackList.forEach { it.onSubtitleChanged(true) }
        checkAutoStartTranslate()
    }

    override fun stopSubtitle() {
        LogUtil.i(TAG, "stopSubtitle")
        sttManager?.stopSubtitle()
        isSubtitleOn = false
        ConfigService.setSubtitleOn(false)
        // Drops unfinished entries so a later start does not resume them. The display and history
        // lists are left as they are.
        tmpMap.clear()
        subtitleServiceCallBackList.forEach { it.onSubtitleChanged(false) }
    }

    override fun startTranslate(translateLang: String, keep: Boolean) {
        LogUtil.i(TAG, "startTranslate $translateLang")
        sttManager?.startTranslate(translateLang)
        // Unfinished entries from the previous mode are dropped. keep=true stores the language so
        // it is resumed on the next startSubtitle.
        tmpMap.clear()
        isTranslateOn = true
        if (keep) {
            DataStore.put(SP_TRANSLATE_LANGUAGE, translateLang)
        }
    }

    override fun stopTranslate(keep: Boolean) {
        LogUtil.i(TAG, "stopTranslate")
        sttManager?.stopTranslate()
        tmpMap.clear()
        isTranslateOn = false
        // keep=true empties the stored language, so getTranslateLang returns "" and auto-start
        // stays off. keep=false, as used by the config callback, preserves it.
        if (keep) {
            DataStore.put(SP_TRANSLATE_LANGUAGE, "")
        }
    }

    /**
     * Only flips the flag and notifies listeners; history collection itself does not depend on it.
     */
    fun startHistory() {
        isHistoryOn = true
        subtitleServiceCallBackList.forEach { it.onHistoryChanged(true) }
    }

    fun stopHistory() {
        isHistoryOn = false
        subtitleServiceCallBackList.forEach { it.onHistoryChanged(false) }
    }

    /**
     * False when no SttManager is available.
     */
    fun isSupportTranslate() = sttManager?.isSupportTranslate() ?: false


    @get:JvmName("isAllowChangeLangValue") val isAllowChangeLang get() = isAllowChangeLang()
    fun isAllowChangeLang(): Boolean {
        // {"allowed":1} gives true and {"allowed":0} or a missing key gives false. Text that fails
        // to parse as JSON leaves the result true.
        val configItemShortString = meetingService.getConfigDataItem(149L)
        var isAllow = true
        try {
            val config = JSONObject(configItemShortString)
            isAllow = config.optInt("allowed", 0) == 1
        } catch (e: JSONException) {
            LogUtil.e(TAG, "Error parsing isAllowChangeLang JSON: ${e.message}")
        }
        return isAllow
    }

    /**
     * Writes the same config item and JSON shape that isAllowChangeLang reads.
     */
    fun startAllowChangeLang() {
        val configJson = JSONObject().apply {
            put("allowed", 1)
        }
        meetingService.setConfigDataItem(149L, configJson.toString())
    }

    fun stopAllowChangeLang() {
        val configJson = JSONObject().apply {
            put("allowed", 0)
        }
        meetingService.setConfigDataItem(149L, configJson.toString())
    }

    companion object {
        const val TAG = "SubtitleService"
        /**
         * A boolean flag recording that the user picked a source language; the two keys below hold
         * the auto-detected default and the manual choice.
         */
        const val SP_SOURCE_LANGUAGE_SET = "SP_SOURCE_LANGUAGE_SET"
        const val SP_SOURCE_LANGUAGE_DEFAULT = "SP_SOURCE_LANGUAGE_DEFAULT"
        const val SP_SOURCE_LANGUAGE = "SP_SUBTITLE_SOURCE_LANGUAGE_V2"
        const val SP_TRANSLATE_LANGUAGE = "SP_SUBTITLE_TRANSLATE_LANGUAGE"
    }

}
