/*
 * Shows one user's profile as a bottom sheet filled through the IUserInfoView callbacks. A
 * UserInfoViewDelegate is created and bound to the activity in onViewCreated and unbound in
 * onDestroyView; the callbacks use requireView, so they only work while the view exists.
 * onUserInfoLoaded hides the loading panel and lists the non-empty profile fields or a
 * placeholder, onStart sizes the window by orientation, and the operation row is always hidden.
 */
package com.cydelix.user.view

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.utils.helper.DisplayHelper
import com.google.android.flexbox.FlexboxLayout
import com.gyf.immersionbar.ImmersionBar
import com.cydelix.common.utils.UserAvatarHelper
import com.cydelix.components.UserAvatarLayout
import com.cydelix.degelate.base.IUserInfoView
import com.cydelix.degelate.base.UserInfoData
import com.cydelix.beauty.base.BaseBottomSheetDialog
import com.cydelix.service.bean.GNetUser
import com.cydelix.tangmeeting.R
import com.zhy.adapter.recyclerview.CommonAdapter
import skin.SkinManager
import com.zhy.adapter.recyclerview.base.ViewHolder as c_2

/**
 * 用户属性
 * @param user 基础数据，必须告知userId
 */
class UserInfoDialog(val user: GNetUser) : BaseBottomSheetDialog(), IUserInfoView {

    companion object {
        const val TAG = "UserInfoDialog"
    }

    private var mContext: Context? = null
    private lateinit var operateFlex: FlexboxLayout
    private var userInfoViewDelegate: UserInfoViewDelegate? = null

    /**
     * Read from the constructor's user on each access; the class note requires this id to be set.
     */
    val userId: Long get() {
        return user.userId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContext = activity
        ImmersionBar.with(this).statusBarDarkFont(!SkinManager.isNightSkin()).init()
        return inflater.inflate(R.layout.gnet_dialog_user_info, container, false)
    }

    /**
     * Pairs with bind in onViewCreated and runs after the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        userInfoViewDelegate?.unbind()
    }

    /**
     * Runs each time the dialog becomes visible. The window attributes get a width of the screen
     * height in landscape or the screen width otherwise, and are written back, since assigning
     * them is what applies the change. If mContext were null the orientation test fails and the
     * screen width is used.
     */
    override fun onStart() {
        super.onStart()
        val attributes = dialog?.window?.attributes
        if (mContext?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            attributes?.width = DisplayHelper.getScreenHeight(context)
        } else {
            attributes?.width = DisplayHelper.getScreenWidth(context)
        }
        dialog?.window?.attributes = attributes
    }

    override fun onUserAvatarLoaded(user: GNetUser) {
        val item = requireView().findViewById<UserAvatarLayout>(R.id.gnet_user_info_avatar)
        UserAvatarHelper.updateUserAvatar(user, item)
    }

    /**
     * Rows keep insertion order, department, company, mobile, email then position, because
     * mutableMapOf preserves it. Empty values are dropped, e.g. only mobile and email set gives
     * two rows in that order. A new adapter is installed on every call.
     */
    override fun onUserInfoLoaded(userInfo: UserInfoData) {
        requireView().findViewById<LinearLayout>(R.id.gnet_user_info_loading).visibility = View.GONE

        val map = mutableMapOf<String, String>()
        map[getString(R.string.gnet_user_info_department)] = userInfo.department
        map[getString(R.string.gnet_user_info_company)] = userInfo.company
        map[getString(R.string.gnet_user_info_mobile)] = userInfo.mobile
        map[getString(R.string.gnet_user_info_email)] = userInfo.mail
        map[getString(R.string.gnet_user_info_position)] = userInfo.position

        // 不为空数据集
        val infos = map.toList().filter {
            it.second.isNotEmpty()
        }

        //配置recyclerView
        requireView().findViewById<RecyclerView>(R.id.gnet_user_info_recycler).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.gnet_user_info_recycler).adapter = object : CommonAdapter<Pair<String, String>>(context, R.layout.gnet_dialog_user_info_item, infos) {

            override fun convert(holder: c_2, info: Pair<String, String>, position: Int) {
                holder.apply {
                    setText(R.id.tv_title, info.first).setText(R.id.tv_content, info.second)
                }
            }
        }

        // The placeholder appears only when all five fields are empty, and is hidden otherwise.
        requireView().findViewById<TextView>(R.id.gnet_user_info_default).visibility =
            if (infos.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onUserNameLoaded(name: String) {
        requireView().findViewById<TextView>(R.id.gnet_user_info_name).text = name
    }

    /**
     * The delegate is created only once the view exists, so the callbacks have views to find. The
     * operation row is hidden unconditionally.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userInfoViewDelegate = UserInfoViewDelegate(this, user)
        userInfoViewDelegate!!.bind(requireActivity())
        operateFlex = view.findViewById(R.id.gnet_user_info_operate)
        operateFlex.visibility = View.GONE
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }
}
