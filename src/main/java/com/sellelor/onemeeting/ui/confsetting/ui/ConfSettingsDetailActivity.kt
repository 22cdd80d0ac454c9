/*
 * Lists the items of one IConfSetting that arrives as the serializable extra "settings" and lets
 * the user change them. Both onResume and meetingEnded call refreshList. It passes the setting to
 * the view model, then shows only the usable items of the view model's current setting, falling
 * back to the passed one. A tap either opens a nested copy of this page for the meeting info
 * entry, or an options dialog guarded by the admin lock, the enabled flag and non-empty options.
 * The dialog's listener writes the change back through the view model and redraws that row, and
 * for the language kind it asks for confirmation before saving the language and closing the page.
 */
package com.sellelor.onemeeting.ui.confsetting.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.interfaces.OnConfirmListener
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.common.widget.view.TitleBar
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.settings.adapter.ConfSettingsDetailAdapter
import com.sellelor.onemeeting.ui.settings.dialog.ConfSettingOptionsDialog
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem
import com.sellelor.onemeeting.ui.confsetting.bean.settings.CommonSetting
import com.sellelor.onemeeting.ui.confsetting.bean.settings.IConfSetting
import com.sellelor.onemeeting.ui.confsetting.bean.settings.MeetingInfoSetting
import com.sellelor.onemeeting.ui.confsetting.vm.ConfSettingViewModel
import com.cydelix.components.QsToast
import com.cydelix.tangmeeting.util.LanguageSettingUtil

/**
 * Description：会议设置详情
 *
 */

class ConfSettingsDetailActivity : BaseMvmActivity() {

    companion object Launcher {
        /**
         * The extra key "settings" must match the one initData reads back with
         * getSerializableExtra.
         */
        fun start(context: Context, settings: IConfSetting) {
            val intent = Intent(context, ConfSettingsDetailActivity::class.java)
            intent.putExtra("settings", settings)
            context.startActivity(intent)
        }
    }

    private var settingsAdapter: ConfSettingsDetailAdapter? = null

    /**
     * Stays null when the extra is missing or is not an IConfSetting, and refreshList then shows
     * nothing.
     */
    private var currentSetting: IConfSetting? = null

    @BindViewModel
    lateinit var confSettingViewModel: ConfSettingViewModel

    override fun getLayoutId(): Int {
        // Uses the same layout as the list screen, which is why the recycler and title bar ids are
        // shared.
        return R.layout.activity_conf_setting
    }

    override fun initWidows() {
        StatusBarHelper.translucent(this, ResUtils.getColor(this, R.color.gnet_transparent))
        StatusBarHelper.setStatusBarLightMode(this)
    }

    override fun initData() {
        super.initData()

        val settings  = intent.getSerializableExtra("settings")
        // The type check both rejects a missing or foreign extra and smart-casts it, so the title
        // is set only for a real setting.
        if (settings is IConfSetting) {
            currentSetting = settings
            val titleBar = findViewById<TitleBar>(R.id.gnet_conf_setting_title_bar)
            titleBar.setTitle(settings.getName().toString())
        }
    }

    override fun initView() {
        super.initView()
        val recyclerView = findViewById<RecyclerView>(R.id.gnet_conf_setting_recycler)
        recyclerView.layoutManager = LinearLayoutManager(this)
        settingsAdapter = ConfSettingsDetailAdapter()
        recyclerView.adapter = settingsAdapter
    }

    override fun initListener() {
        super.initListener()

        settingsAdapter?.setItemListener(object : ConfSettingsDetailAdapter.DetailItemListener {
            override fun onItemClick(position: Int) {
                val clickedItem = settingsAdapter?.getItem(position)
                // The meeting info entry opens its own detail page instead of an options dialog
                if (clickedItem != null && clickedItem.type == 3) {
                    // Starts another instance of this same activity for a fresh
                    // MeetingInfoSetting, stacked on top of the current one.
                    ConfSettingsDetailActivity.start(this@ConfSettingsDetailActivity, MeetingInfoSetting())
                    return
                }
                // Only the position is passed, and showOptionsDialog looks the item up again.
                showOptionsDialog(position)
            }

            override fun onSettingChanged(confSetting: ConfSettingItem) {
                confSettingViewModel.onSettingChanged(confSetting)
            }
        })

        val titleBar = findViewById<TitleBar>(R.id.gnet_conf_setting_title_bar)
        titleBar.setBackBtnClickListener(View.OnClickListener {
            onBackPressed()
        })
    }


    private fun showOptionsDialog(position: Int) {
        val confSettingItem = settingsAdapter?.getItem(position) ?: return
        // The admin lock is checked first, so an item that is both locked and disabled shows the
        // admin-locked hint.
        if (confSettingItem.disableClick) {
            showToast(R.string.gnet_conf_setting_admin_locked_hint)
            return
        }

        if (!confSettingItem.enabled) {
            showToast(R.string.gnet_conf_setting_in_meeting_hint)
            return
        }

        val items = confSettingItem.options
        // An item with null or empty options ignores the tap without any toast.
        if (items.isNullOrEmpty()) {
            return
        }
        val optionsDialog = ConfSettingOptionsDialog.newInstance(confSettingItem)
        optionsDialog.setOptionSelectListener(OptionSelectListenerImpl(confSettingItem, this, position))
        optionsDialog.show(supportFragmentManager, optionsDialog::class.simpleName)
    }

    /**
     * A nested class rather than an inner one, so it receives the activity explicitly and keeps a
     * reference to it while the dialog holds the listener.
     */
    private class OptionSelectListenerImpl(private val item: ConfSettingItem, private val activity: ConfSettingsDetailActivity, private val position: Int) :
        ConfSettingOptionsDialog.OptionSelectListener {
        override fun onOptionChanged(configSetting: ConfSettingItem) {
            // Sends the item captured when the dialog opened, not the argument, and then redraws
            // only the row at the captured position.
            activity.confSettingViewModel.onSettingChanged(item)
            activity.settingsAdapter?.notifyItemChanged(position)
        }

        override fun onLanguageSelected(configSetting: ConfSettingItem) {
            // 17 is the kind of the language setting
            if (item.kind == 17) {
                activity.confirmLanguageSwitch(configSetting)
            }
        }
    }

    private fun confirmLanguageSwitch(configSetting: ConfSettingItem) {
        // Stops when the chosen value maps to no language, or when it equals the language already
        // saved, so no popup appears in either case.
        val language = CommonSetting.languageOf(configSetting.positiveValue) ?: return
        if (LanguageSettingUtil.getInstance(this).language == language) {
            return
        }
        // asConfirm may return null, in which case nothing is shown.
        GNetPopup.Builder(this)
            .asConfirm(
                getString(R.string.gnet_conf_switch_language_title),
                getString(R.string.gnet_conf_switch_language_hint),
                OnConfirmListener { applyLanguage(language) }
            )
            ?.show()
    }

    private fun applyLanguage(language: String) {
        LanguageSettingUtil.getInstance(this).saveLanguage(language)
        LanguageSettingUtil.getInstance(this).refreshLanguage()

        // Closes this page right after saving and refreshing the language.
        finish()
    }

    override fun onResume() {
        // Refreshing on every resume lets values changed on a nested detail page show up when the
        // user returns here.
        super.onResume()
        refreshList()
    }

    override fun dataObserver() {
        super.dataObserver()
        confSettingViewModel.meetingEnded.observe(this, Observer {
            refreshList()
        })
    }

    private fun refreshList() {
        val iSetting = currentSetting ?: return
        // Runs before the adapter check, so the view model is updated even when there is no
        // adapter yet.
        confSettingViewModel.setCurrentSetting(iSetting)
        val adapter = settingsAdapter ?: return
        val newSettings= confSettingViewModel.currentSetting ?: iSetting
        val items = newSettings.getSettings()
        val usableItems = ArrayList<ConfSettingItem>()
        // For example, items [A usable, B not usable, C usable] give the adapter [A, C].
        items.forEach {
            if (it.usable) {
                usableItems.add(it)
            }
        }
        adapter.setData(usableItems)
    }

    override fun showToast(strRes: Int) {
        QsToast.showLastShort(this, getString(strRes))
    }
}
