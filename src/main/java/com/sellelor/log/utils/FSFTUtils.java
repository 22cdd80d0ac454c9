package com.sellelor.log.utils;

import android.content.Context;

import com.sellelor.uc.base.file.FileTransportFS;

import java.io.File;

/**
 * Starts the file transport (FSFT) that the log upload sends its zip through.
 */
public class FSFTUtils {

    public static void initSystem(Context context, int type) {
        String logPath = new File(context.getFilesDir(), "fsft").getAbsolutePath();
        FileTransportFS.init(logPath);
        FileTransportFS.fsInit(type, 0, 0, logPath);
    }
}
