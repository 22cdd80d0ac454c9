/*
 * Runs the host's live-session screen. It builds a main page delegate and a slide-in user list
 * fragment, then passes lifecycle and back-press events on to them. initData builds the page
 * delegate before the user list. The delegate's share-preview callback reads userListViewDelegate,
 * so that callback only works once initUserList has assigned it. Back presses go to the user list
 * delegate first, and activity results go to ActivityResultViewModel.
 */
package com.cydelix.meeting.shell.live

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.annotation.StringRes
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.utils.LogUtil
import com.sellelor.sdk.live.room.component.QSIconToast as QsLiveToast
import com.gyf.immersionbar.ImmersionBar
import com.cydelix.common.utils.PhoneStatusManager
import com.cydelix.degelate.base.IUserListHandler
import com.cydelix.interact.third.InteractionViewModel
import com.cydelix.meeting.channel.LiveChannelViewModel
import com.cydelix.meeting.comment.CommentViewModel
import com.cydelix.meeting.handup.HandUpViewModel
import com.cydelix.meeting.shell.R
import com.cydelix.meeting.shell.live.delegate.LiveHostUserListViewDelegate
import com.cydelix.meeting.shell.live.delegate.QSLiveHostViewDelegate
import com.cydelix.meeting.vm.ActivityResultViewModel
import com.cydelix.meeting.vm.AudioViewModel
import com.cydelix.meeting.vm.MeetingControlViewModel
import com.cydelix.meeting.vm.ShareViewModel
import com.cydelix.meeting.vm.VideoViewModel
import com.cydelix.service.ConfigService
import com.cydelix.user.ui.MeetingHubUserOperationInterceptor
import com.cydelix.user.ui.UserListFragment
import com.cydelix.user.ui.UserOperationAbilityProvider
import kotlin.math.abs

@InMeeting
class QSLiveHostActivity : BaseSkinCompactActivity(), IUserListHandler {
    /**
     * Backdrop behind the user list. Its alpha follows the list's slide offset.
     */
    private lateinit var maskView: View
    /**
     * Held only through QSViewDelegateInterface, so the activity can reach just its onResume and
     * onBackPressed.
     */
    private lateinit var viewDelegatePage: QSViewDelegateInterface
    private lateinit var userListViewDelegate: LiveHostUserListViewDelegate

    @BindViewModel
    lateinit var commentViewModel: CommentViewModel

    @BindViewModel
    lateinit var handUpViewModel: HandUpViewModel

    @BindViewModel
    lateinit var liveChannelViewModel: LiveChannelViewModel

    @BindViewModel
    lateinit var interactionViewModel: InteractionViewModel

    @BindViewModel
    lateinit var activityResultViewModel: ActivityResultViewModel

    @BindViewModel
    lateinit var videoViewModel: VideoViewModel

    @BindViewModel
    lateinit var audioViewModel: AudioViewModel

    /**
     * In meeting-hub mode, hasShare decides whether speaker changes are offered.
     */
    @BindViewModel
    lateinit var shareViewModel: ShareViewModel

    @BindViewModel
    lateinit var meetingControlViewModel: MeetingControlViewModel

    override fun getLayoutId(): Int {
        return R.layout.qs_layout_activity_host
    }

    override fun initBefore() {
        // Passing false asks ImmersionBar for light status-bar icons and text.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun initData() {
        // Order matters: the page delegate's handler reads the lateinit userListViewDelegate, and
        // a call made before initUserList assigns it would throw
        // UninitializedPropertyAccessException.
        loadViewDelegate()
        initUserList()
    }

    override fun initListener() {
        // The getter returns this activity on every read rather than keeping a copy.
        PhoneStatusManager.setActivityProvider(object : PhoneStatusManager.ActivityProvider {
            override val activity: Activity?
                get() = this@QSLiveHostActivity
        })
    }

    private fun initUserList() {
        val maskView = findViewById<View>(R.id.qs_live_host_user_list_bg)
        this.maskView = maskView
        // A provider is built only for meeting-hub meetings; any other meeting passes null to the
        // fragment.
        val abilityProvider = if (ConfigService.isMtgHubMeeting()) {
            MeetingHubUserOperationInterceptor(object : UserOperationAbilityProvider {
                private fun hasShareInMeeting(): Boolean {
                    // A hasShare value that is not yet set counts as no share.
                    return shareViewModel.hasShare.value ?: false
                }

                // One lazily built result is reused by both speaker checks.
                private val disableAbilityInfo by lazy {
                    UserOperationAbilityProvider.AbilityInfo(
                        false,
                        R.string.gnet_live_transfer_speaker_disabled_for_meetinghub
                    )
                }

                override fun canCancelSpeaker(): UserOperationAbilityProvider.AbilityInfo {
                    // For example, when hasShare is true, both this and canMakeSpeaker return the
                    // disabled info carrying its message string; when it is false or null, both
                    // return the enabled info.
                    return if (hasShareInMeeting()) disableAbilityInfo else abilityInfo
                }

                private val abilityInfo by lazy {
                    UserOperationAbilityProvider.AbilityInfo(true)
                }

                override fun canMakeSpeaker(): UserOperationAbilityProvider.AbilityInfo {
                    return if (hasShareInMeeting()) disableAbilityInfo else abilityInfo
                }
            })
        } else {
            null
        }
        val userListFragment = UserListFragment.newInstance(
            findViewById(R.id.qs_host_user_list_container), true, abilityProvider
        ).apply {
            setStateChangeListener(object : UserListFragment.StateChangeListener {
                override fun onSlideChanged(slideOffset: Float) {
                    // abs turns a negative offset into a positive alpha, so -0.4 gives 0.4 and 0
                    // hides the mask.
                    maskView.alpha = abs(slideOffset)
                }

                override fun onStateChanged(isExpand: Boolean) {
                    super.onStateChanged(isExpand)
                }
            })
        }
        // replace swaps out any fragment already in the container, and commit applies the change
        // asynchronously.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.qs_host_user_list_container, userListFragment)
            .commit()
        // Every later open, close and back-press request for the list goes through this delegate.
        val userListViewDelegate = LiveHostUserListViewDelegate(userListFragment).apply {
            bind(this@QSLiveHostActivity)
        }
        this.userListViewDelegate = userListViewDelegate
    }

    private fun loadViewDelegate() {
        val viewDelegate = QSLiveHostViewDelegate(
            findViewById(R.id.qs_live_host_view_container),
            object : QSLiveHostViewDelegate.ViewDelegateHandler {
                override fun openUserList() {
                }

                override fun onBeforeOpenSharePreview() {
                    // Closes the user list before the share preview opens.
                    userListViewDelegate.close()
                }
            })
        this.viewDelegatePage = viewDelegate
        // Bound after the field is set, so onResume and back presses reach this delegate.
        viewDelegate.bind(this)
    }

    override fun openUserList() {
        // IUserListHandler callers open and close the list through the delegate, not through the
        // fragment directly.
        userListViewDelegate.show()
    }

    override fun closeUserList() {
        userListViewDelegate.close()
    }

    override fun showToast(@StringRes strRes: Int) {
        QsLiveToast.show(this, getString(strRes))
    }

    override fun onResume() {
        super.onResume()
        // Runs after the superclass resume so the page refreshes on every return to the screen.
        viewDelegatePage.onResume()
    }

    override fun onBackPressed() {
        // The page delegate is asked only when the list delegate returns true, and
        // super.onBackPressed is never called here.
        if (userListViewDelegate.onBackPressHandled()) {
            viewDelegatePage.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The superclass runs first; then every result is forwarded to the view model.
        activityResultViewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.i("LiveHost", "onDestroy()")
    }
}
