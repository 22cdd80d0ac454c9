/*
 * Shared UI helpers for the control SDK: null checks, a bracketed role label for a meeting user,
 * dp and sp unit conversions, and one-time prompt flags kept in preferences. Also picks a default
 * avatar from an ID's hash and maps numeric error codes to localized message templates. The
 * methods are static and independent; the preference and message helpers go through StringUtils,
 * LocaleUtils and the SDK's context.
 */
package com.sellelor.sdk.control.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserPreviewInfo;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;

public class CommonUtil {

    private static final String TAG = CommonUtil.class.getSimpleName();

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * A null errorMessage gives the exception message "null" through String.valueOf.
     */
    public static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Appends role labels, each followed by a full-width comma, and wraps any non-empty result in
     * full-width brackets. A null userInfo, or no matching role, returns an empty builder. selfId
     * must be positive and equal the user's ID to mark the user as self.
     */
    public static StringBuilder getUserIdentity(Context context, CConfUserInfo userInfo, long selfId, CConfUserPreviewInfo previewInfo) {
        StringBuilder userIdentity = new StringBuilder();

        if (userInfo != null) {
            boolean needToBracket = false;
            if (selfId > 0 && selfId == userInfo.getUserID()) {
                needToBracket = true;
                userIdentity.append(context.getString(R.string.gsdk_control_me)).append("，");
            }
            if (previewInfo != null) {
                // For the self user who is both master and main speaker, only the main-speaker
                // label is added, and only when the preview type is not 2. For anyone else, the
                // host and main-speaker labels are added independently, and both are skipped for
                // preview type 2.
                if (userInfo.isRoleMaster() && userInfo.isRoleMainSpeaker() && needToBracket) {
                    if (previewInfo.getPreviewType() != 2) {
                        needToBracket = true;
                        userIdentity.append(context.getString(R.string.gsdk_control_main_speaker)).append("，");
                    }
                } else {
                    if (userInfo.isRoleMaster() && previewInfo.getPreviewType() != 2) {
                        needToBracket = true;
                        userIdentity.append(context.getString(R.string.gsdk_control_host)).append("，");
                    }
                    if (userInfo.isRoleMainSpeaker() && previewInfo.getPreviewType() != 2) {
                        needToBracket = true;
                        userIdentity.append(context.getString(R.string.gsdk_control_main_speaker)).append("，");
                    }
                }
            } else {
                // Without preview info the same role rules apply with no preview-type check, so a
                // non-self user with both roles gets the host label and the main-speaker label.
                if (userInfo.isRoleMaster() && userInfo.isRoleMainSpeaker() && needToBracket) {
                    needToBracket = true;
                    userIdentity.append(context.getString(R.string.gsdk_control_main_speaker)).append("，");
                } else {
                    if (userInfo.isRoleMaster()) {
                        needToBracket = true;
                        userIdentity.append(context.getString(R.string.gsdk_control_host)).append("，");
                    }
                    if (userInfo.isRoleMainSpeaker()) {
                        needToBracket = true;
                        userIdentity.append(context.getString(R.string.gsdk_control_main_speaker)).append("，");
                    }
                }
            }
            // Trace for a self user who is host only, with no preview: gsdk_control_me, comma,
            // gsdk_control_host, comma. The open bracket goes in front, the last comma is dropped
            // and the close bracket is appended.
            if (needToBracket) {
                userIdentity.insert(0, "（");
                userIdentity.deleteCharAt(userIdentity.length() - 1);
                userIdentity.append("）");
            }
        }

        return userIdentity;
    }

    public static int getPixelFromDp(Context context, float dp) {
        float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: density 1.5
        // and 3 dp give 4.5 + 0.5 = 5.
        return (int) ((scale * dp) + 0.5F);
    }

    /**
     * Flags are stored joined by "&&". Returns true when index is beyond the stored list, or when
     * the in-range flag is non-empty and not yet "1": that flag is then set to "1" and saved. For
     * example, "0&&0" with index 1 saves "0&&1" and returns true, a second call with index 1
     * returns false, and index 2 returns true. A missing value returns false. split drops trailing
     * empty entries, so "0&&" has length 1.
     */
    public static boolean isNeedShowPrompt(Context context, int index) {
        // Stored state is a list of flags joined by "&&"
        String mGuideState = StringUtils.getPreferencesValue(context, "showcase_prompt");
        if (!TextUtils.isEmpty(mGuideState)) {
            String[] split = mGuideState.split("&&");
            if (index < split.length) {
                if (!TextUtils.isEmpty(split[index]) && !"1".equals(split[index])) {
                    split[index] = "1";
                    StringBuffer newGuideState = new StringBuffer();
                    // split always has at least one element here, so the list is rebuilt from
                    // split[0] followed by each later flag behind an && separator. Trailing empty
                    // flags that split dropped are not written back.
                    newGuideState.append(split[0]);
                    for (int i = 1; i < split.length; i++) {
                        newGuideState.append("&&").append(split[i]);
                    }
                    StringUtils.setPreferencesValue(context, "showcase_prompt", newGuideState.toString());
                    return true;
                }
            } else {
                return true;
            }
        }
        // Reached for a missing value, an empty in-range flag or a flag already set to 1; the
        // stored value is logged.
        CLogCatAdapter.v(TAG, "mGuideState:" + mGuideState);
        return false;
    }

    public static int getDefaultHeadPortraitResource(String id) {
        int drawableResId = R.drawable.gsdk_control_avatar_scenery_1;
        if (!TextUtils.isEmpty(id)) {
            // The remainder takes the sign of hashCode, so 0 to 9 pick avatars 1 to 10. A negative
            // hash gives -1 to -9, which no branch matches, leaving avatar 1, as does an empty or
            // null id. For example, "a" hashes to 97, remainder 7, giving scenery_8.
            int defaultUserId = id.hashCode() % 10;
            if (defaultUserId == 0) {
                drawableResId = R.drawable.gsdk_control_avatar_scenery_1;
            } else if (defaultUserId == 1) {
                drawableResId = R.drawable.gsdk_control_avatar_scenery_2;
            } else if (defaultUserId == 2) {
                drawableResId = R.drawable.gsdk_control_avatar_scenery_3;
            } else if (defaultUserId == 3) {
                drawableResId = R.drawable.gsdk_control_avatar_scenery_4;
            } else if (defaultUserId == 4) {
                drawableResId = R.drawable.gsdk_control_avatar_scenery_5;
            } else if (defaultUserId == 5) {
                drawableResId = R.drawable.gsdk_control_avatar_scenery_6;
            } else if (defaultUserId == 6) {
                drawableResId = R.drawable.gsdk_control_avatar_scenery_7;
            } else if (defaultUserId == 7) {
                drawableResId = R.drawable.gsdk_control_avatar_scenery_8;
            } else if (defaultUserId == 8) {
                drawableResId = R.drawable.gsdk_control_avatar_scenery_9;
            } else if (defaultUserId == 9) {
                drawableResId = R.drawable.gsdk_control_avatar_scenery_10;
            }
        }
        return drawableResId;
    }

    public static int changeTextSize(Context context, int size) {
        // Converts sp to pixels with the current display metrics; the cast truncates any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics());
    }

    public static String getErrorMessageWithErrorCode(long errorCode){
        String msg;
        // Codes 6001 to 6723 inclusive use the server-error template, and codes 1000 or 1001 use
        // the join-failure template. Every other code, including 1, 3 to 6, 8 to 10 and 1011 to
        // 1013, uses the system-error template. Each template is read from the SDK's context and
        // formatted in the user's locale with the code as its argument.
        if (errorCode >= 6001 && errorCode <= 6723) {
            msg=String.format(LocaleUtils.getUserLocale(QSRemoteControllerSDK
                            .getContext()), QSRemoteControllerSDK
                            .getContext().getString(R.string.gsdk_control_server_error),
                    errorCode);
        } else if(errorCode== 1||
            errorCode== 3||
            errorCode== 4||
            errorCode== 5||
            errorCode== 6){
            msg=String.format(LocaleUtils.getUserLocale(QSRemoteControllerSDK
                            .getContext()), QSRemoteControllerSDK
                            .getContext().getString(R.string.gsdk_control_system_error),
                    errorCode);
        }else if(errorCode == 8 ||
            errorCode == 9 ||
            errorCode == 10 ||
            errorCode == 1011 ||
            errorCode == 1012 ||
            errorCode == 1013){
            msg=String.format(LocaleUtils.getUserLocale(QSRemoteControllerSDK
                            .getContext()), QSRemoteControllerSDK
                            .getContext().getString(R.string.gsdk_control_system_error),
                    errorCode);
        }else if(errorCode== 1000||
            errorCode== 1001){
            msg=String.format(LocaleUtils.getUserLocale(QSRemoteControllerSDK
                            .getContext()), QSRemoteControllerSDK
                            .getContext().getString(R.string.gsdk_control_failure_to_join),
                    errorCode);
        }else {
            msg=String.format(LocaleUtils.getUserLocale(QSRemoteControllerSDK
                            .getContext()), QSRemoteControllerSDK
                            .getContext().getString(R.string.gsdk_control_system_error),
                    errorCode);
        }
        return msg;
    }

}
