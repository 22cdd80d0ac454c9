/*
 * Shows the camera's stored pan-tilt-zoom positions in a view and sends commands that add, reset
 * or recall a stored position. The constructor links the presenter and the view. start registers
 * the anonymous model listener and stop removes it. Of all the callbacks, only onPTZInfoNotify
 * does any work: it passes a new position list to the view. The add, delete and call methods each
 * build a command string with CCameraCtrlCmdWrapper and send it through mModel.controlPTZ. The
 * query methods forward to mModel and return false or null when there is no model.
 */
package com.sellelor.sdk.control.ptz.positionMemory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CAudioSelectorJSON;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxConfigInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxPreviewInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxSMEvent;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CCameraCtrlCmdWrapper;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfRoomInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CPTZInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CPtzPositionInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON;
import com.FenteFen.RemoteControllerModel.IRemoteControllerModelListener;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.core.base.BasePresenter;
import com.sellelor.sdk.control.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class PtzPositionPresenter extends BasePresenter implements PtzPositionContact.Presenter {

    /**
     * TAG
     */
    private final String TAG = PtzPositionPresenter.class.getSimpleName();

    /**
     * 对应视图
     */
    private final PtzPositionContact.View mPositionView;

    @Nullable
    private String mTaskId;
    /**
     * Model响应
     */
    private IRemoteControllerModelListener RemoteControllerModel = new IRemoteControllerModelListener() {

        // Null notifications are dropped before logging the details, since pPTZInfo.toString()
        // would fail on null.
        @Override
        public void onPTZInfoNotify(final CPTZInfo pPTZInfo) {
            CLogCatAdapter.i(TAG, "onPTZInfoNotify");
            if(null == pPTZInfo)
            {
                return;
            }
            CLogCatAdapter.i(TAG, "onPTZInfoNotify: " + pPTZInfo.toString());
            // Only type 1 and type 2 notifications refresh the view; the view receives the
            // notification's position list as given, and every other type is logged and ignored.
            if((pPTZInfo.getType() == 1) || (pPTZInfo.getType() == 2))
            {
                if (null != mPositionView)
                {
                    mPositionView.updateView(pPTZInfo.getPositionList());
                }
            }
        }

        // The remaining callbacks are empty, so these model notifications have no effect on this
        // presenter.
        @Override
        public void onConnectStatusNotify(long statusCode) {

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
     * 构造器
     * @param pPositionView  界面
     */
    public PtzPositionPresenter(@NonNull PtzPositionContact.View pPositionView) {
        // A view is required; the presenter then passes itself to the view so the view's actions
        // come back to this instance.
        mPositionView = CommonUtil.checkNotNull(pPositionView,
                "mPositionView cannot be null!");
        mPositionView.setPresenter(this);
    }

    @Override
    public void start() {
        CLogCatAdapter.i(TAG, "start mModel is null:" + String.valueOf(mModel == null));
        if (null != mModel) {
            // If mModel is null when start runs, no listener is registered and position updates
            // never reach the view; stop must remove the same listener instance.
            mModel.registerListener(RemoteControllerModel);
            CLogCatAdapter.i(TAG, "start isBindedToBox:" + String.valueOf(mModel.isBindedToBox()));
        }
    }

    @Override
    public void stop() {
        CLogCatAdapter.i(TAG, "stop");
        if (null != mModel) {
            mModel.unRegisterListener(RemoteControllerModel);
        }
    }

    /**
     * 是否绑定盒子
     */
    @Override
    public boolean isBindedToBox() {
        // Returns false rather than failing when no model is set.
        if (null != mModel) {
            return mModel.isBindedToBox();
        }
        return  false;
    }

    @Override
    public List<CPtzPositionInfo> getPtzPositionList() {
        // Returns null, not an empty list, when there is no model, so callers must check for null.
        if (null != mModel) {
            return mModel.getPtzPositionList();
        }
        return null;
    }

    @Override
    public void addPtzPosition(int position, String positionName) {

        // Sends the add command for this slot number and name; the method returns nothing, and the
        // view changes only when a later onPTZInfoNotify carries a new list.
        String command = CCameraCtrlCmdWrapper.getNewCmd_PositionAdd(position, positionName);
        mModel.controlPTZ(command);

    }

    @Override
    public void delPtzPosition(int position) {

        // Deleting a position is sent as the position-reset command for that slot.
        String command = CCameraCtrlCmdWrapper.getNewCmd_PositionReset(position);
        mModel.controlPTZ(command);

    }

    @Override
    public void callPtzPosition(int position) {

        // Sends the recall command for the given slot number.
        String command = CCameraCtrlCmdWrapper.getNewCmd_PositionCall(position);
        mModel.controlPTZ(command);

    }
}
