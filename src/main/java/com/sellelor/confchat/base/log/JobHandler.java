/*
 * Turns Handler messages into callbacks. handleMessage reads msg.what, calls the matching
 * protected hook with msg.obj, and then passes every message to otherHandleMessage. Subclasses
 * override only the hooks they need, because the base hooks do nothing.
 */
package com.sellelor.confchat.base.log;

import android.os.Handler;
import android.os.Message;

public class JobHandler extends Handler {
    private final static String TAG = "a";

    /**
     * 开始
     */
    public static final int JOB_START = 0;
    /**
     * 错误
     */
    public static final int JOB_ERROR = 1;
    /**
     * 成功
     */
    public static final int JOB_SUCCEED = 2;
    /**
     * 进程
     */
    public static final int JOB_PROGRESS = 3;
    /**
     * 失败
     */
    public static final int JOB_FAILED = 4;

    public JobHandler() {
    }

    protected void failed(Object obj) {
    }

    @Override
    public void handleMessage(final Message msg) {
        switch (msg.what) {
            case JOB_START:
                start(msg.obj);
                break;
            case JOB_SUCCEED:
                succeed(msg.obj);
                break;
            case JOB_PROGRESS:
                progress(msg.obj);
                break;
            case JOB_FAILED:
                failed(msg.obj);
                break;
            case JOB_ERROR:
                // For JOB_ERROR the payload is reduced to text before it reaches failed. An
                // Exception payload gives its message, and anything else, null included, gives
                // "JOB_ERROR". So failed may receive the raw JOB_FAILED object or a String.
                Exception exception;
                if (msg.obj != null && msg.obj instanceof Exception) {
                    exception = (Exception) msg.obj;
                } else {
                    exception = new Exception("JOB_ERROR");
                }
                failed(exception.getMessage());

                LogUtil.debugFormat(TAG, "JOB_ERROR error=" + exception.getMessage());
            default:
                break;
        }
        // Runs after the switch for every what code, including the five handled above, so an
        // override also sees messages that were already dispatched.
        otherHandleMessage(msg);
    }

    protected void otherHandleMessage(Message msg) {

    }

    protected void start(Object obj) {
    }

    protected void succeed(Object obj) {
    }

    protected void progress(Object obj) {
    }

    /**
     * 信息发送过程
     */
    public void sendProgressMsg(int progress) {
        // The int is autoboxed, so progress receives an Integer as obj.
        Message message = obtainMessage(JobHandler.JOB_PROGRESS);
        message.obj = progress;
        sendMessage(message);
    }
}
