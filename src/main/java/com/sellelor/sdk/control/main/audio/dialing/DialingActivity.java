/*
 * Hosts the dial pad screen: it keeps the display on while open, puts a DialingFragment into the
 * content frame and builds a DialingPresenter around that fragment. The activity also implements
 * the dialing view contract, but all of its contract callbacks are empty. Its only tie to the
 * fragment at runtime is passing pause and resume on as the fragment's visibility, which lets the
 * fragment react each time the screen comes back.
 */
package com.sellelor.sdk.control.main.audio.dialing;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfRoomInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.core.base.BaseActivity;
import com.sellelor.sdk.control.core.base.BaseFragment;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.util.ActivityUtils;

import java.util.ArrayList;

public class DialingActivity extends BaseActivity implements DialingContract.View {
  /**
   * The fragment placed in content_frame. It stays null until setViewsValue runs, which is why the
   * pause and resume handlers check it.
   */
  private BaseFragment fragment;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 保持屏幕常亮
    getWindow().setFlags(
      WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
      WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  /**
   * Hides the fragment while the activity is paused, so it is told about visibility even though
   * the activity stays alive.
   */
  @Override protected void onPause() {
    super.onPause();

    if (fragment != null) {
      fragment.setVisible(false);
    }
  }

  /**
   * Marks the fragment visible again; DialingFragment.setVisible may then leave for the PTZ screen
   * instead of showing the pad.
   */
  @Override protected void onResume() {
    super.onResume();

    if (fragment != null) {
      fragment.setVisible(true);
    }
  }

  @Override protected void getViews() {
    setContentView(R.layout.gsdk_control_activity_dialing);
  }

  @Override protected void setViewsValue() {
    // An existing fragment can already be attached, for example after the activity is recreated.
    // It is reused only when it really is a DialingFragment, because the cast below requires that
    // type.
    fragment = (BaseFragment) getFragmentManager().findFragmentById(R.id.content_frame);

    if (null == fragment || !(fragment instanceof DialingFragment)) {
      fragment = DialingFragment.newInstance();
      ActivityUtils.addFragmentToActivity(getFragmentManager(), fragment, R.id.content_frame);
    }

    // The presenter gets the fragment as its view and is not kept here, which is why getPresenter
    // returns null.
    new DialingPresenter((DialingFragment) fragment);
  }

  @Override protected void initData() {
  }

  @Override protected void setListeners() {

  }

  @Override protected int getMode() {
    return 2;
  }

  /**
   * The activity owns no presenter; the dialing presenter belongs to the fragment.
   */
  @Override protected IPresenter getPresenter() {
    return null;
  }

  @Override protected View getSnackbarOfParentView() {
    return null;
  }

  @Override public void reConnected() {

  }

  /**
   * 退出会议通知
   * 
   * @param reason 退会原因
   * @param confID 退会会议ID
   * @param byself -是否是为自行退会 TRUE：自行退会，FALSE：其他退会
   */
  @Override public void quitConference(String reason, long confID, boolean byself) {

  }

  public void entryBigConfMode(boolean byself, boolean bMasterMode) {

  }

  public void boxQuitConference(CUserLoginJSON loginjson) {

  }

  public void shareTips(long req) {

  }

  public void tipsSelfMute() {

  }

  public void tipsAllMute() {

  }

  public void enterConference(ArrayList<CConfUserInfo> arr) {

  }

  /**
   * 摄像机设备改变的通知
   * @param blnCurrentType
   */
  @Override public void cameraDeviceChange(boolean blnCurrentType) {

  }

  @Override public void disconnected(long req) {

  }

  public void confMonitorTips(CConfRoomInfo confRoominfo) {

  }

  /**
   * 音频设备改变的通知
   * 
   * @param isBluetoothSoc
   */
  @Override public void audioDeviceChange(boolean isBluetoothSoc) {

  }

  public void switchBigConfMode(int reason) {

  }

  public void audioOverrunSixteenMix() {

  }

  @Override public void controlKickout() {

  }

  public void confSyncTips(CConfRoomInfo confRoominfo) {

  }

  @Override public void monitorByMaster() {

  }

  @Override public void showQsDialog() {

  }

  @Override public void cancelQsDialog() {

  }

  /**
   * Empty here; the fragment's own setPresenter stores the presenter it uses.
   */
  @Override public void setPresenter(DialingContract.Presenter presenter) {

  }
}
