/*
 * Keeps one hot-words group in memory and in step with SettingsApi, and posts each result to its
 * own LiveData for the UI to watch. A load copies the first group from the server list into
 * currentGroup. Adding or deleting a word edits that group's list in place, then sends the whole
 * list back with setHotWords, so a group must be loaded first or these calls post false. Saving a
 * name creates a group when none is loaded, or renames the loaded one. The status listener is
 * added in init and removed in onCleared.
 */
package com.sellelor.settings.ui

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.settings.SettingsApi
import com.sellelor.settings.api.HotWordsData
import com.google.gson.Gson
import java.io.Serializable

class HotWordsViewModel : BaseViewModel() {
    private val gson: Gson by lazy { Gson() }

    val apiReady = MutableLiveData<Boolean>()

    val groupLiveData = MutableLiveData<HotWordsGroupEntity>()

    val groupSnapshot = MutableLiveData<HotWordsGroupEntity>()

    val deleteGroupStatus = MutableLiveData<Boolean>()

    val deleteGroupDone = MutableLiveData<Boolean>()

    val addWordStatus = MutableLiveData<Boolean>()

    val deleteWordStatus = MutableLiveData<Boolean>()

    val duplicateWord = MutableLiveData<Boolean>()

    val wordLimitReached = MutableLiveData<Boolean>()

    var currentGroup: HotWordsGroupEntity? = null

    private val statusListener = object : SettingsApi.StatusListener {
        override fun onStatus(status: Int) {
            // Statuses of 3 or below post true; higher ones post nothing, so apiReady is never set
            // to false here.
            if (status <= 3) {
                apiReady.postValue(true)
            }
        }
    }

    init {
        SettingsApi.addListener(statusListener)
    }

    override fun onCleared() {
        super.onCleared()
        SettingsApi.removeListener(statusListener)
    }

    fun loadHotWordsSetting() {
        SettingsApi.getHotWords { success: Boolean, data: HotWordsData?, _: Int?, _: String? ->
            if (success) {
                val list = data?.list
                // A null or empty list leaves currentGroup and groupLiveData as they were; only
                // the first group in the list is used.
                if (list?.isNotEmpty()==true) {
                    // toMutableList gives addHotWord and deleteHotWord a list they can change in
                    // place.
                    currentGroup=HotWordsGroupEntity(
                        list[0].gId,
                        list[0].gName,
                        list[0].hotwords?.toMutableList(),
                    )
                    groupLiveData.postValue(currentGroup)
                }
            }
        }
    }

    fun deleteHotWord(word: String) {
        if (currentGroup?.groupId==null){
            deleteWordStatus.postValue(false)
            return
        }

        // The word is removed before the request, so the list sent is the remaining words; a
        // failed request only posts false.
        currentGroup?.hotWords?.remove(word)
        SettingsApi.setHotWords(
            currentGroup?.groupId?: 0,
            currentGroup?.groupName?:"",
            currentGroup?.hotWords?: emptyList(),
        ) { success: Boolean, _: HotWordsData?, _: Int?, _: String? ->
            if (success) {
                deleteWordStatus.postValue(success)
                groupLiveData.postValue(currentGroup)
            } else {
                deleteWordStatus.postValue(false)
            }
        }
    }

    fun addHotWord(word: String) {
        if (currentGroup?.groupId==null){
            addWordStatus.postValue(false)
            return
        }

        val words = currentGroup?.hotWords
        // The duplicate check runs before the limit check, so a repeated word posts duplicateWord
        // even when the group is full.
        if (words?.contains(word) == true) {
            duplicateWord.postValue(true)
            return
        }
        // With 300 words already stored, a new word posts wordLimitReached and nothing is sent;
        // with 299, the word is added and 300 are sent.
        if ((words?.size ?: 0) >= 300) {
            wordLimitReached.postValue(true)
            return
        }
        currentGroup?.hotWords?.add(word)
        SettingsApi.setHotWords(
            currentGroup?.groupId?: 0,
            currentGroup?.groupName?:"",
            currentGroup?.hotWords?: emptyList(),
        ) { success: Boolean, _: HotWordsData?, _: Int?, _: String? ->
            if (success) {
                addWordStatus.postValue(success)
                groupLiveData.postValue(currentGroup)
            } else {
                // On failure the added word is taken back out, so the local list again holds what
                // was sent before.
                currentGroup?.hotWords?.remove(word)
                addWordStatus.postValue(false)
            }
        }
    }

    fun saveHotWordsGroupName(groupName: String) {
        // With no group loaded, the name creates one. On success a reload fills currentGroup and
        // groupSnapshot; a failure posts nothing.
        if (currentGroup?.groupId == null){
            SettingsApi.setHotWordsForCustomer(groupName){ success: Boolean, _: HotWordsData?, _: Int?, _: String? ->
                if (success){
                    loadHotWordsSettingForGroupSnapshot()
                }
            }
            return
        }
        SettingsApi.modifyHotWords(
            currentGroup?.groupId?: 0,
            groupName
        ) { success: Boolean, _: HotWordsData?, _: Int?, _: String? ->
            if (success) {
                // The local name changes only after the request succeeds, and the outcome is
                // reported through deleteGroupStatus.
                currentGroup?.groupName = groupName
                deleteGroupStatus.postValue(success)
            } else {
                deleteGroupStatus.postValue(false)
            }
        }
    }

    fun deleteHotWordsGroup() {
        if (currentGroup?.groupId==null){
            deleteGroupDone.postValue(false)
            return
        }
        SettingsApi.syncHotWords(currentGroup?.groupId?: 0) { success: Boolean, _: HotWordsData?, _: Int?, _: String? ->
            if (success) {
                // Clearing currentGroup makes later add, delete and delete-group calls post false
                // until a load or create fills it again.
                currentGroup=null
                deleteGroupDone.postValue(success)
            } else {
                deleteGroupDone.postValue(false)
            }
        }
    }

    /**
     * Parses the response like loadHotWordsSetting but posts to groupSnapshot, so observers can
     * tell a new group from a normal load.
     */
    private fun loadHotWordsSettingForGroupSnapshot() {
        SettingsApi.getHotWords { success: Boolean, data: HotWordsData?, _: Int?, _: String? ->
            if (success) {
                val list = data?.list
                if (list?.isNotEmpty()==true) {
                    currentGroup=HotWordsGroupEntity(
                        list[0].gId,
                        list[0].gName,
                        list[0].hotwords?.toMutableList(),
                    )
                    groupSnapshot.postValue(currentGroup)
                }
            }
        }
    }

    /**
     * The fields are var and the word list is mutable because the view model changes the loaded
     * group in place.
     */
    data class HotWordsGroupEntity(
        var groupId: Long?,
        var groupName: String?,
        var hotWords: MutableList<String>?,
    ): Serializable

    companion object
}
