/*
 * Declares the SDK's public contract: listener registration, initialization against an
 * environment, joining a conference, language and user settings, log upload and teardown. The
 * ForPrivate init variants also take a PrivateBaseUrl, whose constructor redirects the shared HTTP
 * and upload URLs. QSRemoteControlCreator hands out one shared implementation, and
 * QSRemoteControlDialogCreator calls back into it when the user confirms a retry dialog.
 */
package com.sellelor.sdk.control.sdk;

import android.app.Application;
import android.content.Context;

public interface IQSRemoteControlSDK {
    // 接收会议层消息回调
    void addListener(QSRemoteControlListener listener);

    boolean initSdk(final Application application, final String appID, final QSRemoteControlSDKConstants.Environment environment);

    boolean initSdkEx(final Application application, final String productCode, final QSRemoteControlSDKConstants.Environment environment);

    //私有化部署使用的接口
    boolean initSdkForPrivate(final Application application, final String appID, final QSRemoteControlSDKConstants.Environment environment, final PrivateBaseUrl privateBaseUrl);
    boolean initSdkExForPrivate(final Application application, final String productCode, final QSRemoteControlSDKConstants.Environment environment, final PrivateBaseUrl privateBaseUrl);

    boolean unInitSdk();

    /**
     * QSRemoteControlDialogCreator calls this with a fresh JoinConferenceInfo holding only the
     * name, pcode and conference id when the user confirms a rejoin dialog.
     */
    void joinConference(final Context context, final JoinConferenceInfo joinConferenceInfo);

    void joinConference(final Context context);

    //异常码
    void getRemoteControl(final Context context, final JoinConferenceInfo joinConferenceInfo, int willAbortJoinCode);

    void joinConferenceWithBoxId(final Context context, final JoinConferenceInfo joinConferenceInfo);

    void setLanguage(Context context,QSRemoteControlSDKConstants.Language language);

    void setUserId(long userId);

    /**
     * 上传最近两天的日志
     */
    int uploadLocalLog();
    /**
     * 上传日志文件，支持上传两天内的日志
     * @param conferenceId  会议ID，如果是负数则使用当前会议ID
     * @param logName  日志文件名称，如果为空则默认使用当前的day session的文件名
     * @param fileDes   日志描述，最小2字节，最大100字节，使用UTF-8格式数据
     *  支持导大会  只传logName 和fileDes
     * @return  0：正确上传；非0：上传失败
     */
    int uploadLocalLog(long conferenceId, String logName, String fileDes,String sessionId);

    void removeListener(QSRemoteControlListener listener);

    void removeAll();
    void setJoinConferenceParam(final String extKey, final String extValue);
}
