/*
 * Process-wide entry point for inviting members. login stores the context weakly, keeps the login
 * info and options, opens the per-user database and creates an InviteHelper. Most queries and
 * actions then delegate to that helper and return false or null, or do nothing, while it is null.
 * stopInvite releases the helper and restores the two invite flags captured at login. logout drops
 * the login, cancels the coroutine scope, and closes the database and ring UI, but keeps the
 * helper.
 */
package app.invite

import kotlinx.coroutines.Dispatchers
import android.content.Context
import com.sellelor.common.utils.LogUtil
import com.sellelor.invite.db.InviteDBManager
import com.sellelor.invite.helper.InviteHelper
import com.sellelor.invite.modules.DefaultMessageProxy
import com.google.gson.Gson
import invite.InviteEvent
import invite.InviteListener
import invite.InviteStateListener
import app.invite3.AvatarLoader as ContactHelper
import app.invite3.InviteMessenger
import app.invite3.InviteService3 as InviteProxy
import app.invite2.InviteManager as InviteRingManager
import invite2.InviteTimerManager
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import meeting.model.InviteOptions
import meeting.model.LoginInfo2
import meeting.model.Member2

object InviteManager {

    var inviteProxy: InviteProxy? = null

    var contactsProxy: ContactHelper? = null

    var listeners = CopyOnWriteArrayList<InviteListener>()
        private set

    /**
     * A weak reference, so the singleton does not keep the Context passed to login alive; context
     * reads null once that object is collected.
     */
    private var contextRef: WeakReference<Context>? = null

    val context: Context?
        get() = contextRef?.get()

    private var scope: CoroutineScope? = null

    private var loginInfo_: LoginInfo2? = null

    var inviteHelper: InviteHelper? = null
        private set

    var inviteOptions = InviteOptions()
        private set

    var inviteListener: InviteStateListener? = null

    var messageProxy: InviteMessenger = DefaultMessageProxy()
        private set

    private var defaultInviteOptions = InviteOptions()

    val loginInfo: LoginInfo2?
        get() = loginInfo_

    /**
     * 获取邀请成员列表
     */
    val members: List<Member2>?
        get() = inviteHelper?.getMembers()

    private var initialized = false

    private var mainStarted2 = false

    fun updateMembers(members2: List<Member2>) {
        inviteHelper?.addMembers(members2)
    }

    /**
     * Only the timer default changes here and the passed options object is not stored. Priority 0
     * uses the caller's duration, so 45000 gives 45000. Any other priority forces 30000 ms and
     * also writes that value into the stored inviteOptions.
     */
    fun updateOptions(options: InviteOptions) {
        LogUtil.i("InviteManager", "updateOptions: ${Gson().toJson(options)}")
        if (options.invitePriority == 0) {
            InviteTimerManager.setDefaultTimeout(options.inviteTransDuration)
        } else {
            inviteOptions.inviteTransDuration = 30000L
            InviteTimerManager.setDefaultTimeout(30000L)
        }
    }

    /**
     * Each status query is true only when a helper exists and its check returns true; with no
     * helper all four return false.
     */
    fun isInviteActive(): Boolean = inviteHelper?.isInviteEnabled() == true

    fun isInviteStarted(): Boolean = inviteHelper?.isHostMode() == true

    fun isInviteEnabled(): Boolean = inviteHelper?.canPhoneCall() == true

    fun isInviteReady(): Boolean = inviteHelper?.isRoomActive == true

    fun clearCache() {
        InviteRingManager.closeOnMainThread()
    }

    fun setInviteEnabled(enable: Boolean) {
        InviteRingManager.setRingEnabled(enable)
    }

    fun resolveMember(member2: Member2): Member2? {
        return inviteHelper?.findExistingMember(member2)
    }

    fun removeMembers(members: List<Member2>) {
        inviteHelper?.hangupMembers(members)
    }

    /**
     * 重置邀请状态
     */
    fun reset() {
        inviteHelper?.finishInvite()
    }

    /**
     * 登录
     */
    fun login(context: Context, loginInfo: LoginInfo2, options: InviteOptions) {
        this.contextRef = WeakReference(context)

        // Each login builds a new scope, which logout cancels and clears. SupervisorJob keeps one
        // failed child from cancelling its siblings.
        this.scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        this.inviteOptions = options
        // defaultInviteOptions keeps its own copy of the invite flags, so writes through
        // inviteOptions do not change it.
        this.defaultInviteOptions = InviteOptions().also {
            it.canInviteMcu = options.canInviteMcu
            it.canInvitePhone = options.canInvitePhone
        }
        this.loginInfo_ = loginInfo

        // 初始化数据库
        if (loginInfo.userId > 0) {
            // The database is opened only for a positive userId, keyed by its decimal string; with
            // 0 or a negative id no database is opened.
            InviteDBManager.getOrCreate(context, loginInfo.userId.toString())
        }

        // 如果Helper为空，则重新创建
        if (inviteHelper == null) {
            // An existing helper is reused, so the same instance survives logout and a later
            // login.
            inviteHelper = InviteHelper()
        }

        // This gates notifyMembers; logout resets it.
        initialized = true
    }

    /**
     * 启动邀请服务
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun startInviteService(): Boolean {
        // With no inviteProxy nothing starts and false is returned. If initInviteService throws,
        // mainStarted2 is not set.
        val proxy = inviteProxy ?: return false
        proxy.initInviteService()
        mainStarted2 = true
        return true
    }

    /**
     * 邀请成员
     */
    fun notifyMembers(members: List<Member2>, event: InviteEvent?) {
        if (!initialized) return
        inviteHelper?.startInvite(members, event)
    }

    val isLoggedIn: Boolean get() = loginInfo_ != null

    /**
     * 退出登录
     */
    fun logout() {
        // inviteHelper, inviteOptions and listeners are left in place; only the login data, scope,
        // database and ring UI are released.
        loginInfo_ = null
        initialized = false

        // 取消协程作用域
        scope?.cancel()
        scope = null

        // 释放静态资源
        InviteDBManager.close()

        // 清理UI
        InviteRingManager.dismiss()
    }

    /**
     * 结束邀请
     */
    fun stopInvite() {
        inviteHelper?.release()
        mainStarted2 = false

        // Writes go into the live inviteOptions instance, which is the object passed to login.
        // Every holder of it therefore sees the two flags back at their login values.
        val options = inviteOptions
        options.canInviteMcu = defaultInviteOptions.canInviteMcu
        options.canInvitePhone = defaultInviteOptions.canInvitePhone
    }

    /**
     * Unlike stopInvite, this keeps the helper and the flags and only resets the helper's members.
     */
    fun pauseInvite() {
        inviteHelper?.let { manager ->
            manager.resetAllMembers()
        }
    }

}
