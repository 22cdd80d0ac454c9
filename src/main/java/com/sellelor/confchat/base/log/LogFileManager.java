/*
 * Keeps per-day log files under the directory from DirectoryManager and feeds queued lines into
 * them. Android lines collect in androidQueue and are flushed once 50 are waiting, while
 * conference lines are flushed on each add. A flush copies a queue into an array, empties the
 * queue, and hands the array and the current file to a LogWriterTask on
 * ThreadPools.singleExecutor. init runs initLogFiles and then the three-day cleanup on a pool
 * thread. The current files must be set before lines can land anywhere, since the task does
 * nothing with a null file.
 */
package com.sellelor.confchat.base.log;

import android.util.Log;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.base.util.DeviceUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.common2.DirectoryManager;

import app.util2.ThreadPools;
import app.util2.TimeUtil;

import callback.ResultCallback;

public class LogFileManager {

    private static final String TAG = "b";
    private static final int maxLines = 50;
    //android日志队列
    private static List<String> androidQueue = Collections.synchronizedList(new ArrayList(maxLines));
    //会议日志队列
    private static List<String> conferenceQueue = Collections.synchronizedList(new ArrayList(maxLines));
    //android日志文件
    private static File currentAndroidFile;


    public static void addAndroidLog(String line) {
        if (line == null) {
            return;
        }
        queueAndroidLine(line);
    }

    /**
     * Unlike Android lines, each conference line triggers a flush at once, so it is written in its
     * own task.
     */
    public static void addConferenceLog(String line) {
        if (line == null) {
            return;
        }
        conferenceQueue.add(line);
        flushConferenceLogs();
    }

    /**
     * 日志最后的时间
     */
    private static String logDate;
    //会议日志文件
    private static File currentConferenceFile;
    private static File logDir;


    /**
     * True only when dateText parses to a moment before now minus three days. Text that TimeUtil
     * cannot parse gives false, so such files are kept. For example, a date four days old lies
     * before the cutoff and expires.
     */
    public static boolean isExpiredDate(String dateText) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -3);
        Date expiryDate = calendar.getTime();
        Date date = TimeUtil.parseDate(dateText, 2);
        if (date != null) {
            return date.before(expiryDate);
        }
        return false;
    }

    private static void queueAndroidLine(String line) {
        androidQueue.add(line);
        // Uses >= so that the 50th queued line triggers the flush, and writeLogs then empties the
        // queue.
        if (androidQueue.size() >= maxLines) {
            flushAndroidLogs();
        }
    }

    /**
     * Ages files in dir by modification time rather than by name. Each child last modified before
     * now minus three days is deleted. The cutoff is computed on a fresh Calendar per child, and
     * that Calendar is then reused to turn lastModified into a Date.
     */
    private static void deleteExpiredInDir(File dir) {
        if (dir != null) {
            File[] listFiles = dir.listFiles();
            if (listFiles != null && listFiles.length > 0) {
                for (File child : listFiles) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, -3);
                    Date expiryDate = calendar.getTime();
                    calendar.setTimeInMillis(child.lastModified());
                    Date modifiedDate = calendar.getTime();
                    if ((modifiedDate != null) && (modifiedDate.before(expiryDate))) {
                        child.delete();
                        Log.d(TAG, "delete expired log success,the log path is:" + child.getAbsolutePath());
                    }
                }
            } else {
                Log.d(TAG, "deleteExpiredLog->there is no logfile in path " + dir.getAbsolutePath());
            }
        }
    }

    private static void deleteExpiredLogs() {
        if (logDir != null) {
            File[] listFiles = logDir.listFiles();
            if (listFiles != null && listFiles.length > 0) {
                for (File file : listFiles) {
                    if (file.isDirectory()) {
                        // Only the subdirectory named after the first eight characters of the
                        // literal, that is without the trailing slash, is cleaned. Other
                        // directories are left alone, and plain files are aged by the date in
                        // their name.
                        if (file.getName().equals("breakpad/".substring(0, 8))) {
                            deleteExpiredInDir(file);
                        }
                    } else {
                        String fileDate = parseLogDate(file.getName());
                        if (isExpiredDate(fileDate)) {
                            file.delete();
                        }
                    }
                }
            } else {
                Log.d(TAG, "deleteExpiredLog->there is no logfile in path " + logDir.getAbsolutePath());
            }
        }
    }

    /**
     * Returns the text between a known prefix and the last dot; for example, "UC_Android_X.log"
     * yields "X". The added offsets 11, 17, 14 and 16 are the lengths of the four prefixes.
     * Returns null when no prefix matches or when no dot lies past index 0.
     */
    private static String parseLogDate(String str) {
        int dotIndex = str.lastIndexOf(".");
        int start = str.indexOf("UC_Android_");
        if ((start >= 0) && (dotIndex > 0)) {
            return str.substring(start + 11, dotIndex);
        }
        start = str.indexOf("UC_FileTransport_");
        int start2 = start + 17;
        if ((start >= 0) && (dotIndex > 0)) {
            return str.substring(start2, dotIndex);
        }
        start = str.indexOf("UC_Conference_");
        if ((start >= 0) && (dotIndex > 0)) {
            return str.substring(start + 14, dotIndex);
        }
        start = str.indexOf("UC_AccessClient_");
        if ((start >= 0) && (dotIndex > 0)) {
            return str.substring(start + 16, dotIndex);
        }
        return null;
    }

    public static void init() {
        LogUtil.infoFormat(TAG, "onCreate");
        scheduleCleanup();
    }

    private static void scheduleCleanup() {
        ThreadPools.execute(new Runnable() {
            @Override
            public void run() {
                initLogFiles();
                runCleanup();
            }
        });
    }

    static void runCleanup() {
        deleteExpiredLogs();
    }

    /**
     * The name is prefix + date + an optional "_n" + suffix. When that file already exceeds 5 MiB
     * the method recurses with n+1, so a full "UC_Android_D" rolls to "UC_Android_D_1", then "_2",
     * and so on. The chosen file is created if absent and made readable and writable for all
     * users. An IOException is only logged, and the File is returned anyway.
     */
    private static File createLogFile(String dir, String prefix, String suffix1, int suffix2, String suffix) {
        String logFileName = prefix + suffix1 + (suffix2 > 0 ? ("_" + suffix2) : ("")) + suffix;
        File logFile = new File(dir, logFileName);

        LogUtil.logAtLevel(TAG, Log.DEBUG, "initLogFile->logFilePath=%s", logFile.getAbsolutePath());

        try {
            if (!logFile.exists()) {
                logFile.createNewFile();
            } else {
                if (logFile.length() > (5 * 1024 * 1024)) {
                    return createLogFile(dir, prefix, suffix1, suffix2 + 1, suffix);
                }
            }

            logFile.setWritable(true, false);
            logFile.setReadable(true, false);

        } catch (IOException e) {
            Log.w(TAG, "initLogFile->io exception: " + e.getMessage());
        }
        return logFile;
    }

    /**
     * Static synchronized, so concurrent callers, LogWriterTask included, are serialized. The
     * static logDate that needNewLogFiles compares against is assigned last, after the device-info
     * line has been queued.
     */
    public static synchronized void initLogFiles() {
        // Re-initialise only when the current files are missing, outdated or full
        if (currentAndroidFile != null && !needNewLogFiles()) {
            return;
        }
        String logDate = TimeUtil.formatDate(new Date(), 2);
        String logDir = DirectoryManager.getLogDir();

        LogUtil.infoFormat(TAG, "init log dir: " + logDir);

        LogFileManager.logDir = new File(logDir);
        if (!LogFileManager.logDir.exists()) {
            LogFileManager.logDir.mkdirs();
        }

        String prefix = "";
        currentAndroidFile = createLogFile(logDir, "UC_Android_", logDate, 0, prefix);
        currentConferenceFile = createLogFile(logDir, "UC_Conference_", logDate, 0, prefix);
        // The file-transport file is created for the day but is not kept in a field.
        createLogFile(logDir, "UC_FileTransport_", logDate, 0, prefix);

        logDeviceInfo();
        LogFileManager.logDate = logDate;
    }

    private static void appendAndroidLog(String line) {
        androidQueue.add(line);
        flushAndroidLogs();
    }

    private static void logDeviceInfo() {
        String str = DeviceUtil.getDeviceInfoText(ChatSdk.getApp2());
        appendAndroidLog(str);
    }

    /**
     * True when either current file is null or missing, when today's formatted date differs from
     * logDate, or when either file has reached 5 MiB.
     */
    public static boolean needNewLogFiles() {
        if ((currentAndroidFile == null) || (!currentAndroidFile.exists()))
            return true;
        if ((currentConferenceFile == null) || (!currentConferenceFile.exists()))
            return true;

        String str = String.valueOf(TimeUtil.formatDate(new Date(), 2));
        return ((!str.equals(logDate)) || (currentAndroidFile.length() >= (5 * 1024 * 1024)) || (currentConferenceFile
                .length() >= (5 * 1024 * 1024)));
    }

    public static void flushAndroidLogs() {
        writeLogs(null, androidQueue, currentAndroidFile);
    }

    private static void flushConferenceLogs() {
        writeLogs(null, conferenceQueue, currentConferenceFile);
    }

    /**
     * Shares the class lock with initLogFiles. An empty queue reports completion at once with
     * null. Otherwise the lines are snapshotted and the queue is cleared before the task starts,
     * so later adds begin a new batch.
     */
    private static synchronized void writeLogs(final ResultCallback resultCallback, List<String> lines, File file) {

        if (lines.isEmpty()) {
            if (resultCallback != null) {
                resultCallback.onResult(null);
            }
        } else {
            String[] logs = lines.toArray(new String[lines.size()]);
            lines.clear();
            new LogWriterTask().executeOnExecutor(ThreadPools.singleExecutor, logs, file,
                    resultCallback);
        }
    }
}
