/*
 * Manages which audio output a call uses, choosing among speaker, earpiece, wired headset and
 * Bluetooth headset, with a single shared instance per process. init stores the context and
 * default mode, builds the helper that applies routes and the director that decides them, and
 * picks a first route based on SDK level. On newer versions that first route waits for an
 * asynchronous headset profile query. It then registers receivers for headset plug, Bluetooth and
 * SCO broadcasts. Public calls, broadcasts, a polling timer and post-call recovery all follow the
 * same steps: ask the director for a route code (0 speaker, 1 earpiece, 2 wired headset, 3
 * Bluetooth, -1 none), apply it through the helper, and notify listeners under mRouterChangeLock.
 * setInMeeting switches communication mode and audio focus, and it starts or stops the background
 * handler used for delayed notifications.
 */
package com.cydelix.sdk.audiorouter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tang.meetingsdk.utils.TangLogUtil;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 音频路由切换管理类
 * 综合管理多种音频输出方式，包括扬声器，听筒，耳机，蓝牙
 * <p>
 * Main functionalities:
 * <p>
 * 1.When VOIP or video chat begins, the setInMeeting method needs to be called. When it ends，the method also needs to be called
 * 2.If there is an requirement to switch the currently-used audio output device, the user can use the enableLoudSpeaker or selectAudioRoute method to choose
 * 3.If there is an requirement to recover the current state of audio output device, resetAudioRoute need to be called
 * <p>
 * Employing the singleton pattern
 * <p>
 * Need to be initialized before use
 */
public class AudioRouterManager {
	private static final String TAG = "AudioRouterManager";
	/**
	 * System AudioManager taken from the application context in innerInit; it is null until init
	 * runs, so every method that touches it needs init first.
	 */
	public AudioManager audioManager;
	/**
	 * Created lazily by getInstance and kept for the life of the process; it holds a Context,
	 * which is why the static-field lint warning is suppressed.
	 */
	@SuppressLint("StaticFieldLeak")
	private static AudioRouterManager mAudioRouterManager = null;
	/**
	 * Context passed to init; receivers are registered on its application context and Bluetooth
	 * permission checks run against it.
	 */
	private Context mContext;
	/**
	 * Decides which route code should be active from the available devices and the recorded
	 * default; reset replaces it with a fresh instance.
	 */
	public AudioRouterDirector audioDirector;
	/**
	 * Applies a route code to the audio system and caches the wired and Bluetooth connection flags
	 * that the isXConnected methods read.
	 */
	private AudioRouterHelper mRouterChangeHelper;
	/**
	 * Makes init run only once; reset does not clear it.
	 */
	private boolean hasInit = false;
	private boolean isInMeeting = false;
	/**
	 * Copy-on-write lets a notification loop keep iterating while another thread adds or removes a
	 * listener; every loop in this class also holds mRouterChangeLock.
	 */
	public List<AudioRouterChangeReceiver> routerChangeListeners = new CopyOnWriteArrayList<>(); //变更通知列表
	private final Object mRouterChangeLock = new Object();
	/**
	 * Created by init when withPhoneState is true or by enablePhoneStateHelper; the SCO receiver
	 * forwards every SCO state transition to it when it is set.
	 */
	private PhoneStateHelper phoneStateHelper;

	/**
	 * Main-looper handler used to move route changes from the polling timer and broadcast paths
	 * onto the main thread.
	 */
	private Handler mHandler;
	/**
	 * Exists only between setInMeeting(true) and setInMeeting(false), because
	 * startBackgroundThread creates it and stopBackgroundThread clears it.
	 */
	private Handler mBackHandler;
	private HandlerThread mBackgroundThread;
	/**
	 * Default route given to init; reset reuses it, and leaving a meeting restores it to the
	 * director.
	 */
	private int mDefaultMode;
	/**
	 * Last SCO state seen by scoStateReceiver, or -1 before any broadcast and after unregistering;
	 * while it equals CONNECTING, startBluetooth does not start SCO again.
	 */
	private int currentScoState = -1;
	/**
	 * Armed by startBluetoothAndReset and cleared by stopBluetooth; together with retryCount it
	 * allows at most 10 SCO retries after each armed start.
	 */
	private boolean needRetryStartBluetoothSco = false;
	private int retryCount = 0;

	/**
	 * Built once by initRouter; on Android 9 to 13, reset also treats a non-null value as meaning
	 * the headset proxy was already requested.
	 */
	private BluetoothProfile.ServiceListener bluetoothProfileServiceListener;
	private static final String ACTION_ACTIVE_DEVICE_CHANGED = "android.bluetooth.headset.profile.action.ACTIVE_DEVICE_CHANGED";

	private AudioRouterManager() {
	}

	public static AudioRouterManager getInstance() {
		// Locking on the class object keeps two threads from each creating an instance.
		synchronized (AudioRouterManager.class) {
			if (mAudioRouterManager == null) {
				mAudioRouterManager = new AudioRouterManager();
			}
			return mAudioRouterManager;
		}
	}

	/**
	 * 本地SDK初始化音频路由管控类
	 *
	 * @param context 上下文
	 * @param defaultMode {@link AudioRouterType}
	 */
	public void init(Context context, int defaultMode) {
		// Phone-state tracking is on by default.
		init(context, defaultMode, true);
	}

	/**
	 * 本地SDK初始化音频路由管控类
	 *
	 * @param context 上下文
	 * @param defaultMode {@link AudioRouterType}
	 * @param withPhoneState 是否获取通话状态
	 */
	public void init(Context context, int defaultMode, boolean withPhoneState) {
		TangLogUtil.i(TAG + "  init->defaultMode=" + getModeName(defaultMode), true);
		// A second init is ignored even if it passes a different default mode; use reset to
		// rebuild the route state.
		if (hasInit) {
			TangLogUtil.i(TAG + "  init->hasInit=true, defaultMode=" + getModeName(defaultMode), true);
			return;
		}
		// An existing PhoneStateHelper, for example one made earlier with a listener, is kept
		// rather than replaced.
		if (withPhoneState && phoneStateHelper == null) {
			enablePhoneStateHelper();
		}
		// hasInit is set only after innerInit returns, so if innerInit throws, a later init call
		// can run again.
		innerInit(context, defaultMode);
		hasInit = true;
	}

	/**
	 * 重置音频路由管控类
	 */
	public void reset() {
		TangLogUtil.i(TAG + ", reset()", true);
		// New helper and director instances drop the cached connection flags and route state, so
		// they are rebuilt from scratch below.
		mRouterChangeHelper = new AudioRouterHelper(audioManager, mContext);
		audioDirector = new AudioRouterDirector();
		// Same SDK branching as innerInit, except that on Android 9 to 13 the headset proxy is
		// requested only if no service listener exists yet.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
			initRouter(mDefaultMode);
			if (!mRouterChangeHelper.isBluetoothHeadSetConnected()) {
				setRouter(mDefaultMode);
			}
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			if (mRouterChangeHelper.isBluetoothHeadSetConnected() && bluetoothProfileServiceListener == null) {
				initRouter(mDefaultMode);
			} else {
				setRouter(mDefaultMode);
			}
		} else {
			setRouter(mDefaultMode);
		}
		// Unregistering before registering avoids a double registration. reset therefore needs an
		// earlier init, because unregistering a receiver that was never registered throws.
		unregisterOutputDevicesChangeObserver();
		registerOutputDevicesChangeObserver();
	}

	/**
	 * 获取音频路由帮手类实现扬声器、听筒、蓝牙等状态检测
	 *
	 * @return AudioRouterHelper {@link AudioRouterHelper}
	 */
	public AudioRouterHelper getRouterHelper() {
		return mRouterChangeHelper;
	}

	/**
	 * 切换到下一个音频路由，参见 {@link AudioRouterDirector#userClickForChange()}
	 */
	private void changeAudioRouter() {
		// Asks the director for the next route in its cycle; -1 means it has no change, so nothing
		// is applied or announced.
		TangLogUtil.i(TAG + " changeAudioRouter()", true);
		int output = audioDirector.userClickForChange();
		TangLogUtil.i(TAG + " changeAudioRouter() output=" + getModeName(output), true);
		if (output == -1) {
			return;
		}
		mRouterChangeHelper.audioRouteChangeWithMode(output);
		// Listeners hear about the change 800 ms after it is applied, on the background handler.
		mBackHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				synchronized (mRouterChangeLock) {
					for (AudioRouterChangeReceiver receiver : routerChangeListeners) {
						receiver.onAudioRouterChanged(AudioRouterType.enumOf(output));
					}
				}
			}
		}, 800);
	}

	/**
	 * 启用或者禁用扬声器
	 *
	 * @param isSpeaker, 是否使用扬声器
	 */
	public void enableLoudSpeaker(boolean isSpeaker) {
		// The switch happens first, then the default is recorded as 0 (speaker) or 1 (earpiece) so
		// the director's later decisions follow the user's choice.
		changeAudioRouter(isSpeaker);
		audioDirector.setDefaultAudioMode(isSpeaker ? 0 : 1);
	}

	/**
	 * 动态设置当前的路由
	 *
	 * @param router @see{@link AudioRouterType}
	 */
	public void selectAudioRoute(int router) {
		// The comparison uses the live AudioManager flags through getCurrentRouter, not the
		// director. Asking for the route already in use returns without a notification.
		AudioRouterType curRouter = getCurrentRouter();
		TangLogUtil.i(TAG + " selectAudioRoute(), router:" + router + ", curRouter: " + curRouter.getValue(), true);
		if (router == curRouter.getValue()) {
			return;
		}
		boolean sendNotify = true;
		if (router == 0) {
			// Speaker route: turn the speakerphone on and tear down Bluetooth SCO so audio does
			// not stay on the headset.
			audioManager.setSpeakerphoneOn(true);
			audioManager.setBluetoothScoOn(false);
			audioManager.stopBluetoothSco();
			audioDirector.setDefaultAudioMode(0);
		} else if (router == 1) {
			audioManager.setSpeakerphoneOn(false);
			audioManager.setBluetoothScoOn(false);
			audioManager.stopBluetoothSco();
			audioDirector.setDefaultAudioMode(1);
		} else if (router == 3) {
			// Bluetooth and wired requests are honoured only if the helper reports that device as
			// connected. For example, asking for 3 with no headset sets sendNotify to false and
			// leaves everything unchanged; an unknown code such as 5 is ignored the same way.
			if (this.isBluetoothHeadSetConnected()) {
				// SCO is started before the SCO flag is set and the speaker turned off; the
				// recorded default stays speaker (0) for headset routes.
				audioManager.startBluetoothSco();
				audioManager.setBluetoothScoOn(true);
				audioManager.setSpeakerphoneOn(false);
				audioDirector.setDefaultAudioMode(0);
			} else {
				sendNotify = false;
			}
		} else if (router == 2) {
			if (this.isWireHeadSetConnected()) {
				audioManager.setSpeakerphoneOn(false);
				audioManager.setBluetoothScoOn(false);
				audioManager.stopBluetoothSco();
				audioDirector.setDefaultAudioMode(0);
			} else {
				sendNotify = false;
			}
		} else {
			sendNotify = false;
		}
		if (sendNotify) {
			// Notifies with the requested code after 800 ms on the background handler.
			mBackHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					synchronized (mRouterChangeLock) {
						for (AudioRouterChangeReceiver receiver : routerChangeListeners) {
							receiver.onAudioRouterChanged(AudioRouterType.enumOf(router));
						}
					}
				}
			}, 800);
		}
	}

	/**
	 * 获取当前的扬声器是否外放
	 *
	 * @return isSpeakerOn 是否外放
	 */
	public Boolean isSpeakerphoneOn() {
		// Answered from the director's current decision, not from AudioManager.isSpeakerphoneOn.
		return audioDirector.getAudioRouter(false) == 0;
	}

	/**
	 * 获取蓝牙可用状态
	 *
	 * @return isBluetoothConnected, 是否连接蓝牙耳机
	 */
	public boolean isBluetoothHeadSetConnected() {
		// Reads the helper's cached flag, which receivers, the profile callback and the polling
		// timer keep up to date.
		return mRouterChangeHelper.isBluetoothHeadSetConnected();
	}

	/**
	 * 设置当前是否处于会议/VOIP状态
	 */
	public void setInMeeting(boolean inMeeting) {
		TangLogUtil.i(TAG + "  setInMeeting->: old=" + this.isInMeeting + ", new=" + inMeeting, true);
		// A repeated call with the same state returns early, which keeps each background-thread
		// start paired with one stop.
		if (this.isInMeeting == inMeeting) {
			TangLogUtil.i(TAG + "  setInMeeting-> current  status is same as input, so return!", true);
			return;
		}
		this.isInMeeting = inMeeting;
		if (inMeeting) {
			// Entering a meeting resets the default to speaker and starts the background thread
			// before anything can post delayed notifications to it.
			audioDirector.setDefaultAudioMode(0);
			this.startBackgroundThread();
		} else {
			this.stopBackgroundThread();
		}
		// A failure to set the mode or focus is only logged; route restoration below still runs.
		try {
			setAudioMode(inMeeting);
			setAudioFocus(inMeeting);
		} catch (Exception e) {
			TangLogUtil.i(TAG + " setAudioMode fail" + e.getMessage(), true);
		}
		// Restores a headset route the director still holds. For Bluetooth it starts SCO with
		// retries when entering and switches to A2DP when leaving; for a wired headset it acts
		// only when entering.
		if (this.isBluetoothHeadSetConnected() && audioDirector.getAudioRouter(true) == 3) {
			if (inMeeting) {
				startBluetoothAndReset();
			} else {
				mRouterChangeHelper.setBluetoothA2dpOn();
			}
		} else if (this.isWireHeadSetConnected() && audioDirector.getAudioRouter(true) == 2 && inMeeting) {
			mRouterChangeHelper.changeToHeadsetMode();
		}
		if (inMeeting) {
			// On entry, listeners get the state from getCurrentRouteState, which follows connected
			// devices rather than the director.
			int currentRouter = this.getCurrentRouteState();
			synchronized (mRouterChangeLock) {
				for (AudioRouterChangeReceiver receiver : routerChangeListeners) {
					receiver.onAudioRouterChanged(AudioRouterType.enumOf(currentRouter));
				}
			}
		} else {
			// On exit, a device left on the earpiece (no headsets, speaker off) is switched back
			// to the speakerphone, and the default from init is restored.
			if (getCurrentRouteState() == 1) {
				audioManager.setSpeakerphoneOn(true);
			}
			audioDirector.setDefaultAudioMode(mDefaultMode);
			TangLogUtil.i(TAG + ", reset audio router when exit meeting");
		}
	}

	/**
	 * 获取是否在Meeting/Voip中
	 *
	 * @return isInMeeting, 是否在Meeting/Voip中
	 */
	public boolean getIsInMeeting() {
		return isInMeeting;
	}

	/**
	 * get current audio Route e.g external loudspeaker
	 * @return AudioRouterType  external loudspeaker 、EARPIECE etc
	 */
	public AudioRouterType getCurrentRouter() {
		// Priority order is SCO on, then speakerphone, then wired headset, then earpiece, and the
		// earpiece counts only in communication or call mode; otherwise the result is code -1. For
		// example, speaker on with a wired headset plugged in gives 0.
		int currentRouter = -1;
		if (audioManager.isBluetoothScoOn()) {
			currentRouter = 3;
		} else if (audioManager.isSpeakerphoneOn()) {
			currentRouter = 0;
		} else if (audioManager.isWiredHeadsetOn()) {
			currentRouter = 2;
		} else {
			// if in meeting/VOIP mode, before connect bluetooth/wired headset, need show ear piece
			final int audioMode = audioManager.getMode();
			if (audioMode == AudioManager.MODE_IN_COMMUNICATION || audioMode == AudioManager.MODE_IN_CALL) {
				currentRouter = 1;
			}
		}
		return AudioRouterType.enumOf(currentRouter);
	}

	/**
	 * get current audio Route
	 * @return int  external loudspeaker 、EARPIECE etc
	 */
	private int getCurrentRouteState() {
		// Based on the cached connection flags, with a wired headset winning over Bluetooth. It
		// has a side effect: if a wired headset is present while the speakerphone is on, it
		// switches to headset mode.
		int currentRouter;
		if (this.isWireHeadSetConnected()) {
			currentRouter = 2;
			if (audioManager.isSpeakerphoneOn()) {
				mRouterChangeHelper.changeToHeadsetMode();
			}
		} else if (this.isBluetoothHeadSetConnected()) {
			currentRouter = 3;
		} else {
			if (audioManager.isSpeakerphoneOn()) {
				currentRouter = 0;
			} else {
				currentRouter = 1;
			}
		}
		return currentRouter;
	}

	/**
	 * 获取耳机是否可用状态
	 *
	 * @return isWireHeadSetConnected, 是否连接有线耳机
	 */
	public boolean isWireHeadSetConnected() {
		return mRouterChangeHelper.isWireHeadSetConnected();
	}

	/**
	 * 添加路由转发通知接口
	 *
	 * @param router 接口 {@link AudioRouterChangeReceiver} to receive change
	 */
	public void addRouterChangeListener(AudioRouterChangeReceiver router) {
		// A null listener is ignored; duplicates are not checked, so adding the same listener
		// twice makes it receive each notification twice.
		if (router == null) {
			return;
		}
		synchronized (this.mRouterChangeLock) {
			boolean suc = this.routerChangeListeners.add(router);
			TangLogUtil.i(TAG + " addRouterChangeListener :" + suc + " now number is : " + this.routerChangeListeners.size());
		}
	}

	/**
	 * 从路由转发通知列表中删除某个接口
	 *
	 * @param router 接口 {@link AudioRouterChangeReceiver} to remove
	 */
	public void removeRouterChangeListener(AudioRouterChangeReceiver router) {
		// Removes one occurrence of the listener; removing an unknown listener only logs false.
		if (router == null) {
			return;
		}
		synchronized (this.mRouterChangeLock) {
			boolean suc = this.routerChangeListeners.remove(router);
			TangLogUtil.i(TAG + " removeRouterChangeListener :" + suc + " now number is : "
					+ this.routerChangeListeners.size());
		}
	}

	/**
	 * 根据是否使用扬声器切换音频路由
	 *
	 * @param isSpeaker, 是否使用扬声器
	 */
	private void changeAudioRouter(boolean isSpeaker) {
		TangLogUtil.i(TAG + " changeAudioRouter(), isSpeaker:" + isSpeaker, true);
		// Works only during a meeting, because the delayed notification needs mBackHandler.
		if (mBackHandler == null) {
			TangLogUtil.i(TAG + " changeAudioRouter-> mHandler not init yet!", true);
			return;
		}
		// Calibration re-applies the director's route before deciding. Earpiece request: output 0
		// cycles to the next route, while 1, 2 or 3 are left alone. Speaker request: output 0 is
		// re-applied and announced, while 1, 2 or 3 cycle. Output -1 reaches the final log in both
		// cases.
		final int output = calibrationAudioRoute();
		int stateExpected = isSpeaker ? 0 : 1;
		if (!isSpeaker) {
			if (output != 0 && output != -1) {
				TangLogUtil.i(TAG + " changeAudioRouter-> 当前非外放状态,无需切换!!", true);
				return;
			}
			if (output == 0) {
				changeAudioRouter();
				return;
			}
		} else {
			if (output == stateExpected) {
				mRouterChangeHelper.audioRouteChangeWithMode(output);
				mBackHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						synchronized (mRouterChangeLock) {
							for (AudioRouterChangeReceiver receiver : routerChangeListeners) {
								receiver.onAudioRouterChanged(AudioRouterType.enumOf(output));
							}
						}
					}
				}, 800);
				return;
			}
			if (output != -1) {
				changeAudioRouter();
				return;
			}
		}
		TangLogUtil.i(TAG + " changeAudioRouter-> output=" + getModeName(output) + ", 逻辑异常", true);
	}

	/**
	 * 获取当前的路由并纠正路由音频模式
	 */
	public int calibrationAudioRoute() {
		// Pushes the director's current route back to the hardware, correcting drift from other
		// audio users, and returns it; -1 is passed through unchanged.
		final int output = audioDirector.getAudioRouter(false);
		TangLogUtil.i(TAG + ", calibration-> output=" + this.getModeName(output), true);
		mRouterChangeHelper.audioRouteChangeWithMode(output);
		return output;
	}

	/**
	 * recoveryAfterCall needs to be invoked after a call ended while have end the call successfully
	 * This will change the AudioRouter and notify businesses of the recover
	 */
	public void recoveryAfterCall() {
		if (isInMeeting) {
			// In a meeting, Bluetooth is restored after 1 s, which restores communication mode and
			// starts SCO with retries. Any other route is restored after 2 s, and only if the
			// director still gives the same code, so a change made during the wait wins.
			final int output = audioDirector.getAudioRouter(true);
			TangLogUtil.i(TAG + "  recoveryAfterCall-> old output=" + getModeName(output), true);
			if (output == 3) {
				final Timer timer = new Timer();
				TimerTask task = new TimerTask() {
					public void run() {
						// Each Timer runs one task and is cancelled inside it so that its thread
						// ends.
						timer.cancel();
						audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
						startBluetoothAndReset();
						TangLogUtil.i(TAG + "  CallState-> CALL_STATE_IDL output=" + getModeName(output), true);
						synchronized (AudioRouterManager.this.mRouterChangeLock) {
							for (AudioRouterChangeReceiver receiver : AudioRouterManager.this.routerChangeListeners) {
								receiver.onAudioRouterChanged(AudioRouterType.enumOf(output));
							}
						}
					}
				};
				timer.schedule(task, 1000);
			} else if (output != -1) {
				final Timer timer = new Timer();
				TimerTask task = new TimerTask() {
					public void run() {
						timer.cancel();
						final int newOutput = audioDirector.getAudioRouter(false);
						TangLogUtil.i(TAG + "  recoveryAfterCall-> new output=" + getModeName(newOutput) + " , output=" + getModeName(output), true);
						if (newOutput == output) {
							mRouterChangeHelper.audioRouteChangeWithMode(output);
							TangLogUtil.i(TAG + "  CallState-> CALL_STATE_IDL output=" + getModeName(output), true);
							synchronized (AudioRouterManager.this.mRouterChangeLock) {
								for (AudioRouterChangeReceiver receiver : AudioRouterManager.this.routerChangeListeners) {
									receiver.onAudioRouterChanged(AudioRouterType.enumOf(output));
								}
							}
						}
					}
				};
				timer.schedule(task, 2000);
			}
		} else {
			this.setInMeeting( false);
			// Outside a meeting, the route is re-applied after a 2 s sleep on a plain thread; an
			// interrupt is only logged and the restore still runs.
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						TangLogUtil.i(TAG + "  The thread occurs interrupted exception.", true);
					}
					// 延迟后按当前设备状态恢复路由
					final int output = audioDirector.getAudioRouter(true);
					TangLogUtil.i(TAG + "  CALL_STATE_IDLE-> getAudioRouter() output=" + getModeName(output), true);
					// Bluetooth is skipped here so that no SCO link is opened outside a meeting.
					if (output != -1 && output != 3) {
						mRouterChangeHelper.audioRouteChangeWithMode(output);
					}
				}
			}).start();
		}
	}

	public PhoneStateHelper getPhoneStateHelper() {
		return this.phoneStateHelper;
	}

	/**
	 * 开启电话通知接口
	 *
	 * @param listener 通话状态监听
	 */
	public PhoneStateHelper enablePhoneStateHelper(IPhoneStateListener listener) {
		// Replaces any existing helper, so earlier references stop receiving SCO events from this
		// class.
		phoneStateHelper = new PhoneStateHelper(listener);
		return phoneStateHelper;
	}

	/**
	 * 开启电话通知接口
	 * 不设置IPhoneStateListener接口
	 */
	public PhoneStateHelper enablePhoneStateHelper() {
		phoneStateHelper = new PhoneStateHelper();
		return phoneStateHelper;
	}

	/**
	 * 本地SDK初始化音频路由管控类
	 */
	private void innerInit(Context context, int defaultMode) {
		this.mContext = context;
		this.mDefaultMode = defaultMode;
		// The application context's service is used rather than the caller's context.
		audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		mRouterChangeHelper = new AudioRouterHelper(audioManager, this.mContext);
		audioDirector = new AudioRouterDirector();
		mHandler = new Handler(Looper.getMainLooper());
		// On Android 14 and up, connected headsets are found only through the asynchronous profile
		// callback, so the proxy is always requested; the default is applied now only if no
		// Bluetooth is known yet, otherwise the callback applies it. On Android 9 to 13 the proxy
		// is used only when Bluetooth is already connected, and older versions rely on broadcasts
		// alone.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
			// 获取已连接的蓝牙设备需要异步回调
			this.initRouter(defaultMode);
			if (!mRouterChangeHelper.isBluetoothHeadSetConnected()) {
				this.setRouter(defaultMode);
			}
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			if (mRouterChangeHelper.isBluetoothHeadSetConnected()) {
				this.initRouter(defaultMode);
			} else {
				this.setRouter(defaultMode);
			}
		} else {
			this.setRouter(defaultMode);
		}
		// Registered last so that broadcasts arriving right away find the helper and director
		// already built.
		this.registerOutputDevicesChangeObserver();
	}

	/**
	 * 初始化路由
	 *
	 * @param defaultMode {@link AudioRouterType}
	 */
	private void initRouter(final int defaultMode) {
		TangLogUtil.i(TAG + ", initRouter()", true);
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		// The headset proxy is requested only once, when the listener is first created; later
		// calls do nothing.
		if (bluetoothProfileServiceListener == null) {
			bluetoothProfileServiceListener = new BluetoothProfile.ServiceListener() {
				// Headset proxy kept from onServiceConnected; the polling timer queries it.
				private BluetoothHeadset bluetoothHeadset;
				private Timer bluetoothMonitorTimer; // 蓝牙状态监控定时器(Android 14+)
				@Override
				public void onServiceConnected(int profile, BluetoothProfile proxy) {
					TangLogUtil.i(TAG + ", BluetoothProfile -> onServiceConnected(), " + proxy.toString(), true);
					if (proxy instanceof BluetoothHeadset) {
						bluetoothHeadset = (BluetoothHeadset) proxy;
						try {
							checkCurrentBluetoothState(); // 检查当前蓝牙连接状态
							// Android 14+启动蓝牙状态监控定时器
							if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
								startBluetoothStateMonitoring();
							}
						} catch (Exception ex) {
							TangLogUtil.i(TAG + ", BluetoothProfile-> error: " + ex.getMessage(), true);
						}
					}
				}
				
				/**
				 * 检查当前蓝牙连接状态
				 */
				private void checkCurrentBluetoothState() {
					try {
						// Below Android 10 the active device is read by a reflective
						// getActiveDevice call. Otherwise it scans the connected devices for
						// STATE_CONNECTED, which needs BLUETOOTH_CONNECT; without that permission
						// the cached flag stays as it was.
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
							BluetoothDevice activeDevice = (BluetoothDevice) Class.forName(BluetoothHeadset.class.getName())
									.getMethod("getActiveDevice").invoke(bluetoothHeadset);
							boolean isBluetoothHeadSetConnected = activeDevice != null;
							mRouterChangeHelper.setBluetoothHeadSetConnected(isBluetoothHeadSetConnected);
							if (activeDevice != null) {
								if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
									TangLogUtil.i(TAG + ", BluetoothProfile->getActiveDevice: name: " + activeDevice.getName(), true);
								} else {
									TangLogUtil.e(TAG + ", BluetoothProfile->has no bluetooth connect permission", true);
								}
							} else {
								TangLogUtil.i(TAG + ", BluetoothProfile->getActiveDevice: device == null", true);
							}
						} else {
							if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
								// 通过获取已连接的设备来检测蓝牙状态
								boolean isBluetoothConnected = false;
								for (BluetoothDevice device : bluetoothHeadset.getConnectedDevices()) {
									TangLogUtil.i(TAG + ", BluetoothProfile->device found :" + device.getName(), true);
									int connectionState = bluetoothHeadset.getConnectionState(device);
									TangLogUtil.i(TAG + ", BluetoothProfile-> connectionState " + connectionState + " note:" + BluetoothHeadset.STATE_CONNECTED + " is OK", true);
									if (connectionState == BluetoothHeadset.STATE_CONNECTED) {
										isBluetoothConnected = true;
										mRouterChangeHelper.setBluetoothHeadSetConnected(true);
										TangLogUtil.i(TAG + ", BluetoothProfile-> 检测到已连接的蓝牙耳机", true);
										break;
									}
								}
								if (!isBluetoothConnected) {
									mRouterChangeHelper.setBluetoothHeadSetConnected(false);
									TangLogUtil.i(TAG + ", BluetoothProfile-> 未检测到已连接的蓝牙耳机", true);
								}
							} else {
								TangLogUtil.e(TAG + ", BluetoothProfile->has no bluetooth connect permission", true);
							}
						}
						
						// 根据最终的蓝牙状态设置路由
						if (!mRouterChangeHelper.isBluetoothHeadSetConnected()) {
							checkBluetoothDeviceConnected();
						} else {
							setRouter(defaultMode);
						}
					} catch (Exception e) {
						TangLogUtil.e(TAG + ", BluetoothProfile-> checkCurrentBluetoothState error: " + e.getMessage(), true);
					}
				}
				
				/**
				 * 启动蓝牙状态监控定时器
				 * 定期检查蓝牙状态变化
				 */
				private void startBluetoothStateMonitoring() {
					// Cancels any earlier timer so repeated service connections do not stack
					// pollers.
					if (bluetoothMonitorTimer != null) {
						bluetoothMonitorTimer.cancel();
					}
					bluetoothMonitorTimer = new Timer();
					// First check after 2000 ms, then every 3000 ms, on the Timer's own thread.
					bluetoothMonitorTimer.scheduleAtFixedRate(new TimerTask() {
						@Override
						public void run() {
							if (bluetoothHeadset != null) {
								checkBluetoothStateChange();
							}
						}
					}, 2000, 3000); // 2000毫秒后开始，每隔3000毫秒检查一次
					TangLogUtil.i(TAG + ", BluetoothProfile-> 启动蓝牙状态监控", true);
				}
				
				/**
				 * 检查蓝牙状态变化并发送通知
				 */
				private void checkBluetoothStateChange() {
					try {
						// Without BLUETOOTH_CONNECT the check quietly does nothing.
						if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
							return;
						}
						boolean oldConnected = mRouterChangeHelper.isBluetoothHeadSetConnected();
						boolean newConnected = false;
						// 检查当前蓝牙连接状态
						for (BluetoothDevice device : bluetoothHeadset.getConnectedDevices()) {
							int connectionState = bluetoothHeadset.getConnectionState(device);
							if (connectionState == BluetoothHeadset.STATE_CONNECTED) {
								newConnected = true;
								break;
							}
						}
						// 如果连接状态发生变化，发送通知
						if (oldConnected != newConnected) {
							TangLogUtil.i(TAG + ", BluetoothProfile-> 蓝牙耳机状态变化: " + oldConnected + " -> " + newConnected, true);
							mRouterChangeHelper.setBluetoothHeadSetConnected(newConnected);
							
							if (newConnected) {
								// 蓝牙耳机连接，检查路由变化
								final int output = audioDirector.devicePlugForChange(3, 1);
								if (output != -1) {
									mHandler.post(new Runnable() {
										@Override
										public void run() {
											mRouterChangeHelper.audioRouteChangeWithMode(output);
											synchronized (mRouterChangeLock) {
												for (AudioRouterChangeReceiver receiver : routerChangeListeners) {
													receiver.onAudioRouterChanged(AudioRouterType.enumOf(output));
												}
											}
										}
									});
								}
							} else {
								// 蓝牙耳机断开，检查路由变化
								final int output = audioDirector.devicePlugForChange(3, 0);
								if (output != -1) {
									mHandler.post(new Runnable() {
										@Override
										public void run() {
											mRouterChangeHelper.audioRouteChangeWithMode(output);
											stopBluetooth();
											synchronized (mRouterChangeLock) {
												for (AudioRouterChangeReceiver receiver : routerChangeListeners) {
													receiver.onAudioRouterChanged(AudioRouterType.enumOf(output));
												}
											}
										}
									});
								}
							}
						}
					} catch (Exception e) {
						TangLogUtil.e(TAG + ", BluetoothProfile-> checkBluetoothStateChange error: " + e.getMessage(), true);
					}
				}
				
				@Override
				public void onServiceDisconnected(int profile) {
					TangLogUtil.i(TAG + ", BluetoothProfile-> onServiceDisconnected ", true);
					// 停止蓝牙状态监控定时器
					if (bluetoothMonitorTimer != null) {
						bluetoothMonitorTimer.cancel();
						bluetoothMonitorTimer = null;
					}
				}
				
				// Shared by every retry chain of this listener; it is reset to 0 when a headset is
				// found or after the last try.
				private int tryCount = 0;
				
				private void checkBluetoothDeviceConnected() {
					// Re-checks only the helper's cached flag, which the receivers or polling
					// timer must set. With tryCount starting at 0 it runs at most 7 times, 500 ms
					// apart, about 3.5 s, before giving up.
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (mRouterChangeHelper.isBluetoothHeadSetConnected()) {
								TangLogUtil.i(TAG + " isBluetoothHeadSetConnected, setRouter() ", true);
								setRouter(defaultMode);
								tryCount = 0;
							} else {
								tryCount++;
								TangLogUtil.i(TAG + " checkBluetoothDeviceConnected, tryCount: " + tryCount, true);
								if (tryCount > 6) {
									tryCount = 0;
								} else {
									checkBluetoothDeviceConnected();
								}
							}
						}
					}, 500);
				}
			};
			// The proxy arrives later through onServiceConnected; nothing here waits for it.
			adapter.getProfileProxy(mContext, bluetoothProfileServiceListener, BluetoothProfile.HEADSET);
		}
	}

	/**
	 * Runs when a Bluetooth headset connects below Android 9 or becomes active on Android 9 to 13.
	 * It applies the director's plug decision, notifies listeners at once from this worker thread,
	 * then sleeps 2 s before the second stage.
	 */
	private class BlueToothThread extends Thread {
		@Override
		public void run() {
			TangLogUtil.i(TAG + ", BlueToothThread-> bluetooth insert", true);
			final int output = audioDirector.devicePlugForChange(3, 1);
			TangLogUtil.i(TAG + ", BlueToothThread-> output=" + getModeName(output), true);
			if (output != -1) {
				synchronized (mRouterChangeLock) {
					TangLogUtil.i(TAG + ", BlueToothThread-> notify to business", true);
					for (AudioRouterChangeReceiver receiver : routerChangeListeners) {
						receiver.onAudioRouterChanged(AudioRouterType.enumOf(output));
					}
				}
			}
			try {
				Thread.sleep(2000);
				TangLogUtil.i(TAG + ", BlueToothThread isInMeeting=" + isInMeeting, true);
				// In a meeting, SCO starts on the main thread only if the director still gives the
				// same code, turning the speaker off and setting communication mode first. Outside
				// a meeting, audio goes to A2DP in normal mode instead.
				if (isInMeeting) {
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							final int newOutput = audioDirector.getAudioRouter(false);
							TangLogUtil.i(TAG + ", BlueToothThread-> newOutput=" + getModeName(newOutput) + " , output="
									+ getModeName(output), true);
							if (newOutput == output) {
								TangLogUtil.i(TAG + ", BlueToothThread start bluetooth SCO", true);
								audioManager.setSpeakerphoneOn(false);
								audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
								startBluetoothAndReset();
							}
						}
					});
				} else {
					audioManager.setSpeakerphoneOn(false);
					audioManager.setMode(AudioManager.MODE_NORMAL);
					mRouterChangeHelper.setBluetoothA2dpOn();
				}
			} catch (InterruptedException e) {
				return;
			}
		}
	}
	
	/**
	 * 开启蓝牙
	 */
	private void startBluetooth() {
		TangLogUtil.i(TAG + ", startBluetooth()", true);
		// Used by the retry path, so it does not reset retryCount; skipping the start while
		// CONNECTING avoids stacking SCO requests.
		if (this.currentScoState != AudioManager.SCO_AUDIO_STATE_CONNECTING) {
			mRouterChangeHelper.enableBluetooth(true);
		} else {
			TangLogUtil.i(TAG + ", bluetooth sco is connecting", true);
		}
	}

	/**
	 * 开启蓝牙并标记需要重试
	 */
	private void startBluetoothAndReset() {
		TangLogUtil.i(TAG + ", startBluetoothAndReset()", true);
		// Arms retries and zeroes the counter, so each fresh start gets up to 10 retries.
		needRetryStartBluetoothSco = true;
		retryCount = 0;
		if (this.currentScoState != AudioManager.SCO_AUDIO_STATE_CONNECTING) {
			mRouterChangeHelper.enableBluetooth(true);
		} else {
			TangLogUtil.i(TAG + ", bluetooth sco is connecting", true);
		}
	}

	/**
	 * 关闭蓝牙
	 */
	private void stopBluetooth() {
		TangLogUtil.i(TAG + ", stopBluetooth()", true);
		// Clearing the retry flag keeps an SCO drop that follows this stop from being retried.
		mRouterChangeHelper.enableBluetooth(false);
		needRetryStartBluetoothSco = false;
	}

	/**
	 * 设置音频输出设备类型
	 *
	 * @param useSpeaker 默认路由模式，小于0时按当前扬声器状态决定
	 */
	private void setRouter(int useSpeaker) {
		// Builds the list of available routes: first the default, where 1 means earpiece and
		// anything else speaker (a negative value is taken from the current speakerphone state),
		// then 2 if wired and 3 if Bluetooth. For example, -1 with the speaker off and a wired
		// headset gives [1, 2]. The director picks the output from the list and it is applied;
		// setDefaultAudioMode receives the possibly derived useSpeaker value.
		boolean isWireHeadsetConnected = mRouterChangeHelper.isWireHeadSetConnected();
		boolean isBluetoothConnected = mRouterChangeHelper.isBluetoothHeadSetConnected();
		ArrayList<Integer> routerList = new ArrayList<>();
		if (useSpeaker <= -1) {
			boolean isSpeakerOn = this.audioManager.isSpeakerphoneOn();
			TangLogUtil.i(TAG + " setRouter(), isSpeakerphoneOn=" + isSpeakerOn, true);
			useSpeaker = !isSpeakerOn ? 1 : 0;
		}
		if (useSpeaker == 1) {
			routerList.add(1);
		} else {
			routerList.add(0);
		}
		if (isWireHeadsetConnected) {
			routerList.add(2);
		}
		if (isBluetoothConnected) {
			routerList.add(3);
		}
		final int output = audioDirector.init(routerList);
		audioDirector.setDefaultAudioMode(useSpeaker);
		mRouterChangeHelper.audioRouteChangeWithMode(output);
	}


	/**
	 * 注册耳机、蓝牙及SCO状态监听广播接收者
	 */
	private void registerOutputDevicesChangeObserver() {
		TangLogUtil.i(TAG + ", registerOutputDevicesChangeObserver()");
		// Headset plug is always watched; the Bluetooth actions are added only up to Android 13,
		// since newer versions poll through the profile proxy.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
			intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
			intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
			intentFilter.addAction(ACTION_ACTIVE_DEVICE_CHANGED);
		}
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
			// Senders must hold BLUETOOTH_CONNECT on Android 14 and up, or BLUETOOTH before that,
			// and from Android 14 the receiver is not exported.
			mContext.getApplicationContext().registerReceiver(headsetAndBluetoothReceiver, intentFilter, Manifest.permission.BLUETOOTH_CONNECT, null, Context.RECEIVER_NOT_EXPORTED);
		} else {
			mContext.getApplicationContext().registerReceiver(headsetAndBluetoothReceiver, intentFilter, Manifest.permission.BLUETOOTH, null);
		}
		
		// SCO updates use a separate receiver with no sender permission; the not-exported flag is
		// applied from Android 13.
		IntentFilter scoFilter = new IntentFilter();
		scoFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			mContext.getApplicationContext().registerReceiver(scoStateReceiver, scoFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			mContext.getApplicationContext().registerReceiver(scoStateReceiver, scoFilter);
		}
	}

	private final BroadcastReceiver scoStateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// -2 marks a missing extra, so an incomplete intent matches none of the transitions
			// below but is still recorded and forwarded.
			int scoState = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -2);
			int preScoState = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_PREVIOUS_STATE, -2);
			currentScoState = scoState;
			TangLogUtil.i(TAG + ", preScoState: " + preScoState + ", scoState: " + scoState, true);
			// Connected to disconnected stops Bluetooth and disarms retries. Connecting to
			// connected while the director prefers a wired headset (2) stops the new link.
			// Connecting to disconnected is a failed start.
			if (preScoState == AudioManager.SCO_AUDIO_STATE_CONNECTED && scoState == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
				TangLogUtil.i(TAG + ", -------------->  stopBluetoothSco");
				stopBluetooth();
			} else if (preScoState == AudioManager.SCO_AUDIO_STATE_CONNECTING && scoState == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
				if (audioDirector.getAudioRouter(false) == 2) {
					stopBluetooth();
				}
			} else if (preScoState == AudioManager.SCO_AUDIO_STATE_CONNECTING && scoState == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
				TangLogUtil.i(TAG + ", need retry: " + needRetryStartBluetoothSco + ", retryCount: " + retryCount);
				// Retries only while armed and under 10. For example, retryCount 9 becomes 10 and
				// retries once more; the next failure sees 10, which is not below 10, so retries
				// stop. A retry also needs Bluetooth connected and the director still choosing 3.
				if (needRetryStartBluetoothSco && retryCount < 10) {
					retryCount++;
					if (getRouterHelper().isBluetoothHeadSetConnected() && audioDirector.getAudioRouter(false) == 3) {
						startBluetooth();
					}
				}
			}
			// Every SCO transition goes to the phone-state helper, whichever branch above ran.
			if (phoneStateHelper != null) {
				phoneStateHelper.handleBluetoothScoState(preScoState, scoState);
			}
		}
	};


	/**
	 * 音频输入输出设备变更广播接收者
	 */
	private final BroadcastReceiver headsetAndBluetoothReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent == null) {
				Log.e(TAG, "intent is null return ");
				return;
			}
			String action = intent.getAction();
			if (TextUtils.isEmpty(action)) {
				Log.e(TAG, "action is null or 0-length return ");
				return;
			}
			int state;
			// Listeners are told only when a branch sets this and produced a real route (output
			// not -1).
			boolean needNotifyBiz = false; //是否需要通知业务层
			int output = -1;
			switch (action) {
				// 有线耳机状态变化广播
				case Intent.ACTION_HEADSET_PLUG:
					// Extra value 0 means unplugged and 1 plugged; a missing value gives -1 and is
					// ignored.
					state = intent.getIntExtra("state", -1);
					switch (state) {
						case 0:
							TangLogUtil.i(TAG + ", Headset-> 拔出耳机", true);
							// An unplug broadcast while AudioManager still reports a wired headset
							// is treated as spurious and dropped.
							if (audioManager.isWiredHeadsetOn()) {
								TangLogUtil.i(TAG + ", Headset-> 拔出耳机,实际上耳机还连着,直接返回", true);
								return;
							}
							mRouterChangeHelper.setWireHeadSetConnected(false);
							output = audioDirector.devicePlugForChange(2, 0);
							if (output != -1) {
								// 未在会议中时不打开SCO通道
								if (output == 3 && !isInMeeting) {
									TangLogUtil.i(TAG + ", Headset-> 拔出耳机,但是VOIP并未打开,不需要打开sco通道，直接返回", true);
									return;
								}
								mRouterChangeHelper.audioRouteChangeWithMode(output);
							}
							TangLogUtil.i(TAG + ", Headset-> 拔出耳机, output=" + getModeName(output), true);
							needNotifyBiz = true;
							break;
						case 1:
							TangLogUtil.i(TAG + ", Headset-> 插入耳机", true);
							mRouterChangeHelper.setWireHeadSetConnected(true);
							// Existing Bluetooth SCO is torn down first so the wired headset can
							// take the audio.
							if (isBluetoothHeadSetConnected()) {
								TangLogUtil.i(TAG + ", Headset-> 插入耳机,如果有蓝牙存在,需要断开蓝牙通道", true);
								stopBluetooth();
							}
							output = audioDirector.devicePlugForChange(2, 1);
							TangLogUtil.i(TAG + ", Headset-> 插入耳机, output" + getModeName(output), true);
							if (output != -1) {
								mRouterChangeHelper.audioRouteChangeWithMode(output);
							}
							needNotifyBiz = true;
						// Falls through to an empty default, so plug handling ends here.
						default:
					}
					break;
				// 蓝牙开关状态变化广播（Android 13及以下）
				case BluetoothAdapter.ACTION_STATE_CHANGED:
					// The filter already leaves these actions out on Android 14 and up; this guard
					// repeats that rule.
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
						return; // Android 14+不处理此广播
					}
					state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
					// Adapter off counts as a Bluetooth unplug: clear the flag, stop SCO, apply
					// the fallback and notify. Adapter on only logs, because a connection arrives
					// through the headset broadcasts.
					if (state == BluetoothAdapter.STATE_OFF) {
						mRouterChangeHelper.setBluetoothHeadSetConnected(false);
						TangLogUtil.i(TAG + ", 蓝牙关闭", true);
						output = audioDirector.devicePlugForChange(3, 0);
						TangLogUtil.i(TAG + ", 蓝牙关闭, output = " + getModeName(output), true);
						stopBluetooth();
						if (output != -1) {
							mRouterChangeHelper.audioRouteChangeWithMode(output);
						}
						needNotifyBiz = true;
					} else if (state == BluetoothAdapter.STATE_ON) {
						TangLogUtil.i(TAG + ", 蓝牙打开", true);
					}
					break;
				// 蓝牙连接状态变化广播（Android 13及以下）
				case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED:
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
						return; // Android 14+不处理此广播
					}
					int state1 = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, -1);
					TangLogUtil.i(TAG + ", BluetoothHeadset-> state change = " + state1, true);
					BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
					if (state1 == BluetoothHeadset.STATE_CONNECTED) {
						// A connected event is expected to carry its device; requireNonNull throws
						// if it does not.
						Objects.requireNonNull(device);
						TangLogUtil.i(TAG + ", BluetoothHeadset-> 蓝牙耳机连接 ,设备地址 = " + device.getAddress(), true);
						// Connection handling here applies only below Android 9; from 9 to 13 the
						// active-device broadcast does the same work.
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
							TangLogUtil.i(TAG + ", BluetoothHeadset-> start BlueToothThread()", true);
							mRouterChangeHelper.setBluetoothHeadSetConnected(true);
							BlueToothThread blueToothThread = new BlueToothThread();
							blueToothThread.start();
						}
					} else if (state1 == BluetoothHeadset.STATE_DISCONNECTED) {
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
							TangLogUtil.i(TAG + ", BluetoothHeadset-> devicePlugForChange()", true);
							mRouterChangeHelper.setBluetoothHeadSetConnected(false);
							output = audioDirector.devicePlugForChange(3, 0);
							TangLogUtil.i(TAG + ", BluetoothHeadset-> devicePlugForChange() output=" + getModeName(output), true);
							stopBluetooth();
							if (output != -1) {
								mRouterChangeHelper.audioRouteChangeWithMode(output);
							}
							needNotifyBiz = true;
						}
						// Disconnect logging only, naming the device when BLUETOOTH_CONNECT is
						// granted.
						if (device == null) {
							TangLogUtil.i(TAG + ", BluetoothHeadset-> 蓝牙耳机断开", true);
						} else if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
							TangLogUtil.i(TAG + ", BluetoothHeadset-> 蓝牙耳机断开, 设备名称 = " + device.getName(), true);
						}
					}
					break;
				// 蓝牙设备变化广播（Android 9-13）
				case ACTION_ACTIVE_DEVICE_CHANGED:
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
						return; // 不处理此广播
					}
					// Handled only on Android 9 through 13.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
						return; // Android 9以下不处理此广播
					}
					BluetoothDevice activeDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
					// A non-null device means a headset became active and starts BlueToothThread;
					// null means it was removed, and the fallback route is applied after 800 ms on
					// the main thread while listeners are notified at once below.
					if (activeDevice != null) {
						TangLogUtil.i(TAG + ", BluetoothHeadset-> ACTION_ACTIVE_DEVICE_CHANGED 带上蓝牙耳机 address = " + activeDevice.getAddress(), true);
						mRouterChangeHelper.setBluetoothHeadSetConnected(true);
						BlueToothThread blueToothThread = new BlueToothThread();
						blueToothThread.start();
					} else {
						TangLogUtil.i(TAG + ", BluetoothHeadset-> ACTION_ACTIVE_DEVICE_CHANGED 摘除蓝牙耳机", true);
						mRouterChangeHelper.setBluetoothHeadSetConnected(false);
						output = audioDirector.devicePlugForChange(3, 0);
						TangLogUtil.i(TAG + ", BluetoothHeadset-> ACTION_ACTIVE_DEVICE_CHANGED 摘除蓝牙耳机", true);
						final int taskOutput = output;
						if (taskOutput != -1) {
							mHandler.postDelayed(new Runnable() {
								
								@Override
								public void run() {
									mRouterChangeHelper.audioRouteChangeWithMode(taskOutput);
								}
							}, 800);
						}
						stopBluetooth();
						needNotifyBiz = true;
					}
				// Falls through to an empty default, then to the shared notification step.
				default:
			}
			if (needNotifyBiz && output != -1) {
				TangLogUtil.i(TAG + ", Notify to business, output =  " + getModeName(output), true);
				synchronized (mRouterChangeLock) {
					for (AudioRouterChangeReceiver receiver : routerChangeListeners) {
						receiver.onAudioRouterChanged(AudioRouterType.enumOf(output));
					}
				}
			}
		}
	};

	private void unregisterOutputDevicesChangeObserver() {
		TangLogUtil.i(TAG + " unregisterOutputDevicesChangeObserver", true);
		// Both receivers are removed, and the SCO state goes back to -1 so a stale CONNECTING
		// value cannot block the next startBluetooth.
		mContext.getApplicationContext().unregisterReceiver(headsetAndBluetoothReceiver);
		mContext.getApplicationContext().unregisterReceiver(scoStateReceiver);
		currentScoState = -1;
	}

	/**
	 * 处理audioFocus
	 */
	private void setAudioFocus(boolean inMeeting) {
		if (inMeeting) {
			// Asks for transient focus on the voice-call stream with no listener; a refusal is
			// only logged.
			final int focus = audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
			if (focus == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
				TangLogUtil.i(TAG + "  request AudioFocus failed!", true);
			}
		} else {
			// On devices whose model string matches this check, focus is requested once before it
			// is abandoned; elsewhere it is simply abandoned.
			if (Build.MODEL.contains("MI-ONE")) {
				audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL,
						AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
				audioManager.abandonAudioFocus(null);
			} else {
				audioManager.abandonAudioFocus(null);
			}
		}
	}

	/**
	 * 处理AudioMode
	 */
	private void setAudioMode(boolean isOpen) {
		// Communication mode for a meeting, normal mode after it.
		if (isOpen) {
			audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
		} else {
			audioManager.setMode(AudioManager.MODE_NORMAL);
		}
	}

	/**
	 * 开启voip状态
	 *
	 * @param toVoip 是否是voip/meeting 模式
	 */
	public void setVoipMode(boolean toVoip) {
		// Changes only the audio mode; the meeting flag, focus and background thread stay as they
		// are.
		if (toVoip) {
			audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
		} else {
			audioManager.setMode(AudioManager.MODE_NORMAL);
		}
	}

	/**
	 * 重置并应用当前音频路由
	 */
	public int resetAudioRoute() {
		// Re-applies the director's route and returns it, so a caller can both restore the route
		// and learn which one is active; -1 is passed through.
		final int output = audioDirector.getAudioRouter(true);
		TangLogUtil.i(TAG + "  resetAudioRoute->output=" + getModeName(output), true);
		mRouterChangeHelper.audioRouteChangeWithMode(output);
		return output;
	}

	public void startBluetoothSco() {
		// Acts only when a Bluetooth headset is connected and the director chooses 3; it also
		// takes audio focus, but unlike startBluetoothAndReset it does not arm SCO retries.
		if (this.isBluetoothHeadSetConnected()) {
			if (audioDirector.getAudioRouter(true) == 3) {
				TangLogUtil.i(TAG + "  startBluetoothSco()", true);
				this.setAudioFocus(true);
				audioManager.setBluetoothScoOn(true);
				audioManager.startBluetoothSco();
			}
		}
	}

	public void stopBluetoothSco() {
		// Same checks as startBluetoothSco, so it never touches SCO while another route is chosen.
		if (this.isBluetoothHeadSetConnected()) {
			if (audioDirector.getAudioRouter(true) == 3) {
				TangLogUtil.i(TAG + "  stopBluetoothSco()", true);
				audioManager.setBluetoothScoOn(false);
				audioManager.stopBluetoothSco();
			}
		}
	}

	/**
	 * 启动后台线程，用于延迟通知路由变化
	 */
	private void startBackgroundThread() {
		// A new thread is started for each meeting; its handler delivers the 800 ms delayed
		// listener notifications.
		mBackgroundThread = new HandlerThread("background");
		mBackgroundThread.start();
		mBackHandler = new Handler(mBackgroundThread.getLooper());
	}

	/**
	 * 结束后台线程
	 */
	private void stopBackgroundThread() {
		if (mBackgroundThread != null) {
			// quit drops messages still queued, so a notification posted less than 800 ms before
			// leaving a meeting is never delivered; join waits for the looper thread to end.
			mBackgroundThread.quit();
			try {
				mBackgroundThread.join();
			} catch (InterruptedException e) {
				TangLogUtil.i(TAG + " mHandlerThread quit, exception: "
						+ e.getMessage(), true);
			}
			TangLogUtil.i(TAG + " mHandlerThread quit, alive: "
					+ mBackgroundThread.isAlive(), true);
			mBackgroundThread = null;
		}
		if (mBackHandler != null) {
			mBackHandler = null;
		}
	}


	/**
	 * Readable labels for route codes, used only in log lines; any other code, -1 included, maps
	 * to the unknown label.
	 */
	private String getModeName(int mode) {
		String modeName = "未知";
		if (mode == 0) {
			modeName = "扬声器";
		} else if (mode == 1) {
			modeName = "听筒";
		} else if (mode == 2) {
			modeName = "耳机";
		} else if (mode == 3) {
			modeName = "蓝牙";
		}
		return modeName;
	}
}
