/*
 * Shows the details of one member. launch writes the member id and an invitation status into the
 * intent, initData asks the view model to load that member, and each emission of contacterLiveData
 * rebinds the status row, avatar, name and a list of label/content rows. buildInfoItems fills the
 * adapter created in initView, and while that adapter is null the rows are dropped.
 */
package com.sellelor.confchat.activity.member.detail

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common2.CacheManager
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.BaseTranslucentActivity
import com.sellelor.confchat.activity.member.vm.MemberViewModel
import com.sellelor.confchat.biz.contact.Contacter
import com.sellelor.confchat.view.RoundUserAvatarView
import detail.MemberDetail

/**
 * @description: 成员详情页面
 */
class MemberInfoActivity: BaseTranslucentActivity() {
    /**
     * Not assigned here but through the annotation. Being lateinit, it throws if it is still unset
     * when initData or dataObserver read it.
     */
    @BindViewModel
    lateinit var memberViewModel: MemberViewModel

    private var adapter: MemberInfoAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_member_info
    }

    override fun initData() {
        // A missing extra defaults to 0, and that 0 is still passed to getMemberInfo.
        val userId = intent.getIntExtra("member", 0)
        memberViewModel.getMemberInfo(userId)
    }

    override fun dataObserver() {
        // Observed with the activity as lifecycle owner. Every emission rebuilds the whole page
        // from the new contacter.
        memberViewModel.contacterLiveData.observe(this, { contacter ->
            bindContacter(contacter)
        })
    }

    private fun bindContacter(contacter: Contacter) {
        // Status is read again on each bind. A missing extra gives 0, the waiting state.
        showStatus(intent.getIntExtra("status", 0))
        findViewById<RoundUserAvatarView>(R.id.uc_member_info_avatar)
            .loadAvatar(contacter.avatarUrl, contacter.realName)
        findViewById<TextView>(R.id.uc_member_info_name).text = contacter.realName
        buildInfoItems(contacter)
    }

    /**
     * Rows are built only when detail is non-null. Otherwise an empty list is set, which clears
     * the rows.
     */
    private fun buildInfoItems(contacter: Contacter) {
        val infoList: ArrayList<MemberDetail> = ArrayList()
        contacter.detail?.let { detail ->
            val self = CacheManager.getInstance().currentUser
            // Shows the department when the cached user's customCode equals the member's
            // customerCode, and the organisation name otherwise. With no cached user the left side
            // is null, which matches only a null customerCode.
            if (self?.customCode == contacter.customerCode) {
                infoList.add(
                    MemberDetail(
                        getString(R.string.contact_card_dept),
                        contacter.deptName
                    )
                )
            } else {
                infoList.add(
                    MemberDetail(
                        getString(R.string.uc_company_label),
                        contacter.orgName
                    )
                )
            }
            infoList.add(
                MemberDetail(
                    getString(R.string.uc_phone_number), detail.mobile
                )
            )
            infoList.add(
                MemberDetail(
                    getString(R.string.uc_phone_email),
                    detail.email
                )
            )
            infoList.add(
                MemberDetail(
                    getString(R.string.uc_position),
                    contacter.position
                )
            )
        }
        // Drops rows whose content is null or empty, so a member without an email gets no email
        // row.
        adapter?.setNewData(infoList.filter {
            !it.getContent().isNullOrEmpty()
        })
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.uc_member_info_rv).run {
            layoutManager = LinearLayoutManager(this@MemberInfoActivity)
            val infoAdapter = MemberInfoAdapter()
            // Attaches the adapter to the list and keeps a reference for later setNewData calls.
            infoAdapter.bindToRecyclerView(this)
            this@MemberInfoActivity.adapter = infoAdapter
        }
        findViewById<RoundUserAvatarView>(R.id.uc_member_info_avatar)
            .setTextSize(32f)

    }

    /**
     * Maps status 0–3 to waiting, accepted, rejected or hidden. Any other value leaves both views
     * as they are.
     */
    private fun showStatus(status: Int) {
        when (status) {
            0 -> {//等待
                findViewById<ImageView>(R.id.uc_member_info_status_iv)
                    .setImageResource(R.drawable.uc_conf_wait_ic)
                findViewById<TextView>(R.id.uc_member_info_status_name)
                    .setText(getString(R.string.uc_join_to_confirm))
            }
            1 -> {//受邀人已接受
                findViewById<ImageView>(R.id.uc_member_info_status_iv)
                    .setImageResource(R.drawable.uc_conf_accept_ic)
                findViewById<TextView>(R.id.uc_member_info_status_name)
                    .setText(getString(R.string.uc_join_accept))
            }
            2 -> {//受邀人已拒绝
                findViewById<ImageView>(R.id.uc_member_info_status_iv)
                    .setImageResource(R.drawable.uc_conf_reject_ic)
                findViewById<TextView>(R.id.uc_member_info_status_name)
                    .text = getString(R.string.uc_join_reject)
            }
            3 -> {//不展示状态
                findViewById<ImageView>(R.id.uc_member_info_status_iv)
                    .visibility = View.GONE
                findViewById<TextView>(R.id.uc_member_info_status_name)
                    .visibility = View.GONE
            }
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, userId: Int, status: Int) {
            context.apply {
                val intent = Intent(this, MemberInfoActivity::class.java)
                intent.putExtra("member", userId)
                intent.putExtra("status", status)
                startActivity(intent)
            }
        }
    }
}
