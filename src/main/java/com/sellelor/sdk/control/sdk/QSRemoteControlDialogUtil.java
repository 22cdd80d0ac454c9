/*
 * Maps a join abort code to a confirm/cancel SimpleDialogFragment with matching message and button
 * text, and keeps it in newFragment for the caller to fetch. crateDialog returns true for codes 2,
 * 7, 1003, 1004, 1044 and 1045, and false for any other code, leaving newFragment unchanged.
 */
package com.sellelor.sdk.control.sdk;

import android.app.Activity;

import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.view.SimpleDialogFragment;

public class QSRemoteControlDialogUtil {

    /**
     * Request codes passed as the first argument to makeConfirmCancel, one per kind of dialog.
     */
    private static int DIFFERENT_ACCOUNT_REQUEST_CODE = 1;  //不同账号
    private static int NETWORK_INTERRUPT_REQUEST_CODE = 0;    //网络断开
    private static int PASSWORD_REQUEST_CODE = 2;             //输入密码
    private static int USE_OTHER_PCODE1 = 2;                 //没有权限用其他的pcode加入会议
    private static int USE_SELF_PCODE2 = 4;                  //没有权限用自己的pcode加入会议
    /**
     * Null until crateDialog matches a code. QSRemoteControlDialogCreator makes a fresh util on
     * each call, so a failed match leaves it null.
     */
    public SimpleDialogFragment newFragment;


    /**
     * Each matching call overwrites newFragment, so a reused util hands back only the latest
     * dialog.
     */
    public boolean crateDialog(long willAbortJoinCode,final Activity activity) {

        if (willAbortJoinCode == 2) { //网络断开
            newFragment = SimpleDialogFragment.makeConfirmCancel(NETWORK_INTERRUPT_REQUEST_CODE, 0,
                    R.string.gsdk_control_sdk_error_network_interrupt_message, activity,
                    false,
                    R.string.gsdk_control_sdk_error_network_interrupt_positivebuttontext,
                    R.string.gsdk_control_sdk_error_network_interrupt_negativebuttontext);
            return true;
        } else if (willAbortJoinCode == 7 || willAbortJoinCode == 1003) { //不同账号
            newFragment = SimpleDialogFragment.makeConfirmCancel(DIFFERENT_ACCOUNT_REQUEST_CODE, 0,
                    R.string.gsdk_control_sdk_error_different_account_message, activity,
                    false,
                    R.string.gsdk_control_sdk_error_network_interrupt_positivebuttontext,
                    R.string.gsdk_control_sdk_error_network_interrupt_negativebuttontext);
            return true;
        } else if (willAbortJoinCode == 1004) { //输入密码
            newFragment = SimpleDialogFragment.makeConfirmCancel(PASSWORD_REQUEST_CODE, 0,
                    R.string.gsdk_control_sdk_error_password_message, activity,
                    false,
                    R.string.gsdk_control_sdk_error_password_positivebuttontext,
                    R.string.gsdk_control_sdk_error_password_negativebuttontext);
            return true;

        } else if (willAbortJoinCode == 1044) { //没有权限用其他的pcode加入会议
            newFragment = SimpleDialogFragment.makeConfirmCancel(USE_OTHER_PCODE1, 0,
                    R.string.gsdk_control_sdk_error_use_other_pcode1_message, activity,
                    false,
                    R.string.gsdk_control_sdk_error_use_other_pcode1_positivebuttontext,
                    R.string.gsdk_control_sdk_error_use_other_pcode1_negativebuttontext);
            return true;

        } else if (willAbortJoinCode == 1045) { //没有权限用自己的pcode加入会议
            newFragment = SimpleDialogFragment.makeConfirmCancel(USE_SELF_PCODE2, 0,
                    R.string.gsdk_control_sdk_error_use_self_pcode2_message, activity,
                    false,
                    R.string.gsdk_control_sdk_error_use_self_pcode2_positivebuttontext,
                    R.string.gsdk_control_sdk_error_use_self_pcode2_negativebuttontext);
            return true;
        }

        return false;
    }

    /**
     * Returns null when no crateDialog call has matched a code.
     */
    public SimpleDialogFragment getNewFragment() {
        return newFragment;
    }
}
