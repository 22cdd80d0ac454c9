/*
 * A base Android screen for the remote-control SDK that drives a fixed startup sequence and
 * supplies shared dialog, keyboard and reconnect-banner helpers. onCreate applies theme, locale
 * and fullscreen, reads the subclass's mode, starts the presenter for mode 3, then calls getViews,
 * initData, setViewsValue and setListeners in that order before building the reconnect popup. For
 * mode 2 the presenter is instead started in onResume and stopped in onPause. A progress dialog
 * closes itself after 60 seconds through a runnable on the SDK handler, and a timer animates dots
 * in the reconnect banner. The box-occupied, disconnected and reopen-app dialog fragments all
 * report to one listener that dispatches on request code.
 */
package com.sellelor.sdk.control.core.base;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.FenteFen.QSShareDefinition.ShareAnalytics.CUmengAnalyticsModel;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.LoginInfoData;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.components.QsAlertDialog;
import com.sellelor.sdk.control.components.QsDialog;
import com.sellelor.sdk.control.util.AppUtils;
import com.sellelor.sdk.control.util.DensityUtil;
import com.sellelor.sdk.control.util.LocaleUtils;
import com.sellelor.sdk.control.util.PackageUtils;
import com.sellelor.sdk.control.util.SystemBarTintManager;
import com.sellelor.sdk.control.view.LoadingDialog;
import com.sellelor.sdk.control.view.SimpleDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Subclasses supply the views, data, listeners, presenter, mode and anchor view; everything else
 * here is shared behaviour they inherit.
 */
public abstract class BaseActivity extends AppCompatActivity {

	private static final String TAG = "BaseActivity";

	protected static final int BOX_ALREADY_OCCUPIED_REQUEST_CODE = 100;
	private static final int DISCONNECTED_REQUEST_CODE = 1000;
	private static final int RE_OPEN_APP_REQUEST_CODE = 1001;
	private PopupWindow popupWindow;
	private TextView reConnectText;
	private Timer mTimer;
	private TimerTask mTimerTask;
	/**
	 * Static, so one dot counter is shared by every instance and is not reset when the banner is
	 * shown again; it cycles 0, 1, 2.
	 */
	private static int timerIndex = 0;
	protected QsDialog mQsDialog = null;
	protected LoadingDialog progressDialog;
	// 1_无业务模式；2_直播业务；3_双业务
	protected int mode = 1;
	/**
	 * Values for mode, which getMode() supplies once in onCreate and which onCreate, onResume and
	 * onPause compare against.
	 */
	protected static final int MAIN_BUSSINESS_MODE_NONE = 1;
	protected static final int MAIN_BUSSINESS_MODE_LIVE = 2;
	protected static final int MAIN_BUSSINESS_MODE_ALL = 3;

	/**
	 * Posted 60 seconds after startProgressDialog; it closes the dialog only if it is still
	 * showing. stopProgressDialog and onDestroy remove it so it cannot fire after the dialog or
	 * the activity is gone.
	 */
	final Runnable closeDismissRunnable = new Runnable() {
		public void run() {
			if (null != progressDialog && progressDialog.isShowing()) {
				progressDialog.closeDismiss();
			}
		}
	};

	/**
	 * One listener serves the dialogs from boxHadUser (100), disConnectingBox (1000) and reOpenApp
	 * (1001); any other request code is ignored.
	 */
	private SimpleDialogFragment.SimpleDialogListener dialogListener = new SimpleDialogFragment.SimpleDialogListener() {

		// Only the disconnected dialog reacts: it opens system settings in a new task and then
		// finishes this screen.
		public void onNeutralButtonClicked(int requestCode) {
			if (requestCode == BaseActivity.DISCONNECTED_REQUEST_CODE) {
				Intent intent = new Intent(Settings.ACTION_SETTINGS);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
				BaseActivity.this.startActivity(intent);
				BaseActivity.this.finish();
			}
		}

		// Disconnected: shows the reconnect banner and asks the presenter to reconnect. Reopen:
		// restarts the app. Box occupied: leaves the SDK with code 1002 and finishes.
		public void onPositiveButtonClicked(int requestCode) {
			if (requestCode == BaseActivity.DISCONNECTED_REQUEST_CODE) {
				BaseActivity.this.reConnectingBox(true);
				BaseActivity.this.getPresenter().reConnect();
			} else if (requestCode == BaseActivity.RE_OPEN_APP_REQUEST_CODE) {
				CLogCatAdapter.v(TAG, "reopenApp");
				AppUtils.reopenApp(BaseActivity.this);
			} else if (requestCode == BaseActivity.BOX_ALREADY_OCCUPIED_REQUEST_CODE) {
				LoginInfoData.getInstance().leaveSDK(1002L);
				BaseActivity.this.finish();
			}
		}
	};

	protected abstract void getViews();

	protected abstract void setViewsValue();

	protected abstract void initData();

	protected abstract void setListeners();

	protected abstract IPresenter getPresenter();

	protected abstract int getMode();

	protected abstract View getSnackbarOfParentView();

	private boolean isTipsUpdate() {
		return false;
	}

	/**
	 * The order matters: mode must be read before the presenter check, and the subclass hooks run
	 * before initPopWindow, so they must not call reConnectingBox(true) or showPopReConnect, which
	 * need popupWindow.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// 设置activity的主题
		setTheme(R.style.GnetControlAppTheme);

		// 设置activity的语种
		LocaleUtils.changeAppLanguage(this);

		// 全屏显示
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// 获取mode
		mode = getMode();
		// 如果带会议业务,则需要启动会议
		if (MAIN_BUSSINESS_MODE_ALL == mode && null != getPresenter()) {
			// Mode 3 starts the presenter once per creation; mode 1 never starts it here.
			getPresenter().start();
		}
		// 初始化view
		getViews();
		// 初始化数据
		initData();
		// 设置view的内容
		setViewsValue();
		// 设置监听
		setListeners();

		// 初始化pop窗口
		initPopWindow();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

	}

	@Override
	protected void onResume() {
		super.onResume();

		// 应用友盟统计
		CUmengAnalyticsModel.onResume(this);

		// 如果没有会议业务,进入时启动直播
		if (MAIN_BUSSINESS_MODE_LIVE == mode && null != getPresenter()) {
			// Mode 2 only: started on every resume and paired with stop in onPause, so live work
			// runs only while the screen is in front.
			getPresenter().start();
		}
		CLogCatAdapter.i(TAG, "BaseActivity onResume:"
				+ getClass().getSimpleName());
		// 停止通知服务
		PackageUtils
				.stopNotifyService(QSRemoteControllerSDK.getContext());

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// 应用友盟统计
		CUmengAnalyticsModel.onPause(this);

		CLogCatAdapter.i(TAG, "BaseActivity onPause");

		// 如果没有会议业务,退出时结束直播
		if (MAIN_BUSSINESS_MODE_LIVE == mode && null != getPresenter()) {
			// Stops what onResume started for mode 2; the presenter keeps running for mode 3.
			getPresenter().stop();
		}

	}

	/**
	 * Called when the user leaves the screen, for example with Home; it starts the notification
	 * service, which the next onResume stops.
	 */
	@Override
	protected void onUserLeaveHint() {
		CLogCatAdapter.i(TAG, "BaseActivity onUserLeaveHint:"
				+ getClass().getSimpleName());
		// 启动通知服务
		PackageUtils
				.startNotifyService(QSRemoteControllerSDK.getContext());
		super.onUserLeaveHint();
	}

	@Override
	protected void onDestroy() {
		// 取消进度框的超时关闭
		QSRemoteControllerSDK.getHandler().removeCallbacks(closeDismissRunnable);
		// Dismisses the banner and cancels its timer so no task keeps updating views of a
		// destroyed screen.
		hidePopReConnect();
		super.onDestroy();

		AppUtils.fixInputMethodManagerLeak(this);
	}

	protected void hideSoftInputPanel(View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flag 0 hides the keyboard even if the user opened it explicitly, unlike HIDE_NOT_ALWAYS
		// in hideInputMethodPanel.
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * 隐藏输入法
	 */
	public void hideInputMethodPanel() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Does nothing when no view has focus, because there is then no window token to hide
		// against.
		if (imm != null && getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * 显示输入法
	 */
	public void showSoftInputPanel(View view) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// isActive(view) is true when the view is already the input target; only otherwise is the
		// keyboard forced open.
		boolean isOpen = imm.isActive(view);
		if (isOpen == false) {
			imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
		}
	}

	/**
	 * 优先不立即finish
	 */
	protected void moveTaskToBack() {
		// moveTaskToBack(false) moves the task only when this activity is the task root and
		// returns false otherwise; the retry with true moves it from any position without
		// finishing.
		if (!moveTaskToBack(false)) {
			moveTaskToBack(true);
		}
	}

	/**
	 * 启动mProgressDialog
	 */
	protected void startProgressDialog(String text, boolean cancelable) {

		CLogCatAdapter.i(TAG, "startProgressDialog:" + text);

		// An existing dialog is reused, so text only takes effect when a new dialog is created,
		// i.e. on the first call or after stopProgressDialog.
		if (null == progressDialog) {
			progressDialog = new LoadingDialog(this, text);
		}
		progressDialog.setCancelable(cancelable);
		progressDialog.setCanceledOnTouchOutside(cancelable);

		// 超时后自动关闭进度框
		QSRemoteControllerSDK.getHandler().removeCallbacks(closeDismissRunnable);
		// Removing first makes repeated calls restart the 60000 ms (60 s) window rather than queue
		// several closes.
		QSRemoteControllerSDK.getHandler().postDelayed(closeDismissRunnable, 60000L);

		progressDialog.show();
	}

	/**
	 * 关闭mProgressDialog
	 */
	protected void stopProgressDialog() {
		CLogCatAdapter.i(TAG, "stopProgressDialog");
		if (null == progressDialog) {
			return;
		}

		// 取消进度框的超时关闭
		QSRemoteControllerSDK.getHandler().removeCallbacks(closeDismissRunnable);

		if (progressDialog.isShowing()) {
			// Listeners are cleared before dismiss so closing here does not run them.
			progressDialog.setOnCancelListener(null);
			progressDialog.setOnLoadingDialogListener(null);
			progressDialog.dismiss();
		}
		// Dropping the instance makes the next startProgressDialog build a new dialog with its new
		// text.
		progressDialog = null;
	}

	// 主动连接时widgets
	private void initPopWindow() {
		View contentView = LayoutInflater.from(this).inflate(
				R.layout.gsdk_control_reconnect, null);
		// Full-width banner 40 dp tall with a transparent background (color 0).
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.instance(QSRemoteControllerSDK.getContext()).dip2px(40));
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		reConnectText = (TextView) contentView.findViewById(R.id.text1);
		reConnectText.setText(R.string.gsdk_control_reconnecting);
	}

	public void reConnectingBox(boolean isShow) {
		if (isShow) {
			// The anchor comes from the subclass; a null anchor shows nothing and starts no timer.
			showPopReConnect(getSnackbarOfParentView());
		} else {
			hidePopReConnect();
		}
	}

	// 已经被别人绑定
	public void boxHadUser() {
		// Close-only dialog with request code 100; its button leaves the SDK and finishes the
		// screen.
		SimpleDialogFragment fragment = SimpleDialogFragment.makeClose(
				BaseActivity.BOX_ALREADY_OCCUPIED_REQUEST_CODE, Integer
				.valueOf(0), R.string.gsdk_control_box_already_occupied,
				QSRemoteControllerSDK.getContext(), false, R.string.gsdk_control_i_know);
		fragment.setListener(this.dialogListener);
		fragment.show(getFragmentManager().beginTransaction(),
						"dialog");

	}

	protected void showPopReConnect(View snackbarLayout) {

		if (null == snackbarLayout) {
			return;
		}

		// Placed at the top with a y offset of the status bar height plus 48 dp, so it sits just
		// below the status bar and the 48 dp band under it.
		popupWindow
				.showAtLocation(
						snackbarLayout,
						Gravity.TOP,
						0,
						// 状态栏高度加上偏移
						DensityUtil.instance(
								QSRemoteControllerSDK.getContext())
								.getStatusBarHeight()
								+ DensityUtil.instance(this)
								.dip2px(48));
		popupWindow.setAnimationStyle(R.style.AnimationFade);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// Any dismissal of the banner, including an outside touch, stops the dot timer.
		popupWindow
				.setOnDismissListener(new PopupWindow.OnDismissListener() {
					public void onDismiss() {
						BaseActivity.this.stopReConnectTime();
					}
				});
		popupWindow.isShowing();
		// Runs after the banner is shown so the dots start animating at once.
		startReConnectTimer();
	}

	protected void hidePopReConnect() {
		// The popup is dismissed only if it exists and is showing, but the timer is cancelled in
		// every case.
		if ((this.popupWindow != null) && (this.popupWindow.isShowing())) {
			this.popupWindow.dismiss();
		}
		stopReConnectTime();
	}

	private void startReConnectTimer() {
		// Cancels any earlier timer first, so at most one timer drives the banner.
		stopReConnectTime();
		// A daemon timer, so its thread does not keep the process alive.
		mTimer = new Timer(true);
		mTimerTask = new TimerTask() {
			public void run() {
				// The task runs on the timer thread and hands the view update to the SDK handler
				// instead of touching the TextView itself.
				QSRemoteControllerSDK.getHandler().post(new Runnable() {

					public void run() {
						BaseActivity.this.updateReConnectTips();
					}
				});
			}

		};
		// First update at once, then every 500 ms.
		mTimer.schedule(mTimerTask, 0, 500);
	}

	private void updateReConnectTips() {
		String content1 = QSRemoteControllerSDK.getContext().getString(
				R.string.gsdk_control_reconnecting);
		// The reconnecting string is used as a MessageFormat pattern, with getDot() as argument
		// {0}.
		reConnectText.setText(MessageFormat.format(content1,
				new Object[] { BaseActivity.getDot() }));
	}

	private void stopReConnectTime() {
		if (mTimer != null) {
			// A cancelled Timer cannot be rescheduled, so both references are cleared and
			// startReConnectTimer creates new ones.
			mTimer.cancel();
			mTimer = null;
		}

		if (mTimerTask != null) {
			mTimerTask.cancel();
			mTimerTask = null;
		}
	}

	/**
	 * Trace: index 0 returns "." and becomes 1, 1 returns ".." and becomes 2, 2 returns "..." and
	 * wraps to 0, so at 500 ms per tick a full cycle takes 1.5 s.
	 */
	private static String getDot() {
		String dot = "...";

		if (timerIndex == 0) {
			dot = ".";
		} else if (timerIndex == 1) {
			dot = "..";
		} else {
			dot = "...";
		}
		BaseActivity.timerIndex += 1;
		if (BaseActivity.timerIndex > 2) {
			BaseActivity.timerIndex = 0;
		}
		CLogCatAdapter.v(TAG, "timerIndex=" + BaseActivity.timerIndex);
		return dot;
	}

	protected void requestFocus(View view) {
		view.requestFocus();
	}

	protected void hideSoftInputMethod(EditText ed) {
		int currentVersion = android.os.Build.VERSION.SDK_INT;
		// Up to API 10, clearing the input type keeps the keyboard from opening for this field.
		if (currentVersion <= 10) {
			ed.setInputType(InputType.TYPE_NULL);
		}
		else {
			// Otherwise the window keyboard is kept hidden and setShowSoftInputOnFocus(false) is
			// called reflectively, so the field can still take focus without opening the keyboard.
			// If reflection fails, the trace is printed and only the window-level hide remains.
			this.getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			try {
				Class<EditText> cls = EditText.class;
				Method setShowSoftInputOnFocus;
				setShowSoftInputOnFocus = cls.getMethod(
						"setShowSoftInputOnFocus", boolean.class);
				setShowSoftInputOnFocus.setAccessible(true);
				setShowSoftInputOnFocus.invoke(ed, false);
			}
			catch (NoSuchMethodException e) {
				e.printStackTrace();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Adds a full-screen overlay at 0.7 alpha to the given WindowManager; tapping it removes it.
	 */
	protected void showMsgGuideLayer(Context context, WindowManager wm) {
		Context ctx = null;
		// The layout is inflated with the application context, not this activity.
		ctx = context.getApplicationContext();
		LayoutInflater inflater = LayoutInflater.from(ctx);
		final View view = inflater.inflate(
				R.layout.gsdk_control_msg_guide_layer, null);
		view.setVisibility(View.VISIBLE);
		view.setOnClickListener(new View.OnClickListener() {

			@SensorsDataInstrumented
			public void onClick(View v) {
				try {
					// Removal errors, for example when the view was already removed, are swallowed
					// so the click still gets tracked.
					wm.removeView(view);
				}
				catch (Exception localException) {
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		localLayoutParams.format = 1;
		// The overlay never takes focus, watches outside touches and may extend past screen
		// limits.
		localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		localLayoutParams.alpha = 0.7F;
		wm.addView(view, localLayoutParams);
	}

	public void setStatusBarColor(int colorId) {

		// From KitKat on, the status bar is made translucent and a tint view in colorId is drawn
		// behind it; below KitKat nothing changes.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			SystemBarTintManager tintManager = new SystemBarTintManager(this);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setStatusBarTintResource(colorId);

		}
	}

	public void setStatusBarColorForKitkat(int colorId) {

		// Same as setStatusBarColor, but only on exactly API 19.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {

			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			SystemBarTintManager tintManager = new SystemBarTintManager(this);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setStatusBarTintResource(colorId);

		}
	}

	/**
	 * 使用Fragment主页
	 *
	 * @param fragment
	 * @param position
	 */
	@SuppressWarnings("deprecation")
	protected void openFragment(Fragment fragment, int position) {

		// Replaces whatever is in content_frame and adds the change to the back stack so Back
		// restores the previous fragment.
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
		transaction.addToBackStack(null);
		// This call replaces the transition set two lines above, so the open transition is the one
		// used.
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		transaction.replace(R.id.content_frame, fragment);
		// Commits even after state has been saved, accepting that the change may be lost on
		// restore.
		transaction.commitAllowingStateLoss();
	}

	protected void disConnectingBox(long error) {
		int resId = R.string.gsdk_control_connect_prompt_str_kerrortvboxfail;
		// Error 1 picks the connect-failed message; every other value picks the box-failure
		// message.
		if (error == 1) {
			resId = R.string.gsdk_control_connect_prompt_str_connectfail;
		} else {
			resId = R.string.gsdk_control_connect_prompt_str_kerrortvboxfail;
		}
		// Hides the banner before the dialog so the reconnect animation stops.
		reConnectingBox(false);
		// Confirm/cancel dialog with request code 1000, handled by dialogListener: positive
		// reconnects, neutral opens settings.
		SimpleDialogFragment fragment = SimpleDialogFragment.makeConfirmCancel(
				BaseActivity.DISCONNECTED_REQUEST_CODE, Integer.valueOf(0),
				resId, QSRemoteControllerSDK.getContext(), false, R.string.gsdk_control_retry_connect, R.string.gsdk_control_common_cancel_btn_title);
		FragmentTransaction ft = getFragmentManager()
				.beginTransaction();
		fragment.setListener(this.dialogListener);
		fragment.show(ft, "dialog");
	}

	protected void reOpenApp() {
		String title = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_system_error);
		// The system-error string is used as a format pattern filled with 1 in the user's locale.
		String msg = String.format(LocaleUtils.getUserLocale(QSRemoteControllerSDK.getContext()), title, 1L);
		// Close-only dialog with request code 1001; its button restarts the app through
		// dialogListener.
		SimpleDialogFragment fragment = SimpleDialogFragment.makeClose(
				BaseActivity.RE_OPEN_APP_REQUEST_CODE, Integer.valueOf(0),
				msg, QSRemoteControllerSDK.getContext(), false, R.string.gsdk_control_i_know);
		FragmentTransaction ft = getFragmentManager()
				.beginTransaction();
		fragment.setListener(this.dialogListener);
		fragment.show(ft, "dialog");
	}

	/**
	 * Empty by default; subclasses override it to react.
	 */
	public void changeSpeaker(CConfUserInfo userInfo) {
	}

	/**
	 * Empty by default; subclasses override it to react.
	 */
	public void transferIdentityToPC(long identity) {
	}

	protected void showDialog() {
		// The QsDialog is created once and reused; init() runs after every show, not only the
		// first.
		if (mQsDialog == null) {
			this.mQsDialog = new QsDialog(this);
		}
		if (!this.mQsDialog.isShowing()) {
			this.mQsDialog.show();
			this.mQsDialog.init();
		}
	}

	protected void cancelDialog() {
		// Only cancels, keeping the instance for the next showDialog.
		if ((this.mQsDialog != null) && (this.mQsDialog.isShowing()))
			this.mQsDialog.cancel();
	}

	protected void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	protected void showAlertDialog(String title, String msg) {
		QsAlertDialog.Builder builder = new QsAlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setPositiveButton(R.string.gsdk_control_dialog_ok,
				new DialogInterface.OnClickListener() {
					@SensorsDataInstrumented
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Closes the dialog and records the click with the tracking helper.
						dialog.dismiss();
						SensorsDataAutoTrackHelper.trackDialog(dialog, which);
					}
				});
		builder.create().show();
	}

	protected void showAlertDialog(String title, String msg, DialogInterface.OnClickListener l) {
		QsAlertDialog.Builder builder = new QsAlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(msg);
		// The caller's listener handles OK and must dismiss the dialog itself if needed.
		builder.setPositiveButton(R.string.gsdk_control_dialog_ok, l);
		builder.create().show();
	}

	protected void showAlertDialog(String title, String msg, int resId) {
		// A resId of 0 or less shows nothing.
		if (resId > 0) {
			QsAlertDialog.Builder builder = new QsAlertDialog.Builder(this);
			builder.setTitle(title);
			builder.setMessage(msg);
			builder.setPositiveButton(resId, new DialogInterface.OnClickListener()
			{
				@SensorsDataInstrumented
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					dialog.dismiss();
					SensorsDataAutoTrackHelper.trackDialog(dialog, which);
				}
			});
			builder.create().show();
		}
	}

	protected void showAlertDialog(String title, String msg, DialogInterface.OnClickListener l, DialogInterface.OnClickListener cancel) {
		QsAlertDialog.Builder builder = new QsAlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(msg);
		// The positive slot carries the cancel label and the cancel listener, and the negative
		// slot carries the confirm label and l.
		builder.setPositiveButton(R.string.gsdk_control_dialog_cancel, cancel);
		builder.setNegativeButton(R.string.gsdk_control_dialog_sure, l);
		builder.create().show();
	}
}
