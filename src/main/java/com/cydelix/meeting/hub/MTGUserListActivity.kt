/*
 * Shows a meeting hub's participants in a RecyclerView, puts a live count in the title and opens
 * an action menu for each user. initView must run before initData and initListener, because both
 * use the lateinit adapter it creates. initData reads the meeting type from the intent into
 * MTGUserViewModel and fills the list. initListener connects the LiveData observers and item
 * clicks. The dialog and userDialog fields hold the open popups so that list refreshes can close
 * them once their user leaves.
 */
package com.cydelix.meeting.hub

import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.LogUtil
import com.cydelix.common.utils.UserNameFilter
import com.cydelix.meeting.channel.LiveChannelViewModel
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.cydelix.tangmeeting.R
import com.cydelix.user.adapter.UserListAdapter
import com.cydelix.user.view.UserInfoDialog
import com.cydelix.user.view.UserMenu
import com.cydelix.user.view.UserMenuDialog
import com.cydelix.user.vm.UserViewModel

class MTGUserListActivity : BaseSkinCompactActivity() {

	companion object {
		private const val TAG = "HubUserList"
	}

	@BindViewModel
	lateinit var mtgUserViewModel: MTGUserViewModel

	@BindViewModel
	lateinit var liveChannelViewModel: LiveChannelViewModel

	@BindViewModel
	lateinit var userViewModel: UserViewModel

	private lateinit var userListView: RecyclerView
	private lateinit var titleText: TextView

	private lateinit var userAdapter: UserListAdapter

	/**
	 * Holds the last menu popup; showUserOperationPop checks it to avoid stacking menus, and the
	 * observers close or refresh it.
	 */
	private var dialog: BottomPopupView? = null
	private var userDialog: UserInfoDialog? = null
	/**
	 * Set from the intent in initData and used as the title prefix.
	 */
	private var titleName = ""

	/**
	 * The kick only happens if the user confirms; a null popup means nothing is shown and nothing
	 * is sent.
	 */
	private fun doKickUserOut(user: GNetUser) {
		val popup =
				GNetPopup.Builder(this).asConfirm(getString(R.string.gnet_prompt), getString(R.string.gnet_kick_out_tip, user.userName)) {
					userViewModel.kickOutUser(user)
				}
		popup?.show()
	}

	/**
	 * Prefills the input with the current name, so a null userName throws here.
	 */
	private fun doRenameUser(user: GNetUser) {
		//关闭改名
		if (!ConfigService.canRename()) {
			showToast(R.string.gnet_user_rename_disable)
			return
		}

		val popup =
				GNetPopup.Builder(this).dismissOnTouchOutside(false).asInputConfirm(getString(R.string.gnet_meeting_change_user_name), "", user.userName!!, "") { name ->
					userViewModel.renameUser(user, name)
				}

		popup?.addInputFilter(UserNameFilter(50))
		popup?.show()
	}

	private fun updateUserCount(count: Long) {
		// For example, titleName "Members" and count 12 give "Members(12)".
		titleText.text = "$titleName($count)"
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_hub_user_list
	}

	override fun enableImmersionBar(): Boolean {
		return true
	}

	override fun initData() {
		// A missing extra gives type 0. setMTGType has to come before getUserList so the list
		// matches the type.
		val mtgType = intent.getIntExtra("mtgType", 0)
		titleName = intent.getStringExtra("mtgUserName") ?: ""
		mtgUserViewModel.setMTGType(mtgType)

		val users = mtgUserViewModel.getUserList()
		userAdapter.setData(users)
		// The first count is the list size; later counts come from userChangeResult's total.
		updateUserCount(users.size.toLong())
	}

	override fun initListener() {
		findViewById<View>(R.id.gnet_user_list_close).setOnClickListener {
			finish()
		}

		mtgUserViewModel.userListResult.observe(this) {
			// An empty list closes the screen instead of showing nothing.
			if (it.users.isEmpty()) {
				finish()
				return@observe
			}

			// After the refresh, any open popups are checked against the new data.
			// filterIsInstance skips adapter items that are not users.
			userAdapter.setData(it.users, it.topSet)

			//正在查看个人信息，需要关闭
			userDialog?.apply { if (isVisible && userAdapter.mData.filterIsInstance<GNetUser>().none { user -> userId == user.userId }) dismiss() }

			//正在显示menu菜单，需要关闭
			dialog?.apply {
				// The menu closes when no GNetUser in the refreshed list has its uniKey.
				if (visibility == View.VISIBLE && this is UserMenuDialog) {
					val hasUser = userAdapter.mData.filterIsInstance<GNetUser>().any { user -> uniKey == user.uniqueKey }
					if (!hasUser) dismiss()
				}
			}
		}
		mtgUserViewModel.userPropertyResult.observe(this) {
			userAdapter.setUser(it.user)
		}
		mtgUserViewModel.userChangeResult.observe(this) {
			updateUserCount(it.total)
		}
		mtgUserViewModel.quitEvent.observe(this) {
			finish()
		}
		userViewModel.renameResult.observe(this) {
			// Refreshes the rename item in an open menu after a rename.
			dialog?.apply { if (isShow && this is UserMenuDialog) updateRenameItem() }
		}
		userAdapter.itemClickListener = (object : UserListAdapter.OnUserItemClickListener {
			override fun onUserSelected(userId: Long) {
				showUserOperationPop(userId)
			}

			override fun onToggleUserMic(userId: Long) {
				val user = mtgUserViewModel.findUser(userId)
				userViewModel.muteOrUnMuteUser(user)
			}

			override fun onCloseUserVideo(userId: Long) {
				val user = mtgUserViewModel.findUser(userId)
				mtgUserViewModel.closeItemViewUserVideo(user)
			}
		})
	}

	override fun initView() {
		LogUtil.i(TAG, "initView()")

		userListView = findViewById(R.id.gnet_user_list_rv)
		titleText = findViewById(R.id.gnet_user_list_title)

		userListView.layoutManager = LinearLayoutManager(this)
		(userListView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
		userListView.itemAnimator = null

		userAdapter = UserListAdapter()
		userAdapter.bindToRecyclerView(userListView)
	}

	override fun onDestroy() {
		LogUtil.i(TAG, "onDestroy()")
		super.onDestroy()
	}

	/**
	 * Nothing opens when the user has no allowed operations or a menu is already showing.
	 */
	private fun showUserOperationPop(userId: Long) {
		val user = mtgUserViewModel.findUser(userId)
		val menus = mtgUserViewModel.getUserOperations(this, user)
		if (menus.isEmpty()) return

		if (dialog?.isShow == true) return

		val menuDialog = UserMenuDialog(this, menus, user.uniqueKey)
		menuDialog.setMenuChoseCallback(object : UserMenuDialog.MenuChoseCallback {
			override fun onMenuChose(menu: UserMenu, parentPosition: Int, childPosition: Int) {
				// A disabled menu item only shows its hint, or an empty toast if it has none.
				if (!menu.enabled) {
					// 缺少权益或者禁用
					showToast(menu.disableHint ?: "")
					return
				}

				// The action is chosen by comparing the title with string resources, so a title
				// that matches none does nothing.
				if (menu.title == getString(R.string.gnet_meeting_menu_set_speaker)) {
					// Switching or revoking the speaker is refused while inside the parent live
					// channel.
					if (liveChannelViewModel.hasParentLive() && liveChannelViewModel.isInChannelParent()) {
						showToast(getString(R.string.gnet_live_channle_switch_presenter_disable))
						return
					}
					userViewModel.switchSpeaker(user)
				} else if (menu.title == getString(R.string.gnet_meeting_close_user_video)) {
					mtgUserViewModel.closeUserVideo(user)
				} else if (menu.title == getString(R.string.gnet_meeting_revoke_share_permission)) {
					if (liveChannelViewModel.hasParentLive() && liveChannelViewModel.isInChannelParent()) {
						showToast(getString(R.string.gnet_live_channle_switch_presenter_disable))
						return
					}
					userViewModel.cancelSpeaker(user)
				} else if (menu.title == getString(R.string.gnet_meeting_change_user_name)) {
					doRenameUser(user)
				} else if (menu.title == getString(R.string.gnet_meeting_kick_out) || menu.title == getString(R.string.gnet_meeting_kick_out_live)) {
					doKickUserOut(user)
				} else if (menu.title == getString(R.string.gnet_meeting_info)) {
					// Kept in userDialog so the list observer can dismiss it when this user
					// leaves.
					userDialog = UserInfoDialog(user)
					userDialog?.show(supportFragmentManager)
				}
			}
		})
		dialog = menuDialog

		if (!menuDialog.isShow) {
			// The popup keeps the status bar only in portrait, has a shadow background and cannot
			// be dragged.
			GNetPopup.Builder(this)
					.hasStatusBar(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
					.hasShadowBg(true)
					.enableDrag(false).asCustom(menuDialog).show()
		}

	}
}
