/*
 * Writes SDK log text to a file, either hex-encrypted with AesCipher or as plain text, depending
 * on the static enabled switch. init must run first: it picks the directory (a custom path or the
 * public Downloads folder), builds the file name from the tag, creates the directory and the file,
 * and empties the directory when it holds too many entries. write2 then hands each message to a
 * shared executor task, which opens the file in append mode, writes the message and closes the
 * stream again.
 */
package app.assist.sdk;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.crypto.AesCipher;
import app.crypto.ExecutorHolder;

public class FileLogger {

    /**
     * When true, init names files .zlog and write2 encrypts each message. When false, init
     * switches to .txt and write2 writes plain UTF-8. logFileName is static, so the .txt name also
     * stays for later init calls.
     */
    public static boolean enabled = true;
    public static String downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();

    private static File logFile;

    public static File getLogFile() {
        return logFile;
    }
    public static FileOutputStream getLogStream() {
        return logStream;
    }

    public static FileOutputStream setLogStream(FileOutputStream logStream) {
        FileLogger.logStream = logStream;
        return FileLogger.logStream;
    }

    private static FileOutputStream logStream;

    private static File logDir;

    private static String logFileName = "Log.zlog";
    private static String logDirName = "RainbowSdk_log";

    public static void init(String logtag, String customUrl) {
        if (!enabled) {
            logFileName = "Log.txt";
        }
        if (!TextUtils.isEmpty(customUrl)) {
            logDir = new File(customUrl, logDirName);
            logFile = new File(logDir, logFileName);
            Logger2.info("wrutils--->", "自定义路径" + customUrl);
        } else {
            //获取文件路径
            logDir = new File(downloadDir, logDirName);
            logFile = new File(logDir, logFileName);
        }

        //判断路径是否存在 如果不存在 创建路径
        if (!logDir.exists()) {
            if (!logDir.mkdirs()) {
                try {
                    logDir.createNewFile();
                    Logger2.info("wrutils--->", "创建sdCardDir");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Logger2.info("wrutils--->", "sdCardDir存在");
        }

        //判断 保存路径文件是否存在
        logFile = new File(logDir, logtag + logFileName);
        Logger2.info("wrutils--->", "savafile:" + logDir.getAbsolutePath());
        if (!logFile.exists()) {
            try {
                Logger2.info("wrutils--->", "创建saveFile之前" + logtag + logFileName);
                logFile.createNewFile();
                Logger2.info("wrutils--->", "创建saveFile");
            } catch (IOException e) {
                Logger2.info("wrutils--->", "创建失败：" + e.getMessage());
                e.printStackTrace();
            }
        } else {
            Logger2.info("wrutils--->", "saveFile存在");
        }
        if (logDir.exists()) {
            // The listing is taken after the log file is created. When more than 200 entries
            // exist, for example 201, the executor deletes all of them, including the current log
            // file.
            File[] existingFiles = logDir.listFiles();
            if (existingFiles != null && existingFiles.length > 200) {
                ExecutorHolder.getExecutor().submit(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < existingFiles.length; i++) {
                            existingFiles[i].delete();
                        }
                    }
                });

            }
        }
    }

    public static void write2(String message) {
        // Empty messages are skipped. A null message throws here, and a call before init throws at
        // the logDir check below because logDir is still null.
        if (message.isEmpty()) {
            return;
        }
        if (!logDir.exists()) {
            if (!logDir.mkdirs()) {
                try {
                    logDir.createNewFile();
                    Logger2.info("wrutils--->", "writeTxt:" + logDir.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger2.info("wrutils--->", "writeTxt:" + e.getMessage());
                }
            }
        }
         ExecutorHolder.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!getLogFile().exists()) {
                        getLogFile().createNewFile();
                    }
                    // A new append-mode stream is opened for each message and stored in the shared
                    // static field, then closed once the message is written.
                    setLogStream(new FileOutputStream(getLogFile(), true));
                    if (enabled) {
                        // The key is the trimmed log file name plus a fixed suffix, so decrypting
                        // the file needs that same file name.
                        String s = AesCipher.encryptHex(message, getLogFile().getName().trim() + "zx");
                        getLogStream().write(s.getBytes(StandardCharsets.UTF_8));
                    } else {
                        getLogStream().write(message.getBytes(StandardCharsets.UTF_8));
                    }

                    getLogStream().close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
