/*
 * Fills a user-info view with a user's avatar, name and a UserInfoData holding company,
 * department, phone, email and position. onBind starts two asynchronous loads, for live user info
 * and for department detail. It renders once with the data already known, then re-renders whenever
 * a load returns, a matching property update arrives or the config show rule changes. Each field
 * is gated by a per-field setting that falls back to the cached show rule, and it prefers the
 * whitelist tag, then live info, then the user's own fields.
 */
package com.cydelix.user.view

import androidx.lifecycle.lifecycleScope
import com.sellelor.common.utils.LogUtil
import com.cydelix.common.utils.PhoneNumberUtils
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.base.IUserInfoView
import com.cydelix.degelate.base.UserInfoData
import com.cydelix.messenger.LiveUserInfo
import com.cydelix.messenger.MessageService
import com.cydelix.modules.Modules
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.cydelix.user.vm.UserViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject

class UserInfoViewDelegate(
    private val userInfoView: IUserInfoView,
    var user: GNetUser
) : BaseViewDelegate(), ConfigService.ConfigSyncCallBack {
    private val userViewModel: UserViewModel by lazy {
        getViewModel(UserViewModel::class.java) as UserViewModel
    }
    private var liveUserInfo: LiveUserInfo? = null
    private var departmentDetail: String? = null
    private var departmentDetailLoaded = false
    private var viewBound = false

    /**
     * Cached rule used whenever the user-info setting is null. It is refreshed only in
     * onShowRuleChanged.
     */
    private var showRule = ConfigService.showRule()

    private fun initUser() {
        userInfoView.onUserAvatarLoaded(user)
        val userInfoSetting = ConfigService.getUserListSetting().getUserInfoSetting()
        // A null setting means the name is shown. Position below follows the same rule.
        if (userInfoSetting == null || userInfoSetting.showName) {
            userInfoView.onUserNameLoaded(user.userName.orEmpty())
        }

        val whitelistTag = user.customStr?.whitelistTag
        LogUtil.i(
            "UserInfoDialog",
            "whitelistTag: $whitelistTag, 如果白名单不为null，显示白名单数据，否则显示ums值"
        )

        val showDepartment =
            ConfigService.getUserListSetting().getUserInfoSetting()?.showDepartment ?: showRule.grouping
        val company = if (showDepartment) {
            // When a whitelist tag exists, its company is used even if empty, with no fallback to
            // live info.
            if (whitelistTag != null) whitelistTag.company else liveUserInfo?.company
        } else null
        val departmentDetail = if (showDepartment) {
            // Loaded detail wins only when non-empty, so the empty string seeded by loadDepartment
            // falls through to user.department.
            this.departmentDetail.takeIf { !it.isNullOrEmpty() } ?: user.department
        } else null
        val phone = if (ConfigService.getUserListSetting().getUserInfoSetting()?.showPhone ?: showRule.mobile) {
            val phone = liveUserInfo?.phone.takeIf {
                !it.isNullOrEmpty()
            } ?: user.userPhone
            // Masking applies only to phone users when phone encryption is enabled. Null or empty
            // numbers pass through unchanged.
            if (phone.isNullOrEmpty() || !user.isPhoneUser || !ConfigService.getEncryptPhone()) {
                phone
            } else {
                PhoneNumberUtils.encryptPhoneNumber(phone)
            }
        } else null
        val email = if (ConfigService.getUserListSetting().getUserInfoSetting()?.showEmail ?: showRule.email) {
            // With a whitelist tag, its email is taken as is, without falling back to live info or
            // the user.
            if (whitelistTag != null) {
                whitelistTag.email
            } else {
                liveUserInfo?.email.takeIf {
                    !it.isNullOrEmpty()
                } ?: user.email
            }
        } else null
        val positionSetting = ConfigService.getUserListSetting().getUserInfoSetting()
        val position = if (positionSetting == null || positionSetting.showPosition) {
            val extraInfo = liveUserInfo?.extraInfo
            if (whitelistTag != null) {
                whitelistTag.getPosition()
            } else if (!extraInfo.isNullOrEmpty()) {
                // optString returns an empty string when the key is missing. Malformed extraInfo
                // makes JSONObject throw.
                JSONObject(extraInfo).optString("position")
            } else {
                user.jobTitle
            }
        } else null
        userInfoView.onUserInfoLoaded(
            UserInfoData(
                company.orEmpty(),
                departmentDetail.orEmpty(),
                phone.orEmpty(),
                email.orEmpty(),
                position.orEmpty()
            )
        )
    }

    private fun loadDepartment() {
        // Seeds the cache so initUser has a value before the fetch returns.
        if (departmentDetail == null) {
            departmentDetail = user.department ?: ""
        }
        // The flag is set before the request, so the fetch happens at most once per delegate, even
        // across rebinds.
        if (!departmentDetailLoaded) {
            departmentDetailLoaded = true
            val umsUserId = user.umsUserId
            Modules.contacts()?.getDepartmentDetail(umsUserId) { detail ->
                if (!detail.isNullOrEmpty()) {
                    departmentDetail = detail
                    // The callback may land after onUnbind. The flag stops it from re-rendering an
                    // unbound view.
                    if (viewBound) initUser()
                }
            }
        }
    }

    private fun loadLiveUser() {
        if (user.liveId.isNotEmpty()) {
            lifecycleScope.launch {
                val liveUserInfo = MessageService.getLiveUser(user.liveId)
                // A null result keeps the previous live info and skips re-rendering.
                if (liveUserInfo != null) {
                    this@UserInfoViewDelegate.liveUserInfo = liveUserInfo
                    LogUtil.i("UserInfoDialog", "liveUserInfo = $liveUserInfo")
                    initUser()
                }
            }
        }
    }

    override fun onBind() {
        super.onBind()
        viewBound = true
        ConfigService.addSyncConfigCallback(this)
        loadLiveUser()
        loadDepartment()
        // Renders immediately from the user's own fields, before either asynchronous load
        // completes.
        initUser()
        userViewModel.userPropertyResult.observe(this) {
            // Updates for other users are ignored. A match replaces the user, so later renders
            // read its fresh fields.
            if (it.user.userId == user.userId) {
                user = it.user
                initUser()
            }
        }
    }

    override fun onShowRuleChanged() {
        super.onShowRuleChanged()
        showRule = ConfigService.showRule()
        initUser()
    }

    override fun onUnbind() {
        super.onUnbind()
        viewBound = false
        // Stops show-rule callbacks after unbind. viewBound also stops late department results
        // from rendering.
        ConfigService.removeSyncConfigCallback(this)
    }
}
