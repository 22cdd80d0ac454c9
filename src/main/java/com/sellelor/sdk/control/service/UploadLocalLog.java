/*
 * Uploads this SDK's local log files through a shared log uploader and reports the outcome.
 * Callers use the one instance from getInstance. Each upload overload fills in any missing user
 * fields from LoginInfoData, builds a device-specific file name prefix and a multi-line
 * description, and passes them with the external log root directory to QsLogUploaderManager. When
 * this object is the listener, the finished upload's error code is stored in LoginInfoData and a
 * LocalUploadEvent is posted on the default EventBus.
 */
package com.sellelor.sdk.control.service;

import android.os.Build;
import android.text.TextUtils;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.ZalneTia.LogCatAdapter.CommonBase.CLogCatConfig;
import com.ZalneTia.LogUploader.IQsLogUploaderListener;
import com.ZalneTia.LogUploader.QsLogUploaderManager;
import com.sellelor.sdk.control.LoginInfoData;
import com.sellelor.sdk.control.util.SDKCoreEvents;

import de.greenrobot.event.EventBus;

public class UploadLocalLog implements IQsLogUploaderListener {
    private static final String TAG = UploadLocalLog.class.getSimpleName();


    private static final String PREFIX = "QSAndroidControl";
    private static final String SUFFIX ="log";

    private static UploadLocalLog mInstance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static UploadLocalLog getInstance() {
        if (mInstance == null) {
            synchronized (UploadLocalLog.class) {
                if (mInstance == null) {
                    mInstance = new UploadLocalLog();
                }
            }
        }
        return mInstance;
    }

    /**
     * Fills user ID, mobile and nickname from LoginInfoData and sends an empty email. Passes desc
     * as the business-number line of the description and registers this object as the listener.
     */
    public int uploadLocalLog(boolean isOverseas, String title, String desc) {
        return uploadLocalLog(isOverseas, LoginInfoData.getInstance().getUserId(), LoginInfoData.getInstance().getMobile(), "", LoginInfoData.getInstance().getNickName(), title, desc, this);
    }

    /**
     * Desc is forwarded into the bizNum slot, so it becomes the first line of the generated
     * description; this object receives the result.
     */
    public int uploadLocalLog(boolean isOverseas, long UserID , String Mobile , String Email,
                              String NickName , String Title , String Desc) {
        return uploadLocalLog(isOverseas, UserID , Mobile , Email, NickName , Title , Desc, this);
    }

    /**
     * Builds PREFIX_manufacturer_model, with an _O suffix for overseas uploads. Spaces are removed
     * from the lowercased manufacturer but become underscores in the lowercased model, so
     * manufacturer "Big Co" and model "X 10" overseas give "QSAndroidControl_bigco_x_10_O".
     */
    private String getFileNamePrefix(boolean isOverseas) {
        StringBuffer fileNamePrefix = new StringBuffer();
        fileNamePrefix.append(PREFIX);
        fileNamePrefix.append("_");
        fileNamePrefix.append(Build.MANUFACTURER.toLowerCase().replace(" ",""));
        fileNamePrefix.append("_");
        fileNamePrefix.append(Build.MODEL.toLowerCase().replace(" ","_"));
        if(isOverseas)
            fileNamePrefix.append("_O");
        return fileNamePrefix.toString();
    }

    /**
     * Returns the uploader's int result unchanged. The connected box ID is read from LoginInfoData
     * at call time, and the supplied listener, not necessarily this object, gets the completion
     * callback.
     */
    public int uploadLocalLog(boolean isOverseas ,long UserID ,  String Mobile , String Email,
                              String NickName, String Title , String bizNum, IQsLogUploaderListener listener) {
        String fileNamePrefix = getFileNamePrefix(isOverseas);
        StringBuffer desc = generateDescription(bizNum);

        return QsLogUploaderManager.getInstance().uploadLog(CLogCatConfig.getExternalRootDir(), fileNamePrefix, SUFFIX, UserID , Mobile  , Email,
                 NickName, Title, desc.toString(), LoginInfoData.getInstance().getConnectedBoxID(), listener);
    }

    /**
     * An empty or null bizNum gives an empty first line. Manufacturer and model are normalized the
     * same way as in the file name prefix, and every line is separated by CRLF.
     */
    private StringBuffer generateDescription(String bizNum) {
        StringBuffer desc = new StringBuffer();
        desc.append(TextUtils.isEmpty(bizNum) ? "" : bizNum)
                .append("\r\n")
                .append("厂商:").append(Build.MANUFACTURER.toLowerCase().replace(" ",""))
                .append("\r\n")
                .append("型号:").append(Build.MODEL.toLowerCase().replace(" ","_"))
                .append("\r\n")
                .append("系统:").append(Build.VERSION.RELEASE);

        return desc;
    }

    @Override
    public void onLogUploadDone(int errorCode, String description) {
        CLogCatAdapter.i(TAG, "control upload result:"+errorCode+",desc:"+description);
        // The error code is stored before the event is posted, so the stored result is already
        // updated when subscribers receive LocalUploadEvent.
        LoginInfoData.getInstance().uploadLocalLog(errorCode);
        EventBus.getDefault().post(new SDKCoreEvents.LocalUploadEvent());
    }
}
