/*
 * Settings screen for the meeting box. It shows the box app version and the phone app version,
 * opens two sub-menus through EventBus, and runs a log-upload button. The button's label and
 * enabled state combine two sources: the box's last upload state, which the presenter delivers
 * through recentUploadBoxState, and the local uploader's last status. The fragment is registered
 * on EventBus only between onResume and onPause, so LocalUploadEvent redraws the label only while
 * the screen is resumed. setPresenter must have run before resume, because every presenter call is
 * skipped while the presenter is null.
 */
package com.sellelor.sdk.control.meetingSetting.box;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxConfigInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CCommonErrorCode;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.ZalneTia.LogUploader.QsLogUploaderManager;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.adapter.MeetingSettingAdapter;
import com.sellelor.sdk.control.core.base.BaseSettingFragment;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.meetingSetting.MeetingSettingContract;
import com.sellelor.sdk.control.util.CommonUtil;
import com.sellelor.sdk.control.util.PackageUtils;
import com.sellelor.sdk.control.util.SDKCoreEvents;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

public class MeetingBoxInfoSettingFragment extends BaseSettingFragment implements View.OnClickListener, MeetingSettingContract.View{

    private final String TAG = MeetingBoxInfoSettingFragment.class.getSimpleName();

    private LinearLayout downloadControlArea;
    private LinearLayout networkInfoArea;
    private TextView mUploadLog;
    private TextView mVersionPhone;
    private TextView mVersionBox;
    private MeetingSettingContract.Presenter mMettingSettingPresenter;
    MeetingSettingAdapter mMettingBoxInfoSettingAdapter;
    /**
     * The value -1 means no box state has arrived yet. It is the initial value and is set again on
     * each upload click, so local upload events cannot redraw the label until the box reports
     * again.
     */
    private static long NO_GET_BOX_UPLOAD_STATE = -1L;
    private long getBoxUploadState = NO_GET_BOX_UPLOAD_STATE;


    @Override
    public void onResume() {
        super.onResume();
        // The check means that resuming again never registers the same subscriber twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // The presenter stays null until setPresenter has run, and then start is skipped.
        if(mMettingSettingPresenter != null){
            mMettingSettingPresenter.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onResume, so onEventMainThread
        // receives nothing while the fragment is paused.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }


    public static MeetingBoxInfoSettingFragment newInstance() {
        Bundle bundle = new Bundle();
        MeetingBoxInfoSettingFragment fragment = new MeetingBoxInfoSettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getMode() {
        return 0;
    }


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated into the base class's contentFrame and attached to it, so the
        // returned view is contentFrame itself.
        return inflater.inflate(R.layout.gsdk_control_fragment_setting_box_info, contentFrame);
    }

    @Override
    protected void getViews(View rootView) {
        if(rootView == null){
            return;
        }
        downloadControlArea = (LinearLayout)rootView.findViewById(R.id.code_type);
        networkInfoArea = (LinearLayout)rootView.findViewById(R.id.network_info);
        mUploadLog  = (TextView) rootView.findViewById(R.id.upload_log_textView);
        mVersionPhone = (TextView) rootView.findViewById(R.id.version_control);
        mVersionBox = (TextView) rootView.findViewById(R.id.version_box);

    }

    @Override
    protected String getTitle() {
        return QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_setting_box);
    }

    @Override
    protected void initData() {
        // The box version gets a "V" prefix, so a version 2.1.0 is shown as "V2.1.0"; the phone
        // version is formatted the same way from the package info.
        mVersionBox.setText("V"+getBoxAppVersion());
        mVersionPhone.setText("V"+ PackageUtils.getVersionName(getActivity()));

    }

    @Override
    protected void onRightButtonClick() {

    }

    @Override
    protected void onLeftBackButtonClick() {
        EventBus.getDefault().post(new SDKCoreEvents.CloseMenuEvent(0));
    }

    @Override
    protected void onBackKeyClick() {
        EventBus.getDefault().post(new SDKCoreEvents.CloseMenuEvent(0));
    }

    @Override
    protected IPresenter getPresenter() {
        return mMettingSettingPresenter;
    }

    @Override
    protected TOOL_BAR_TYPE getToolBar() {
        return TOOL_BAR_TYPE.COMMON_TOOL_BAR;
    }

    @Override
    protected void setListeners() {
        downloadControlArea.setOnClickListener(this);
        networkInfoArea.setOnClickListener(this);
        mUploadLog.setOnClickListener(this);
    }

    @Override
    protected void setViewsValue() {
        // The query is posted to the view's message queue, so it runs after the current setup
        // finishes; its answer comes back through recentUploadBoxState.
        mUploadLog.post(new Runnable() {
            @Override
            public void run() {
                if(mMettingSettingPresenter != null){
                    mMettingSettingPresenter.queryRecentUploadBoxLog();
                }
            }
        });
        // Until the box answers, the button shows a fetching label and stays disabled.
        mUploadLog.setText(R.string.gsdk_control_get_upload_state);
        updateEnabled(false);
    }

    public void updateBoxUpload(long boxState){
        // The box state is kept so that later local upload events can combine it with a fresh
        // local status.
        getBoxUploadState = boxState;
        updateUploadText(boxState,getControlUploadState());

    }

    private long getControlUploadState(){
        // The local uploader's last status is translated into the same code space as the box state
        // so that updateUploadText can compare the two.
        return CCommonErrorCode.convertLogUploaderErrorCode(QsLogUploaderManager.lastUploadStatus());
    }

    /**
     * greenrobot EventBus calls methods with this name on the main thread, which is why the views
     * can be touched here directly.
     */
    public void onEventMainThread(SDKCoreEvents.LocalUploadEvent event) {
        // Local events are ignored until the box state is known, so the label never reflects only
        // one side.
        if(getBoxUploadState == NO_GET_BOX_UPLOAD_STATE){
            return;
        }
        updateUploadText(getBoxUploadState,getControlUploadState());
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Views are matched by identity against the fields that getViews filled.
        if(v == downloadControlArea ){
            EventBus.getDefault().post(new SDKCoreEvents.OpenMenuEvent(12));
        }else if(v == networkInfoArea ){
            EventBus.getDefault().post(new SDKCoreEvents.OpenMenuEvent(13));
        }else if(v == mUploadLog ){
            if(mMettingSettingPresenter != null){
                // The state is cleared before the upload starts so that a stale box result cannot
                // override the uploading label.
                getBoxUploadState = NO_GET_BOX_UPLOAD_STATE;
                mMettingSettingPresenter.uploadLocalLog(false);
                mUploadLog.setText(R.string.gsdk_control_log_uploading);
                mUploadLog.setTextColor(ContextCompat.getColor(getActivity(),R.color.gsdk_control_fontGray));
                updateEnabled(false);
            }
        }
        // Every click, whichever branch it took, is reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Either side reporting a state decides the label; success needs both sides to report it.
    private void updateUploadText(long boxUploadState,long controlUploadState){
        CLogCatAdapter.i(TAG,"updateUploadText: boxUploadState:"+boxUploadState+",controlUploadState:"+controlUploadState);
        // The branches are checked in order. For example, (box 2000, local 2001) shows the 2000
        // label because that branch is tested first; (0, 2001) shows uploading; (0, 0) shows
        // success; (5, 0) shows failure.
        if(boxUploadState == 2000L
                || controlUploadState==2000L){
            mUploadLog .setText(R.string.gsdk_control_upload_now);
            mUploadLog.setTextColor(ContextCompat.getColor(getActivity(),R.color.gsdk_control_appColorPrimary));
            updateEnabled(true);
        }else if(boxUploadState == 2001L
                ||controlUploadState==2001L ){
            mUploadLog.setText(R.string.gsdk_control_log_uploading);
            mUploadLog.setTextColor(ContextCompat.getColor(getActivity(),R.color.gsdk_control_fontGray));
            updateEnabled(false);
        }else if(boxUploadState==0L && controlUploadState == 0L){
            mUploadLog.setText(R.string.gsdk_control_log_upload_suc);
            mUploadLog.setTextColor(ContextCompat.getColor(getActivity(),R.color.gsdk_control_fontGray));
            updateEnabled(true);
        }else if((boxUploadState > 0 && boxUploadState < 2000L)
                || (controlUploadState>0 && controlUploadState < 2000L)){
            mUploadLog.setText(R.string.gsdk_control_log_upload_fail);
            mUploadLog.setTextColor(ContextCompat.getColor(getActivity(),R.color.gsdk_control_fontGray));
            updateEnabled(true);
        }
    }

    private void updateEnabled(boolean isActived){
        mUploadLog.setEnabled(isActived);
    }


    @Override
    public void setPresenter(MeetingSettingContract.Presenter presenter) {
        // The presenter is stored for the start, query and upload calls.
        mMettingSettingPresenter = CommonUtil.checkNotNull(presenter);
    }





    @Override
    public void updateBoxConfigInfo(CBoxConfigInfo cBoxConfigInfo) {

    }


    @Override
    public void disconnected(long errCode) {
        // Disconnect handling is delegated to the base fragment.
        disConnectedBox(errCode);
    }



    @Override
    public void reConnected() {

    }

    @Override
    public void cameraDeviceChange(boolean isAvailable) {
        showCameraDeviceChangeTips(isAvailable);
    }

    @Override
    public void audioDeviceChange(boolean isAvailable) {
        showAudioDeviceChangeTips(isAvailable);
    }

    @Override
    public void controlKickout() {
        super.controlKickOut();
    }

    @Override
    public void recentUploadBoxState(long state) {
        // The presenter's answer to queryRecentUploadBoxLog arrives here and goes on to refresh
        // the label.
        updateBoxUpload(state);
    }

    @Override
    public void finishPlayRecord() {

    }


}
