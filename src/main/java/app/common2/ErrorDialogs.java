/*
 * Turns numeric result codes from network and database operations into user feedback: toasts, a
 * confirmation dialog, or side effects. Both handlers switch on the code and fall back to a
 * generic message with a warning log. normalizeErrorCode collapses codes outside a short list to
 * 173, which the network handler shows as the server-error message.
 */
package app.common2;

import android.content.Context;
import android.content.DialogInterface;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.settings.UserSessionManager;

import app.util2.ToastUtil2;

public class ErrorDialogs {

    private static final String TAG = "h";

    /**
     * Result code 10101 is the only case that leaves errorInfo null and so suppresses the toast;
     * it starts a background sync instead. Codes -1, 173 and any unlisted code all show the same
     * server-error text.
     */
    public static void showNetworkError(final Context ctx, final int resultCode, final DialogInterface.OnDismissListener dismissListener){
        String errorInfo = null;
        switch (resultCode) {
            case -1:
                errorInfo = ctx.getString(R.string.common_server_errorresponse_msg);
                break;
            case 10101:
                LogUtil.infoFormat(TAG, "mergeNetError->errorCode = %d, will logout", resultCode);
                UserSessionManager.getInstance().startBackgroundSync();
                break;
            case 170:
                errorInfo = ctx.getString(R.string.common_nonetwork_msg);
                break;
            case 171:
            case 178:
                errorInfo = ctx.getString(R.string.common_network_error_msg);
                break;
            case 158:
                errorInfo = ctx.getString(R.string.common_load_empty_msg);
                break;
            case 173:
                errorInfo = ctx.getString(R.string.common_server_errorresponse_msg);
                break;
            default:
                LogUtil.warnFormat(TAG, "unknown resultCode = %d", resultCode);
                errorInfo = ctx.getString(R.string.common_server_errorresponse_msg);
                break;
        }

        if(errorInfo != null)
            ToastUtil2.showToast(errorInfo, ctx, true);
    }

    /**
     * Keeps 1010, 10362 and 10387 unchanged and maps every other value to 173; for example,
     * normalizeErrorCode(500) returns 173.
     */
    public static int normalizeErrorCode(int ret) {
        return (ret == 1010
                || ret == 10362
                || ret == 10387) ? ret
                : 173;
    }

    /**
     * Code 158 is silent, while 151 and unlisted codes show toasts; 153 also sets a persistent
     * flag and asks for confirmation.
     */
    public static void handleDbError(final Context ctx, int errCode) {
        switch(errCode) {
        case 151:
            // 磁盘空间不足
            String noSpaceMsg = ctx.getString(R.string.common_disk_full_msg);
            ToastUtil2.showToast(noSpaceMsg, ctx, true);
            break;
        case 158:
            break;
        case 153:
            // 数据库操作出错，需要检查数据库
            LogUtil.warnFormat(TAG, "database need check!!!");
            // Written to the global preferences before the dialog appears, so the flag stays set
            // whichever button is pressed.
            UserPrefs.getInstance().setBoolean("check_user_database", true);
            String errorMsg = ctx.getString(R.string.common_db_access_error);
            ToastUtil2.showConfirmDialog(ctx.getString(R.string.common_prompt_dialog_title), errorMsg,
                                ctx, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the confirm button exits through ChatSdk.exit(true); the other
                            // button just closes the dialog.
                            ChatSdk.exit(true);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }, false);
            break;
        default:
            LogUtil.warnFormat(TAG, "db operate error, errorCode = %d", errCode);
            String msg = ctx.getString(R.string.common_db_operate_error);
            ToastUtil2.showToast(msg, ctx, true);
        }
    }

}
