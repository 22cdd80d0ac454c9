package com.cydelix.sdk.manager;

import com.cydelix.sdk.bean.PluginState;
import com.cydelix.sdk.callback.PluginInstallCallback;
import com.tang.meetingsdk.IMeetingGroup;
import com.tang.pluginmgr.UpgradeInfo;

import java.io.File;

/**
 * 插件管理
 * The native plugin manager is not part of the build: plugins already unpacked under the plugin
 * folder count as installed, and a download is refused (no upgrade server is reached).
 */
public class PluginManager extends BaseMeetingGroupManager {

    private String pluginPath;

    PluginManager(IMeetingGroup iMeetingGroup) {
        super(iMeetingGroup);
    }

    public int initPluginMgr(String path, UpgradeInfo upgradeInfo) {
        pluginPath = path;
        return 0;
    }

    /**
     * state 0：已安装（带路径）；1：未安装或需要升级
     */
    public PluginState isPluginAvailable(String id) {
        File dir = null == pluginPath ? null : new File(pluginPath, id);
        if (null != dir && dir.isDirectory()) {
            return new PluginState(0, dir.getAbsolutePath());
        }
        return new PluginState(1, "");
    }

    public int installPlugin(String id, PluginInstallCallback callback) {
        if (null != callback) {
            callback.onInstallResult(id, -1);
        }
        return -1;
    }
}
