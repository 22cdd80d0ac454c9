/*
 * Shows the usable conference settings from the view model in a RecyclerView and routes each tap
 * either to the detail screen for that setting or to an in-meeting hint toast. The list comes from
 * confSettingViewModel.usableSettings and is reloaded whenever meetingEnded emits. The adapter is
 * built in initView, and initListener and initData reach it only through safe calls, so they have
 * no effect if initView has not run first.
 */
package com.sellelor.onemeeting.ui.confsetting.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.settings.adapter.ConfSettingAdapter
import com.sellelor.onemeeting.ui.confsetting.vm.ConfSettingViewModel
import com.cydelix.components.QsToast

/**
 * Description：会议设置页面
 *
 */

class ConfSettingsActivity : BaseMvmActivity() {

    /**
     * Null until initView assigns it, and every use goes through a safe call, so an earlier call
     * does nothing.
     */
    private var adapter: ConfSettingAdapter? = null

    /**
     * Declared lateinit, so reading it in initData or dataObserver before it has been assigned
     * throws UninitializedPropertyAccessException.
     */
    @BindViewModel
    lateinit var confSettingViewModel: ConfSettingViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_conf_setting
    }

    override fun initWidows() {
        StatusBarHelper.translucent(this, ResUtils.getColor(this, R.color.gnet_transparent))
        StatusBarHelper.setStatusBarLightMode(this)
    }

    override fun initView() {
        super.initView()
        val recyclerView = findViewById<RecyclerView>(R.id.gnet_conf_setting_recycler)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ConfSettingAdapter()
        recyclerView.adapter = adapter
    }

    override fun initListener() {
        super.initListener()
        adapter?.setItemClickListener(object : ConfSettingAdapter.ItemClickListener {
            override fun onItemClick(position: Int) {
                onSettingClicked(position)
            }
        })
    }

    override fun initData() {
        super.initData()
        // The meetingEnded observer calls this method again, so a refresh also re-runs
        // super.initData.
        adapter?.setData(confSettingViewModel.usableSettings)
    }

    private fun onSettingClicked(position: Int) {
        // A missing adapter or a null item at this position ends the click with no feedback.
        val confSetting = adapter?.getItem(position) ?: return

        // A disabled setting shows the in-meeting hint instead of opening its detail page.
        if (!confSetting.isEnabled) {
            showToast(R.string.gnet_conf_setting_in_meeting_hint)
            return
        }

        ConfSettingsDetailActivity.start(this, confSetting)
    }

    override fun dataObserver() {
        super.dataObserver()
        confSettingViewModel.meetingEnded.observe(this, Observer {
            initData()
        })
    }

    override fun showToast(strRes: Int) {
        QsToast.showLastShort(this, getString(strRes))
    }
}
