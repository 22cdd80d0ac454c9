package com.sellelor.settings.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.loginsdk.ui.countrycode.CountryCodeActivity
import com.sellelor.settings.R
import com.sellelor.settings.SettingsApi
import com.sellelor.settings.bean.base.AbsSettingGroup
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.SettingItem
import com.sellelor.settings.bean.setting.Settings
import settings.list.SettingListAdapter

/**
 * 设置页：从设置根分组开始逐级进入分组，修改的设置项经SettingsViewModel保存到设置服务器
 */
class SettingsActivity : AppCompatActivity(), SettingListAdapter.SettingActionCallback,
    OptionsDialogFragment.OptionSelectListener {

    private lateinit var viewModel: SettingsViewModel
    private lateinit var hotWordsViewModel: HotWordsViewModel
    private lateinit var adapter: SettingListAdapter
    private lateinit var titleView: TextView
    private val pages = ArrayList<AbsSettingGroup>()
    private var countryCodeCallback: ((String) -> Unit)? = null
    private var optionsItem: SettingItem? = null
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            showPage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.st_activity_settings)
        viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
        hotWordsViewModel = ViewModelProvider(this)[HotWordsViewModel::class.java]
        titleView = findViewById(R.id.st_settings_title)
        adapter = SettingListAdapter({ viewModel.getConfigData2() }, {
            hotWordsViewModel.groupLiveData.value ?: HotWordsViewModel.HotWordsGroupEntity(null, null, null)
        })
        adapter.setCallback(this)
        findViewById<RecyclerView>(R.id.st_settings_list).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
            // 开关行绑定时先设选中状态再换上新项和监听：回收的行先摘掉监听，否则把新行的状态当作上一项的修改保存
            it.addRecyclerListener { holder ->
                holder.itemView.findViewById<CompoundButton>(R.id.gnet_conf_setting_switch)?.setOnCheckedChangeListener(null)
            }
        }
        // 保存成功后重新从服务器加载设置，加载完成的广播刷新页面
        viewModel.itemChanged.observe(this) { SettingsApi.loadSettingFromServer() }
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, IntentFilter("BROADCAST_REFRESH_SETTING_UI"))
        viewModel.settingsChanged.observe(this) { showPage() }
        // 热词设置项显示热词组名和热词个数，热词列表页返回时重新加载
        hotWordsViewModel.groupLiveData.observe(this) { adapter.notifyDataSetChanged() }
        openGroup(Settings())
    }

    private fun openGroup(group: AbsSettingGroup) {
        pages.add(group)
        showPage()
    }

    private fun showPage() {
        val group = pages.last()
        viewModel.setCurrentItem(group)
        titleView.text = group.settingName
        adapter.setData(group.getSettings() ?: emptyList())
    }

    override fun onItemClick(position: Int) {
        val item = adapter.getItem(position)
        if (item is AbsSettingGroup) {
            openGroup(item)
        } else if (item is SettingItem && item.enabled && !item.disableClick &&
            (item.itemType == ISettingItem.Type.OPTIONS || item.itemType == ISettingItem.Type.LANGUAGE)) {
            optionsItem = item
            OptionsDialogFragment.newInstance(item).also { it.setListener(this) }
                .show(supportFragmentManager, "OptionsDialogFragment")
        } else if (item is SettingItem && item.enabled && !item.disableClick && item.itemType == ISettingItem.Type.HOTWORDS) {
            startActivity(Intent(this, HotWordsActivity::class.java))
        }
    }

    override fun onSettingChanged(confSetting: SettingItem) {
        viewModel.onSettingSelected(confSetting)
    }

    // 选项弹框回传的是选中的选项，保存的是打开弹框的设置项（其选项的选中状态已更新）
    override fun onOptionSelected(configSetting: SettingItem) {
        viewModel.onSettingSelected(optionsItem ?: configSetting)
    }

    override fun onLanguageSelected(configSetting: SettingItem) {
        viewModel.onSettingSelected(configSetting)
    }

    fun selectCountryCode(callback: (String) -> Unit) {
        countryCodeCallback = callback
        startActivityForResult(Intent(this, CountryCodeActivity::class.java), CountryCodeActivity.REQUEST_COUNTRY_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CountryCodeActivity.REQUEST_COUNTRY_CODE && resultCode == RESULT_OK) {
            data?.getStringExtra(CountryCodeActivity.EXTRA_COUNTRY_CODE)?.let { countryCodeCallback?.invoke(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        hotWordsViewModel.loadHotWordsSetting()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (pages.size > 1) {
            pages.removeAt(pages.size - 1)
            showPage()
        } else {
            super.onBackPressed()
        }
    }
}
