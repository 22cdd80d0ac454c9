/*
 * Pairs a plugin state code with a path; isInstalled is true only for 0 and isUpgrade only for 1,
 * so -1 or any other code makes both false.
 */
package com.cydelix.sdk.bean;

public class PluginState {
    private static final int PLUGIN_ERROR = -1;
    private static final int PLUGIN_INSTALLED = 0;
    private static final int PLUGIN_UNINSTALL_OR_UPGRADE = 1;
    public int state;
    public String path;

    public PluginState(int state , String path){
        this.state = state;
        this.path = path;
    }

    public boolean isInstalled(){
        return state == PLUGIN_INSTALLED;
    }

    public boolean isUpgrade(){
        return state == PLUGIN_UNINSTALL_OR_UPGRADE;
    }
}
