package com.sellelor.settings.bean.base;

import com.sellelor.settings.SettingsApi;
import com.sellelor.settings.bean.Common;
import com.sellelor.settings.bean.ConfigData;
import com.sellelor.settings.bean.Conferenceset;
import com.sellelor.settings.bean.PhoneSet;
import com.sellelor.settings.bean.Status;

import java.util.List;

/**
 * 设置分组：子设置项由分组按配置数据生成。配置数据为当前页设置的configData，未设置时读本地缓存的设置
 */
public abstract class AbsSettingGroup implements ISettingItem {

    private transient ConfigData configData;

    public abstract List<ISettingItem> getSettings();

    public ISettingItem.Type getItemType() {
        return ISettingItem.Type.GROUP;
    }

    public boolean isGroup() {
        return getItemType().getValue() == ISettingItem.Type.GROUP.getValue();
    }

    public ConfigData getConfigData() {
        return configData;
    }

    public void setConfigData(ConfigData configData) {
        this.configData = configData;
    }

    public boolean showDivider() {
        return false;
    }

    public boolean isUsable() {
        List<ISettingItem> settings = getSettings();
        return settings != null && !settings.isEmpty();
    }

    public boolean isEnabled() {
        return true;
    }

    /**
     * 是否需要在页面显示时按本地设置重新生成
     */
    public Boolean needLocalRefresh() {
        return false;
    }

    public boolean isInMeeting() {
        return SettingsApi.settingsProxy.isConferenceCreated();
    }

    public Common getCommon() {
        ConfigData config = config();
        return config == null ? null : config.getCommon();
    }

    public Conferenceset getConfSet() {
        ConfigData config = config();
        return config == null ? null : config.getConferenceset();
    }

    public PhoneSet getPhoneSet() {
        ConfigData config = config();
        return config == null ? null : config.getPhoneset();
    }

    public static String getString(int resId, Object... args) {
        return SettingsApi.appContext.getString(resId, args);
    }

    public SettingItem.Builder createSettingItemBuilder(String key) {
        return SettingItemFactory.settingItemBuilder(key, null, true);
    }

    /**
     * 服务器配置项生成设置项：没有该配置项时不可用
     */
    public SettingItem.Builder createSettingItemBuilder(String key, Status status) {
        return SettingItemFactory.settingItemBuilder(key, status, status != null);
    }

    private ConfigData config() {
        if (configData != null) return configData;
        return SettingsApi.INSTANCE.getConfigDataByType(new String[]{SetType.common.getType(), SetType.conferenceset.getType(),
                SetType.liveset.getType(), SetType.phoneset.getType()});
    }
}
