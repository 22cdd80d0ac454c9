/*
 * Buffers log lines in two static lists and writes them to dated files in the log directory, while
 * running as a sticky foreground service that also deletes old logs. Android lines are batched
 * until 50 are pending, and conference lines are flushed one by one. Each flush copies and clears
 * a list, then hands the lines and the target file to a LogWriteTask on ThreadPool2.logExecutor.
 * initLogging must run first so the file fields are set; onCreate runs it on a pool thread and
 * then deletes expired files.
 */
package com.sellelor.confchat.base.log;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import app.context.AppContextHolder;
import com.sellelor.confchat.activity.FinishCallback;
import com.sellelor.confchat.base.util.DateUtil;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.confchat.base.util.ServiceHelper;
import com.sellelor.confchat.base.util.ThreadPool2;
import com.sellelor.confchat.biz.settings.SettingsHelper;
import com.sellelor.confchat.core.storage.StorageManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class LogService extends Service
{
	private static final String logTag = LogService.class.getSimpleName();

	private static final int BUF_SIZE = 50;

	/**
	 * Synchronized wrappers, because callers may add from any thread while flushLines copies and
	 * clears a list inside a block synchronized on that same list.
	 */
	private static List<String> pendingAndroidLines = Collections.synchronizedList(new ArrayList<String>(BUF_SIZE));
	private static List<String> pendingConferenceLines = Collections.synchronizedList(new ArrayList<String>(BUF_SIZE));

	private static File logDir;
	private static File androidLogFile;
	private static File conferenceLogFile;
	/**
	 * The style-2 date string for which the current files were opened; needNewLogFile compares
	 * today's string to it.
	 */
	private static String logDate;

	public LogService() {
	}

	@Override
	public void onCreate() {
		super.onCreate();
		LogUtil.infoFormat(logTag, "onCreate");
		// Runs log setup and expired-file removal on a pool thread, keeping file I/O off the main
		// thread.
		scheduleCleanup();
	}

	@Override
	public void onDestroy() {
		LogUtil.infoFormat(logTag, "onDestroy");
		stopForeground(true);
		SettingsHelper.onServiceDestroy();
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		ServiceHelper.startForeground(this);
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}



	public static void writeConferenceLog(String line) {
		if (line == null) {
			return;
		}
		pendingConferenceLines.add(line);
		// Flushes on every call, so each conference line goes to the writer without waiting for
		// BUF_SIZE lines.
		flushConferenceLog();
	}

	public static void writeLog(String line) {
		if (line == null) {
			return;
		}
		bufferAndroidLog(line);
	}

	private static void bufferAndroidLog(String line) {
		pendingAndroidLines.add(line);
		if (pendingAndroidLines.size() >= BUF_SIZE) {
			flushAndroidLog();
		}
	}

	private void deleteExpiredFiles(File path) {
		if (path == null) {
			return;
		}
		File[] files = path.listFiles();
		if (files != null && files.length > 0) {
			for (File file : files) {
				// The cutoff is now minus three days and is recomputed for every file; the file's
				// last-modified time is then loaded into the same Calendar.
				Calendar calendarTime = Calendar.getInstance();
				calendarTime.add(Calendar.DATE, -3);
				Date expiredTime = calendarTime.getTime();

				calendarTime.setTimeInMillis(file.lastModified());
				Date fileTime = calendarTime.getTime();

				if (fileTime != null && fileTime.before(expiredTime)) {
					file.delete();
					Log.d(logTag, "delete expired log success,the log path is:" + file.getAbsolutePath());
				}
			}
		} else {
			Log.d(logTag, "deleteExpiredLog->there is no logfile in path " + path.getAbsolutePath());
		}
	}

	private void deleteExpiredLogs() {
		if (logDir != null) {
			File[] files = logDir.listFiles();
			if (files != null && files.length > 0) {
				for (File file : files) {
					// 处理崩溃崩溃日志 breakpad/
					if (file.isDirectory()) {
						// Yields the eight-character name "breakpad" without the slash, so it can
						// match File.getName(); only a subdirectory with that name is cleaned, by
						// modification time, and other subdirectories are left alone.
						String breakpad = "breakpad/".substring(0, 8);
						if (file.getName().equals(breakpad)) {
							deleteExpiredFiles(file);
						}
						// 处理日志文件
					} else {
						String fileName = file.getName();
						// A name with no known prefix gives null. isExpired then returns false,
						// so the file is kept.
						String fileDateStr = parseLogDate(fileName);
						if (isExpired(fileDateStr)) {
							file.delete();
						}
					}
				}

			} else {
				Log.d(logTag, "deleteExpiredLog->there is no logfile in path " + logDir.getAbsolutePath());
			}
		}
	}

	/**
	 * Returns the text between the known prefix and the last dot (or the end of a name without a
	 * dot), e.g. "UC_Conference_X.log" gives "X".
	 */
	private String parseLogDate(String fileName) {
		String logDate = null;
		int sindex = -1;
		// The date ends at the last dot when it is past position 0, else at the end of the name,
		// so extension-less files keep all text after the prefix: a rolled file UC_Android_X_1
		// gives X_1.
		final int index = fileName.lastIndexOf(".") > 0 ? fileName.lastIndexOf(".") : fileName.length();
		// Prefixes are tried in this order and found with indexOf, so a prefix may sit anywhere in
		// the name, and the first one found wins.
		if (((sindex = fileName.indexOf("UC_Android_")) >= 0) && index > 0) {
			sindex += "UC_Android_".length();
			logDate = fileName.substring(sindex, index);

		} else if (((sindex = fileName.indexOf("UC_FileTransport_")) >= 0)
				&& index > 0) {
			sindex += "UC_FileTransport_".length();
			logDate = fileName.substring(sindex, index);
		} else if (((sindex = fileName.indexOf("UC_Conference_")) >= 0)
				&& index > 0) {
			sindex += "UC_Conference_".length();
			logDate = fileName.substring(sindex, index);
		} else if (((sindex = fileName.indexOf("UC_AccessClient_")) >= 0)
				&& index > 0) {
			sindex += "UC_AccessClient_".length();
			logDate = fileName.substring(sindex, index);
		}
		return logDate;
	}

	private void scheduleCleanup() {
		ThreadPool2.execute(new Runnable() {
			@Override
			public void run() {
				// initLogging sets logDir, which deleteExpiredLogs reads, so this order matters.
				initLogging();
				deleteExpiredLogs();
			}
		});
	}

	private static File initLogFile(String logDir, String logPre, String logDate, int num, String logPost) {
		// Example: prefix UC_Android_, date D, num 0 and an empty suffix give UC_Android_D; num 2
		// gives UC_Android_D_2.
		String logfilePath = logPre + logDate + (num > 0 ? "_" + num : "") + logPost;
		File logFile = new File(logDir, logfilePath);
		LogUtil.log(logTag, 3, "initLogFile->logFilePath=%s", logFile.getAbsolutePath());

		try {
			if (logFile.exists()) {
				// A file over 5 MB rolls over: the method recurses with num + 1 until it reaches a
				// missing or smaller file, which it creates or reuses.
				if (logFile.length() > 5 * 1024 * 1024) {
					return initLogFile(logDir, logPre, logDate, num + 1, logPost);
				}
			} else {
				logFile.createNewFile();
			}

			// With ownerOnly false, read and write permission go to all users, not only the owner.
			logFile.setWritable(true, false);
			logFile.setReadable(true, false);

		} catch (IOException ex) {
			// On an I/O failure the File is still returned, so callers always get a non-null File
			// even if it could not be created.
			Log.w(logTag, "initLogFile->io exception: " + ex.getMessage());
		}
		return logFile;
	}

	public static synchronized void initLogging() {
		// Runs once: after androidLogFile is set this synchronized method returns at once, so
		// later calls keep the same files even after the date changes.
		if (androidLogFile != null) { // has inited
			return;
		}
		String logDate = DateUtil.formatDate(new Date(), 2);
		String logDir = StorageManager.getLogDir();
		LogUtil.infoFormat(logTag, "init log dir: " + logDir);

		LogService.logDir = new File(logDir);
		if (!LogService.logDir.exists()) {
			LogService.logDir.mkdirs();
		}
		androidLogFile = initLogFile(logDir, "UC_Android_", logDate, 0, "");
		conferenceLogFile = initLogFile(logDir, "UC_Conference_", logDate, 0, "");
		// The file-transport file is only created here; its File is not kept in a field.
		initLogFile(logDir, "UC_FileTransport_", logDate, 0, "");
		logDeviceInfo();
		LogService.logDate = logDate;
	}

	private static void queueAndFlushAndroidLog(String line) {
		pendingAndroidLines.add(line);
		flushAndroidLog();
	}

	public static boolean needNewLogFile() {
		if (androidLogFile == null || !androidLogFile.exists()) {
			return true;
		}

		if (conferenceLogFile == null || !conferenceLogFile.exists()) {
			return true;
		}

		if (!String.valueOf(DateUtil.formatDate(new Date(), 2)).equals(logDate)) {
			return true;
		}

		return androidLogFile.length() >= 5 * 1024 * 1024 || conferenceLogFile.length() >= 5 * 1024 * 1024;
	}

	public static void flushAndroidLog() {
		flushLines(null, pendingAndroidLines, androidLogFile);
	}

	private static void flushConferenceLog() {
		flushLines(null, pendingConferenceLines, conferenceLogFile);
	}

	private static synchronized void flushLines(FinishCallback finishCallback, List<String> lines, File file) {
		// With nothing pending, the callback, if any, gets onFinish(null) at once and no task is
		// started.
		if (lines.isEmpty()) {
			if (finishCallback != null) {
				finishCallback.onFinish(null);
			}
			return;
		}

		String[] outlines;
		// Copy and clear happen under the list's own lock, the same lock its add uses, so a line
		// added at the same time lands in this batch or the next and is not lost between toArray
		// and clear.
		synchronized (lines) {
			outlines = lines.toArray(new String[lines.size()]);
			lines.clear();
		}
		new LogWriteTask().executeOnExecutor(
				ThreadPool2.logExecutor,
				outlines,
				file,
				finishCallback
		);
	}

	private static void logDeviceInfo() {
		String deviceInfo = DeviceUtil.getDeviceInfo(AppContextHolder.getContext());
		queueAndFlushAndroidLog(deviceInfo);
	}

	public boolean isExpired(String logTime) {
		Calendar calendarTime = Calendar.getInstance();
		calendarTime.add(Calendar.DATE, -3);
		Date expiredTime = calendarTime.getTime();

		// When parseDate gives null the file is kept; otherwise it is expired only if its date is
		// strictly before now minus three days.
		Date logDate = DateUtil.parseDate(logTime, 2);
		if(logDate != null){
			return logDate.before(expiredTime);
		}
		return false;
	}
}
