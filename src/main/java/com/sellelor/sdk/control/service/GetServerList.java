/*
 * Fetches the remote server list through MainHttpBusiness and restarts the remote controller model
 * with the returned addresses. It reports the outcome as a GetServerListEvent on EventBus. init
 * registers a CMonitorServerSink with MainHttpBusiness, and requestRemoteServerList sends a
 * request only when none is pending. The sink's onCbRemoteServerList callback either finishes the
 * request or schedules a retry through TimerUtil. The isGetting flag and the failure counter are
 * shared by the request side and the callback, and stay set across retries until success or the
 * third failure. Without init no sink is registered, so this class never sees the reply.
 */
package com.sellelor.sdk.control.service;

import com.FenteFen.RemoteControllerModel.CModelCreator;
import com.FenteFen.RemoteControllerModel.IRemoteControllerModel;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.util.SDKCoreEvents;
import com.sellelor.sdk.control.util.TimerUtil;
import com.cydelix.tangnetwork.broadcast.IHttpsBroadcastListener;
import com.cydelix.tangnetwork.callbackBean.CbApplyNew;
import com.cydelix.tangnetwork.callbackBean.CbBoxAccountStatus;
import com.cydelix.tangnetwork.callbackBean.CbBoxConferences;
import com.cydelix.tangnetwork.callbackBean.CbCancelReservConf;
import com.cydelix.tangnetwork.callbackBean.CbCheckPcode;
import com.cydelix.tangnetwork.callbackBean.CbCheckUserInConference;
import com.cydelix.tangnetwork.callbackBean.CbConfLink;
import com.cydelix.tangnetwork.callbackBean.CbFeedback;
import com.cydelix.tangnetwork.callbackBean.CbGetBillingCode;
import com.cydelix.tangnetwork.callbackBean.CbGetBoxVersion;
import com.cydelix.tangnetwork.callbackBean.CbGetConfCallstring;
import com.cydelix.tangnetwork.callbackBean.CbGetConfInviteeInfo;
import com.cydelix.tangnetwork.callbackBean.CbGetConfList;
import com.cydelix.tangnetwork.callbackBean.CbGetConfSummaryList;
import com.cydelix.tangnetwork.callbackBean.CbGetConferenceList;
import com.cydelix.tangnetwork.callbackBean.CbGetContactsList;
import com.cydelix.tangnetwork.callbackBean.CbGetDomainIp;
import com.cydelix.tangnetwork.callbackBean.CbGetEnterpriseContacts;
import com.cydelix.tangnetwork.callbackBean.CbGetInviteeInfo;
import com.cydelix.tangnetwork.callbackBean.CbGetMobileVersion;
import com.cydelix.tangnetwork.callbackBean.CbGetSearchContacts;
import com.cydelix.tangnetwork.callbackBean.CbGetSiteConfig;
import com.cydelix.tangnetwork.callbackBean.CbGetSpaceList;
import com.cydelix.tangnetwork.callbackBean.CbGetStartArrange;
import com.cydelix.tangnetwork.callbackBean.CbGetUploadAddressBook;
import com.cydelix.tangnetwork.callbackBean.CbGetUserIcon;
import com.cydelix.tangnetwork.callbackBean.CbGetUserInfo;
import com.cydelix.tangnetwork.callbackBean.CbLogin;
import com.cydelix.tangnetwork.callbackBean.CbLogout;
import com.cydelix.tangnetwork.callbackBean.CbMeetingInfo;
import com.cydelix.tangnetwork.callbackBean.CbModifyByPhone;
import com.cydelix.tangnetwork.callbackBean.CbModifyUserInfo;
import com.cydelix.tangnetwork.callbackBean.CbMonitorServer;
import com.cydelix.tangnetwork.callbackBean.CbPhoneCode;
import com.cydelix.tangnetwork.callbackBean.CbPhoneCodeNew;
import com.cydelix.tangnetwork.callbackBean.CbRemoteServerList;
import com.cydelix.tangnetwork.callbackBean.CbResetByEmail;
import com.cydelix.tangnetwork.callbackBean.CbResetByPhone;
import com.cydelix.tangnetwork.callbackBean.CbResetPassword;
import com.cydelix.tangnetwork.callbackBean.CbResetPasswordNew;
import com.cydelix.tangnetwork.callbackBean.CbResetRequestNew;
import com.cydelix.tangnetwork.callbackBean.CbSiteLogin;
import com.cydelix.tangnetwork.callbackBean.CbUploadlog;
import com.cydelix.tangnetwork.callbackBean.CbValidActiveCodeNew;
import com.cydelix.tangnetwork.callbackBean.CbVerifyCode;
import com.cydelix.tangnetwork.callbackBean.CbVerifyModifyPhoneCode;
import com.cydelix.tangnetwork.callbackBean.CbVerifyPhoneCode;
import com.cydelix.tangnetwork.callbackBean.CbVerifyPhoneCodeNew;
import com.cydelix.tangnetwork.callbackBean.CbVerifyResetPhoneCode;
import com.cydelix.tangnetwork.httpwrapper.MainHttpBusiness;

import de.greenrobot.event.EventBus;

public class GetServerList {

    private static final String TAG = GetServerList.class.getSimpleName();

    /**
     * True between a successful init and unInit; it makes a second init return false and lets
     * unInit skip removeSink when nothing was added.
     */
    private boolean mIsStart;
    private final String SERVER_LIST_JSON_KEY = "ServerList";

    //同时只有一次获得IPList的请求，失败重试期间保持为真
    private int mGetServerListFailTime = 0;
    private boolean isGetting = false;

    /**
     * Lets callers see whether a request or one of its retries is still pending.
     */
    public boolean isGetting() {
        return isGetting;
    }

    private static GetServerList mInstance = null;

    public GetServerList() {
    }

    /**
     * Lazily creates the shared instance, with a second null check inside the class lock so two
     * racing callers end up with the same object.
     */
    public static GetServerList getInstance() {
        if (null == mInstance) {
            synchronized (GetServerList.class) {
                if (null == mInstance) {
                    mInstance = new GetServerList();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns false if already started; otherwise creates the sink, adds it to MainHttpBusiness so
     * the server list callback reaches this object, and marks the instance started.
     */
    public boolean init() {
        if (mIsStart) {
            return false;
        }
        mMonitorSink = new CMonitorServerSink();
        if (mMonitorSink == null) {
            CLogCatAdapter.e(TAG, "Init: Creating Monitor Server sink is null ");
            return false;
        }
        mMonitorSink.addSink();
        mIsStart = true;


        return true;
    }


    /**
     * Removes the sink only if init succeeded, and always returns true, so calling it twice or
     * before init is harmless.
     */
    public boolean unInit() {
        if (mIsStart) {
            mMonitorSink.removeSink();
            mIsStart = false;
        }
        return true;
    }


    /**
     * isGetting is set after the request is sent and stays true through the retries, so a second
     * call made meanwhile only logs and sends nothing.
     */
    public void requestRemoteServerList() {
        CLogCatAdapter.v(TAG, "requestRemoteServerList: " + isGetting);
        if (!isGetting) {
            getRemoteServerList();
            isGetting = true;
        }
    }

    /**
     * Used both for the first request and for every retry; it does not touch isGetting or the
     * failure counter.
     */
    private void getRemoteServerList() {
        MainHttpBusiness.getInstance().getHttp().getRemoteServerList();
    }

    /**
     * Kept in a field so the same Runnable object is passed to TimerUtil.execute and
     * TimerUtil.cancelTask.
     */
    final Runnable reGetServerList = new Runnable() {
        @Override
        public void run() {
            CLogCatAdapter.e(TAG, "reGetServerList: ");
            getRemoteServerList();
        }
    };


    /**
     * Created by init and null before it.
     */
    private CMonitorServerSink mMonitorSink = null;


    /**
     * Listener that MainHttpBusiness calls for every HTTP result type; only onCbRemoteServerList
     * has a body.
     */
    protected class CMonitorServerSink implements IHttpsBroadcastListener {
        public void addSink() {
            MainHttpBusiness.getInstance().addSink(this);
        }

        public void removeSink() {
            MainHttpBusiness.getInstance().removeSink(this);
        }

        /**
         * A successful, non-empty reply restarts the model. A failure is retried until the third
         * failure in a row. A successful reply, empty or not, ends the request at once.
         */
        @Override
        public void onCbRemoteServerList(CbRemoteServerList data) {
            // Becomes false when the reply is empty or failed; it stays true for a successful
            // non-empty reply even when getRCModel returns null and no model is started.
            boolean bIpAddrList = true;
            if (!data.isListEmpty() && data.isSuccess()) {
                IRemoteControllerModel pRcModel = CModelCreator.getRCModel();
                if (pRcModel != null) {
                    // A running model is stopped first so startModel always begins with the new
                    // address and URL lists.
                    if (pRcModel.isStarted()) {
                        pRcModel.stopModel();
                    }
                    pRcModel.startModel(data.getAddrList(), data.getSrvUrlList());
                }
            } else {
                bIpAddrList = false;
            }

            // Example: the first failure sets the counter to 1 and schedules reGetServerList after
            // a 5000 delay; the second sets it to 2 and schedules again; the third reaches 3,
            // clears isGetting, resets the counter, cancels any pending retry and posts the event.
            // That gives at most three attempts per request.
            if (data.isSuccess() == false) {
                mGetServerListFailTime++;
                CLogCatAdapter.e(TAG, "mGetServerListFailTime= " + mGetServerListFailTime);
                if (mGetServerListFailTime >= 3) {
                    isGetting = false;
                    mGetServerListFailTime = 0;

                    TimerUtil.cancelTask(reGetServerList);
                    // Always posts false here, because isSuccess is false on this path.
                    EventBus.getDefault().post(new SDKCoreEvents.GetServerListEvent( data.isSuccess() &&  bIpAddrList ? true : false));
                } else {
                    // isGetting stays true, so requestRemoteServerList keeps refusing new requests
                    // while this retry is pending.
                    TimerUtil.execute(reGetServerList, 5000);
                }
                return;
            }else{
                // A successful reply resets the same state as the give-up path. The event is true
                // only when the list was non-empty, so a successful empty list posts false and is
                // not retried.
                isGetting = false;
                mGetServerListFailTime = 0;
                EventBus.getDefault().post(new SDKCoreEvents.GetServerListEvent( data.isSuccess() &&  bIpAddrList ? true : false));
            }
        }

        /**
         * This and every later override are empty: the sink acts only on remote server list
         * results.
         */
        @Override
        public void onCbApplyNew(CbApplyNew cbApplyNew) {

        }

        @Override
        public void onCbBoxAccountStatus(CbBoxAccountStatus cbBoxAccountStatus) {

        }

        @Override
        public void onCbBoxConferences(CbBoxConferences cbBoxConferences) {

        }

        @Override
        public void onCbCancelReservConf(CbCancelReservConf cbCancelReservConf) {

        }

        @Override
        public void onCbCheckPcode(CbCheckPcode cbCheckPcode) {

        }

        @Override
        public void onCbCheckUserInConference(CbCheckUserInConference cbCheckUserInConference) {

        }

        @Override
        public void onCbConfLink(CbConfLink cbConfLink) {

        }

        @Override
        public void onCbFeedback(CbFeedback cbFeedback) {

        }

        @Override
        public void onCbGetBillingCode(CbGetBillingCode cbGetBillingCode) {

        }

        @Override
        public void onCbGetBoxVersion(CbGetBoxVersion cbGetBoxVersion) {

        }

        @Override
        public void onCbGetConfCallstring(CbGetConfCallstring cbGetConfCallstring) {

        }

        @Override
        public void onCbGetConfInviteeInfo(CbGetConfInviteeInfo cbGetConfInviteeInfo) {

        }

        @Override
        public void onCbGetConfList(CbGetConfList cbGetConfList) {

        }

        @Override
        public void onCbGetConfSummaryList(CbGetConfSummaryList cbGetConfSummaryList) {

        }

        @Override
        public void onCbGetConferenceList(CbGetConferenceList cbGetConferenceList) {

        }

        @Override
        public void onCbGetContactsList(CbGetContactsList cbGetContactsList) {

        }

        @Override
        public void onCbGetDomainIp(CbGetDomainIp cbGetDomainIp) {

        }

        @Override
        public void onCbGetEnterpriseContacts(CbGetEnterpriseContacts cbGetEnterpriseContacts) {

        }

        @Override
        public void onCbGetInviteeInfo(CbGetInviteeInfo cbGetInviteeInfo) {

        }

        @Override
        public void onCbGetMobileVersion(CbGetMobileVersion cbGetMobileVersion) {

        }

        @Override
        public void onCbGetSearchContacts(CbGetSearchContacts cbGetSearchContacts) {

        }

        @Override
        public void onCbGetSiteConfig(CbGetSiteConfig cbGetSiteConfig) {

        }

        @Override
        public void onCbGetSpaceList(CbGetSpaceList cbGetSpaceList) {

        }

        @Override
        public void onCbGetStartArrange(CbGetStartArrange cbGetStartArrange) {

        }

        @Override
        public void onCbGetUploadAddressBook(CbGetUploadAddressBook cbGetUploadAddressBook) {

        }

        @Override
        public void onCbGetUserIcon(CbGetUserIcon cbGetUserIcon) {

        }

        @Override
        public void onCbGetUserInfo(CbGetUserInfo cbGetUserInfo) {

        }

        @Override
        public void onCbLogin(CbLogin cbLogin) {

        }

        @Override
        public void onCbLogout(CbLogout cbLogout) {

        }

        @Override
        public void onCbMeetingInfo(CbMeetingInfo cbMeetingInfo) {

        }

        @Override
        public void onCbModifyByPhone(CbModifyByPhone cbModifyByPhone) {

        }

        @Override
        public void onCbModifyUserInfo(CbModifyUserInfo cbModifyUserInfo) {

        }

        /**
         * Monitor server results are ignored despite the sink's name; only onCbRemoteServerList
         * does any work.
         */
        @Override
        public void onCbMonitorServer(CbMonitorServer cbMonitorServer) {

        }

        @Override
        public void onCbPhoneCode(CbPhoneCode cbPhoneCode) {

        }

        @Override
        public void onCbPhoneCodeNew(CbPhoneCodeNew cbPhoneCodeNew) {

        }

        @Override
        public void onCbResetByEmail(CbResetByEmail cbResetByEmail) {

        }

        @Override
        public void onCbResetByPhone(CbResetByPhone cbResetByPhone) {

        }

        @Override
        public void onCbResetPassword(CbResetPassword cbResetPassword) {

        }

        @Override
        public void onCbResetPasswordNew(CbResetPasswordNew cbResetPasswordNew) {

        }

        @Override
        public void onCbResetRequestNew(CbResetRequestNew cbResetRequestNew) {

        }

        @Override
        public void onCbSiteLogin(CbSiteLogin cbSiteLogin) {

        }

        @Override
        public void onCbUploadlog(CbUploadlog cbUploadlog) {

        }

        @Override
        public void onCbValidActiveCodeNew(CbValidActiveCodeNew cbValidActiveCodeNew) {

        }

        @Override
        public void onCbVerifyCode(CbVerifyCode cbVerifyCode) {

        }

        @Override
        public void onCbVerifyModifyPhoneCode(CbVerifyModifyPhoneCode cbVerifyModifyPhoneCode) {

        }

        @Override
        public void onCbVerifyPhoneCode(CbVerifyPhoneCode cbVerifyPhoneCode) {

        }

        @Override
        public void onCbVerifyPhoneCodeNew(CbVerifyPhoneCodeNew cbVerifyPhoneCodeNew) {

        }

        @Override
        public void onCbVerifyResetPhoneCode(CbVerifyResetPhoneCode cbVerifyResetPhoneCode) {

        }
    }


}
