package com.cydelix.user.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.cydelix.user.bean.MeetingUserListResult
import kotlinx.coroutines.launch

/**
 * <pre>
 *     desc  : 用户列表模块 ViewModel
 * </pre>
 */
class UserViewModel : BaseViewModel() {

    /**
     * Resolved through userService(); each remaining service is created on first access through
     * its provider object.
     */
    val mUserService by userService()

    private val mAudioService by lazy(AudioServiceProvider)

    private val mChatService by lazy(ChatServiceProvider)

    private val mHandUpService by lazy(HandUpServiceProvider)

    private val mInviteService by lazy(InviteServiceProvider)

    private val mLiveService by lazy(LiveServiceProvider)

    val userListSearchResult = MutableLiveData<MeetingUserListResult>()

    /**
     * Posts matches to userListSearchResult from a coroutine. An empty keyword has no Chinese
     * character, so it matches every user whose letters are non-null.
     */
    fun findUserByKeyword(keyword: String) {
        viewModelScope.launch {
            // Chinese input matches user names, anything else matches the name letters
            val chinese = keyword.any { isChineseCharacter(it) }
            val entireList = mUserService.getAllUsers().userList
            val result = (if (chinese) {
                // Case-insensitive; a null name never matches.
                entireList.filter { it.userName?.contains(keyword, true) ?: false }
            } else {
                entireList.filter { it.letters?.contains(keyword, true) ?: false }
            }).toMutableList()
            if (ConfigService.isShowAllUsers) {
                val searchResult = mUserService.searchLiveUser(keyword).userList
                // Keeps live users whose liveId is absent from the local matches; duplicates
                // within the live list itself stay.
                result.addAll(searchResult.filter { user -> result.none { it.liveId == user.liveId } })
            } else {
                // Only privileged roles, self, guests and rooms are kept here; the live search is
                // skipped and the list is posted unsorted.
                val result2 = result.filter {
                    it.isJointHost || it.isRoleMaster || it.isMySelf || it.isRoleMainSpeaker || it.isGuest || it.isMtgRoom || it.isTeamsHubRoom
                }.toMutableList()
                userListSearchResult.postValue(MeetingUserListResult(result2, emptySet()))
                return@launch
            }
            // Stable sort: meeting rooms first, then Teams hub rooms, others keep their match
            // order.
            val sorted = result.sortedWith(compareByDescending<GNetUser> { it.isMtgRoom }.thenByDescending { it.isTeamsHubRoom })
            userListSearchResult.postValue(MeetingUserListResult(sorted, emptySet()))
        }
    }
}
