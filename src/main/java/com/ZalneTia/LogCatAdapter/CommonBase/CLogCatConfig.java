package com.ZalneTia.LogCatAdapter.CommonBase;

import android.os.Environment;

/** Where the log folders live. */
public class CLogCatConfig {
    /** The external storage root, ending with a separator, so that a sub-folder name can follow. */
    public static String getExternalRootDir() {
        return Environment.getExternalStorageDirectory().getPath() + "/";
    }
}
