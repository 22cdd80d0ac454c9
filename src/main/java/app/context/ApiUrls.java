/*
 * Builds server API addresses from the current IM server URL, and holds the to-do task app id
 * shifted into the upper 16 bits, leaving the low 16 bits zero.
 */
package app.context;

import com.sellelor.imlib.thrift.AppId;

import im.IMManager;

/**
 * 服务器接口地址维护
 *
 */
public final class ApiUrls {

    public static String cachedBaseUrl = null;

    /**
     * 待办任务应用ID左移16位
     */
    public static final int TODO_TASK_ID = AppId.AppTodoTask.getValue() << 16;

    public static String getBaseUrl() {
        return IMManager.getServerUrl();
    }

    /**
     * Joins the base URL, the fixed API prefix and path as given, so path should start with a
     * slash: "/a" gives base + "/uccserver/uccapi/a".
     */
    public static String buildUrl(String path, boolean isEncode) {
        StringBuilder sb = new StringBuilder();
        sb.append(getBaseUrl());
        sb.append("/uccserver/uccapi");
        sb.append(path);
        return sb.toString();
    }

}
