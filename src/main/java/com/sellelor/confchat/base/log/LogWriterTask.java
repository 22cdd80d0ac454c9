/*
 * Appends a batch of log lines to a file off the main thread. LogFileManager.writeLogs starts it
 * with three parameters in a fixed order: the String array, the target File, and a ResultCallback
 * that may be null. When doInBackground returns, onPostExecute calls the callback with null on the
 * main thread, whether or not anything was written.
 */
package com.sellelor.confchat.base.log;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import callback.ResultCallback;

public class LogWriterTask extends AsyncTask<Object, Void, Void> {

    private ResultCallback callback;
    private String[] lines;
    private File file;


    @Override
    protected Void doInBackground(Object... params) {
        this.lines = (String[]) params[0];
        this.file = (File) params[1];
        this.callback = (ResultCallback) params[2];

        if ((this.file == null) || (this.lines == null))
            return null;

        // Rolls the manager's files over if the day changed, a file is full or a file is gone;
        // this batch is still written to the File passed as the second parameter.
        if (LogFileManager.needNewLogFiles())
            LogFileManager.initLogFiles();

        BufferedWriter bw = null;
        try {
            int len;
            // FileWriter in append mode keeps earlier lines, and newLine ends each line with the
            // platform line separator. IO errors are only logged.
            bw = new BufferedWriter(new FileWriter(this.file, true), 1024);
            len = this.lines.length;
            for (int i = 0; i < len; i++) {
                bw.write(this.lines[i]);
                bw.newLine();
            }
            bw.flush();

        } catch (IOException e) {
            Log.e("LogWriterTask", "save->error saving log", e);
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    Log.e("LogWriterTask", "save->error closing log", e);
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (this.callback != null) {
            this.callback.onResult(null);
        }
    }
}
