/*
 * Shows the account page of the settings menu: how long the box account stays valid, a renewal tip
 * when isAccountLessThanThirtyDay is true, and a pay button that opens the phone dialer. The
 * presenter is injected through setPresenter and started on each resume, and presenter callbacks
 * for conference, connection and device events go to base-class helpers. If starting the dialer
 * fails, or a CALL_PHONE request is denied, one shared alert offers the permission settings page.
 * Permission is requested at runtime on Android 6.0 and later and queried through app-ops on 5.x,
 * and a granted request places the call directly.
 */
package com.sellelor.sdk.control.meetingSetting.account;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxConfigInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.components.QsAlertDialog;
import com.sellelor.sdk.control.core.base.BaseFragment;
import com.sellelor.sdk.control.core.base.BaseSettingFragment;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.meetingSetting.MeetingSettingContract;
import com.sellelor.sdk.control.scan.util.CameraPermissionUtils;
import com.sellelor.sdk.control.util.CommonUtil;
import com.sellelor.sdk.control.util.SDKCoreEvents;
import com.sellelor.sdk.control.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;

public class MeetingAccountFragment extends BaseSettingFragment implements MeetingSettingContract.View, View.OnClickListener {

    /**
     * Holds the renewal prompt, or empty text when the account is not near its end.
     */
    private TextView mRenewTip;
    private TextView mValidityPeriod;
    private Button mPay;
    /**
     * Single dialog shared by every caller; the isShowing checks stop a second copy from stacking,
     * and onPause dismisses it.
     */
    private QsAlertDialog qsAlertDialog = null;

    /**
     * Stays null until setPresenter runs, so onResume and getPresenter must tolerate null.
     */
    private MeetingSettingContract.Presenter mMettingSettingPresenter = null;

    /**
     * start runs on every resume, not once, so each return to this page runs it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mMettingSettingPresenter != null) {
            mMettingSettingPresenter.start();
        }
    }

    public static MeetingAccountFragment newInstance() {
        Bundle args = new Bundle();
        MeetingAccountFragment fragment = new MeetingAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is true, so inflate adds the layout to the base class's contentFrame and
        // returns contentFrame rather than the layout root.
        View resultView = inflater.inflate(R.layout.gsdk_control_fragment_setting_account, contentFrame, true);
        return resultView;
    }

    @Override
    protected void getViews(View view) {
        if (view == null) {
            return;
        }
        mRenewTip = (TextView) view.findViewById(R.id.renewTip);
        mValidityPeriod = (TextView) view.findViewById(R.id.validity_period);
        mPay = (Button) view.findViewById(R.id.pay);
    }

    @Override
    protected void setViewsValue() {
    }

    @Override
    protected String getTitle() {
        return QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_setting_account);
    }

    @Override
    protected void initData() {
        mValidityPeriod.setText(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_setting_account));
        // An expire day of 0 or less, 0 also being getLong's fallback, shows the never-expires
        // text; a value such as 15 shows the ending-time pattern filled with getExpireDay().
        if (StringUtils.getLong(getBoxConfigInfo().getExpireDay(), 0) > 0) {
            String end = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_ending_time);
            mValidityPeriod.setText(MessageFormat.format(end, getExpireDay()));
        } else {
            mValidityPeriod.setText(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_never_expires));
        }

        if (isAccountLessThanThirtyDay()) {
            String renew = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_please_renew);
            mRenewTip.setText(MessageFormat.format(renew, getExpireDay()));
        } else {
            // Clears any tip left over from an earlier initData run.
            mRenewTip.setText("");
        }
    }

    @Override
    protected void onBackKeyClick() {
        // Posting CloseMenuEvent(0) closes this menu page; the toolbar back button below does the
        // same.
        EventBus.getDefault().post(new SDKCoreEvents.CloseMenuEvent(0));
    }

    @Override
    protected void onRightButtonClick() {
    }

    @Override
    protected IPresenter getPresenter() {
        return mMettingSettingPresenter;
    }

    @Override
    protected TOOL_BAR_TYPE getToolBar() {
        return BaseFragment.TOOL_BAR_TYPE.COMMON_TOOL_BAR;
    }

    @Override
    protected void setListeners() {
        mPay.setOnClickListener(this);
    }

    @Override
    protected void onLeftBackButtonClick() {
        EventBus.getDefault().post(new SDKCoreEvents.CloseMenuEvent(0));
    }

    @Override
    public void setPresenter(@NonNull MeetingSettingContract.Presenter presenter) {
        mMettingSettingPresenter = CommonUtil.checkNotNull(presenter);
    }

    @Override
    public void enterConference(ArrayList<CConfUserInfo> listConfUser) {
        enterConferenceMessage(listConfUser);
    }

    @Override
    public void quitConference(String strConferenceId, long lUserId, boolean isKickout) {
        // lUserId is dropped; only the conference id and the kick-out flag reach the base helper.
        quitConferenceMessage(strConferenceId, isKickout);
    }

    @Override
    public void disconnected(long reason) {
        disConnectedBox(reason);
    }

    @Override
    public void cameraDeviceChange(boolean hasDevice) {
        showCameraDeviceChangeTips(hasDevice);
    }

    @Override
    public void audioDeviceChange(boolean hasDevice) {
        showAudioDeviceChangeTips(hasDevice);
    }

    @Override
    public void controlKickout() {
        super.controlKickOut();
    }

    @Override
    public void reConnected() {
    }

    @Override
    public void updateBoxConfigInfo(CBoxConfigInfo boxConfig) {
    }

    @Override
    protected int getMode() {
        return 0;
    }

    @Override
    public void finishPlayRecord() {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // ACTION_DIAL only opens the dialer with the number filled in, so this path needs no
        // CALL_PHONE permission.
        if (view == mPay) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:4000000000");
                intent.setData(data);
                startActivity(intent);
            } catch (Exception e) {
                showPermissionDialog();
                e.printStackTrace();
            }
        }
        // Tracking runs for every click, not only for the pay button.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    /**
     * Request code matched in onRequestPermissionsResult; other codes are ignored there.
     */
    public static final int PERMISSIONS_REQUEST_CALL_FLAG = 2;

    /**
     * Returns true only when a call may go ahead now; false means a dialog is up, a runtime
     * request is pending, or app-ops reports the operation ignored.
     */
    private boolean checkCameraPermission() {
        if (qsAlertDialog != null && qsAlertDialog.isShowing()) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //android 6.0已运行时权限控制
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                // The user's answer arrives later in onRequestPermissionsResult, which places the
                // call itself, so this returns false for now.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE},
                        PERMISSIONS_REQUEST_CALL_FLAG);
                return false;
            } else {
                return true;
            }
        }

        //android5.0-5.1 权限检测
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  //android 5.0 ~5.1.1
            // Runtime checks start at 6.0, so 5.x asks app-ops with op 13; below 5.0 the
            // permission counts as granted.
            if (!checkCallPermisssion(getActivity().getApplicationContext(), 13)) {
                showPermissionDialog();
                return false;
            }
            return true;
        } else {
            return true;
        }
    }

    private void showPermissionDialog() {
        if (qsAlertDialog != null && qsAlertDialog.isShowing()) return;
        QsAlertDialog.Builder builder = new QsAlertDialog.Builder(getActivity());
        builder.setTitle("");
        String strContent = getString(R.string.gsdk_control_call_phone_permission);
        builder.setMessage(strContent);
        builder.setPositiveButton(R.string.gsdk_control_go_setting, new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                // Opens the app's permission edit page through the application context.
                CameraPermissionUtils.gotoPermissionEditPage(getActivity().getApplicationContext());
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        builder.setNegativeButton(R.string.gsdk_control_cancel, new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                // The field holds this dialog by the time of the click, because create assigns it
                // before show.
                qsAlertDialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        qsAlertDialog = builder.create();
        // Back presses and outside taps don't close it; the cancel button and onPause do.
        qsAlertDialog.setCancelable(false);
        qsAlertDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CALL_FLAG:
                // An empty grantResults, as when the request is interrupted, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { //用户允许该权限
                    Intent intent = new Intent();
                    // ACTION_CALL dials immediately and needs the CALL_PHONE permission just
                    // granted, unlike the ACTION_DIAL in onClick.
                    intent.setAction(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:4000000000");
                    intent.setData(data);
                    startActivity(intent);
                } else {
                    showPermissionDialog();
                }
                break;
            default:
                break;

        }
    }

    /**
     * 检测电话权限
     */
    public boolean checkCallPermisssion(Context context, int op) {
        // Only API 20 to 22 reach the app-ops query; 19 and below, and 6.0 and later, return true
        // here.
        if (Build.VERSION.SDK_INT <= 19 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return true;
        } else if (Build.VERSION.SDK_INT > 19) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method method = null;
            try {
                // checkOp(int, int, String) is hidden, so it is called by reflection
                method = AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class);
                // Checks op for this app's uid and package; only MODE_IGNORED counts as denied, so
                // MODE_ALLOWED gives true.
                return (Integer) method.invoke(appOpsManager, op, getActivity().getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(),
                        0).applicationInfo.uid, context.getApplicationContext().getPackageName()) != AppOpsManager.MODE_IGNORED;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only after the reflective call threw; as this branch runs only above API 19,
            // the result is false.
            if (Build.VERSION.SDK_INT >= 19) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The field keeps its reference after dismissal, so later isShowing checks see the dialog
        // closed and may show it again.
        if (qsAlertDialog != null) {
            qsAlertDialog.dismiss();
        }
    }
}
