/*
 * Wraps one QSRemoteControllerSDK and is the public entry point of the remote control SDK. Each
 * init variant builds a new controller and passes it the app key, the environment name and the
 * BUILD version string. Most later calls are forwarded to that controller; while it is null they
 * do nothing or return a default. Results from the core arrive as EventBus events, and the
 * onEventMainThread handlers pass them to every registered QSRemoteControlListener. unInitSdk
 * reverses init: it clears the listeners, drops the controller and unregisters from EventBus.
 */
package com.sellelor.sdk.control.sdk;

import android.app.Application;
import android.content.Context;

import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.util.LocaleUtils;
import com.sellelor.sdk.control.util.SDKCoreEvents;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class QSRemoteControlSDKImpl implements IQSRemoteControlSDK {

    /**
     * Null until an init method runs and again after unInitSdk; every forwarding method checks it
     * first and returns early while it is null.
     */
    private QSRemoteControllerSDK mQSRemoteController ;

    /**
     * Registered listeners with no duplicates, read by the three onEventMainThread handlers;
     * unInitSdk empties it.
     */
    private ArrayList<QSRemoteControlListener> list = new ArrayList<QSRemoteControlListener>();

    /**
     * Registering here means events are delivered even before init; the init methods register
     * again because unInitSdk unregisters, and the isRegistered guard stops a second registration.
     */
    public QSRemoteControlSDKImpl(){
        registerEventBus();
    }

    /**
     * Each call replaces mQSRemoteController with a new instance and returns that instance's
     * initSdk result.
     */
    @Override
    public boolean initSdk(Application application, String appKey, QSRemoteControlSDKConstants.Environment env){
        registerEventBus();
        mQSRemoteController = new QSRemoteControllerSDK();
        String sdkVersion = QSRemoteControllerSdkVersion.BUILD;
        return mQSRemoteController.initSdk(application, appKey, env.getName(), sdkVersion);
    }

    /**
     * Same steps as initSdk, but returns the controller's initSdkEx result.
     */
    @Override
    public boolean initSdkEx(Application application, String appKey, QSRemoteControlSDKConstants.Environment env){
        registerEventBus();
        mQSRemoteController = new QSRemoteControllerSDK();
        String sdkVersion = QSRemoteControllerSdkVersion.BUILD;
        return mQSRemoteController.initSdkEx(application, appKey, env.getName(), sdkVersion);
    }

    /**
     * Forwards the same arguments as initSdk to the controller's initSdk.
     */
    @Override
    public boolean initSdkForPrivate(Application application, String appKey, QSRemoteControlSDKConstants.Environment env, PrivateBaseUrl privateBaseUrl) {
        registerEventBus();
        mQSRemoteController = new QSRemoteControllerSDK();
        String sdkVersion = QSRemoteControllerSdkVersion.BUILD;
        return mQSRemoteController.initSdk(application, appKey, env.getName(), sdkVersion);
    }

    /**
     * Forwards the same arguments as initSdkEx to the controller's initSdkEx.
     */
    @Override
    public boolean initSdkExForPrivate(Application application, String appKey, QSRemoteControlSDKConstants.Environment env, PrivateBaseUrl privateBaseUrl) {
        registerEventBus();
        mQSRemoteController = new QSRemoteControllerSDK();
        String sdkVersion = QSRemoteControllerSdkVersion.BUILD;
        return mQSRemoteController.initSdkEx(application, appKey, env.getName(), sdkVersion);
    }

    /**
     * Returns true when there is no controller; otherwise returns the controller's own result, and
     * listeners are cleared, the controller dropped and EventBus unregistered whatever that result
     * is.
     */
    @Override
    public boolean unInitSdk(){
        boolean result = true;
        if (mQSRemoteController == null) {
            return result;
        }
        result = mQSRemoteController.unInitSdk();
        removeAll();
        mQSRemoteController = null;

        unRegisterEventBus();

        return result;
    }

    @Override
    public void setUserId(long userId) {
        if (mQSRemoteController == null) {
            return;
        }
        mQSRemoteController.setUserId(userId);
    }

    /**
     * Null listeners and listeners already in the list (by equals) are ignored, so adding twice
     * still gives one callback per event.
     */
    @Override
    public void addListener(QSRemoteControlListener listener) {
        if (listener == null) {
            return;
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    @Override
    public void removeListener(QSRemoteControlListener listener) {
        if (listener == null) {
            return;
        }
        if (list.contains(listener)) {
            list.remove(listener);
        }
    }

    @Override
    public void removeAll() {
        if (list != null) {
            list.clear();
        }
    }

    /**
     * Returns 0 when no controller exists; otherwise the controller's return value is passed
     * through unchanged.
     */
    @Override
    public int uploadLocalLog(){
        int result = 0;
        if (mQSRemoteController == null) {
            return result;
        }
        result = mQSRemoteController.uploadLocalLog();
        return result;
    }

    @Override
    public int uploadLocalLog( long logCollectType, String moduleName, String description, String conferenceId){
        int result = 0;
        if (mQSRemoteController == null) {
            return result;
        }
        result = mQSRemoteController.uploadLocalLog( logCollectType,  moduleName,  description,  conferenceId);
        return result;
    }


    /**
     * Only ENGLISH maps to LOCALE_ENGLISH; every other Language value falls to LOCALE_CHINESE. A
     * null lang makes the enum switch throw NullPointerException.
     */
    @Override
    public void setLanguage( Context context , QSRemoteControlSDKConstants.Language lang){
        if (mQSRemoteController == null) {
            return;
        }
        switch (lang){
            case ENGLISH:
                mQSRemoteController.setLanguage(context  ,LocaleUtils.LOCALE_ENGLISH);
                break;
            default:
                mQSRemoteController.setLanguage(context  ,LocaleUtils.LOCALE_CHINESE);
                break;
        }
    }

    /**
     * Copies only name, pcode, mobile and country code into a JoinConferenceInfoImpl; box id and
     * conference id are not copied here. A null info is forwarded as null.
     */
    @Override
    public void joinConference(Context context, JoinConferenceInfo info) {
        if (mQSRemoteController == null) {
            return;
        }
        if (info != null){
            JoinConferenceInfoImpl infoImpl = new JoinConferenceInfoImpl(info.getName() , info.getPcode() ,info.getMobile() );
            infoImpl.setCountryCode(info.getCountryCode() );
            mQSRemoteController.joinConference(context   , infoImpl  );
        }else {
            mQSRemoteController.joinConference(context   , null  );
        }
    }


    @Override
    public void joinConference(Context context) {
        if (mQSRemoteController == null) {
            return;
        }
        mQSRemoteController.joinConference(context   );
    }

    @Override
    public void setJoinConferenceParam(String budleName , String budleValue){
        if (mQSRemoteController == null) {
            return;
        }
        mQSRemoteController.setJoinConferenceParam( budleName , budleValue   );
    }



    /**
     * Unlike joinConference(Context, JoinConferenceInfo), this copy also carries the box id and
     * the conference id.
     */
    @Override
    public void joinConferenceWithBoxId(Context context, JoinConferenceInfo info) {
        if (mQSRemoteController == null) {
            return;
        }
        if (info != null){
            JoinConferenceInfoImpl infoImpl = new JoinConferenceInfoImpl(info.getName() , info.getPcode() ,info.getMobile() );
            infoImpl.setCountryCode(info.getCountryCode() );
            infoImpl.setBoxId(info.getBoxId() );
            infoImpl.setConferenceId(info.getConferenceId() );
            mQSRemoteController.joinConferenceWithBoxId(context   , infoImpl  );
        }else {
            mQSRemoteController.joinConferenceWithBoxId(context   , null  );
        }
    }

    /**
     * Builds the same six-field copy as joinConferenceWithBoxId and passes index through
     * unchanged.
     */
    @Override
    public void getRemoteControl(Context context, JoinConferenceInfo info, int index) {
        if (mQSRemoteController == null) {
            return;
        }
        if (info != null){
            JoinConferenceInfoImpl infoImpl = new JoinConferenceInfoImpl(info.getName() , info.getPcode() ,info.getMobile() );
            infoImpl.setCountryCode(info.getCountryCode() );
            infoImpl.setBoxId(info.getBoxId() );
            infoImpl.setConferenceId(info.getConferenceId() );
            mQSRemoteController.getRemoteControl(context   , infoImpl  , index);
        }else {
            mQSRemoteController.getRemoteControl(context   , null  ,index);
        }
    }


    /**
     * The isRegistered check makes repeated calls from the constructor and each init method
     * register this object only once.
     */
    private void registerEventBus(){
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unRegisterEventBus(){
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus delivers onEventMainThread methods on the Android main thread, so listeners may
     * touch the UI; the leave reason goes to every non-null listener.
     */
    public void onEventMainThread(SDKCoreEvents.LeaveCallBackEvent event) {
        if (event != null) {
            for (QSRemoteControlListener listener : list) {
                if (listener != null) {
                    listener.onLeave(event.getLeaveReason());
                }
            }
        }
    }

    public void onEventMainThread(SDKCoreEvents.UploadLocalLogCallBackEvent event) {
        if (event != null) {
            for (QSRemoteControlListener listener : list) {
                if (listener != null) {
                    listener.onUploadLocalLog(event.getState());
                }
            }
        }
    }

    /**
     * A new ConferenceErrorResult and JoinConferenceInfo are built for each listener, so no two
     * listeners share the same objects.
     */
    public void onEventMainThread( SDKCoreEvents.JoinConferenceWithBoxIdFailedBackEvent event) {
        if (event != null) {
            for (QSRemoteControlListener listener : list) {
                if (listener != null) {
                    ConferenceErrorResult result = new ConferenceErrorResult();
                    result.setErrorCode( event.getErrorCode() );
                    result.setErrorMessage( event.getErrorMessage() );

                    // Starts from empty strings, then all six fields are overwritten from the
                    // event's join info.
                    JoinConferenceInfo joinConferenceInfo = new JoinConferenceInfo("","","");
                    joinConferenceInfo.setName(event.getJoinConferenceInfo().getName() );
                    joinConferenceInfo.setPcode(event.getJoinConferenceInfo().getPcode());
                    joinConferenceInfo.setMobile(event.getJoinConferenceInfo().getMobile());
                    joinConferenceInfo.setCountryCode(event.getJoinConferenceInfo().getCountryCode());

                    joinConferenceInfo.setBoxId(event.getJoinConferenceInfo().getBoxId());
                    joinConferenceInfo.setConferenceId(event.getJoinConferenceInfo().getConferenceId());

                    result.setJoinConferenceInfo(joinConferenceInfo);

                    // From and ucDomain are set through static setters on ConferenceErrorResult,
                    // not on result, just before each listener is called.
                    ConferenceErrorResult.setFrom(event.getFrom() );
                    ConferenceErrorResult.setUcDomain(event.getUcDomain() );
                    listener.onJoinConferenceWithBoxIdFailed(result);
                }


            }
        }
    }
}
