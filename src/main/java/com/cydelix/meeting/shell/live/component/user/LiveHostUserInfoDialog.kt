/*
 * Bottom-sheet dialog that shows a live participant's profile to the host, with mute and kick
 * actions below it. onViewCreated looks up the views, starts the loading spinner, adds the two
 * action items and passes them with the user id and name to LiveHostUserInfoViewDelegate. That
 * delegate is bound to the activity and reports back through the IUserInfoView callbacks.
 * onUserInfoLoaded swaps the loading state for a list of the filled-in profile fields, and
 * onDestroyView unbinds the delegate.
 */
package com.cydelix.meeting.shell.live.component.user

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.sdk.live.anim.ViewAnimator
import com.sellelor.sdk.live.room.base.BaseBottomSheetDialogFragment
import com.google.android.flexbox.FlexboxLayout
import com.cydelix.common.utils.UserAvatarHelper
import com.cydelix.components.UserAvatarLayout
import com.cydelix.degelate.base.IUserInfoView
import com.cydelix.degelate.base.UserInfoData
import com.cydelix.meeting.shell.R
import com.cydelix.meeting.shell.live.delegate.LiveHostUserInfoViewDelegate
import com.cydelix.service.bean.GNetUser
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder as c_2

class LiveHostUserInfoDialog(private val userId: String, private val userName: String) :
    BaseBottomSheetDialogFragment(), IUserInfoView {

    private lateinit var nameView: TextView
    private lateinit var avatarView: UserAvatarLayout
    private lateinit var recycler: RecyclerView
    private lateinit var operateFlex: FlexboxLayout
    private lateinit var loadingAnimView: TextView
    private lateinit var loadingContainer: LinearLayout
    private lateinit var defaultContainer: TextView

    private var viewDelegate: LiveHostUserInfoViewDelegate? = null

    override fun getLayoutId(): Int {
        return R.layout.gnet_dialog_user_info
    }

    override fun isSupportDragDismiss(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // viewDelegate is set only in onViewCreated, so the ?. call skips unbinding when the view
        // was never created.
        viewDelegate?.unbind()
    }

    override fun onUserAvatarLoaded(user: GNetUser) {
        UserAvatarHelper.updateUserAvatar(user, avatarView)
    }

    override fun onUserInfoLoaded(userInfo: UserInfoData) {
        loadingContainer.visibility = View.GONE

        // mapOf keeps insertion order, so rows appear as department, company, mobile, email,
        // position, and fields with an empty value are dropped; a user with only mobile and email
        // set gets two rows. Labels are the map keys, so two labels with the same text would
        // collapse into one entry holding the later value.
        val data =
            mapOf(
                getString(com.cydelix.tangmeeting.R.string.gnet_user_info_department) to userInfo.department,
                getString(com.cydelix.tangmeeting.R.string.gnet_user_info_company) to userInfo.company,
                getString(com.cydelix.tangmeeting.R.string.gnet_user_info_mobile) to userInfo.mobile,
                getString(com.cydelix.tangmeeting.R.string.gnet_user_info_email) to userInfo.mail,
                getString(com.cydelix.tangmeeting.R.string.gnet_user_info_position) to userInfo.position,
            )
                .toList()
                .filter { it.second.isNotEmpty() }

        recycler.layoutManager = LinearLayoutManager(context)
        // A new adapter is built on every call, so a repeated callback replaces the list instead
        // of appending to it.
        recycler.adapter =
            object : CommonAdapter<Pair<String, String>>(context, R.layout.gnet_dialog_user_info_item, data) {
                override fun convert(holder: c_2, info: Pair<String, String>, position: Int) {
                    holder
                        .setText(com.cydelix.tangmeeting.R.id.tv_title, info.first)
                        .setText(com.cydelix.tangmeeting.R.id.tv_content, info.second)
                }
            }

        // The placeholder is only ever made visible here; when at least one row exists its
        // visibility is left unchanged.
        if (data.isEmpty()) defaultContainer.visibility = View.VISIBLE
    }

    override fun onUserNameLoaded(name: String) {
        nameView.text = name
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nameView = view.findViewById(R.id.gnet_user_info_name)
        avatarView = view.findViewById(R.id.gnet_user_info_avatar)
        recycler = view.findViewById(R.id.gnet_user_info_recycler)
        operateFlex = view.findViewById(R.id.gnet_user_info_operate)
        loadingAnimView = view.findViewById(R.id.gnet_user_info_loading_icon)
        loadingContainer = view.findViewById(R.id.gnet_user_info_loading)
        defaultContainer = view.findViewById(R.id.gnet_user_info_default)

        // Spin the loading icon endlessly
        ViewAnimator.animate(loadingAnimView)
            .rotation(0f, 180f, 360f)
            .duration(1000)
            .repeatCount(-1)
            .start()

        // The items are added in this order, which fixes their order in the flexbox, and the same
        // instances are passed to the delegate.
        val mute = UserInfoMuteItem(requireContext())
        operateFlex.addView(mute)

        val kick = UserInfoKickItem(requireContext())
        operateFlex.addView(kick)

        viewDelegate = LiveHostUserInfoViewDelegate(this, mute, kick, userId, userName)
        // The delegate is bound only after every lateinit view is assigned; callbacks such as
        // onUserInfoLoaded read those fields and would throw UninitializedPropertyAccessException
        // if they arrived earlier.
        viewDelegate!!.bind(requireActivity())

        // Loading stays visible until onUserInfoLoaded hides it.
        loadingContainer.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Creates and shows the dialog tagged with its simple class name, and returns the instance
         * to the caller.
         */
        fun show(fragmentManager: FragmentManager, userId: String, userName: String): LiveHostUserInfoDialog {
            val dialog = LiveHostUserInfoDialog(userId, userName)
            dialog.show(fragmentManager, LiveHostUserInfoDialog::class.java.simpleName)
            return dialog
        }
    }
}
