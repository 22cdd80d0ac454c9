package com.ZalneTia.LogCatAdapter.Log4j;

import android.content.ContextWrapper;
import android.util.Log;

import com.ZalneTia.LogCatAdapter.ILogCatImpl;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Writes each line to logcat and appends it to log.txt in the output folder. */
public class CLog4JWrapper implements ILogCatImpl {
    private File m_clLogFile = null;
    private final SimpleDateFormat m_clFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    @Override
    public boolean init(ContextWrapper ctx, String outDir) {
        File dir = new File(outDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        m_clLogFile = new File(dir, "log.txt");
        return true;
    }

    @Override
    public void unInit() {
        m_clLogFile = null;
    }

    private synchronized void write(String level, String TAG, String str) {
        File file = m_clLogFile;
        if (null == file) {
            return;
        }
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(m_clFormat.format(new Date()) + " " + level + "/" + TAG + ": " + str + "\n");
        } catch (IOException e) {
            Log.w("CLog4JWrapper", "log file write failed: " + e.getMessage());
        }
    }

    @Override
    public void v(String TAG, String str) {
        Log.v(TAG, str);
        write("V", TAG, str);
    }

    @Override
    public void d(String TAG, String str) {
        Log.d(TAG, str);
        write("D", TAG, str);
    }

    @Override
    public void i(String TAG, String str) {
        Log.i(TAG, str);
        write("I", TAG, str);
    }

    @Override
    public void w(String TAG, String str) {
        Log.w(TAG, str);
        write("W", TAG, str);
    }

    @Override
    public void e(String TAG, String str) {
        Log.e(TAG, str);
        write("E", TAG, str);
    }
}
