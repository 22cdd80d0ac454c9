/*
 * Wraps a remote-controller model, fetched once at construction, and also listens for HTTPS
 * broadcast callbacks. start() registers this object with the shared MainHttpBusiness instance and
 * stop() removes it, so the two calls belong in pairs around the presenter's active life. Most
 * query and command methods pass straight to the model and return a fixed fallback when it is
 * null; the fallbacks differ from method to method. Reconnection reads the box ID from the
 * LoginInfoData singleton and then either binds to the box or, if already bound, enters the
 * conference with a login object built from that same singleton. Of the broadcast callbacks, only
 * onCbMeetingInfo has a body.
 */
package com.sellelor.sdk.control.core.base;

import android.text.TextUtils;
import android.util.SparseArray;

import com.FenteFen.QSShareDefinition.ShareAnalytics.CUmengAnalyticsModel;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfRoomInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON;
import com.FenteFen.RemoteControllerModel.CModelCreator;
import com.FenteFen.RemoteControllerModel.IRemoteControllerModel;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.LoginInfoData;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.util.StringUtils;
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

import java.util.ArrayList;
import java.util.HashMap;

public class BasePresenter implements IPresenter, IHttpsBroadcastListener {
    /**
     * Assigned in the constructor from CModelCreator.getRCModel(). Each method that uses it checks
     * for null first and returns its fallback instead.
     */
    protected IRemoteControllerModel mModel;

    /**
     * Built from the BasePresenter class literal, so log lines from subclasses still carry the tag
     * "BasePresenter".
     */
    private final String TAG = BasePresenter.class.getSimpleName();

    public BasePresenter() {
        mModel = CModelCreator.getRCModel();
    }

    @Override
    public void start() {
        // Once registered, this object receives the onCb* callbacks below. Call stop() to take it
        // off the sink list again.
        MainHttpBusiness.getInstance().addSink(this);
    }

    @Override
    public void stop() {
        MainHttpBusiness.getInstance().removeSink(this);
    }

    @Override
    public void reConnect() {
        // The box ID comes from the login data singleton, not the model. It must be set before
        // reconnecting can do anything.
        String connectedBoxID = LoginInfoData.getInstance().getConnectedBoxID();
        CLogCatAdapter.i(TAG, "reConnect connectedBoxID ->" + connectedBoxID);
        // With no model or an empty box ID, the method just returns and does not report failure to
        // the caller.
        if (mModel == null || TextUtils.isEmpty(connectedBoxID)) {
            return;
        }

        /*连接到box*/
        if (!mModel.isBindedToBox()) {
            // When the model is not yet bound, this call only binds. It does not enter the
            // conference. When it is already bound, the else branch skips binding and enters
            // directly.
            mModel.bindToBox(connectedBoxID);
        }
        /*如果已经连接*/
        else {
            enterConference();
        }
    }

    @Override
    public boolean isStartModel() {
        return mModel != null && mModel.isStarted();
    }

    @Override
    public void unBindFromBox() {
        // Passes 0 as the argument to the model's unbind call. It does nothing when there is no
        // model.
        if (mModel != null)
            mModel.unBindFromBox(0);
    }

    @Override
    public boolean isBindedToBox() {
        if (mModel != null)
            return mModel.isBindedToBox();
        else
            return false;
    }


    @Override
    public HashMap<Character, SparseArray<Long>> getConferenceUserGroup() {
        if (mModel != null) {
            // Returns the model's map from a Character key to a SparseArray of Long values.
            // Without a model it returns null, so callers must check for it.
            return mModel.getConferenceUserGroup();
        }
        return null;
    }

    @Override
    public SparseArray<Long> getConferenceUserSubGroup(Character africa) {
        if (mModel != null) {
            // Looks up one sub-group by the Character key africa. It returns null when there is no
            // model.
            return mModel.getConferenceUserSubGroup(africa);
        }
        return null;
    }

    @Override
    public boolean switchConfMode(long nMode) {
        if (mModel != null) {
            return mModel.switchConfMode(nMode);
        }
        // Without a model this returns true, where most neighbouring methods fall back to false.
        return true;
    }

    @Override
    public boolean checkAutoMute() {
        int index = 0;
        // A null attendee list (for example, no model) means there is nothing to count, so the
        // result is false.
        HashMap<Long, CConfUserInfo> attendeeList = getAttendeeList();
        if (attendeeList == null) {
            return false;
        }
        // Iterates over an ArrayList copy of the entry set rather than over the map view itself.
        ArrayList<HashMap.Entry<Long, CConfUserInfo>> arrayList = new ArrayList<HashMap.Entry<Long, CConfUserInfo>>(attendeeList.entrySet());
        for (HashMap.Entry<Long, CConfUserInfo> item : arrayList) {
            CConfUserInfo userinfo = item.getValue();
            // Counts only users who have info, whose audio is not muted, and who are not the local
            // user.
            if (userinfo != null && !userinfo.isAudioMute() && (userinfo.getUserID() != getLocalUserID())) {
                index++;
                /*如果当前音频全开的人大于3个人*/
                if (index > 3) {
                    // The prompt is shown only while the stored preference "allMuteTipsTime" reads
                    // 0. The method still returns true when the prompt is skipped.
                    if (StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "allMuteTipsTime") == 0) {
                        /*提示全场静音*/
                        tipsAllMute();
                    }
                    return true;
                }

            }
        }
        return false;
    }

    /**
     * Empty hook that checkAutoMute calls when the prompt should appear. A subclass overrides it
     * to show the all-mute tip.
     */
    protected void tipsAllMute() {
    }

    @Override
    public boolean isPacketDisplay() {
        // Reads a static flag on QSRemoteControllerSDK and does not consult the model.
        return QSRemoteControllerSDK.isDoneAllMute();
    }

    @Override
    public boolean isConfUserOverruned() {
        if (mModel != null) {
            return mModel.isConfUserOverruned();
        } else {
            // Without a model this reports true, unlike isConferenceDataReady below, which falls
            // back to false.
            return true;
        }
    }

    @Override
    public boolean isConferenceDataReady() {
        if (mModel != null) {
            return mModel.isConferenceDataReady();
        } else {
            return false;
        }
    }

    @Override
    public boolean enterConference() {

        CUserLoginJSON tLoginConf = new CUserLoginJSON();
        // Chooses the login mode. A user ID above 0 together with no free-join flag gives a
        // UMS-user login built from user ID, join type and pcode. Any other case, such as free
        // join or user ID 0, gives an immediate login that uses only the pcode.
        if (!LoginInfoData.getInstance().isFreeJoinConference() && LoginInfoData.getInstance().getUserId() > 0) {
            CLogCatAdapter.i(TAG, "UMSUserID:" + LoginInfoData.getInstance().getUserId() + ",UMSUser ConferenceID:" + LoginInfoData.getInstance().getPcode() + ",setJoinType:" + LoginInfoData.getInstance().getJoinType());
            tLoginConf.setUMSUserIDExLoginInfo(LoginInfoData.getInstance().getUserId(), LoginInfoData.getInstance().getJoinType(), LoginInfoData.getInstance().getPcode());
        } else {
            CLogCatAdapter.i(TAG, "," + "ImmediatelyLogin ConferenceID:" + LoginInfoData.getInstance().getPcode() + ",setJoinType:" + LoginInfoData.getInstance().getJoinType());
            tLoginConf.setImmediatelyLoginInfo(LoginInfoData.getInstance().getPcode());
        }
        // These fields are set the same way in both login modes. Some are read from the singleton
        // instance and others from static LoginInfoData accessors.
        tLoginConf.setEnterType(LoginInfoData.getInstance().getEnterType());
        tLoginConf.setNickName(LoginInfoData.getInstance().getNickName());
        tLoginConf.setFrom(LoginInfoData.getFrom());
        tLoginConf.setUCDomain(LoginInfoData.getUcDomain());
        tLoginConf.setConferenceID(LoginInfoData.getInstance().getConferenceId());
        // The analytics begin event fires before the model check. It is recorded even when the
        // method then returns false for a missing model.
        CUmengAnalyticsModel.onEventValueBegin();
        if (mModel != null) {
            return mModel.enterConference(tLoginConf);
        }
        return false;
    }

    @Override
    public boolean isReconnectingToBox() {
        if (mModel != null) {
            return mModel.isReconnectingToBox();
        }
        return false;
    }

    @Override
    public boolean isSelfAudioOpen() {
        boolean bRet = false;
        if (mModel != null) {
            // Looks up the local user by getLocalUserID(). The result is false when either the
            // model or that user's info is missing.
            CConfUserInfo tConfUserInfo = mModel.getConferenceUserInfo(getLocalUserID());
            if (tConfUserInfo != null) {
                bRet = tConfUserInfo.isAudioOpen();
            }
        }
        return bRet;
    }

    @Override
    public CConfUserInfo getUserInfo(long nUserID) {
        // User IDs of 0 or below return null without asking the model.
        if (mModel != null && nUserID > 0) {
            return mModel.getConferenceUserInfo(nUserID);
        }
        return null;
    }

    @Override
    public HashMap<Long, CConfUserInfo> getAttendeeList() {
        // Returns the model's user map as given, or null without a model. checkAutoMute and
        // getAttendees depend on this.
        return mModel == null ? null : mModel.getConferenceUserInfos();
    }

    @Override
    public long getAttendees() {

        // Asks the model for the user map twice, once for the null check and once for its size. It
        // returns 0 when the model or the map is absent.
        return mModel == null ? 0 : mModel.getConferenceUserInfos() != null ? mModel.getConferenceUserInfos().size() : 0;
    }

    @Override
    public long getLocalUserID() {
        if (mModel != null) {
            // Without a model the local ID is 0. getUserInfo rejects that value because it
            // requires an ID above 0.
            return mModel.getSelfUserID();
        }
        return 0;
    }

    @Override
    public int getLocalUserIndex() {
        if (mModel != null) {
            // Resolves the local user's info through the model's own self ID. It returns 0 when
            // either the model or the info is missing.
            CConfUserInfo tConfUserInfo = mModel.getConferenceUserInfo(mModel.getSelfUserID());
            if (tConfUserInfo != null) {
                return tConfUserInfo.getIndex();
            }
        }
        return 0;
    }

    @Override
    public boolean getSelfMaster() {
        if (mModel != null) {
            return mModel.selfIsConfMaster();
        }
        return false;
    }

    @Override
    public boolean getSelfSpeaker() {
        if (mModel != null) {
            return mModel.selfIsConfSpeaker();
        }
        return false;
    }

    @Override
    public boolean getSelfAttendee() {

        // True only when a model exists and the local user is neither speaker nor master. Without
        // a model all three role getters return false.
        return mModel != null && !mModel.selfIsConfSpeaker() && !mModel.selfIsConfMaster();
    }

    @Override
    public boolean allMute() {
        if (mModel != null) {
            // Sends the room-wide mute command. isAllMute reads the matching room state back from
            // the model.
            return mModel.muteAllAudio();
        }
        return false;
    }

    @Override
    public boolean selfMute() {
        if (mModel != null) {
            // Mutes only the local user, using the model's self ID. isSelfMute reads that user's
            // mute flag back.
            return mModel.muteAudio(mModel.getSelfUserID());
        }
        return false;
    }

    @Override
    public boolean isSelfMute() {
        if (mModel != null) {
            CConfUserInfo tConfUserInfo = mModel.getConferenceUserInfo(mModel.getSelfUserID());
            if (tConfUserInfo != null) {
                return tConfUserInfo.isAudioMute();
            }
        }
        return false;
    }

    @Override
    public boolean isAllMute() {
        if (mModel != null) {
            // Reports the conference room's mute state, not the local user's. Compare isSelfMute
            // above.
            return mModel.isConferenceRoomMute();
        }
        return false;
    }

    @Override
    public long getLastLeaveConfReason() {
        if (mModel != null) {
            // Gives 0 when there is no model.
            return mModel.getLastLeaveConfReason();
        }
        return 0;
    }

    @Override
    public boolean isAutoMonitor() {
        if (mModel != null) {
            // Passes the model's raw monitor value to
            // CConfRoomInfo.CConferenceMonitorStatus.isAutoMonitor, which decides the answer.
            return CConfRoomInfo.CConferenceMonitorStatus.isAutoMonitor(mModel.getConfMonitor());
        }
        return false;
    }


    @Override
    public void onCbMeetingInfo(CbMeetingInfo cbMeetingInfo) {
        // Logs the result string of the callback's data at debug level. It does not change any
        // presenter or model state.
        CLogCatAdapter.d(TAG,cbMeetingInfo.getData().getResultString());
    }

    @Override
    public void onCbGetUserIcon(CbGetUserIcon cb) {

    }

    @Override
    public void onCbGetInviteeInfo(CbGetInviteeInfo cb) {
    }

    @Override
    public void onCbLogin(CbLogin cb) {

    }

    @Override
    public void onCbLogout(CbLogout cb) {

    }

    @Override
    public void onCbBoxAccountStatus(CbBoxAccountStatus cb) {

    }

    @Override
    public void onCbSiteLogin(CbSiteLogin cb) {

    }

    @Override
    public void onCbModifyUserInfo(CbModifyUserInfo cb) {

    }

    @Override
    public void onCbPhoneCode(CbPhoneCode cb) {

    }

    @Override
    public void onCbVerifyPhoneCode(CbVerifyPhoneCode cb) {

    }

    @Override
    public void onCbModifyByPhone(CbModifyByPhone cb) {

    }

    @Override
    public void onCbGetBoxVersion(CbGetBoxVersion cb) {

    }

    @Override
    public void onCbResetByPhone(CbResetByPhone cb) {

    }

    @Override
    public void onCbResetByEmail(CbResetByEmail cb) {
    }

    @Override
    public void onCbGetConfInviteeInfo(CbGetConfInviteeInfo cb) {

    }

    @Override
    public void onCbBoxConferences(CbBoxConferences cb) {

    }

    @Override
    public void onCbCancelReservConf(CbCancelReservConf cb) {

    }

    @Override
    public void onCbMonitorServer(CbMonitorServer cb) {

    }

    @Override
    public void onCbRemoteServerList(CbRemoteServerList cb) {

    }

    @Override
    public void onCbGetConfCallstring(CbGetConfCallstring cb) {

    }

    @Override
    public void onCbGetUserInfo(CbGetUserInfo getUserInfo) {

    }

    @Override
    public void onCbConfLink(CbConfLink cb) {

    }

    @Override
    public void onCbGetBillingCode(CbGetBillingCode cb) {

    }

    @Override
    public void onCbGetUploadAddressBook(CbGetUploadAddressBook cb) {

    }

    @Override
    public void onCbUploadlog(CbUploadlog cb) {

    }

    @Override
    public void onCbApplyNew(CbApplyNew cb) {

    }

    @Override
    public void onCbResetRequestNew(CbResetRequestNew cb) {

    }

    @Override
    public void onCbValidActiveCodeNew(CbValidActiveCodeNew cb) {

    }

    @Override
    public void onCbFeedback(CbFeedback cb) {

    }

    @Override
    public void onCbVerifyResetPhoneCode(CbVerifyResetPhoneCode cb) {

    }

    @Override
    public void onCbResetPassword(CbResetPassword cb) {

    }

    @Override
    public void onCbPhoneCodeNew(CbPhoneCodeNew cb) {

    }

    @Override
    public void onCbVerifyPhoneCodeNew(CbVerifyPhoneCodeNew cb) {

    }

    @Override
    public void onCbResetPasswordNew(CbResetPasswordNew cb) {

    }

    @Override
    public void onCbVerifyModifyPhoneCode(CbVerifyModifyPhoneCode cb) {

    }

    @Override
    public void onCbVerifyCode(CbVerifyCode cb) {

    }

    @Override
    public void onCbGetContactsList(CbGetContactsList cb) {

    }

    @Override
    public void onCbGetConfSummaryList(CbGetConfSummaryList cb) {

    }

    @Override
    public void onCbCheckPcode(CbCheckPcode cb) {

    }

    @Override
    public void onCbGetSpaceList(CbGetSpaceList cb) {

    }

    @Override
    public void onCbGetStartArrange(CbGetStartArrange cb) {

    }

    @Override
    public void onCbGetConfList(CbGetConfList cb) {

    }

    @Override
    public void onCbGetConferenceList(CbGetConferenceList cb) {
    }

    @Override
    public void onCbGetSearchContacts(CbGetSearchContacts cb) {

    }

    @Override
    public void onCbGetEnterpriseContacts(CbGetEnterpriseContacts cb) {
    }

    @Override
    public void onCbCheckUserInConference(CbCheckUserInConference cb) {
    }

    @Override
    public void onCbGetMobileVersion(CbGetMobileVersion cb) {

    }

    @Override
    public void onCbGetDomainIp(CbGetDomainIp cb) {

    }

    @Override
    public void onCbGetSiteConfig(CbGetSiteConfig cb) {

    }
}
