/*
 * Holds one app service entry, either filled from server data or built as a local entry from image
 * and text resource ids. copyFromOther and valueEqual cover the same server-side fields, except
 * that copying also takes index while the equality check ignores it. Neither touches isLocal,
 * imgId or txtId. Sorting follows index ascending, and getPermission turns status and access into
 * a PermissionType.
 */
package com.sellelor.confchat.base.data;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.io.Serializable;

/***
 * 应用服务信息
 */
@Keep
public class AppInfo implements Serializable, Comparable<AppInfo> {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after the class changes.
     */
    private static final long serialVersionUID = 8124064277491370382L;
    public int appId;        //应用ID
    public String name;    //应用名称
    public String desc;    //应用描述
    public String logoUrl; //应用的logo地址
    public String androidUrl; //安卓url地址

    public String status;        //应用状态，"-1"-初始态
    public boolean enableSendMessage = false;       //服务号是否允许发消息,true-允许,false-禁止
    public int eventCount;          //事件数量
    public boolean displayCount;    //是否需要显示未读数量,true-需要,false-不需要
    public String checkEventURL;   //事件列表访问地址
    public int access;  //应用权限：0-限制，1－全员

    public int index;           //应用在排序中的编号,越小越靠近前面
    public boolean isLocal;     //是否是本地应用
    public int imgId;           //本地应用的图片id
    public int txtId;           //本地应用的文字

    /**
     * eventCount -1 and index Integer.MAX_VALUE are the defaults, so an entry whose index is never
     * set sorts after every entry that has one.
     */
    public AppInfo() {
        eventCount = -1;
        index = Integer.MAX_VALUE;
    }

    /**
     * A local entry starts with eventCount 0 and status "-1", and is marked isLocal.
     */
    public AppInfo(int tagImgId, int tagTxtId) {
        index = Integer.MAX_VALUE;
        txtId = tagTxtId;
        imgId = tagImgId;
        eventCount = 0;
        status = "-1";
        isLocal = true;
    }

    /**
     * Equality that accepts nulls: two nulls are equal, and null compared with a non-null value is
     * unequal.
     */
    private boolean stringEuqal(String a, String b) {
        if (a == null) {
            return (b == null);
        }

        return a.equals(b);
    }

    /**
     * The argument must be non-null. The local-only fields of this object are left unchanged.
     */
    public void copyFromOther(AppInfo appInfo) {
        this.appId = appInfo.appId;
        this.name = appInfo.name;
        this.desc = appInfo.desc;
        this.logoUrl = appInfo.logoUrl;
        this.androidUrl = appInfo.androidUrl;
        this.status = appInfo.status;
        this.enableSendMessage = appInfo.enableSendMessage;
        this.eventCount = appInfo.eventCount;
        this.displayCount = appInfo.displayCount;
        this.checkEventURL = appInfo.checkEventURL;
        this.access = appInfo.access;
        this.index = appInfo.index;
    }

    /**
     * A status of "0" wins over access, so status "0" with access 1 gives NONE. Otherwise access 0
     * gives RESTRICT and any other access value, such as 5, gives ALL.
     */
    public PermissionType getPermission() {
        if ("0".equals(status)) {
            return PermissionType.NONE;
        }

        if (access == 0) {
            return PermissionType.RESTRICT;
        }
        return PermissionType.ALL;
    }

    @Override
    public String toString() {
        return "AppInfo{" +
                "appId=" + appId +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", androidUrl='" + androidUrl + '\'' +
                ", status='" + status + '\'' +
                ", enableSendMessage=" + enableSendMessage +
                ", eventCount=" + eventCount +
                ", displayCount=" + displayCount +
                ", checkEventURL='" + checkEventURL + '\'' +
                ", access=" + access +
                ", isLocal=" + isLocal +
                ", imgId=" + imgId +
                ", txtId=" + txtId +
                '}';
    }

    //比较数据有没有不同
    public boolean valueEqual(AppInfo appInfo) {
        // index is not compared, so two entries that differ only in their sort position count as
        // equal here.
        return (this.appId == appInfo.appId)
                && (stringEuqal(this.name, appInfo.name))
                && (stringEuqal(this.desc, appInfo.desc))
                && (stringEuqal(this.logoUrl, appInfo.logoUrl))
                && (stringEuqal(this.androidUrl, appInfo.androidUrl))
                && (stringEuqal(this.status, appInfo.status))
                && (this.enableSendMessage == appInfo.enableSendMessage)
                && (this.eventCount == appInfo.eventCount)
                && (this.displayCount == appInfo.displayCount)
                && (stringEuqal(this.checkEventURL, appInfo.checkEventURL))
                && (this.access == appInfo.access);
    }

    @Override
    public int compareTo(@NonNull AppInfo appInfo) {
        // Sorts by index ascending: index 3 against index 7 gives -4, so index 3 comes first.
        return this.index - appInfo.index;
    }

    /***
     * 应用权限类型
     */
    public enum PermissionType {
        NONE(0),        //服务失效
        RESTRICT(1),    //限定用户
        ALL(2);         //全员可见

        int value;

        PermissionType(int value) {
            this.value = value;
        }

        /**
         * Any value outside 0 to 2 returns null.
         */
        public static PermissionType build(int value) {
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return RESTRICT;
                case 2:
                    return ALL;
            }
            return null;
        }

        public int intVal() {
            return this.value;
        }
    }
}
