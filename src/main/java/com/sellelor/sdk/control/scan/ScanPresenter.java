/*
 * Connects the app to a box from a scanned code or a given box ID, then enters a conference once
 * the box is bound. connectBox and connectBoxWitchBoxID check the network, show a dialog and store
 * mBoxId. If the model has not started, they ask for the server list; the presenter resumes when
 * onEventMainThread receives GetServerListEvent and calls startModel. bindBox clears any old
 * binding, records the start time and asks the model to bind. The model listener then reacts to
 * connect status by entering the conference or by showing a bind error. It reacts to the enter
 * result by storing the box and conference IDs and opening the main screen, or by showing an
 * error. start must run first so that the listener and the EventBus subscription are active, and
 * stop removes both.
 */
package com.sellelor.sdk.control.scan;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.FenteFen.QSShareDefinition.ShareAnalytics.CUmengAnalyticsModel;
import com.FenteFen.QSShareDefinition.ShareAnalytics.UMengEvent.UMengConnectBoxEvent;
import com.FenteFen.QSShareDefinition.ShareAnalytics.UMengEvent.UMengEnterConferenceEvent;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CAudioSelectorJSON;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxConfigInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxPreviewInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxSMEvent;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfRoomInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CPTZInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON;
import com.FenteFen.RemoteControllerModel.IRemoteControllerModelListener;
import com.FenteFen.RemoteControllerModel.RCCommonBase.CConnectStatusCode;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.LoginInfoData;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.core.base.BasePresenter;
import com.sellelor.sdk.control.service.GetServerList;
import com.sellelor.sdk.control.util.CommonUtil;
import com.sellelor.sdk.control.util.LocaleUtils;
import com.sellelor.sdk.control.util.NetworkUtils;
import com.sellelor.sdk.control.util.SDKCoreEvents;
import com.sellelor.sdk.control.util.StringUtils;
import com.cydelix.tangnetwork.callbackBean.CbBoxAccountStatus;
import com.cydelix.tangnetwork.callbackBean.CbLogout;
import com.cydelix.tangnetwork.http.resp.RespBoxAccountStatus;
import com.cydelix.tangnetwork.httpwrapper.MainHttpBusiness;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Presenter
 */
public class ScanPresenter extends BasePresenter implements ScanContract.Presenter {

    /**
     * Context
     */
    private Context mContext = null;

    /**
     * TAG
     */
    private final String TAG = ScanPresenter.class.getSimpleName();

    /**
     * BoxID
     */
    private String mBoxId = null;

    /**
     * 开始绑定时间
     */
    private long mBindBoxStartTime = 0;

    /**
     * Model响应
     */
    private IRemoteControllerModelListener RemoteControllerModel = new IRemoteControllerModelListener() {
        // mBindBoxStartTime stays 0 until bindBox runs. Before that, a duration of 0 is sent
        // rather than an elapsed time.
        @Override
        public void onConnectStatusNotify(long statusCode) {
            // Status 0 produces no analytics event; every other code is reported with whether it
            // counts as bound and the time since bindBox.
            if (statusCode != 0) {
                UMengConnectBoxEvent event = new UMengConnectBoxEvent(String.valueOf(CConnectStatusCode.isBinded(statusCode)), 0 == mBindBoxStartTime ? 0 : System.currentTimeMillis() - mBindBoxStartTime);
                CUmengAnalyticsModel.onEventValue(mContext , event);
            }

            CLogCatAdapter.i(TAG, "onConnectStatusNotify statusCode:" + statusCode);
            // A bound status is checked against the model's own binding state: if the model is
            // bound, the conference is entered and a false result from enterConference shows
            // failure code 3. If the model is not bound, this side unbinds and shows bind status
            // 2.
            if (CConnectStatusCode.isBinded(statusCode) && null != mScannerView) {
                if (mModel.isBindedToBox()) { //绑定到盒子
                    if (!enterConference()) {
                        mScannerView.showEnterConferenceFailed(3, "");
                    }
                } else { //others绑定了该盒子
                    mModel.unBindFromBox(0);
                    mScannerView.cancelDialog();
                    mScannerView.showBindStatus(2);
                }
            } else if (statusCode == 7){
                mScannerView.cancelDialog();
                if (LoginInfoData.isJoinConferenceWithBoxId())
                {
                    mScannerView.finishView(statusCode,mContext.getString(R.string.gsdk_control_box_already_occupied));
                }
                else
                {
                    mScannerView.boxHadUsed();
                }


            }else if (CConnectStatusCode.isAbnormalStatus(statusCode) && null != mScannerView) {
                // Any other abnormal status drops the binding, closes the dialog and passes the
                // raw status code to the view.
                mModel.unBindFromBox(0);
                mScannerView.cancelDialog();
                mScannerView.showBindStatus(statusCode);
            }
        }

        @Override
        public void onTransformPreviewRlt(final long nResult, final long lBoxIP) {

        }

        @Override
        public void onChangeToSpeakerNotify(final CConfUserInfo pUserInfo) {

        }

        @Override
        public void onConfUserInfoUpdateNotify(final CConfUserInfo pUserInfo) {

        }

        @Override
        public void onConfUserQuitNotify(final long lUserID) {

        }

        @Override
        public void onSelectAudioCommandRlt(final long lResult, CAudioSelectorJSON pAudioSelectorJSON) {

        }

        @Override
        public void onQueryBoxPreviewInfoCommandRlt(final long lResult, CBoxPreviewInfo pBoxPreviewInfo) {

        }

        @Override
        public void onAdjustBoxPreviewInfoCommandRlt(final long lResult, CBoxPreviewInfo pBoxPreviewInfo) {

        }

        @Override
        public void onLoudSpeakerVolumeNotify(final int nVolume) {

        }

        @Override
        public void onEnterConferenceCommandRlt(final long lResult, CUserLoginJSON pUserLoginJSON) {

            // Closes the enter-conference analytics event, counting success as a result of 0.
            UMengEnterConferenceEvent event = new UMengEnterConferenceEvent(String.valueOf(lResult == 0),0);
            CUmengAnalyticsModel.onEventValueEnd(mContext, event);

            CLogCatAdapter.i(TAG, "onEnterConferenceCommandRlt lResult:" + lResult);
            mScannerView.cancelDialog();

            if (null != mScannerView) {
                // On success the box and conference IDs are saved only when the login JSON is
                // present, but the language sync and the switch to the main screen happen either
                // way.
                if (0 == lResult) {
                    if (null != pUserLoginJSON) {
                        LoginInfoData.getInstance().setConnectedBoxID(mBoxId);
                        LoginInfoData.getInstance().setConfID(pUserLoginJSON.getConfID());
                    }
                    //用来控制在有会话状态下的语言的设置
                    if(null != mModel){
                        mModel.syncLanguage(LocaleUtils.getUserLocale(mContext).getLanguage());
                    }
                    mScannerView.showMainActivity();
                } else {

                    // Failures are tried in this order: code 1049, then a missing login JSON with
                    // an empty detail, then 0xcf70 with the timestamp, then any other code with
                    // the nickname. Because the null check comes before the last two, neither
                    // getter is ever called on null.
                    if (1049 == lResult) { //欠费注销账号
                        mScannerView.showArrearsDisable();
                    } else if (null == pUserLoginJSON){
                        mScannerView.showEnterConferenceFailed(lResult,"");
                    } else if (0xcf70 == lResult) {
                        mScannerView.showEnterConferenceFailed(lResult,pUserLoginJSON.getM_clTimestamp());
                    } else {
                        mScannerView.showEnterConferenceFailed(lResult, pUserLoginJSON.getNickName());
                    }
                }
            }
        }

        @Override
        public void onQuitConferenceNotify(CUserLoginJSON pUserLoginJSON) {

        }

        @Override
        public void onLanguageSyncRlt(final long lLocale) {

        }

        @Override
        public void onQueryBoxConfigInfoCommandRlt(final long lResult, CBoxConfigInfo pConfigInfo) {

        }

        @Override
        public void onBoxConfigInfoSyncNotify(CBoxConfigInfo pConfigInfo) {

        }

        @Override
        public void onQueryRecentUploadBoxLogCommandRlt(final long lResult) {

        }

        @Override
        public void onUploadBoxLogCommandRlt(final long lResult) {

        }

        @Override
        public void onConferenceDataReadyNotify() {
            // Only logs; conference readiness is read on demand through isConferenceDataReady.
            CLogCatAdapter.i(TAG, "onConferenceDataReadyNotify");
        }

        @Override
        public void onPTZInfoNotify(CPTZInfo pPTZInfo) {

        }

        @Override
        public void onBoxSMEventNotify(CBoxSMEvent smEvent) {

        }

        @Override
        public void onConferenceRoomInfoNotify(CConfRoomInfo confRoomInfo) {

        }

        @Override
        public void onUserEnterConferenceNotify(ArrayList<CConfUserInfo> normalConfUser) {

        }

        @Override
        public void onBoxPreviewInfoSyncNotify(CBoxPreviewInfo mBoxPreviewInfo) {

        }
    };

    /**
     * 对应视图
     */
    private final ScanContract.View mScannerView;

    /**
     * 构造器
     *
     * @param ScannerView 扫码界面
     */
    public ScanPresenter(@NonNull ScanContract.View ScannerView, Context context) {
        // The view is required. The context must not be null because getApplicationContext is
        // called on it, and only the application context is kept.
        mScannerView = CommonUtil.checkNotNull(ScannerView,
                "scannerView cannot be null!");
        mContext = context.getApplicationContext();
        mScannerView.setPresenter(this);
    }

    /**
     * Receives the outcome of the server-list request. On failure, or when there is no model, the
     * dialog is closed and showError runs. On success, bindBox runs only if the model reports
     * started; otherwise nothing further happens here.
     */
    public void startModel(boolean getServerListSuccess) {
        if (null == mModel || !getServerListSuccess) {
            if (null != mScannerView) {
                mScannerView.cancelDialog();
                showError();
            }
            return;
        }

        if (mModel.isStarted()) {
            bindBox();
        }
    }

    private void showError() {
        // In free-join mode no error is shown at all. Otherwise the environment values " e" (with
        // a leading space), "e" and "d", matched without regard to case, show bind status 1, and
        // any other value shows the server-list failure.
        if (!LoginInfoData.getInstance().isFreeJoinConference()) {
            String environment = LoginInfoData.getInstance().getEnvironment();
            if (" e".equalsIgnoreCase(environment)
                    || "e".equalsIgnoreCase(environment)
                    || "d".equalsIgnoreCase(environment)) {
                mScannerView.showBindStatus(1);
            } else {
                mScannerView.showBDevGetServerListFailed();
            }
        }
    }

    @Override
    public void connectBox(String code, boolean isScan) {
        // The network check runs before the dialog opens, so no dialog appears when offline.
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            if (null != mScannerView) {
                mScannerView.invalidNetwork();
            }
            return;
        }

        if (null != mScannerView) {
            mScannerView.showDialog();
        }

        // The raw code is reduced to a box serial; an empty result means the code was not
        // recognised, and the dialog is closed again.
        mBoxId = StringUtils.getBoxSNFormString(code);
        if (TextUtils.isEmpty(mBoxId)) {
            if (null != mScannerView) {
                mScannerView.showErrorMessage(mContext.getString(R.string.gsdk_control_scan_wrong_code));
                mScannerView.cancelDialog();
            }
            return;
        }

        // Any box ID containing the string "GN3399BOX" is rejected with an alert instead of being
        // bound.
        if (-1 != mBoxId.indexOf("GN3399BOX")) {
            mScannerView.showQsAlertMessage("", mContext.getString(R.string.gsdk_control_scan_newboxid_errormessage));
            mScannerView.cancelDialog();
            return;
        }

        CLogCatAdapter.i(TAG, "BoxID->" + mBoxId);

        // The enter type is 1 when isScan is true and 0 otherwise, and it is set before the
        // server-list path branches off.
        if (isScan) {
            LoginInfoData.getInstance().setEnterType(1);
        } else {
            LoginInfoData.getInstance().setEnterType(0);
        }

        // When the model is not started, the server list is fetched first. The bind resumes later
        // through onEventMainThread and startModel, and the enter type is already set on that path.
        if (null != mModel && !mModel.isStarted()) {
            getServerList();
            return;
        }

        bindBox();
    }

    @Override
    public boolean checkBoxAccountStatus(String account) {
        if (TextUtils.isEmpty(account)) return false;

        if (null != mScannerView) {
            mScannerView.showDialog();
        }
        MainHttpBusiness.getInstance().getHttp().checkBoxAccountStatus(account);

        return true;
    }

    @Override
    public void connectBoxWitchBoxID(String boxID, boolean isScan) {
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            if (null != mScannerView) {
                mScannerView.invalidNetwork();
            }
            return;
        }

        if (null != mScannerView) {
            mScannerView.showDialog();
        }
        mBoxId = boxID;
        CLogCatAdapter.i(TAG, "BoxID->" + boxID);

        // Unlike connectBox, the ID is used as given without parsing or checks. On the server-list
        // path the enter type is not updated, so it keeps its earlier value.
        if (null != mModel && !mModel.isStarted()) {
            getServerList();
            return;
        }


        if (isScan) {
            LoginInfoData.getInstance().setEnterType(1);
        } else {
            LoginInfoData.getInstance().setEnterType(0);
        }
        bindBox();
    }

    private void bindBox() {

        CLogCatAdapter.i(TAG, "bindBox mBoxId:" + mBoxId + ",isBindedToBox:" + mModel.isBindedToBox());
        // An existing binding is dropped first. The bind is then sent only if the model is
        // started, no longer reports a binding, and mBoxId is non-empty; if isBindedToBox still
        // returns true after unBindFromBox, no bind request goes out.
        if (mModel.isBindedToBox()) {
            mModel.unBindFromBox(0);
        }
        if (mModel.isStarted() && !mModel.isBindedToBox()
                && !TextUtils.isEmpty(mBoxId)
                ) {
            // The time is stamped just before bindToBox so that onConnectStatusNotify can measure
            // from this request; a bind at 1000 ms with a status at 1800 ms reports 800.
            mBindBoxStartTime = System.currentTimeMillis();
            mModel.bindToBox(mBoxId);
            CLogCatAdapter.i(TAG, "bindToBox：" + mBoxId);
        }
    }

    /**
     * 获取服务器列表
     */
    private void getServerList() {
        CLogCatAdapter.i(TAG, "getServerList requestRemoteServerList");
        // The result is not returned here; binding continues when a GetServerListEvent reaches
        // onEventMainThread.
        GetServerList.getInstance().requestRemoteServerList();
    }

    /**
     * EventBus delivers this on the main thread, and only between start and stop. A null event is
     * handled like a failed fetch.
     */
    public void onEventMainThread(SDKCoreEvents.GetServerListEvent event) {
        if (null != event) {
            startModel(event.isSuccess());
        } else {
            if (null != mScannerView) {
                mScannerView.cancelDialog();
                showError();
            }
        }
    }

    @Override
    public void start() {
        super.start();
        if (null != mModel) {
            mModel.registerListener(RemoteControllerModel);
        }
        // The isRegistered guard lets start run more than once, since EventBus rejects registering
        // the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void stop() {
        super.stop();
        if (null != mModel) {
            mModel.unRegisterListener(RemoteControllerModel);
        }
        // The same guard keeps stop from unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void unBindFromBox() {
        if (null != mModel) {
            mModel.unBindFromBox(0);
        }
    }

    @Override
    public boolean isBindedToBox() {
        if (null != mModel) {
            return mModel.isBindedToBox();
        }
        return false;
    }

    @Override
    public boolean isConferenceDataReady() {
        if (null != mModel) {
            return mModel.isConferenceDataReady();
        }
        return false;
    }

    @Override
    public boolean getRemoteControl() {
        // The enter type is set to 1 even when the box is not bound; in that case false is
        // returned and no conference is entered.
        LoginInfoData.getInstance().setEnterType(1);
        if (mModel.isBindedToBox()) {
            enterConference();
            return true;
        }
        return false;
    }

    @Override
    public boolean getIgnorePcodeAttendee()
    {
        // Join type 2 is stored whether or not the box is bound, and the conference is entered
        // only if it is bound.
        LoginInfoData.getInstance().setJoinType(2);
        if (mModel.isBindedToBox()) {
            enterConference();
            return true;
        }
        return false;
    }

    @Override
    public boolean getIgnorePcodeCompere()
    {
        // Same as getIgnorePcodeAttendee, but with join type 1.
        LoginInfoData.getInstance().setJoinType(1);
        if (mModel.isBindedToBox()) {
            enterConference();
            return true;
        }
        return false;
    }

    @Override
    public void onCbLogout(CbLogout errorBean) {

    }

    @Override
    public void onCbBoxAccountStatus(CbBoxAccountStatus statusData) {
        // The dialog is always closed first. A null result or null data shows the message for
        // error code 10, status 0 reports success to the view, and any other status asks for a
        // correct box ID. In box-ID join mode each error closes the view through finishView
        // instead of showing a message.
        mScannerView.cancelDialog();
        if (null == statusData) {
            if (LoginInfoData.isJoinConferenceWithBoxId())
            {
                mScannerView.finishView(0, CommonUtil.getErrorMessageWithErrorCode(10));
            }
            else
            {
                mScannerView.showQsAlertMessage("", CommonUtil.getErrorMessageWithErrorCode(10));
            }
            return;
        }

        RespBoxAccountStatus status = statusData.getData();
        if (null != status) {
            if (0 == status.getStatus()) {
                mScannerView.boxAccountStatus(true);
            } else {
                if (!LoginInfoData.isJoinConferenceWithBoxId()) {
                    mScannerView.showErrorMessage(mContext.getString(R.string.gsdk_control_please_enter_correct_box_id));
                }
                else
                {
                    mScannerView.finishView(0, mContext.getString(R.string.gsdk_control_please_enter_correct_box_id));
                }
            }
        }
        else
        {
            if(LoginInfoData.isJoinConferenceWithBoxId())
            {
                mScannerView.finishView(0, CommonUtil.getErrorMessageWithErrorCode(10));
            }
            else
            {
                mScannerView.showQsAlertMessage("", CommonUtil.getErrorMessageWithErrorCode(10));
            }

        }
    }

}
