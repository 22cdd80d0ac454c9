/*
 * Empty hooks for a named plugin's install progress and final error code.
 */
package com.cydelix.sdk.callback;

public class PluginInstallCallback {
    public void onInstallProgress(String plugin, long progress){

    }
    public void onInstallResult(String plugin, int errCode){

    }
}
