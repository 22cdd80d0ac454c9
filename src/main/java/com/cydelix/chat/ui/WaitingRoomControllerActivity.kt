/*
 * Lets the user pick a waiting-room controller from a list and save it as the default. initData
 * seeds selUser from the view model's saved default and asks it to load the list. Tapping a row in
 * the adapter replaces selUser. Each userListData emission checks selUser against the new list and
 * moves the adapter's highlighted index to match. Confirm saves a non-null selection with
 * RESULT_OK. Back, a quit result or leaving the waiting room finish without setting a result, and
 * the layout is rebuilt for each orientation.
 */
package com.cydelix.chat.ui

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.utils.helper.DisplayHelper
import com.sellelor.common.widget.view.StatusBarView
import com.cydelix.chat.adapter.WaitingRoomControllerAdapter
import com.cydelix.chat.vm.WaitingRoomControllerViewModel
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.service.bean.GNetUser
import com.cydelix.tangmeeting.R

@InMeeting
class WaitingRoomControllerActivity : BaseSkinCompactActivity(), OnMessageListener {

    @BindViewModel
    lateinit var viewModel: WaitingRoomControllerViewModel

    /**
     * The click callback only records the tapped user; nothing is saved until the confirm button
     * is pressed.
     */
    private val adapter by lazy {
      WaitingRoomControllerAdapter(this) { user ->
        selUser = user
      }
    }

    @JvmField
    var selUser: GNetUser? = null

    companion object {
        const val REQUEST_CODE = 1001
        /**
         * The caller gets REQUEST_CODE back in onActivityResult, with RESULT_OK only when confirm
         * was pressed while a user was selected.
         */
        fun launchForResult(activity: Activity) {
            activity.startActivityForResult(Intent(activity, WaitingRoomControllerActivity::class.java), REQUEST_CODE)
        }
    }

    override fun enableImmersionBar() = true

    override fun getLayoutId(): Int = R.layout.gnet_activity_waiting_room_controller

    override fun initData() {
        // selUser is set before the list is requested, so the first userListData emission can
        // match the saved default against the list.
        selUser = viewModel.getDefaultController()
        viewModel.initControllerList()
    }

    override fun initListener() {
      findViewById<TextView>(R.id.gnet_chat_bar_back).setOnClickListener { onBackPressed() }
      // With no selection, the activity finishes without calling setResult, so the caller receives
      // Android's default RESULT_CANCELED.
      findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
        selUser?.let {user ->
          viewModel.setDefaultController(user)
          setResult(Activity.RESULT_OK)
        }
        finish()
      }
    }

    override fun initView() {
        hideStatusWhenLandscape2()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
          layoutManager = LinearLayoutManager(this@WaitingRoomControllerActivity)
          adapter = this@WaitingRoomControllerActivity.adapter
        }
    }

    private fun dp2px(dp: Int) = DisplayHelper.dp2px(this, dp)

    /** 统一调用，让方向改变来决定statusbar是否显示，contentview适配statusbar  */
    private fun hideStatusWhenLandscape2() {
        // Portrait shows the status bar, uses 16dp side margins and anchors the list below
        // btnGroup with no side margins. Landscape hides the status bar, uses 40dp margins, and
        // anchors the list to the parent bottom with 23dp/25dp margins. Each branch sets the other
        // branch's anchor to View.NO_ID, so the previous orientation's constraint does not linger.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏时显示statusbar
            findViewById<StatusBarView>(R.id.gnet_status_bar).visibility = View.VISIBLE
            // The params are assigned back to the view so that the changed margin is applied in a
            // new layout pass.
            var params = findViewById<TextView>(R.id.gnet_chat_bar_back).layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = dp2px(16)
            findViewById<View>(R.id.gnet_chat_bar_back).layoutParams = params

            params = findViewById<TextView>(R.id.tv_confirm).layoutParams as ConstraintLayout.LayoutParams
            params.setMarginEnd(dp2px(16))
            findViewById<TextView>(R.id.tv_confirm).layoutParams = params

          findViewById<RecyclerView>(R.id.recyclerView).apply {
            var layoutParams = layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = R.id.btnGroup
            layoutParams.bottomToBottom = View.NO_ID
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 0
            this.layoutParams = layoutParams
          }
        } else {
            findViewById<StatusBarView>(R.id.gnet_status_bar).visibility = View.GONE
            var params = findViewById<TextView>(R.id.gnet_chat_bar_back).layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = dp2px(40)
            findViewById<View>(R.id.gnet_chat_bar_back).layoutParams = params

            params = findViewById<TextView>(R.id.tv_confirm).layoutParams as ConstraintLayout.LayoutParams
            params.setMarginEnd(dp2px(40))
            findViewById<TextView>(R.id.tv_confirm).layoutParams = params

          findViewById<RecyclerView>(R.id.recyclerView).apply {
            var layoutParams = layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.topToBottom = View.NO_ID
            layoutParams.marginStart = dp2px(23)
            layoutParams.marginEnd = dp2px(25)
            this.layoutParams = layoutParams
          }
        }


        // Orientation is read again when this runnable runs 50 ms later, not taken from the check
        // above.
        findViewById<LinearLayout>(R.id.contentView).postDelayed({
            //延迟设置statusbar的显示与隐藏
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                showStatusBar()
            } else {
                hideStatusBar()
            }
        }, 50)
    }

    override fun updateInMeeting(type: Int, status: Int, isInMeeting: Boolean) {
        super.updateInMeeting(type, status, isInMeeting)
    }

    override fun dataObserver() {
        viewModel.apply {
            // Any emission on quitResult closes the screen, whatever its value.
            quitResult.observe(this@WaitingRoomControllerActivity){
                finish()
            }

            inWaitingRoom.observe(this@WaitingRoomControllerActivity) { inWaitingRoom ->
                if (!inWaitingRoom) {
                    finish()
                }
            }

            // Two passes run over the list. The first checks whether selUser's userId is present;
            // a null selUser or a missing id clears the selection and resets the highlight to 0.
            // Otherwise the second pass finds its position and swaps in the list's own object for
            // that id. Example: ids [A, B, C] with B selected give selIndex 1.
            userListData.observe(this@WaitingRoomControllerActivity){ userList->
                var hasNotUser = true
                var selIndex = 0
                for (gNetUser in userList) {
                    selUser?.let {
                        if (it.userId == gNetUser.userId) {
                            hasNotUser = false
                            // return@let leaves only the let block, so the loop keeps scanning the
                            // rest of the list.
                            return@let
                        }
                    }
                }
                if (hasNotUser) {
                    adapter.selIndex = 0
                    selUser = null
                } else {
                    for (gNetUser in userList) {
                        selUser?.let {
                            // If an id appears twice, the later entry wins, because the loop does
                            // not stop after a match.
                            if (it.userId == gNetUser.userId) {
                                adapter.selIndex = selIndex
                                selUser = gNetUser
                                return@let
                            }
                        }
                        selIndex++
                    }
                }
                adapter.setData(userList)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the orientation-specific margins, constraints and status-bar visibility for
        // the new configuration.
        hideStatusWhenLandscape2()
    }
}
