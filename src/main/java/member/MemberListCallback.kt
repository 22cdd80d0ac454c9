package member

import android.view.View
import com.sellelor.confchat.activity.member.list.MemberListBean
import com.sellelor.confchat.biz.contact.Contacter

/**
 * Only isMultiSelect, filterMembers and bindFooter have defaults; the rest must be implemented.
 */
interface MemberListCallback {

    /**
     * 更新用户选择的联系人信息
     * [users] 已选择的联系人集合
     */
    fun updateUsers(users: List<Contacter>)

    /**
     * 获取已选择的用户ID
     * @return 返回已选择的用户ID列表
     */
    fun getUserIds(): List<Long>

    //是否多选模式,默认为多选模式
    val isMultiSelect: Boolean
        get() = true

    /**
     * 扩展逻辑
     * [members] 拉取到的原始用户列表
     *
     * @return 返回最终需要展示的用户列表
     */
    fun filterMembers(members: List<MemberListBean>): List<MemberListBean> {
        // By default the fetched list is shown unchanged.
        return members
    }

    /**
     * 获取需要展示的ListView头部
     * [members] 拉取到的原始用户列表
     *
     * @return 返回需要展示的ListView头部View
     */
    fun getHeaderView(members: List<MemberListBean>): View

    /**
     * 绑定数据到View
     * [view] item布局的View对象
     * [userId] 用户ID
     */
    fun bindUser(view: View, userId: Int)

    /**
     * 绑定数据到View
     * [view] 自定义footview的View对象
     * [members] 用户列表
     */
    fun bindFooter(view: View, members: List<MemberListBean>) {}

}
