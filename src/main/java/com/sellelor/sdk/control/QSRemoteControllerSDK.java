/*
 * Holds the process-wide setup and entry points of a remote-control SDK in static state, so every
 * instance shares one context, one start flag and one handler. An initSdk or initSdkEx overload
 * must run first. It stores the Application and starts log capture. Then init wires crash
 * handling, HTTP, the model creator, analytics and the server list, and initEnvironment sets the
 * HTTP environment and requests the server list. The join and remote-control methods then reset
 * and fill the shared LoginInfoData singleton and launch a screen in a new task, while unInitSdk
 * clears the flag and context so a later init can run again.
 */
package com.sellelor.sdk.control;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.FenteFen.QSShareDefinition.ShareAnalytics.CUmengAnalyticsModel;
import com.FenteFen.RemoteControllerModel.CModelCreator;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.ZalneTia.LogCatAdapter.CommonBase.CLogCatConfig;
import com.ZalneTia.LogUploader.QsLogUploaderManager;
import com.sellelor.sdk.control.common.CrashHandler;
import com.sellelor.sdk.control.freeEntry.FreeEntryActivity;
import com.sellelor.sdk.control.scan.CaptureActivity;
import com.sellelor.sdk.control.scan.InputBoxIDConnectActivity;
import com.sellelor.sdk.control.sdk.JoinConferenceInfoImpl;
import com.sellelor.sdk.control.service.GetServerList;
import com.sellelor.sdk.control.service.UploadLocalLog;
import com.sellelor.sdk.control.util.LocaleUtils;
import com.sellelor.sdk.control.util.PackageUtils;
import com.sellelor.sdk.control.util.StringUtils;
import com.cydelix.tangnetwork.http.MainHttp;
import com.cydelix.tangnetwork.httpwrapper.MainHttpBusiness;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class QSRemoteControllerSDK {
	private static final String	TAG					= QSRemoteControllerSDK.class.getSimpleName();
	/**
	 * Set only by the init overloads from the Application and cleared by unInitSdk, so it is null
	 * before init; the box-id error paths read strings through it, so they need init to have run
	 * first.
	 */
	private static Context		mContext;
	/**
	 * The no-argument Handler binds to the Looper of the thread that first loads this class and
	 * throws if that thread has none, so the class has to be loaded on a Looper thread such as the
	 * main thread.
	 */
	private static Handler				handler = new Handler();

	private static String sdkVersion = "";
	public static String getSdkVersion() {
		return sdkVersion;
	}

	public QSRemoteControllerSDK() {

	}
	
	/**
	 * 初始化SDK入口函数<b>(日志保存在externalRoot内指定子目录下)</b>
	 * @param application 使用SDK的Application
	 * @param defaultSubFolderName 日志保存在externalRoot中的子目录
	 * @param strVersionCode SDK已封装的版本号
	 * @attention 需要指定存储访问权限 WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE for debug
	 * @return true
	 */
	public boolean initSdk(Application application, String defaultSubFolderName,String strVersionCode) {
		// 已经初始化过日志了直接返回
		if (mIsStart)
			return true;
		if (application != null) {
			if (mContext == null) {
				// The flag and context are set before any setup step, so a repeated call takes the
				// early return instead of initializing twice; a null application leaves both unset
				// and still returns true.
				mIsStart = true;
				mContext = application;
				
				initLogCat(application, defaultSubFolderName);
				
				// Logging starts first because printDeviceSystemInfo inside init writes through
				// CLogCatAdapter; the external root plus subfolder becomes the model creator's
				// root path.
				init(strVersionCode, CLogCatConfig.getExternalRootDir()
						+ defaultSubFolderName);
				
				// This overload has no environment argument and uses the fixed string "e".
				initEnvironment("e");
			}
		}
		return true;
	}
	
	/**
	 * * 初始化SDK入口函数<b>(日志路径可设置在externalRoot内，也可设置在internalRoot内指定目录下)</b>
	 * @param application 使用SDK的Application
	 * @param defaultSubFolderName 日志保存在externalRoot/internalRoot中的子目录
	 * @param strVersionCode SDK已封装的版本号
	 * @attention 需要指定存储访问权限 WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE for debug
	 * @return true
	 */
	public boolean initSdkEx(Application application, String defaultSubFolderName,String strVersionCode) {
		// 已经初始化过日志了直接返回
		if (mIsStart)
			return true;
		if (application != null) {
			if (mContext == null) {
				mIsStart = true;
				mContext = application;
				
				// Unlike initSdk, the folder is passed as given rather than appended to the
				// external root; mContext is set just above because initLogCat(String) reads it.
				initLogCat(defaultSubFolderName);
				
				init(strVersionCode,defaultSubFolderName);
				initEnvironment("e");
			}
		}
		return true;
	}
	
	/**
	 * 初始化SDK入口函数<b>(日志保存在externalRoot内指定子目录下)</b>
	 * @param application 使用SDK的Application
	 * @param defaultSubFolderName 日志保存在externalRoot中的子目录
	 * @param strENV 运行环境,为null时不设置
	 * @param strVersionCode SDK已封装的版本号
	 * @attention 需要指定存储访问权限 WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE for debug
	 * @return true
	 */
	public boolean initSdk(Application application, String defaultSubFolderName,String strENV, String strVersionCode) {
		// 已经初始化过日志了直接返回
		if (mIsStart)
			return true;
		if (application != null) {
			if (mContext == null) {
				mIsStart = true;
				mContext = application;
				
				initLogCat(application, defaultSubFolderName);
				
				init(strVersionCode, CLogCatConfig.getExternalRootDir()
						+ defaultSubFolderName);
				// A null environment skips initEnvironment entirely, so MainHttp is not given an
				// environment and no server-list request is made here.
				if (strENV != null){
					initEnvironment(strENV);
				}
			}
		}
		return true;
	}
	
	/**
	 * * 初始化SDK入口函数<b>(日志路径可设置在externalRoot内，也可设置在internalRoot内指定目录下)</b>
	 * @param application 使用SDK的Application
	 * @param defaultSubFolderName 日志保存在externalRoot/internalRoot中的子目录
	 * @param strENV 运行环境,为null时不设置
	 * @param strVersionCode SDK已封装的版本号
	 * @attention 需要指定存储访问权限 WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE for debug
	 * @return true
	 */
	public boolean initSdkEx(Application application, String defaultSubFolderName, String strENV,String strVersionCode) {
		// 已经初始化过日志了直接返回
		if (mIsStart)
			return true;
		if (application != null) {
			if (mContext == null) {
				mIsStart = true;
				mContext = application;
				
				initLogCat(defaultSubFolderName);
				
				init(strVersionCode,defaultSubFolderName);
				if (strENV != null){
					initEnvironment(strENV);
				}
			}
		}
		return true;
	}
	
	/**
	 * UnInit SDK
	 * @return true
	 */
	public boolean unInitSdk() {
		if (mIsStart) {
			// Clearing mIsStart and mContext together lets the next init pass both guards; this
			// path clears the cache with true, whereas the join methods pass false.
			mIsStart = false;
			mContext = null;
			LoginInfoData.getInstance().clearCache(true);
			
			CModelCreator.unInit();
		}
		return true;
	}

	public void setLanguage(Context context, Locale language) {
		// A null locale is ignored, leaving any saved user locale as it is.
		if (language != null) {
			LocaleUtils.saveUserLocale(context, language);
		}
	}

	public void setUserId(long userId) {
		LoginInfoData.getInstance().setUserId(userId);
	}
	
	/**
	 * 发起入会</br>
	 * @param context
	 * @param info 入会参数
	 */
	public void joinConference(final Context context,
			JoinConferenceInfoImpl info) {
		// The cache is cleared before the new join info is stored so values from an earlier join
		// do not carry over; this path marks a non-free login and opens the scan screen.
		LoginInfoData.getInstance().clearCache(false);
		LoginInfoData.getInstance().setFreeLogin(false);
		LoginInfoData.getInstance().setJoinConferenceInfo(info);
		LoginInfoData.getInstance().setJoinTypeDefault();
		Intent loginSplash = new Intent(context, CaptureActivity.class);
		// NEW_TASK lets the screen start from a non-Activity context such as the Application,
		// which Android requires for such a context.
		loginSplash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(loginSplash);
	}
	
	/**
	 * 发起入会</br>
	 * @param context
	 */
	public void joinConference(final Context context) {
		LoginInfoData.getInstance().clearCache(false);
		// This overload stores no join info and sets free login, then opens the free-entry screen
		// instead of the scan screen.
		LoginInfoData.getInstance().setFreeLogin(true);
		LoginInfoData.getInstance().setJoinTypeDefault();
		Intent loginSplash = new Intent(context, FreeEntryActivity.class);
		loginSplash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(loginSplash);
	}
	
	/**
	 * 设置入会参数</br>
	 * @param from
	 * @param ucDomain
	 */
	public void setJoinConferenceParam(String from, String ucDomain) {
		// from and ucDomain go through static setters on LoginInfoData, while the join type is
		// reset on the singleton instance.
		LoginInfoData.setFrom(from);
		LoginInfoData.getInstance().setJoinTypeDefault();
		LoginInfoData.setUcDomain(ucDomain);
	}
	
	/**
	 * 盒子连接会议</br>
	 * @param context
	 * @param info 入会参数
	 */
	public void joinConferenceWithBoxId(Context context, JoinConferenceInfoImpl info) {
		LoginInfoData.getInstance().clearCache(false);
		if (info == null) {
			// Each rejection reports code 0 with a localized message through
			// joinConferenceWithBoxIdFailed and returns before any flag is set or screen launched;
			// the message lookup uses getContext(), so this needs a prior init.
			LoginInfoData.getInstance().joinConferenceWithBoxIdFailed(0,getContext().getString(R.string.gsdk_control_please_enter_box_id));
			return;
		}
		if (StringUtils.isEmpty(info.getBoxId())) {
			LoginInfoData.getInstance().joinConferenceWithBoxIdFailed(0,getContext().getString(R.string.gsdk_control_please_enter_box_id));
			return;
		}
		if (StringUtils.isEmpty(info.getPcode())) {
			LoginInfoData.getInstance().joinConferenceWithBoxIdFailed(0,getContext().getString(R.string.gsdk_control_please_enter_pcode));
			return;
		}
		// Only ids of 7, 9 or 16 characters pass; any other length fails here.
		if (info.getBoxId().length() == 16 || info.getBoxId().length() == 7
				|| info.getBoxId().length() == 9) {
			// do noting
		} else {
			LoginInfoData.getInstance().joinConferenceWithBoxIdFailed(0,getContext().getString(R.string.gsdk_control_please_enter_correct_box_id));
			return;
		}
		// 切换为大写
		String boxId = info.getBoxId().toUpperCase();

		// Short ids are expanded to 16 characters: "ab12345" (7) becomes "GN3288BOXAB12345" and
		// "abc123456" (9) becomes "GN3288VABC123456", since each prefix plus its accepted length
		// totals 16.
		switch (boxId.length()) {
		case 7:
			info.setBoxId("GN3288BOX".concat(boxId));
			break;
		case 9:
			info.setBoxId("GN3288V".concat(boxId));
			break;
		// For 16 characters the prefix is checked on the upper-cased copy, and info is given
		// that upper-cased id, as for the other lengths.
		case 16:
			if (boxId.startsWith("GN3288V") || boxId.startsWith("GN3288BOX")) {
				info.setBoxId(boxId);
			} else {
				LoginInfoData.getInstance().joinConferenceWithBoxIdFailed(0,getContext().getString(R.string.gsdk_control_please_enter_correct_box_id));
				return;
			}
			break;
		default:
			LoginInfoData.getInstance().joinConferenceWithBoxIdFailed(0,getContext().getString(R.string.gsdk_control_please_enter_correct_box_id));
			return;
		}
		
		// The static box-id flag and the join info are set only after the id is normalized, so
		// both the stored info and the extra carry the 16-character id.
		LoginInfoData.setIsJoinConferenceWithBoxId(true);
		LoginInfoData.getInstance().setFreeLogin(false);
		LoginInfoData.getInstance().setJoinConferenceInfo(info);
		LoginInfoData.getInstance().setJoinTypeDefault();
		Intent loginSplash = new Intent(context, InputBoxIDConnectActivity.class);
		// The activity gets a marker extra and the normalized box id; NO_USER_ACTION is added on
		// top of NEW_TASK, which keeps the onUserLeaveHint callback from firing on the activity
		// being left.
		loginSplash.putExtra("joinConferenceWithBoxId","joinConferenceWithBoxId");
		loginSplash.putExtra("joinConference_BoxId", info.getBoxId());
		loginSplash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		loginSplash.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
		context.startActivity(loginSplash);
		
	}
	
	/**
	 * 盒子连接会议</br>
	 * @param context
	 * @param info 入会参数
	 * @param iRemoteControlId 为0时表示获取控制
	 */
	public void getRemoteControl(Context context, JoinConferenceInfoImpl info, int iRemoteControlId) {
		// The box id is validated and normalized exactly as in joinConferenceWithBoxId, with the
		// same failure callbacks.
		LoginInfoData.getInstance().clearCache(false);
		if (info == null) {
			LoginInfoData.getInstance().joinConferenceWithBoxIdFailed(0,getContext().getString(R.string.gsdk_control_please_enter_box_id));
			return;
		}
		if (StringUtils.isEmpty(info.getBoxId())) {
			LoginInfoData.getInstance().joinConferenceWithBoxIdFailed(0,getContext().getString(R.string.gsdk_control_please_enter_box_id));
			return;
		}
		if (StringUtils.isEmpty(info.getPcode())) {
			LoginInfoData.getInstance().joinConferenceWithBoxIdFailed(0,getContext().getString(R.string.gsdk_control_please_enter_pcode));
			return;
		}
		if (info.getBoxId().length() == 16 || info.getBoxId().length() == 7
				|| info.getBoxId().length() == 9) {
			// do noting
		} else {
			LoginInfoData.getInstance().joinConferenceWithBoxIdFailed(0,getContext().getString(R.string.gsdk_control_please_enter_correct_box_id));
			return;
		}
		// 切换为大写
		String boxId = info.getBoxId().toUpperCase();

		switch (boxId.length()) {
		case 7:
			info.setBoxId("GN3288BOX".concat(boxId));
			break;
		case 9:
			info.setBoxId("GN3288V".concat(boxId));
			break;
		case 16:
			if (boxId.startsWith("GN3288V") || boxId.startsWith("GN3288BOX")) {
				info.setBoxId(boxId);
			} else {
				LoginInfoData.getInstance().joinConferenceWithBoxIdFailed(0,getContext().getString(R.string.gsdk_control_please_enter_correct_box_id));
				return;
			}
			break;
		default:
			LoginInfoData.getInstance().joinConferenceWithBoxIdFailed(0,getContext().getString(R.string.gsdk_control_please_enter_correct_box_id));
			return;
		}
		
		LoginInfoData.setIsJoinConferenceWithBoxId(true);
		LoginInfoData.getInstance().setFreeLogin(false);
		// Unlike joinConferenceWithBoxId, this sets the static remote-control flag and does not
		// reset the join type.
		LoginInfoData.setIsGetRemoteControl(true);
		LoginInfoData.getInstance().setJoinConferenceInfo(info);
		Intent loginSplash = new Intent(context, InputBoxIDConnectActivity.class);
		loginSplash.putExtra("joinConferenceWithBoxId","joinConferenceWithBoxId");
		loginSplash.putExtra("joinConference_BoxId", info.getBoxId());
		// The raw id goes in "getRemoteControl" and "GetControl" is true only for id 0, so 0 gives
		// true and 3 gives false.
		loginSplash.putExtra("getRemoteControl",iRemoteControlId);
		loginSplash.putExtra("GetControl",iRemoteControlId == 0);
		loginSplash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		loginSplash.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
		context.startActivity(loginSplash);		
	}
	
	public static Context getContext() {
		return mContext;
	}
	
	private static boolean mIsDoneAllMute = false;
	public static boolean isDoneAllMute() {
		return mIsDoneAllMute;
	}
	
	public static void setDoneAllMute(boolean doneAllMute) {
		if (mIsDoneAllMute != doneAllMute) {
			mIsDoneAllMute = doneAllMute;
		}
	}
	
	/**
	 * Package-visible and static, so one started state is shared by every instance; each init
	 * overload checks it first.
	 */
	static boolean mIsStart = false;

	public static Handler getHandler() {
		return handler;
	}

	/**上传日志json至服务器 用户可选是否电话或短信**/
	public int uploadLocalLog() {
		// Reads the host app's version name through mContext, so it needs a prior init; the result
		// from UploadLocalLog is returned unchanged, with a fixed first argument and title.
		return UploadLocalLog.getInstance().uploadLocalLog(true, PackageUtils.getVersionName(mContext), "会前遥控器问题反馈");
	}
	
	/**上传日志json至服务器 用户可选是否电话或短信**/
	public int uploadLocalLog(long userId, String phoneNum, String msgNum,
			String remark) {
		return UploadLocalLog.getInstance().uploadLocalLog(true, userId, phoneNum, msgNum, remark, PackageUtils.getVersionName(mContext), "会前遥控器问题反馈");
	}
	
	/**
	 * Sets the environment on MainHttp and LoginInfoData before issuing the server-list request,
	 * so the request runs after both hold the new value.
	 */
	private void initEnvironment(String strENV) {
		MainHttp.setENV(strENV);
		LoginInfoData.getInstance().setEnvironment(strENV);
		// request
		GetServerList.getInstance().requestRemoteServerList();
	}

	private static void printDeviceSystemInfo(String strVersionCode) {
		final Date currentTime = new Date(System.currentTimeMillis());
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.getDefault());
		String dateString = formatter.format(currentTime);

		// The banner holds the start time in the device's default locale, the version code only
		// when non-empty, then manufacturer, model and OS release, written as one info log.
		StringBuffer sb = new StringBuffer();
		sb.append("CYDELIX SDK Start ***************************").append(
				dateString).append(" ***************************\n");
		if (!TextUtils.isEmpty(strVersionCode)) {
			sb.append("SDK VERSION CODE->").append(strVersionCode).append("\n");
		}
		sb.append("MANUFACTURER->").append(Build.MANUFACTURER).append("\n")
				.append("MODEL->").append(Build.MODEL).append("\n")
				.append("android OS VERSION->").append(Build.VERSION.RELEASE)
				.append("\n");

		CLogCatAdapter.i(TAG, sb.toString());
	}

	/**
	 * UI主线程模拟远程主线程初始化工作,必须在UI主线程中初始化
	 */
	private static void init(String strVersionCode, String defaultSubFolderName) {
		// Init Crash and http
		CrashHandler.getInstance().init();
		// Crash handling and HTTP are set up before the banner is logged and before the model
		// creator gets its root path.
		MainHttpBusiness.getInstance().init(mContext);

		printDeviceSystemInfo(strVersionCode);

		// An empty path argument falls back to the external storage root, e.g. initSdkEx with ""
		// hands the model creator that root.
		String packgeRootPath = (!TextUtils.isEmpty(defaultSubFolderName)) ? defaultSubFolderName
				: Environment.getExternalStorageDirectory().getPath();
		CModelCreator.init(mContext, packgeRootPath);

		CUmengAnalyticsModel.isAnalyticsSupport(true);
		CUmengAnalyticsModel.initStatService(mContext, false,
				false);

		// GetServerList.init runs here, before the requestRemoteServerList call in initEnvironment
		// that the init overloads make after init.
		GetServerList.getInstance().init();

		// Debug
		enableStrictMode();
		
		// Sets the EventBus library's static log tag for the whole process.
		EventBus.TAG = "TvBoxControlSDK-EVENT";
		EventBus.builder()
				.logNoSubscriberMessages(false)
				.sendNoSubscriberEvent(false)
				.throwSubscriberException(true);
	}

	private static void initLogCat(Application application,
			String defaultSubFolderName) {
		QsLogUploaderManager.getInstance().start(application);

		// The "Control" fallback only changes this local copy; init still receives the caller's
		// subfolder appended to the external root.
		defaultSubFolderName = TextUtils.isEmpty(defaultSubFolderName) ? "Control"
				: defaultSubFolderName;
		CLogCatAdapter.init(CLogCatAdapter._LOGCAT_MODE_.NON_SERVICE_MODE,
				application, defaultSubFolderName);
	}

	private static void initLogCat(String defaultSubFolderName) {
		QsLogUploaderManager.getInstance().start(mContext);

		// An empty folder falls back to the external storage root path, the same fallback init
		// applies.
		String defaultSubFolderNameEx = (!TextUtils.isEmpty(defaultSubFolderName)) ? defaultSubFolderName
				: Environment.getExternalStorageDirectory().getPath();
		CLogCatAdapter.i(TAG, "defaultSubFolderName=" + defaultSubFolderNameEx);
		// The cast holds because mContext is only ever set from an Application, which is a
		// ContextWrapper.
		CLogCatAdapter.initEx(CLogCatAdapter._LOGCAT_MODE_.NON_SERVICE_MODE,
				(ContextWrapper) mContext, defaultSubFolderNameEx);

	}

	private static void enableStrictMode() {

	}
}
