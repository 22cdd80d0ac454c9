/*
 * Handles Xiaomi push callbacks and copies details from each one into instance fields before
 * logging it. The three message callbacks store the content and one routing field. Registration
 * results update the register ID on success and then upload it to PushManager under the XIAOMI
 * channel. Command results update the register ID, the alias, the topic or the accepted time
 * window, depending on the command name and only when the result code is 0.
 */
package com.sellelor.onemeeting.push.xiaomi

import android.content.Context
import android.text.TextUtils
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.onemeeting.push.PushChannel
import com.sellelor.onemeeting.push.PushManager
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

private const val TAG = "XiaomiPushMessageReceiver"

/**
 * token register
 *
 */
class XiaomiPushMessageReceiver : PushMessageReceiver() {
    private var mRegId: String? = null
    private val mResultCode: Long = -1
    private var mReason: String? = null
    private var mCommand: String? = null
    private var mMessage: String? = null
    private var mTopic: String? = null
    private var mAlias: String? = null
    private var mUserAccount: String? = null
    private var mStartTime: String? = null
    private var mEndTime: String? = null

    private val ioCoroutineScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO)
    }

    override fun onReceivePassThroughMessage(context: Context, message: MiPushMessage) {
        mMessage = message.content
        // Only the first non-empty field among topic, alias and user account is stored, checked in
        // that order; the other two fields keep their earlier values.
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        } else if (!TextUtils.isEmpty(message.userAccount)) {
            mUserAccount = message.userAccount
        }

        LogUtil.i(TAG, "message = $message")

    }

    override fun onNotificationMessageClicked(context: Context, message: MiPushMessage) {
        mMessage = message.content

        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        } else if (!TextUtils.isEmpty(message.userAccount)) {
            mUserAccount = message.userAccount
        }

        LogUtil.i(TAG, "message = $message")
    }

    override fun onNotificationMessageArrived(context: Context, message: MiPushMessage) {
        mMessage = message.content
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        } else if (!TextUtils.isEmpty(message.userAccount)) {
            mUserAccount = message.userAccount
        }

        LogUtil.i(TAG, "message = $message")
    }


    override fun onReceiveRegisterResult(context: Context, message: MiPushCommandMessage) {
        val command = message.command
        val arguments = message.commandArguments
        // Takes the first command argument when one exists, so a null or empty argument list gives
        // null.
        val cmdArg1 = if (arguments != null && arguments.size > 0) arguments[0] else null
        if ("register" == command) {
            // On a failed result mRegId keeps its earlier value. If no earlier registration
            // succeeded, the upload below sends an empty string.
            if (message.resultCode == 0L) {
                mRegId = cmdArg1
            }
        }

        LogUtil.i(TAG, "mRegId = $mRegId")
        // This upload runs for every register result, including failures and commands other than
        // register.
        PushManager.uploadToken(PushChannel.XIAOMI, mRegId ?: "")
    }

    override fun onCommandResult(context: Context, message: MiPushCommandMessage) {
        val command = message.command
        val arguments = message.commandArguments
        val cmdArg1 = if (arguments != null && arguments.size > 0) arguments[0] else null
        // Only accept-time reads the second argument, which it stores as the end of the window.
        val cmdArg2 = if (arguments != null && arguments.size > 1) arguments[1] else null
        if ("register" == command) {
            if (message.resultCode == 0L) {
                mRegId = cmdArg1
            }
        } else if ("set-alias" == command) {
            if (message.resultCode == 0L) {
                mAlias = cmdArg1
            }
        } else if ("unset-alias" == command) {
            if (message.resultCode == 0L) {
                mAlias = cmdArg1
            }
        } else if ("subscribe-topic" == command) {
            if (message.resultCode == 0L) {
                mTopic = cmdArg1
            }
        } else if ("unsubscibe-topic" == command) {
            if (message.resultCode == 0L) {
                mTopic = cmdArg1
            }
        } else if ("accept-time" == command) {
            // Both values are stored from the same result, so the start and end always come from
            // one command.
            if (message.resultCode == 0L) {
                mStartTime = cmdArg1
                mEndTime = cmdArg2
            }
        }

        LogUtil.i(TAG, "message = $message")
    }
}
