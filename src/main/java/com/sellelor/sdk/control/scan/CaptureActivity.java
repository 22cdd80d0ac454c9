/*
 * Runs the scan screen, which reads a QR code from the live camera preview or from a picked image
 * and hands the decoded text to the scan presenter to connect to a box. Camera setup follows the
 * surface lifecycle: surfaceCreated, or onResume when the surface already exists, opens the camera
 * through the shared QRCodeManager and creates a CaptureActivityHandler. onPause and
 * restartPreviewAfterDelay quit that handler before closing the driver. Each preview frame is
 * decoded on a DecodeThread whose listener either asks for another frame or vibrates, stores the
 * text in mQrCodeString and calls connectBox. A 15-second CountDownTimer runs while scanning and,
 * if no code is found, offers manual box ID entry. The presenter reports results back through the
 * view methods, which turn error codes into prompts or SimpleDialogFragment dialogs whose buttons
 * are routed by request code through DialogListener.
 */
package com.sellelor.sdk.control.scan;

import android.Manifest;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfRoomInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.LoginInfoData;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.components.QsAlertDialog;
import com.sellelor.sdk.control.core.base.BaseNotFullScreenActivity;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.freeEntry.FreeEntryActivity;
import com.sellelor.sdk.control.ptz.PTZActivity;
import com.sellelor.sdk.control.scan.camera.PreviewFrameShotListener;
import com.sellelor.sdk.control.scan.camera.QRCodeManager;
import com.sellelor.sdk.control.scan.camera.Size;
import com.sellelor.sdk.control.scan.decode.DecodeListener;
import com.sellelor.sdk.control.scan.decode.DecodeThread;
import com.sellelor.sdk.control.scan.decode.LuminanceSource;
import com.sellelor.sdk.control.scan.decode.PlanarYUVLuminanceSource;
import com.sellelor.sdk.control.scan.decode.RGBLuminanceSource;
import com.sellelor.sdk.control.scan.util.CameraPermissionUtils;
import com.sellelor.sdk.control.scan.util.DocumentUtil;
import com.sellelor.sdk.control.scan.view.CaptureView;
import com.sellelor.sdk.control.util.CommonUtil;
import com.sellelor.sdk.control.util.DateUtil;
import com.sellelor.sdk.control.util.LocaleUtils;
import com.sellelor.sdk.control.util.PromptUtil;
import com.sellelor.sdk.control.util.StringUtils;
import com.sellelor.sdk.control.util.ViewUtil;
import com.sellelor.sdk.control.view.LoadingDialog;
import com.sellelor.sdk.control.view.SimpleDialogFragment;
import com.sellelor.sdk.control.zbar.lib.decode.CaptureActivityHandler;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 扫码界面
 */
public class CaptureActivity extends BaseNotFullScreenActivity implements SurfaceHolder.Callback, ScanContract.View, SimpleDialogFragment.SimpleDialogListenerProvider, PreviewFrameShotListener {
    private static final String TAG = CaptureActivity.class.getSimpleName();

    /**
     * Vibration length in milliseconds, used by both onDecodeSuccess and handleDecode after a
     * successful read.
     */
    private static final long VIBRATE_DURATION = 200L;

    /**
     * 相机权限请求码
     */
    public static final int PERMISSIONS_REQUEST_CAMERA_FLAG = 1;

    /**
     * Surface that receives the camera preview. Its holder goes to QRCodeManager.initCamera, and
     * this activity registers as the holder callback when the surface is not ready yet.
     */
    private SurfaceView previewSv;

    /**
     * Created each time the camera is opened with a ready surface, and quit synchronously and
     * nulled before the driver is closed, so at most one instance is live. getHandler recreates it
     * on demand only while the screen is displayed.
     */
    private CaptureActivityHandler handler;

    /**
     * Viewfinder overlay. Its frame rectangle sets the decode crop area, and candidate result
     * points are drawn on it during decoding.
     */
    private CaptureView captureView;

    /**
     * True between surfaceCreated and surfaceDestroyed. It decides whether the camera can be
     * opened at once or must wait for the surface callback.
     */
    private boolean hasSurface;

    /**
     * Crop rectangle in preview coordinates, computed from the viewfinder frame on the first
     * preview frame and then reused. No code here resets it, so it keeps that first value for the
     * activity's lifetime.
     */
    private Rect previewFrameRect = null;

    /**
     * True from onResume until onPause. While it is false, restartPreviewAfterDelay does nothing,
     * scanTimeOut only logs, and getHandler creates no handler.
     */
    private boolean mIsDisplay;

    /**
     * Nickname field. Its trimmed text is written to LoginInfoData before every connect and before
     * switching to box ID entry.
     */
    private EditText mNickName;

    /**
     * Read once from the "GetControl" intent extra. When true it hides the nickname area, and it
     * is passed unchanged to the presenter's connectBox.
     */
    private boolean mGetControl;

    private ImageButton mSwitchInputBoxID;

    /**
     * Assigned only through setPresenter. onCreate keeps no reference to the ScanPresenter it
     * builds, so this field must already be set by the time onResume calls start.
     */
    private ScanContract.Presenter mPresenter;

    /**
     * Tick interval of scanWaitTimer in milliseconds. The ticks only log the seconds left.
     */
    private static final long COUNT_INTERVAL = 1000;

    /**
     * 拍照二维码识别
     */
    private static final int REQUEST_CODE_ALBUM = 0;

    /**
     * Request code that DialogListener answers by calling gotoMain.
     */
    private static final int B_DEV_GET_SERVER_LIST_FAILED = 6;

    /**
     * 网络检测提示对话框请求码
     */
    private static final int NETWORK_CHECK_REQUEST_CODE = 1;

    /**
     * 网络中断提示对话框请求码
     */
    private static final int NETWORK_INTERRUPT_REQUEST_CODE = 2;

    /**
     * 连接失败提示对话框请求码
     */
    private static final int CONNECT_FAIL_REQUEST_CODE = 3;

    // 不同密码请求码
    private static final int DIFFERENT_ACCOUNT_PASSWORD_REQUEST_CODE = 5;

    /**
     * 扫码失败
     */
    private static final int SCAN_FAILED_FAIL_REQUEST_CODE = 4;

    /**
     * The camera-permission dialog. While it is showing, checkCameraPermission and
     * showPermissionDialog return early, so it is never stacked. onPause dismisses it.
     */
    private QsAlertDialog qsAlertDialog = null;

    /** 扫码最大时间延时：15秒 */
    private static final long SCAN_MAX_TIMER = 15 * 1000;

    /**
     * Request code of the dialog for error 1044. Its positive button reconnects with join type 2.
     */
    private static final int USE_OTHER_PCODE1_REQUEST_CODE = 7;

    /**
     * Request code of the dialog for error 1045. Its positive button reconnects with join type 1.
     */
    private static final int USE_SELF_PCODE2_REQUEST_CODE = 8;

    /**
     * Request code of the boxHadUsed dialog. Its button restarts the preview.
     */
    private static final int BOX_HAD_USED_REQUEST_CODE = 9;

    /**
     * Request code of the arrears dialog. Its positive button calls gotoContactCustomerService.
     */
    private static final int ARREARS_DISABLE_REQUEST_CODE = 10;

    /**
     * Written by handleDecode and onDecodeSuccess and read through getQrCodeString by the join-type retry paths.
     */
    private String mQrCodeString;

    /**
     * ZBar-type manager obtained in onCreate from the application context. Its camera manager
     * handles preview, zoom and single frame shots.
     */
    private QRCodeManager mQRCodeManager;
    /**
     * Zoom slider with range 0 to 10. Its progress is the value sent to setZoom, and
     * restartPreviewAfterDelay puts it back to 0.
     */
    private SeekBar mZoomBar = null;
    /**
     * Latest decode job. A new frame or picked image cancels it before replacing it.
     */
    private DecodeThread mDecodeThread;

    /**
     * requestWindowFeature is called before super.onCreate because Android accepts window features
     * only before content is added. The keep-screen-on flag stops the display from sleeping while
     * the camera is aimed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mGetControl = getIntent().getBooleanExtra("GetControl", false);
        hasSurface = false;

        // 获取二维码管理实例
        mQRCodeManager = QRCodeManager.getInstance(QRCodeManager.ZBar, getApplicationContext());

        // Both constructor arguments are this activity. The result is not stored here, and
        // mPresenter arrives through setPresenter.
        new ScanPresenter(this, this);
    }

    /**
     * 获取B版设备服务器列表失败
     */
    @Override
    public void showBDevGetServerListFailed() {
        // Reported by the presenter. The screen leaves the SDK with code 1001 and finishes.
        gotoMain();
    }

    /**
     * 相机权限检测
     */
    private boolean checkCameraPermission() {

        // A false result makes onResume cancel the scan timer instead of starting it. So no
        // timeout dialog appears while the permission dialog is up.
        if (qsAlertDialog != null && qsAlertDialog.isShowing()) {
            return false;
        }

        // 6.0权限(有待提高权限检测的准确度)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // On API 23 and above without the grant, the system request is issued and true is
            // returned, so onResume still starts the timer. The user's answer arrives in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA_FLAG);
            return true;
        }
        // 5.0和5.1权限
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Before API 23 the grant is decided at install time, so a CameraPermissionUtils probe
            // is used instead. If the probe fails, the settings dialog opens and false is
            // returned.
            if (!CameraPermissionUtils.getCameraPermission()) {
                showPermissionDialog();
                return false;
            }
        }
        // Below API 21, and on API 23 and above when the grant already exists, the check reports
        // true.
        return true;
    }

    /**
     * 相机权限弹框
     */
    private void showPermissionDialog() {

        // Keeps a second copy from stacking over the visible dialog.
        if (qsAlertDialog != null && qsAlertDialog.isShowing()) {
            return;
        }

        QsAlertDialog.Builder builder = new QsAlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage(getString(R.string.gsdk_control_camera_error));
        builder.setPositiveButton(R.string.gsdk_control_go_setting, new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                CameraPermissionUtils.gotoPermissionEditPage(getApplicationContext());
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setNegativeButton(R.string.gsdk_control_input_box_id, new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {

                // An empty field falls back to the stored nickname, so the stored value is not
                // overwritten with an empty string.
                String nickName = mNickName.getText().toString().trim();

                if (TextUtils.isEmpty(nickName)) {
                    nickName = LoginInfoData.getInstance().getNickName();
                }

                LoginInfoData.getInstance().setNickName(nickName);

                Intent intent = new Intent(CaptureActivity.this, InputBoxIDConnectActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);

                // This extra marks that box ID entry was reached through the permission dialog.
                // inputBoxID starts the same activity without it.
                intent.putExtra("camera_permission_flag", "camera_permission_flag");
                startActivity(intent);

                // The scan screen is closed, so leaving box ID entry does not return here.
                finish();

                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        qsAlertDialog = builder.create();
        // Not cancelable, so the user must choose settings or box ID entry.
        qsAlertDialog.setCancelable(false);
        qsAlertDialog.show();
    }

    /**
     * 权限请求后回调
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {

        // Only the camera request code is handled. Other codes fall through silently.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CAMERA_FLAG: {
                // An empty grantResults, as when the request is interrupted, counts as a denial
                // and reopens the permission dialog.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // On a grant the camera is rebuilt. The handler is quit and the driver closed,
                    // then restartPreviewAfterDelay reopens the camera if the surface exists, and
                    // the timer and preview are started.
                    if (handler != null) {
                        handler.quitSynchronously();
                        handler = null;
                    }
                    mQRCodeManager.getCameraManager().closeDriver();
                    restartPreviewAfterDelay();
                    startScanWaitTimer();
                    mQRCodeManager.getCameraManager().startPreview();

                } else {
                    showPermissionDialog();
                }
            }
        }
    }

    private void gotoMain() {
        // The back key, both back buttons, error 1042 and the server-list failure all leave
        // through here with code 1001.
        LoginInfoData.getInstance().leaveSDK(1001L);

        finish();
    }

    @Override
    protected void onResume() {
        // The order matters. mIsDisplay is set first so the helpers called later are active. Then
        // come presenter start, the permission check, camera opening or callback setup, and the
        // nickname area, and the timer decision is made last from the permission result.
        super.onResume();
        mIsDisplay = true;
        CLogCatAdapter.i(TAG, "onresume");
        mPresenter.start();

        // Held until the end of the method, where it decides whether the timeout countdown starts.
        boolean requestCameraPermission = checkCameraPermission();

        // When the surface is not ready, the camera opens later in surfaceCreated through the
        // callback added below.
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            mQRCodeManager.initCamera(previewSv.getHolder(), this);

            if (handler == null) {
                handler = new CaptureActivityHandler(this);
            }
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            previewSv.getHolder().addCallback(this);
            // SURFACE_TYPE_PUSH_BUFFERS is deprecated and ignored from API 11, so it matters only
            // on older devices.
            previewSv.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        PercentRelativeLayout nickArea = findViewById(R.id.nick_area);
        // Looked up again with the same id as in getViews.
        mNickName = findViewById(R.id.nick_name);
        // When the caller asked for control, the nickname is not shown for editing.
        if (mGetControl) {
            nickArea.setVisibility(View.GONE);
        } else {
            nickArea.setVisibility(View.VISIBLE);
        }

        String nickName = LoginInfoData.getInstance().getNickName();

        // Each resume puts back the stored nickname when one exists, replacing whatever the field
        // showed.
        if (!TextUtils.isEmpty(nickName)) {
            mNickName.setText(nickName);
        }

        // Without permission, or while the permission dialog is up, the countdown is stopped.
        // Otherwise it starts 500 ms later through the viewfinder's message queue.
        if (!requestCameraPermission) {
            scanWaitTimer.cancel();
        } else {
            // 开启计时
            captureView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // startScanWaitTimer cancels first, so every resume restarts the full 15
                    // seconds.
                    startScanWaitTimer();
                }
            }, 500);

        }

    }

    @Override
    protected void onPause() {
        // mIsDisplay is cleared before teardown so later callbacks cannot reopen the camera. The
        // handler is quit before the driver closes. The scan timer is not cancelled here, which is
        // why scanTimeOut checks mIsDisplay.
        mPresenter.stop();
        mIsDisplay = false;

        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        mQRCodeManager.getCameraManager().closeDriver();

        // Dismissed so a stale dialog is not counted as showing on the next resume.
        if (qsAlertDialog != null) {
            qsAlertDialog.dismiss();
        }

        super.onPause();
    }

    @Override
    protected void getViews() {
        setContentView(R.layout.gsdk_control_capture);

        ViewUtil.setStatusBarBg(this, R.color.gsdk_control_white_title);

        previewSv = findViewById(R.id.preview_view);

        captureView = findViewById(R.id.viewfinder_view);
        mSwitchInputBoxID = findViewById(R.id.switch_input_box_id);
        mNickName = findViewById(R.id.nick_name);
        // The first filter rejects a whole insertion if any char is a UTF-16 surrogate (half of a
        // character outside the Basic Multilingual Plane, such as most emoji) or of type
        // OTHER_SYMBOL. For example, pasting "ab" plus an emoji returns "", so nothing is
        // inserted. Otherwise null keeps the input. The second filter caps the field at 20 chars,
        // and each surrogate pair counts as 2.
        mNickName.setFilters(new InputFilter[]{new InputFilter() {
            //第一个参数是输入的字符串，第2、第3个参数分别是刚输入字符串的开始位置和结束位置,第4 、第5个参数是整个字符串和它的当前开始位置和结束位置 
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // 返回null接受原始输入，返回“”拒绝原始输入
                for (int i = start; i < end; i++) {
                    // Character.getType is applied to each UTF-16 unit separately, which is why a
                    // surrogate half is caught by type alone.
                    int type = Character.getType(source.charAt(i));

                    if ((type == Character.SURROGATE) || (type == Character.OTHER_SYMBOL)) {
                        return "";
                    }
                }

                return null;
            }

        }, new InputFilter.LengthFilter(20)});

        mZoomBar = (SeekBar) findViewById(R.id.seekbar_zoom);

        // With max 10 the zoom values passed to setZoom range from 0 to 10, and the buttons move
        // in steps of 1.
        mZoomBar.setMax(10);

        TextView titleText = findViewById(R.id.title_tv);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(R.string.gsdk_control_scan_title);

    }

    @Override
    protected void setListeners() {

        TextView back = findViewById(R.id.back);

        // Unbinds from the box and stops the countdown before leaving through gotoMain.
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                if (mPresenter != null) {
                    mPresenter.unBindFromBox();
                }

                scanWaitTimer.cancel();

                gotoMain();

                if (LoginInfoData.getInstance().isFreeLogin()) {
                    Intent intent = new Intent(CaptureActivity.this, FreeEntryActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same as the back text, except that the countdown is left for onDestroy to cancel.
        findViewById(R.id.back_area).setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mPresenter != null) {
                    mPresenter.unBindFromBox();
                }

                gotoMain();

                if (LoginInfoData.getInstance().isFreeLogin()) {
                    Intent intent = new Intent(CaptureActivity.this, FreeEntryActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        findViewById(R.id.delete_nick_name).setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mNickName.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The icon and its larger tap area share one action. The decrease pair below works the
        // same way.
        findViewById(R.id.camera_zoom_increase).setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CameraZoomIncrease();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.camera_zoom_increase_area).setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CameraZoomIncrease();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.camera_zoom_decrease).setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                cameraZoomDecrease();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.camera_zoom_decrease_area).setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                cameraZoomDecrease();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Zoom is applied while dragging and again on release. Programmatic setProgress calls
        // arrive with fromUser false, so the buttons and restartPreviewAfterDelay call setZoom
        // themselves.
        mZoomBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                mQRCodeManager.getCameraManager().setZoom(seekBar.getProgress());
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                if (fromUser) {
                    mQRCodeManager.getCameraManager().setZoom(progress);
                }
            }
        });


        mSwitchInputBoxID.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                inputBoxID();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 放大
     */
    private void CameraZoomIncrease() {
        // At progress 10 the limit prompt is shown instead. From 9, one tap moves to 10 and zoom
        // 10.
        if (mZoomBar.getProgress() > 9) {
            PromptUtil.prompt(this, QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_Volume_Maximum), Integer.MAX_VALUE,
                    null);
        } else {

            mZoomBar.setProgress(mZoomBar.getProgress() + 1);
            mQRCodeManager.getCameraManager().setZoom(mZoomBar.getProgress());

        }
    }

    /**
     * 缩小
     */
    private void cameraZoomDecrease() {
        // At 0 only the limit prompt appears. From 1, one tap moves to 0 and zoom 0.
        if (mZoomBar.getProgress() <= 0) {
            PromptUtil.prompt(this, QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_Volume_Minimum), Integer.MAX_VALUE,
                    null);
        } else {

            mZoomBar.setProgress(mZoomBar.getProgress() - 1);
            mQRCodeManager.getCameraManager().setZoom(mZoomBar.getProgress());
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void setViewsValue() {

    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected int getMode() {
        return 0;
    }

    @Override
    protected View getSnackbarOfParentView() {
        return null;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Called once the surface is ready when the callback was installed. The flag check means a
     * repeated call while it is set opens nothing.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            mQRCodeManager.initCamera(holder, this);

            if (handler == null) {
                handler = new CaptureActivityHandler(this);
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared. The camera itself is released in onPause.
        hasSurface = false;
    }

    /**
     * Cancelling the countdown keeps onFinish from running scanTimeOut after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        scanWaitTimer.cancel();
    }


    /**
     * Runs 15 000 ms with 1 000 ms ticks. A tick at 14 999 ms left logs 14. It is cancelled on a
     * decode, on back, on connect errors and on destroy, and restarted through startScanWaitTimer.
     */
    CountDownTimer scanWaitTimer = new CountDownTimer(SCAN_MAX_TIMER, COUNT_INTERVAL) {
        @Override
        public void onTick(long millisUntilFinished) {
            CLogCatAdapter.i(TAG, "onTick=" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            scanTimeOut();
        }
    };


    @Override
    public void onPreviewFrame(byte[] jpegData, Size previewSize) {
        // Each new frame replaces the previous decode job.
        if (mDecodeThread != null)
            mDecodeThread.cancel();

        // Computed once from the viewfinder rectangle mapped into preview coordinates, then
        // reused.
        if (previewFrameRect == null) {
            previewFrameRect = mQRCodeManager.getCameraManager().getPreviewFrameRect(captureView.getFrameRect());
        }

        // The frame bytes are treated as planar YUV, and only the crop area is used for luminance.
        LuminanceSource luminanceSource = new PlanarYUVLuminanceSource(jpegData, previewSize, previewFrameRect);
        // 启动子线程解码
        mDecodeThread = new DecodeThread(luminanceSource, mDecodeListener);
        mDecodeThread.execute();
    }

    /**
     * 关于解码结果的处理
     **/
    DecodeListener mDecodeListener = new DecodeListener() {

        // Candidate points found during decoding are drawn on the viewfinder.
        public void foundPossibleResultPoint(ResultPoint point) {
            captureView.addPossibleResultPoint(point);
        }

        @Override
        public void onDecodeFailed(LuminanceSource source) {
            // Only failures on picked images (RGB source) are logged. Live-frame failures are
            // silent.
            if ((source instanceof RGBLuminanceSource)) {
                CLogCatAdapter.i(TAG, "onDecodeFailed");
            }
            // Requests one more frame shot, which comes back through onPreviewFrame. Scanning
            // therefore runs as a loop of single frames that stops once a decode succeeds.
            mQRCodeManager.getCameraManager().requestPreviewFrameShot();
        }

        @Override
        public void onDecodeSuccess(Result rawResult, LuminanceSource source, Bitmap bitmap) {
            // Stopping the countdown first keeps a timeout dialog from opening while the connect
            // is in progress.
            scanWaitTimer.cancel();
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
            // The bitmap is recycled here, so it must not be used after this call.
            bitmap.recycle();
            CLogCatAdapter.i(TAG, "zxing扫码结果:" + rawResult.getText());
            mQrCodeString = rawResult.getText();
            connectBox(rawResult.getText());
        }
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and returns true, so the default finish does not also run.
        // Unlike the back buttons, it does not unbind from the box.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            setResult(RESULT_CANCELED);

            gotoMain();

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only album results with data are handled. Canceled or empty results are ignored.
        if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK && intent != null) {

            Bitmap bitmap = null;
            // A path is resolved only on API 19 and above. On older devices the bitmap stays null
            // and nothing is decoded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                // 获取图片路径
                String imagePath = DocumentUtil.getPath(this, intent.getData());
                // A null bitmap, such as from a path that cannot be read, skips decoding silently.
                bitmap = DocumentUtil.getBitmap(imagePath);
            }

            if (bitmap != null) {

                // Any live-frame job still running is cancelled so it does not compete with the
                // image decode.
                if (mDecodeThread != null) {
                    mDecodeThread.cancel();
                }

                int bmpWidth = bitmap.getWidth();

                int bmpHeight = bitmap.getHeight();

                // One int per pixel. A 1080 x 1920 image needs 2 073 600 entries, about 8 MB.
                int[] pix = new int[bmpWidth * bmpHeight];

                bitmap.getPixels(pix, 0, bmpWidth, 0, 0, bmpWidth, bmpHeight);

                // 开始解析
                RGBLuminanceSource rgbLuminanceSource = new RGBLuminanceSource(pix, new Size(bmpWidth, bmpHeight));
                // 启动子线程解码
                mDecodeThread = new DecodeThread(rgbLuminanceSource, mDecodeListener);
                mDecodeThread.execute();
            }
        }
    }


    private void connectBox(String qrString) {
        CLogCatAdapter.i(TAG, "connectBox=" + qrString);
        // The trimmed field is saved even when empty, unlike inputBoxID, which falls back to the
        // stored nickname.
        String nickName = mNickName.getText().toString().trim();

        LoginInfoData.getInstance().setNickName(nickName);
        // Runs only when '?' sits after the first char, so down_url is never empty inside this
        // block. For example, "abc?id=42" stores "abc", while "?id=42" stores nothing. A null or
        // empty qrString skips this step.
        if (!TextUtils.isEmpty(qrString) && qrString.indexOf("?") > 0) {

            String down_url = qrString.substring(0, qrString.indexOf("?"));

            // 通过二维码获取下载地址
            if (!TextUtils.isEmpty(down_url)) {
                LoginInfoData.getInstance().setControlDownloadUrl(down_url);
            }
        }

        // The presenter does the actual connecting and reports back through the view methods.
        mPresenter.connectBox(qrString, mGetControl);

    }

    @Override
    public void showMainActivity() {

        // 初始化所有问题提示
        StringUtils.setPreferencesValue(QSRemoteControllerSDK.getContext(), "selfMuteTipsTime", "0");
        // All tip timestamps are reset to "0", so the next screen treats every tip as not yet
        // shown.
        StringUtils.setPreferencesValue(QSRemoteControllerSDK.getContext(), "bigModeTipsTime", "0");

        StringUtils.setPreferencesValue(QSRemoteControllerSDK.getContext(), "allMuteTipsTime", "0");
        StringUtils.setPreferencesValue(QSRemoteControllerSDK.getContext(), "entryBigModeTipsTime", "0");
        StringUtils.setPreferencesValue(QSRemoteControllerSDK.getContext(), "bigModeOperationTipsTime", "0");
        StringUtils.setPreferencesValue(QSRemoteControllerSDK.getContext(), "transferSpeaker", "0");
        StringUtils.setPreferencesValue(QSRemoteControllerSDK.getContext(), "firstEntryBigModeTipsTime", "0");

        //重置全局禁言
        if (QSRemoteControllerSDK.isDoneAllMute()) {
            // Clears any all-mute state left from an earlier session.
            QSRemoteControllerSDK.setDoneAllMute(false);
        }

        // Opens PTZActivity flagged as a first login and closes the scan screen.
        Intent mainIntent = new Intent();
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        mainIntent.putExtra("isFirstLogin", true);
        mainIntent.setClass(CaptureActivity.this, PTZActivity.class);
        startActivity(mainIntent);
        finish();
    }

    @Override
    public void showDialog() {
        // Opened while the presenter looks for the box. Both ways of closing it undo the bind.
        startProgressDialog(getResources().getString(R.string.gsdk_control_progress_prompt_findbox), false);

        // 检测中操作
        if (progressDialog != null) {

            // Manual cancel unbinds, reopens the camera and restarts the countdown. Auto cancel
            // does the same after prompting the join failure formatted with code 1005.
            progressDialog.setOnLoadingDialogListener(new LoadingDialog.OnLoadingDialogListener() {

                @Override
                public void onManualCancel() {
                    stopProgressDialog();
                    mPresenter.unBindFromBox();
                    restartPreviewAfterDelay();
                    startScanWaitTimer();

                }

                // 检测超时
                @Override
                public void onAutoCancel() {

                    PromptUtil.prompt(CaptureActivity.this,
                            String.format(LocaleUtils.getUserLocale(QSRemoteControllerSDK.getContext()), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_failure_to_join),
                                    1005L), Integer.MAX_VALUE, null);
                    stopProgressDialog();
                    mPresenter.unBindFromBox();
                    restartPreviewAfterDelay();
                    startScanWaitTimer();

                }
            });

        }
    }

    @Override
    public void cancelDialog() {
        stopProgressDialog();
    }

    @Override
    public void invalidNetwork() {
        // Request code 0 matches no branch of DialogListener.
        SimpleDialogFragment confirmDialog = SimpleDialogFragment.makeConfirmCancel(0, R.string.gsdk_control_prompt_connect_new, QSRemoteControllerSDK.getContext(), false, R.string.gsdk_control_go_setting, R.string.gsdk_control_common_cancel_btn_title);
        confirmDialog.show(getFragmentManager().beginTransaction(), "dialog");
    }

    @Override
    public void showQsAlertMessage(String title, String text) {
        // The title argument is ignored and an empty title is shown.
        super.showAlertDialog("", text, R.string.gsdk_control_i_know);
    }


    @Override
    public void boxHadUsed() {
        // Not cancelable. Its button, through DialogListener, reopens the camera.
        SimpleDialogFragment dialog = SimpleDialogFragment.makeClose(BOX_HAD_USED_REQUEST_CODE,
                0,
                R.string.gsdk_control_box_already_occupied, QSRemoteControllerSDK.getContext(), false, R.string.gsdk_control_i_know);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        dialog.setListener(DialogListener);
        dialog.show(fragmentTransaction, "dialog");
    }

    @Override
    public void showArrearsDisable() {
        // Positive uses the yellow tip colour and goes to gotoContactCustomerService. The other
        // button has no branch in DialogListener.
        SimpleDialogFragment dialog = SimpleDialogFragment.makeConfirmCancel(ARREARS_DISABLE_REQUEST_CODE,
                0,
                R.string.gsdk_control_arrears_disable,
                QSRemoteControllerSDK.getContext(),
                false,
                R.string.gsdk_control_contact_customer_service,
                R.color.gsdk_control_tip_msg_yellow,
                R.string.gsdk_control_i_know,
                R.color.gsdk_control_dark_gray);

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        dialog.setListener(DialogListener);
        dialog.show(fragmentTransaction, "dialog");
    }

    @Override
    public void showErrorMessage(String msg) {
        // The camera is reopened first. The countdown is not restarted here.
        restartPreviewAfterDelay();
        PromptUtil.prompt(CaptureActivity.this, msg, Integer.MAX_VALUE, null);
    }

    /**
     * 显示连接失败结果
     *
     * @param errorCode 错误码
     * @param detail    描述信息
     */
    @Override
    public void showEnterConferenceFailed(long errorCode, String detail) {

        // msg stays null in the dialog branches. At the end the countdown is always cancelled and
        // restarted only if a message was prompted. So dialogs and the default alert leave it
        // stopped until a button restarts it.
        String msg = null;

        // Code 7 prompts the login error, reopens the camera and unbinds.
        if (errorCode == 7) {
            msg = getString(R.string.gsdk_control_login_error);
            restartPreviewAfterDelay();
            mPresenter.unBindFromBox();
        } else if (errorCode == 1004
                || errorCode == 1003) {

            // detail fills the placeholder through MessageFormat. The box stays bound while the
            // user chooses: positive asks the presenter for remote control, and the neutral button
            // unbinds and resumes scanning.
            String errorMessage = MessageFormat.format(getString(R.string.gsdk_control_remote_control_box), detail);

            SimpleDialogFragment dialog = SimpleDialogFragment.makeConfirmCancel(DIFFERENT_ACCOUNT_PASSWORD_REQUEST_CODE, 0,
                    errorMessage, QSRemoteControllerSDK.getContext(), false,
                    R.string.gsdk_control_get_the_remote_control,
                    R.string.gsdk_control_temporary_remote_control);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            dialog.setListener(DialogListener);
            dialog.show(fragmentTransaction, "dialog");

        } else if (errorCode == 1044) {

            // Unbinds before asking. Positive then reconnects with join type 2, reusing the stored
            // QR text.
            mPresenter.unBindFromBox();

            SimpleDialogFragment dialog = SimpleDialogFragment.makeConfirmCancel(USE_OTHER_PCODE1_REQUEST_CODE, 0,
                    R.string.gsdk_control_membership_recommended_for_membership,
                    QSRemoteControllerSDK.getContext(),
                    false,
                    R.string.gsdk_control_used_as_participant,
                    R.string.gsdk_control_i_know);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            dialog.setListener(DialogListener);
            dialog.show(fragmentTransaction, "dialog");

        } else if (errorCode == 1045) {

            // Same pattern as the previous branch, but positive reconnects with join type 1.
            mPresenter.unBindFromBox();

            SimpleDialogFragment dialog = SimpleDialogFragment.makeConfirmCancel(USE_SELF_PCODE2_REQUEST_CODE, 0,
                    R.string.gsdk_control_sdk_error_use_self_pcode2_message,
                    QSRemoteControllerSDK.getContext(),
                    false, R.string.gsdk_control_sdk_error_use_self_pcode2_positivebuttontext,
                    R.string.gsdk_control_i_know);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            dialog.setListener(DialogListener);
            dialog.show(fragmentTransaction, "dialog");
        } else if (errorCode == 1042) {

            // Code 1042 reopens the camera, stops the countdown and leaves the screen.
            restartPreviewAfterDelay();
            scanWaitTimer.cancel();

            gotoMain();

        } else {
            // Every remaining code reopens the camera and unbinds before the message is chosen.
            restartPreviewAfterDelay();
            mPresenter.unBindFromBox();

            // Compared as int. Each case value listed fits in int.
            switch ((int) errorCode) {

                case 1026: {
                    msg = getString(R.string.gsdk_control_mater_email_pw_error);
                }
                break;
                case 1027: {
                    msg = getString(R.string.gsdk_control_authcode_error);
                }
                break;
                case 1050: {
                    // Formatted with the user's locale, and the numeric code is inserted.
                    msg = String.format(LocaleUtils.getUserLocale(QSRemoteControllerSDK.getContext()), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_conference_password_invalid_ask_manager), errorCode);
                }
                break;
                case 1051:
                case 1008: {
                    //account idle
                    msg = getString(R.string.gsdk_control_account_disable);
                }
                break;
                case 1102:
                case 1103: {
                    msg = String.format(LocaleUtils.getUserLocale(QSRemoteControllerSDK.getContext()), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_no_network), errorCode);
                }
                break;
                case 53040:            //denied: current time isn't permit join Conference
                {
                    String formatStr;

                    if (LocaleUtils.isZh(QSRemoteControllerSDK.getContext())) {
                        // 中文
                        formatStr = "yyyy-MM-dd HH:mm";
                    } else {
                        //英文
                        formatStr = "HH:mm,MM dd,yyyy";
                    }
                    // detail is read as epoch milliseconds. If it is null or cannot be parsed, for
                    // example "abc", the current time is shown instead.
                    long errTime = System.currentTimeMillis();
                    if (detail != null) {
                        try {
                            errTime = Long.parseLong(detail);
                        } catch (Exception e) {

                        }
                    }
                    // The pattern depends on locale: year first for Chinese, time first otherwise.
                    msg = String.format(getString(R.string.gsdk_control_time_check_err), DateUtil.getDateTime(formatStr, new Date(errTime)));
                }
                break;
                case 1017:         //denied: the Conference isn't exist
                {
                    msg = getString(R.string.gsdk_control_conference_unexist);
                }
                break;
                case 1018:            //denied: the Conference is over
                {
                    msg = getString(R.string.gsdk_control_conference_ended);
                }
                break;
                case 1019:         //denied: the Conference is not start, the compere is offline
                {
                    msg = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_errorcode_conference_enter_early);
                }
                break;
                case 1020:
                case 1014:                //denied: compere has entered the  conference
                {
                    msg = getString(R.string.gsdk_control_master_existed);
                }
                break;
                case 1021:              //denied: attendee exist
                {
                    msg = getString(R.string.gsdk_control_confuser_existed);
                }
                break;
                case 1022:                  //denied: the Conference is locked
                {
                    msg = getString(R.string.gsdk_control_conference_locked);
                }
                break;
                case 1023:           //denied: the attendee breaches the limit
                {
                    msg = getString(R.string.gsdk_control_confuser_overflow);
                }
                break;
                case 1034: {
                    msg = getString(R.string.gsdk_control_conference_record_unexist);
                }
                break;
                case 1039: {
                    msg = getString(R.string.gsdk_control_box_auth_failed);
                }
                break;
                case 1040: {
                    msg = getString(R.string.gsdk_control_conf_code_error);
                }
                break;
                case 1041: {
                    msg = getString(R.string.gsdk_control_acc_box_in_conf);
                }
                break;
                case 50737: {
                    msg = getString(R.string.gsdk_control_nonsupport_audio_meeting_account);
                }
                break;
                case 52232: {
                    msg = getString(R.string.gsdk_control_nonsupport_audio_meeting_account);
                }
                break;
                case 1000:
                case 1001:
                case 1005: {
                    msg = String.format(LocaleUtils.getUserLocale(QSRemoteControllerSDK.getContext()), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_failure_to_join), errorCode);
                }
                break;
                // Unknown codes open an alert with the code instead of a prompt. msg stays null,
                // so the countdown is not restarted.
                default: {
                    // 服务器出错
                    showAlertDialog("", String.format(LocaleUtils.getUserLocale(QSRemoteControllerSDK.getContext()), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_system_error), errorCode), R.string.gsdk_control_i_know);
                }
                break;
            }
        }
        scanWaitTimer.cancel();
        // A prompted message restarts the full 15-second countdown so scanning continues.
        if (!TextUtils.isEmpty(msg)) {
            PromptUtil.prompt(this, msg, Integer.MAX_VALUE, null);
            startScanWaitTimer();
        }
    }

    @Override
    public void showBindStatus(long status) {
        // Status 1 and any status other than 2 show a close-only dialog. Status 2 offers retry or
        // cancel. These dialogs get no setListener call, and their request codes are handled in
        // DialogListener, which the activity also exposes through getDialogListener.
        if (status == 1L) {
            SimpleDialogFragment dialog = SimpleDialogFragment.makeClose(NETWORK_CHECK_REQUEST_CODE,
                    0,
                    R.string.gsdk_control_connect_prompt_str_findfail, QSRemoteControllerSDK.getContext(), false);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            dialog.show(fragmentTransaction, "dialog");

        } else if (status == 2L) {
            SimpleDialogFragment dialog = SimpleDialogFragment.makeConfirmCancel(NETWORK_INTERRUPT_REQUEST_CODE,
                    0,
                    R.string.gsdk_control_connect_prompt_str_kerrortvboxfail,
                    QSRemoteControllerSDK.getContext(),
                    false,
                    R.string.gsdk_control_retry_connect,
                    R.string.gsdk_control_common_cancel_btn_title);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            dialog.show(fragmentTransaction, "dialog");

        } else {
            SimpleDialogFragment dialog = SimpleDialogFragment.makeClose(CONNECT_FAIL_REQUEST_CODE,
                    0,
                    R.string.gsdk_control_connect_prompt_str_connectfail, QSRemoteControllerSDK.getContext(), false);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            dialog.show(fragmentTransaction, "dialog");
        }
    }

    /**
     * 获取二维码内容
     *
     * @return 二维码内容
     */
    private String getQrCodeString() {
        return mQrCodeString;
    }

    /**
     * 临时遥控
     */
    private void getIgnorePcodeAttendee() {
        // Join type 2, then reconnect with the stored QR text. If that text is null, the URL step
        // is skipped and null reaches the presenter.
        LoginInfoData.getInstance().setJoinType(2);
        connectBox(getQrCodeString());
    }

    /**
     * 获取遥控权
     */
    private void getIgnorePcodeCompere() {
        // Join type 1, then reconnect with the stored QR text.
        LoginInfoData.getInstance().setJoinType(1);
        connectBox(getQrCodeString());
    }

    /**
     * This screen ignores the conference-state callbacks of ScanContract.View, and they stay empty
     * down to finishView.
     */
    @Override
    public void audioDeviceChange(boolean isRemove) {

    }

    @Override
    public void changeSpeaker(CConfUserInfo newSpeaker) {

    }

    @Override
    public void audioOverrunSixteenMix() {

    }

    @Override
    public void cameraDeviceChange(boolean isRemove) {

    }

    @Override
    public void tipsAllMute() {

    }

    @Override
    public void tipsSelfMute() {

    }

    @Override
    public void setPresenter(ScanContract.Presenter presenter) {
        mPresenter = CommonUtil.checkNotNull(presenter);
    }

    @Override
    public void enterConference(ArrayList<CConfUserInfo> attendeeInfoList) {

    }

    @Override
    public void quitConference(String controlMsg, long iPassCalledTime, boolean isCameraOff) {

    }

    @Override
    public void controlKickout() {

    }

    @Override
    public void disconnected(long dwLoginErrCode) {

    }

    @Override
    public void reConnected() {

    }

    @Override
    public void confSyncTips(CConfRoomInfo confRoomInfo) {

    }

    @Override
    public void confMonitorTips(CConfRoomInfo confRoomInfo) {

    }

    @Override
    public void shareTips(long shareType) {

    }

    @Override
    public void boxAccountStatus(boolean isLogin) {

    }

    @Override
    public void switchBigConfMode(int mode) {

    }

    @Override
    public void monitorByMaster() {

    }

    @Override
    public void entryBigConfMode(boolean isEntry, boolean isResetSpeaker) {

    }

    @Override
    public void boxQuitConference(CUserLoginJSON info) {

    }

    @Override
    public void finishView(long errorCode, String confName) {

    }

    private void startScanWaitTimer() {
        // Cancelling before starting means each call restarts the countdown from the full 15
        // seconds.
        scanWaitTimer.cancel();
        scanWaitTimer.start();
    }

    @Override
    public SimpleDialogFragment.SimpleDialogListener getDialogListener() {
        // Lets dialog fragments get DialogListener from the host activity through
        // SimpleDialogListenerProvider.
        return DialogListener;
    }

    private void inputBoxID() {
        // An empty field falls back to the stored nickname before switching to box ID entry.
        String nickName = mNickName.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            nickName = LoginInfoData.getInstance().getNickName();
        }
        LoginInfoData.getInstance().setNickName(nickName);

        // The screen is finished after starting box ID entry, so back from there does not return
        // to scanning.
        Intent intent = new Intent(CaptureActivity.this, InputBoxIDConnectActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);

        startActivity(intent);

        finish();
    }

    /**
     * 联系客服
     */
    void gotoContactCustomerService() {

        // Without CALL_PHONE the method returns quietly and requests nothing, since ACTION_CALL
        // needs that permission.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-000-0000")));
    }

    /**
     * Routes dialog buttons by request code. Positive handles the dialogs from this class, and
     * neutral covers the choose-or-cancel dialogs.
     */
    private SimpleDialogFragment.SimpleDialogListener DialogListener = new SimpleDialogFragment.SimpleDialogListener() {

        @Override
        public void onPositiveButtonClicked(int requestCode) {
            // The three network and connect dialogs and the box-in-use dialog all just reopen the
            // camera.
            if (requestCode == NETWORK_CHECK_REQUEST_CODE) {
                restartPreviewAfterDelay();
            } else if (requestCode == NETWORK_INTERRUPT_REQUEST_CODE) {
                restartPreviewAfterDelay();
            } else if (requestCode == CONNECT_FAIL_REQUEST_CODE) {
                restartPreviewAfterDelay();
            } else if (requestCode == BOX_HAD_USED_REQUEST_CODE) {
                restartPreviewAfterDelay();
            } else if (requestCode == DIFFERENT_ACCOUNT_PASSWORD_REQUEST_CODE) {

                // The progress dialog opens only when the presenter reports that it started the
                // remote-control request.
                if (mPresenter.getRemoteControl()) {
                    showDialog();
                }

            } else if (requestCode == USE_OTHER_PCODE1_REQUEST_CODE) {
                // The reconnect starts first, then the progress dialog covers the wait.
                getIgnorePcodeAttendee();

                showDialog();
            } else if (requestCode == USE_SELF_PCODE2_REQUEST_CODE) {
                getIgnorePcodeCompere();

                showDialog();
            } else if (requestCode == SCAN_FAILED_FAIL_REQUEST_CODE) {
                // Scan timeout positive switches to manual box ID entry.
                inputBoxID();
            } else if (requestCode == B_DEV_GET_SERVER_LIST_FAILED) {
                gotoMain();
            } else if (requestCode == ARREARS_DISABLE_REQUEST_CODE) {
                // 联系客服
                gotoContactCustomerService();
            }

        }

        @Override
        public void onNeutralButtonClicked(int requestCode) {

            // Every neutral press reopens the camera before the code-specific steps.
            restartPreviewAfterDelay();
            // Remaining a temporary controller means unbinding and resuming the countdown.
            if (requestCode == DIFFERENT_ACCOUNT_PASSWORD_REQUEST_CODE) {
                //临时遥控
                startScanWaitTimer();
                mPresenter.unBindFromBox();
            }

            if (requestCode == USE_OTHER_PCODE1_REQUEST_CODE || requestCode == USE_SELF_PCODE2_REQUEST_CODE) {
                mPresenter.unBindFromBox();

                startScanWaitTimer();
            }


            // Continue scanning: scanTimeOut stopped the preview, so it is started again along
            // with the countdown.
            if (requestCode == SCAN_FAILED_FAIL_REQUEST_CODE) {
                startScanWaitTimer();
                mQRCodeManager.getCameraManager().startPreview();
            }
        }
    };

    /**
     * 重启扫码界面
     */
    public void restartPreviewAfterDelay() {

        // Does nothing when the screen is not displayed, so a late callback cannot reopen the
        // camera after onPause closed it.
        if (!mIsDisplay) {
            return;
        }

        // Same teardown as onPause followed by the same setup as onResume. It runs right away.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }

        // Closing the driver before initCamera gives the reopened camera a fresh start.
        mQRCodeManager.getCameraManager().closeDriver();

        // Keep listening for catpure events
        if (hasSurface) {
            mQRCodeManager.initCamera(previewSv.getHolder(), this);

            if (handler == null) {
                handler = new CaptureActivityHandler(this);
            }
        } else {
            previewSv.getHolder().addCallback(this);
            previewSv.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        // Zoom and slider both return to 0 so they match after the reopen.
        mQRCodeManager.getCameraManager().setZoom(0);

        mZoomBar.setProgress(0);


    }

    /**
     * 处理超时
     */
    private void scanTimeOut() {
        // Runs when the 15-second countdown ends without a decode.
        if (mIsDisplay) {
            // The preview is stopped so no further frames are decoded while the dialog is up.
            mQRCodeManager.getCameraManager().stopPreview();
            // Positive (yellow) goes to box ID entry, and the neutral button continues scanning.
            SimpleDialogFragment dialog = SimpleDialogFragment.makeConfirmCancel(SCAN_FAILED_FAIL_REQUEST_CODE,
                    0,
                    R.string.gsdk_control_scan_filed_please_box_id,
                    QSRemoteControllerSDK.getContext(),
                    false,
                    R.string.gsdk_control_input_box_id,
                    R.color.gsdk_control_tip_msg_yellow,
                    R.string.gsdk_control_continue_scan,
                    R.color.gsdk_control_dark_gray);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            dialog.setListener(DialogListener);
            dialog.show(fragmentTransaction, "dialog");
        } else {
            // In the background nothing is shown. The countdown has finished and starts again only
            // through a later startScanWaitTimer call, such as in onResume.
            CLogCatAdapter.i(TAG, "scanTimeOut background run:");
        }
    }

    public void handleDecode(String result) {
        // mQrCodeString is set here and in onDecodeSuccess. The 1044/1045 retry paths reconnect with
        // this stored value.
        mQrCodeString = result;

        // Mirrors onDecodeSuccess for text delivered from outside this class: stop the countdown,
        // vibrate, log and connect.
        scanWaitTimer.cancel();
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(VIBRATE_DURATION);
        CLogCatAdapter.i(TAG, "zbar扫码结果:" + result);
        connectBox(result);

    }

    public Handler getHandler() {

        // Creates a handler on demand only while displayed. After onPause this can return null.
        if (handler == null && mIsDisplay) {
            handler = new CaptureActivityHandler(this);
        }
        return handler;
    }
}
