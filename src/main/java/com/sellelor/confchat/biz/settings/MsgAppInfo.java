/*
 * Serializable entry that links an app name to its id and site; UserInfo.getMsgAppId searches a
 * list of these by name.
 */
package com.sellelor.confchat.biz.settings;

import java.io.Serializable;

public class MsgAppInfo implements Serializable {
    public int siteId;
    public long appId;
    public String appName;
}
