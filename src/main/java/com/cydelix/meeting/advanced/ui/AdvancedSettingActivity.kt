/*
 * Shows the advanced meeting mute settings as switches backed by AdvancedSettingViewModel.
 * initData sets which rows are visible and their starting states, and initListener sends each
 * switch change to the view model. dataObserver closes the page on request, reloads the host-local
 * switches on refresh, and on a failed save shows a toast and resets the affected switch from the
 * view model's current value.
 */
package com.cydelix.meeting.advanced.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.widget.view.SwitchButton
import com.cydelix.meeting.advanced.vm.AdvancedSettingViewModel
import com.cydelix.tangmeeting.R

class AdvancedSettingActivity : BaseSkinCompactActivity() {
    @BindViewModel
    lateinit var configViewModel: AdvancedSettingViewModel

    /**
     * These lazy lookups depend on the layout from getLayoutId being set before first access,
     * which happens in initData and initListener.
     */
    private val layoutHostLocalSettings by lazy { findViewById<View>(R.id.layout_host_local_settings) }
    private val sbJointHostFollowsMuteAll by lazy { findViewById<SwitchButton>(R.id.sb_joint_host_follows_mute_all) }
    private val sbAutoUnmuteOnShare by lazy { findViewById<SwitchButton>(R.id.sb_auto_unmute_on_share) }
    private val layoutFutureMute by lazy { findViewById<View>(R.id.layout_future_mute) }
    private val sbFutureMute by lazy { findViewById<SwitchButton>(R.id.sb_future_mute) }
    private val layoutAllowUnmute by lazy { findViewById<View>(R.id.layout_allow_unmute) }
    private val sbAllowUnmute by lazy { findViewById<SwitchButton>(R.id.sb_allow_unmute) }

    /**
     * Loads both host-local switches from the view model, so after a failed save they show the
     * stored values again.
     */
    private fun bindHostLocalSwitches() {
        sbJointHostFollowsMuteAll.setCheckedState(configViewModel.isJointHostFollowsMuteAll)
        sbAutoUnmuteOnShare.setCheckedState(configViewModel.isAutoUnmuteOnShare)
    }

    override fun dataObserver() {
        configViewModel.closePageLiveData.observe(this) {
            finish()
        }
        // A result of 0L means success and null is ignored; both branches reset the switch to
        // isFutureMute, and the failure branch also shows a toast.
        configViewModel.configSetResultLiveData.observe(this) { event ->
            val isSuccess = event.data
            isSuccess?.let {
                if (it == 0L) {
                    sbFutureMute.setCheckedState(configViewModel.isFutureMute)
                } else {
                    showToast(getString(R.string.gent_advanced_setting_fail))
                    // The reset is posted to the UI thread in the failure branch only.
                    runOnUiThread {
                        sbFutureMute.setCheckedState(configViewModel.isFutureMute)
                    }
                }
            }
        }

        configViewModel.reliveMuteLiveData.observe(this) {
            sbAllowUnmute.setCheckedState(it)
        }

        configViewModel.hostLocalSettingsRefresh.observe(this) {
            bindHostLocalSwitches()
        }

        // Only a non-null, nonzero result counts as failure; for example, a result of 0L or null
        // leaves the switches as the user set them.
        configViewModel.hostLocalSettingResultLiveData.observe(this) { event ->
            val isSuccess = event.data
            if (isSuccess != null && isSuccess != 0L) {
                showToast(getString(R.string.gent_advanced_setting_fail))
                bindHostLocalSwitches()
            }
        }
    }

    override fun enableImmersionBar(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.gnet_activity_advanced_setting
    }

    override fun initData() {
        if (configViewModel.isShowHostLocalSettings) {
            layoutHostLocalSettings.visibility = View.VISIBLE
            bindHostLocalSwitches()
        } else {
            layoutHostLocalSettings.visibility = View.GONE
        }
        // For template meetings the future-mute row keeps whatever visibility the layout gives it,
        // and its switch is not set.
        if (!configViewModel.isTemplateMeeting) {
            layoutFutureMute.visibility = View.VISIBLE
            sbFutureMute.setCheckedState(configViewModel.isFutureMute)
        }
        // The allow-unmute switch state is set even when its row is hidden.
        sbAllowUnmute.setCheckedState(configViewModel.isEnableSelfUnMute)
        if (configViewModel.isShowAllowUnMute) {
            layoutAllowUnmute.visibility = View.VISIBLE
        } else {
            layoutAllowUnmute.visibility = View.GONE
        }
    }

    override fun initListener() {
        findViewById<View>(R.id.gnet_advanced_setting_close).setOnClickListener {
            finish()
        }
        // Host-local switches write straight to view model properties, while the future-mute and
        // allow-unmute switches call view model methods.
        sbJointHostFollowsMuteAll.setOnCheckedChangeListener { _, checked ->
            configViewModel.isJointHostFollowsMuteAll = checked
        }
        sbAutoUnmuteOnShare.setOnCheckedChangeListener { _, checked ->
            configViewModel.isAutoUnmuteOnShare = checked
        }
        sbFutureMute.setOnCheckedChangeListener { _, checked ->
            configViewModel.setFutureMute(checked)
        }
        sbAllowUnmute.setOnCheckedChangeListener { _, checked ->
            configViewModel.setAllowUnMute(checked)
        }
    }

    companion object {
        const val TAG = "AdvancedSetting"

        /**
         * A null context returns without starting anything, and FLAG_ACTIVITY_NEW_TASK lets a
         * context that is not an Activity start this screen.
         */
        fun start(context: Context?) {
            if (context == null) {
                return
            }
            val intent = Intent(context, AdvancedSettingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
