/*
 * Runs the full-screen PTZ control screen: it hosts a PTZFragment in the content frame, a left
 * drawer for layout and attendee management, and overlays for picking audio and waiting on a VoIP
 * or phone connection. onNewIntent records a disconnect and its error code, onResume uses those
 * plus the fragment's bind state to either reconnect, unbind and reopen the app, or just restore
 * visibility, and onPause clears them again. Audio flows from showAudioChoose through
 * setAudioType, which posts a SwitchAudioEvent and starts the matching wait overlay or dialing
 * screen. EventBus events from elsewhere open or close the drawer and flag that an audio wait
 * overlay is showing.
 */
package com.sellelor.sdk.control.ptz;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.LoginInfoData;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.core.base.BaseActivity;
import com.sellelor.sdk.control.core.base.BaseFragment;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.main.IMain;
import com.sellelor.sdk.control.main.audio.AudioChooseActionListener;
import com.sellelor.sdk.control.main.audio.AudioChooseFragment;
import com.sellelor.sdk.control.main.audio.AudioChoosePresenter;
import com.sellelor.sdk.control.main.audio.PstnAnimFragment;
import com.sellelor.sdk.control.main.audio.VoipAnimFragment;
import com.sellelor.sdk.control.main.audio.dialing.DialingActivity;
import com.sellelor.sdk.control.ptz.layoutAttendee.LayoutAdjustAttendeeManageFragment;
import com.sellelor.sdk.control.ptz.layoutAttendee.LayoutAdjustAttendeeManagePresenter;
import com.sellelor.sdk.control.ptz.mettingmanage.MeetingManageFragment;
import com.sellelor.sdk.control.util.ActivityUtils;
import com.sellelor.sdk.control.util.DensityUtil;
import com.sellelor.sdk.control.util.SDKCoreEvents;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

public class PTZActivity extends BaseActivity implements IMain, DrawerLayout.DrawerListener, AudioChooseActionListener {
    public static final String EXTRA_TASK_ID = "TASK_ID";
    private static final String TAG = "PTZActivity";
    /**
     * Request code for DialingActivity, checked in onActivityResult to tell its result apart from
     * others.
     */
    private static final int REQUEST_CODE_DIALING = 1;
    private PTZFragment ptzBase;
    private LayoutAdjustAttendeeManageFragment mLayoutAttendeeFragment;
    private LayoutAdjustAttendeeManagePresenter mLayoutAdjustAttendeeManagePresenter;
    private DrawerLayout mDrawerLayout; // 左侧菜单view
    private View mLeftFrame; // 左侧菜单业务内容
    private GestureDetector gestureDetector;
    private AudioChooseFragment audioChooseFragment; // 语音选择界面
    private VoipAnimFragment mVoipAnimFragment;
    private PstnAnimFragment mPstnAnimFragment;
    /**
     * Read from the launch intent in onCreate and cleared in onPause, so it only suppresses the
     * visibility restore on the first resume.
     */
    private boolean mIsFirstLogin;
    /**
     * Holds one of the AUDIO_TYPE_* values below; starts as AUDIO_TYPE_NONE and changes only
     * through setAudioType.
     */
    private int audioType = -1;
    public static final int AUDIO_TYPE_NONE = -1;
    public static final int AUDIO_TYPE_VOIP = 0;
    public static final int AUDIO_TYPE_PSTN = 1;
    /**
     * Set together with mIsDisconnected from the ERROR_CODE extra in onNewIntent and reset to 0 in
     * onPause, so it is only valid for the resume that directly follows.
     */
    private long mErrorCode;
    private boolean mIsDisconnected;
    private boolean isShowAudioWait = false; // 选择语音过程为true，选择完成或者返回变成false

    @Override
    protected IPresenter getPresenter() {
        // No activity-level presenter; PTZPresenter is built in setViewsValue and bound to the
        // fragment instead.
        return null;
    }

    @Override
    protected int getMode() {
        return 2;
    }

    @Override
    protected View getSnackbarOfParentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content view is set, so the window flags are
        // applied before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Guarded so the activity is not registered with EventBus twice; onDestroy unregisters
        // with the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mIsFirstLogin = getIntent().getBooleanExtra("isFirstLogin", false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        CLogCatAdapter.i(TAG,"onNewIntent");
        // Only intents carrying ERROR_CODE mark a disconnect; a missing code inside that extra
        // reads as 0.
        if (intent.hasExtra("ERROR_CODE")) {
            mIsDisconnected = true;
            mErrorCode = intent.getLongExtra("ERROR_CODE", 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Defaults to false, so with no ptzBase yet the check below takes the reconnect-or-reopen
        // branch.
        boolean isBindFromBox = false;
        if (null != ptzBase){
            isBindFromBox = ptzBase.isBindFromBox();
        }
        CLogCatAdapter.i(TAG,"onResume mIsDisconnected="+mIsDisconnected+",isFirstLogin="+mIsFirstLogin+",mErrorCode="+mErrorCode+",isBindFromBox="+isBindFromBox);
        // Example: a normal resume after onPause has run has mIsDisconnected false, so with the
        // fragment bound it goes to the else branch and only restores visibility; a disconnect
        // intent or an unbound fragment first clears the audio chooser and drawer.
        if (mIsDisconnected || !isBindFromBox) {
            hideAudioChoose();
            closeDrawer();
            CLogCatAdapter.i(TAG, "getConnectedBoxID=" + LoginInfoData.getInstance().getConnectedBoxID());
            // A stored connected box ID means the box can be reconnected with the saved error
            // code; without one the fragment is unbound and the app is reopened.
            if (!TextUtils.isEmpty(LoginInfoData.getInstance().getConnectedBoxID())) {
                if (null != ptzBase) {
                    ptzBase.connectBox(mErrorCode);
                }
            } else {
                if(null != ptzBase){
                    ptzBase.unBindFromBox();
                }
                //重新进入应用
                reOpenApp();
            }

        } else {
            if (ptzBase != null && !mIsFirstLogin) {
                ptzBase.setVisible(true);
            }
            if (null != mLayoutAttendeeFragment ){
                if (isShowDrawer() && !mIsFirstLogin){
                    mLayoutAttendeeFragment.setVisible(true);
                }
            }
        }

        // isShowAudioWait is set by the ShowAudioWait event; if a VoIP or phone wait overlay is
        // still on screen when coming back, it is removed here.
        if (isShowAudioWait && isShowSelectAudioWait()) {
            CLogCatAdapter.i(TAG, "setVisible hiddenSelectAudioWait");
            hiddenSelectAudioWait();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing these means a later resume without a new ERROR_CODE intent is not treated as a
        // disconnect again.
        mIsDisconnected = false;
        mIsFirstLogin = false;
        mErrorCode = 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending tip runnable so it cannot reach ptzBase after the activity is gone.
        hideAudioChoose();
        QSRemoteControllerSDK.getHandler().removeCallbacks(showHideVoiceTips);
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void setViewsValue() {
        //初始化和加载会议容器
        ptzBase = (PTZFragment) getFragmentManager().findFragmentById(R.id.content_frame);
        if (null == ptzBase) {
            ptzBase = PTZFragment.newInstance();
        }
        openPZTFragment();
        // The presenter is given this activity as IMain so it can call back into drawer and audio
        // methods.
        new PTZPresenter(ptzBase).setIMain(this);
        // The left drawer starts locked closed; it is only opened in code through the
        // OpenMenuEvent handler.
        lockDrawerLayout(true);
    }

    @Override
    public void getViews() {
        setContentView(R.layout.gsdk_control_activity_ptz);
        gestureDetector = new GestureDetector(this, new MainGestureDetectListener());
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mLeftFrame = findViewById(R.id.left_frame);
        mDrawerLayout.setDrawerShadow(R.color.gsdk_control_gray_half_transparenttransparent, Gravity.START);
        // The right-side drawer is kept locked closed; only the left drawer is ever used.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        //设置抽屉大小
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) mLeftFrame.getLayoutParams();
        // Width is 85% of the screen, so on a 1080-pixel-wide screen the drawer is 918 pixels
        // wide.
        params.width = (int) (DensityUtil.instance(this).getScreenWidth()*0.85);
        mLeftFrame.setLayoutParams(params);
    }

    @Override
    public void setListeners() {
        // Requires getViews to have run first, since mDrawerLayout is assigned there.
        mDrawerLayout.addDrawerListener(this);
    }

    public boolean isShowDrawer() {
        return mDrawerLayout.isDrawerOpen(Gravity.LEFT);
    }

    @Override
    public void showAudioChoose() {
        CLogCatAdapter.d(TAG,"getAllowUserVideo="+ptzBase.getAllowUserVideo());
        // getAllowUserVideo picks the path: -1 does nothing, 0 shows the chooser, 1 goes straight
        // to phone audio, and 2 or 3 go straight to VoIP.
        if (ptzBase.getAllowUserVideo() == -1) return;

        if (ptzBase.getAllowUserVideo() == 0L) {
            // hideAudioChoose sets this field to null after removing the fragment, so a removed
            // chooser is recreated here while one that is only hidden is shown again.
            if (null == audioChooseFragment) {
                audioChooseFragment = AudioChooseFragment.newInstance();
                audioChooseFragment.setActionListener(this);
                ActivityUtils.addFragmentToActivity(getFragmentManager(), audioChooseFragment, R.id.audio_choose_frame);
            } else {
                getFragmentManager().beginTransaction().show(audioChooseFragment).commitAllowingStateLoss();
            }
            // A new presenter is attached on every call, even when the existing chooser fragment
            // is reused.
            new AudioChoosePresenter(audioChooseFragment).setListener(this);
        }
        else if (ptzBase.getAllowUserVideo() == 1L) {
            onPstnClicked();
        }
        else if (ptzBase.getAllowUserVideo() == 2L || ptzBase.getAllowUserVideo() == 3L) {
            onVoipClicked();
        }

    }

    public boolean isShowAudioChoose() {
        if (null != audioChooseFragment && audioChooseFragment.isVisible()) {
            return true;
        }
        return false;
    }

    public void showAudioAnim(int audioType) {
        // VoIP shows its wait overlay right away; phone audio first needs a number from
        // DialingActivity, and the overlay is added in onActivityResult. Any other type does
        // nothing.
        if (audioType == PTZActivity.AUDIO_TYPE_VOIP) {
            mVoipAnimFragment = new VoipAnimFragment();
            ActivityUtils.addFragmentToActivity(getFragmentManager(), mVoipAnimFragment, R.id.content_frame);
        } else if (audioType == PTZActivity.AUDIO_TYPE_PSTN) {
            Intent intent = new Intent(this, DialingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            startActivityForResult(intent , REQUEST_CODE_DIALING);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CLogCatAdapter.i(TAG, "onActivityResult resultCode:" + requestCode + ",resultCode:" + resultCode);
        // The phone overlay and audio switch happen only when the dialing screen returns OK with
        // action "dialing" and a non-empty phone number.
        if (requestCode == REQUEST_CODE_DIALING && resultCode == Activity.RESULT_OK && data.hasExtra("action")) {
            String action = data.getStringExtra("action");
            if (null != action && action.equals("dialing") && data.hasExtra("phone")) {
                String phone = data.getStringExtra("phone");
                if (null != phone && !phone.equals("")) {

                    // The number is passed to the overlay as the "mobile" argument and to the
                    // fragment as the target of audio type 1.
                    mPstnAnimFragment = new PstnAnimFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("mobile",phone);
                    mPstnAnimFragment.setArguments(bundle);
                    ActivityUtils.addFragmentToActivity(getFragmentManager(), mPstnAnimFragment, R.id.content_frame);
                    ptzBase.switchAudio(1L, phone);  // 电话呼入
                }
            }
        }
        // A cancelled dialing screen refreshes the no-voice tip, but only while the PTZ fragment
        // is visible.
        if (requestCode == REQUEST_CODE_DIALING && resultCode == Activity.RESULT_CANCELED){
            if (ptzBase != null && ptzBase.isVisible()){
                ptzBase.updateNoChoseVoiceTips();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears every audio and drawer overlay and resets the wait flag, so after a disconnect
     * onResume does not try to remove overlays again.
     */
    public void disConnectBox() {
        hiddenSelectAudioWait();
        closeDrawer();
        hideAudioChoose();
        isShowAudioWait = false;
    }

    public void hiddenSelectAudioWait() {
        // Each overlay is removed only while visible, and the field is kept, so
        // isShowSelectAudioWait reports false afterwards.
        if (null != mVoipAnimFragment && mVoipAnimFragment.isVisible()) {
            ActivityUtils.removeFragmentFromActivity(getFragmentManager(), mVoipAnimFragment);
            CLogCatAdapter.i(TAG, "VoipFragment remove");
        }

        if (null != mPstnAnimFragment && mPstnAnimFragment.isVisible()) {
            ActivityUtils.removeFragmentFromActivity(getFragmentManager(), mPstnAnimFragment);
            CLogCatAdapter.i(TAG, "PstnFragment remove");
        }
    }

    public boolean isShowSelectAudioWait() {
        if (null != mVoipAnimFragment && mVoipAnimFragment.isVisible()) {
            return true;
        } else  if (null != mPstnAnimFragment && mPstnAnimFragment.isVisible()) {
            return true;
        }
        return false;
    }

    public void closeDrawer() {
        if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    public void openDisConnectAlert(long code) {
        // Overlays are torn down before the fragment is told about the disconnect code.
        disConnectBox();
        if (null != ptzBase) {
            ptzBase.disconnected(code);
        }
    }

    /**
     * 禁用启用滑动抽屉
     * @param disabled true 禁用，false 启用
     */
    public void lockDrawerLayout(boolean disabled) {
        if (disabled) {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.LEFT);
        } else {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.LEFT);
        }
    }

    public void closeAudioAnim(boolean isStopAudio) {
        hiddenSelectAudioWait();
        // Stopping audio goes through setAudioType so the SwitchAudioEvent is posted and the
        // choose-voice tip is shown again.
        if (isStopAudio) {
            setAudioType(PTZActivity.AUDIO_TYPE_NONE);
        }
        isShowAudioWait = false;
    }

    @Override
    public void setAudioType(int type) {
        // The event carries the old type then the new one, so it has to be posted before the field
        // is overwritten.
        EventBus.getDefault().post(new SDKCoreEvents.SwitchAudioEvent(audioType,type));
        this.audioType = type;
        // This reads the field just assigned, so it tests the new type; example:
        // setAudioType(AUDIO_TYPE_NONE) skips the overlay and shows the choose-voice tip.
        if (audioType != PTZActivity.AUDIO_TYPE_NONE) {
            showAudioAnim(type);
        } else {
            if (ptzBase != null) {
                ptzBase.showHideChooseVoiceTips(true);
            }
        }
    }

    public int getAudioType() {
        return audioType;
    }

    @Override
    public void hideAudioChoose() {
        // Only a visible chooser is removed and forgotten; a hidden one keeps its reference.
        if (null != audioChooseFragment && audioChooseFragment.isVisible()) {
            getFragmentManager().beginTransaction().remove(audioChooseFragment).commitAllowingStateLoss();
            audioChooseFragment = null;
        }
    }

    public void openPZTFragment() {
        openFragment(ptzBase, R.id.content_frame);
    }

    @Override
    public void showConferList() {
    }

    @Override
    public void hideConferList() {
    }

    @Override
    public void showInviteView() {
    }

    @Override
    public void hideInviteView() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press is consumed here, so the activity never finishes on back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                // The fragment in the left frame decides how back behaves while the drawer is
                // open.
                BaseFragment fragment = (BaseFragment) this.getFragmentManager().findFragmentById(R.id.left_frame);
                if (null != fragment) {
                    if (fragment instanceof MeetingManageFragment) {
                        fragment.backKeyClick();
                        return true;
                    }

                    if (fragment instanceof LayoutAdjustAttendeeManageFragment) {
                        LayoutAdjustAttendeeManageFragment attendeeManageFragment = (LayoutAdjustAttendeeManageFragment) fragment;
                        CLogCatAdapter.i(TAG, String.valueOf(attendeeManageFragment.isCanClose()));
                        // The drawer closes only when the attendee fragment says it can; otherwise
                        // the back press is swallowed.
                        if (null != attendeeManageFragment && attendeeManageFragment.isCanClose()) {
                            mDrawerLayout.closeDrawer(Gravity.LEFT);
                        }
                        return true;
                    }

                    mDrawerLayout.closeDrawer(Gravity.LEFT);
                    return true;
                }
            } else {
                // With the drawer closed, back is forwarded to the PTZ fragment's exit prompt when
                // it fills the content frame.
                Fragment fragment =  getFragmentManager().findFragmentById(R.id.content_frame);
                if (fragment instanceof PTZFragment) {
                    PTZFragment ptz = (PTZFragment)fragment;
                    ptz.exit_prompt();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void openLayoutAdjustManage() {
        // An existing left-frame fragment is shown again instead of being recreated; only the
        // first open builds the attendee fragment and its presenter, and only then is
        // mLayoutAttendeeFragment assigned.
        BaseFragment fragment = (BaseFragment) this.getFragmentManager().findFragmentById(R.id.left_frame);
        if (null != fragment) {
            ActivityUtils.showFragment(getFragmentManager(), fragment);
        } else {
            mLayoutAttendeeFragment = LayoutAdjustAttendeeManageFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getFragmentManager(), mLayoutAttendeeFragment, R.id.left_frame);
            mLayoutAdjustAttendeeManagePresenter  = new LayoutAdjustAttendeeManagePresenter(mLayoutAttendeeFragment);
        }
    }

    public void onEventMainThread(SDKCoreEvents.ShowAudioWait event) {
        // Only marks that a wait overlay is up; onResume uses the flag to remove it.
        isShowAudioWait = true;
    }


    public void onEventMainThread(SDKCoreEvents.CloseDrawer event) {
        mDrawerLayout.closeDrawer(Gravity.LEFT);
    }

    public void onEventMainThread(SDKCoreEvents.OpenMenuEvent event) {
        // 17: 布局调整与参会人管理菜单
        if (event.getMenuID() == 17) {
            // The left-frame fragment is added or shown before the drawer opens, so the drawer
            // slides in with content.
            openLayoutAdjustManage();
            mDrawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    public void onEventMainThread(SDKCoreEvents.GotoAttendeeManage event) {

    }

    private class MainGestureDetectListener extends GestureDetector.SimpleOnGestureListener {
       
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            CLogCatAdapter.i(TAG,"e1.getX() - e2.getX()="+(e1.getX() - e2.getX()));
            // Counts as a handled fling only when the finger moved more than 100 pixels to the
            // left.
            if (e1.getX() - e2.getX() > 100) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @SensorsDataInstrumented
    @Override
    public void onDrawerOpened(View drawerView) {
        // Unlocked while open so the user can swipe it shut.
        lockDrawerLayout(false);
        SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
    }

    @SensorsDataInstrumented
    @Override
    public void onDrawerClosed(View drawerView) {
        // Locked again when closed, so it cannot be swiped open from the edge; it reopens only
        // through OpenMenuEvent.
        lockDrawerLayout(true);
        if(null != ptzBase){
            ptzBase.refreshSelfAudio();
        }
        BaseFragment fragment = (BaseFragment) this.getFragmentManager().findFragmentById(R.id.left_frame);
        if (null != fragment) {
            // The attendee fragment applies its layout choice on close, then is hidden but kept
            // for the next open.
            if (fragment instanceof LayoutAdjustAttendeeManageFragment) {
                LayoutAdjustAttendeeManageFragment manageFragment = (LayoutAdjustAttendeeManageFragment) fragment;
                manageFragment.switchLayout();
            }
            ActivityUtils.hideFragment(getFragmentManager(), fragment);
        }
        SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onMaskViewClicked() {
        hideAudioChoose();
        // The tip is shown half a second after the chooser is dismissed, on the shared SDK
        // handler.
        QSRemoteControllerSDK.getHandler().postDelayed(showHideVoiceTips,500);
    }

    final Runnable showHideVoiceTips = new Runnable() {
        @Override
        public void run() {
            if (null != ptzBase) {
                ptzBase.showHideChooseVoiceTips(true);
            }
        }
    };

    @Override
    public void onVoipClicked() {
        // The type is set before hiding the chooser, so the VoIP overlay is already added when the
        // chooser is removed.
        setAudioType(AUDIO_TYPE_VOIP);
        hideAudioChoose();
    }

    @Override
    public void onPstnClicked() {
        // Setting the phone type launches DialingActivity before the chooser is removed.
        setAudioType(AUDIO_TYPE_PSTN);
        hideAudioChoose();
    }
}
