/*
 * Holds the event-name strings used for analytics reporting, together with a static on/off switch
 * and a static start timestamp that the class keeps for the whole process. The switch is set
 * through isAnalyticsSupport and starts out true. onEventValueBegin reads the switch, and only
 * when it is on does it log and record the current wall-clock time into trackStartTime.
 */
package com.FenteFen.QSShareDefinition.ShareAnalytics;

import android.content.Context;

import com.FenteFen.QSShareDefinition.ShareAnalytics.UMengEvent.UMengBaseEvent;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;

public class CUmengAnalyticsModel {
    /**
     * Event identifiers are plain lowercase keys that callers pass around as strings, so renaming
     * one changes the key that gets reported.
     */
    public static final String EVENT_BOX_CRASHCOVER = "box_crashcover";
    public static final String EVENT_BOX_DOWNLOAD = "box_download";
    public static final String EVENT_BOX_INSTALL = "box_install";
    public static final String EVENT_CONNECT_BOX = "connect_box";
    public static final String EVENT_CONTROLER_DOWNLOAD = "control_download";
    public static final String EVENT_ENTER_CONFERENCE = "enter_conf";
    public static final String EVENT_GET_CMDLINE = "get_cmdline";
    public static final String EVENT_GET_USER_INF = "get_usr_inf";
    public static final String EVENT_LOGIN_RESULT = "login";
    public static final String EVENT_PSTN_SELF = "pstn_self";
    public static final String EVENT_RSP_TO_CONTROL = "rsp_to_control";
    public static final String EVENT_SDK_ENTRY_CONFERENCE = "sdk_entry_conf";

    private static final String TAG = "CUmengAnalytics";

    /**
     * Process-wide flag that gates onEventValueBegin; it starts as true, so timing is recorded
     * until isAnalyticsSupport(false) is called.
     */
    private static boolean mIsAnalyticsSupport = true; //统计

    public static void isAnalyticsSupport(boolean isSupport) {
        mIsAnalyticsSupport = isSupport;
    }

    public static void onEventValue(Context context, final UMengBaseEvent event) {
    }

    public static void onResume (Context context) {
    }

    public static void onPause (Context context) {
    }

    /**
     * Holds -1 until onEventValueBegin first runs with the switch on; after that it holds epoch
     * milliseconds from System.currentTimeMillis.
     */
    private static long trackStartTime = -1;

    /**
     * When the switch is off, this does nothing at all, so trackStartTime keeps its previous
     * value, which may still be -1.
     */
    public static void onEventValueBegin() {
        if (mIsAnalyticsSupport) {
            CLogCatAdapter.v(TAG, "begin--");
            trackStartTime = System.currentTimeMillis();
        }
    }

    public static void onEventValueEnd(Context context, UMengBaseEvent event) {
    }


    public static void initStatService(Context context, boolean statServiceFlag, boolean isUatApp){

    }
}
