/*
 * Holds an operation result: errorCode, where 0 means success, an optional message and a payload.
 * The three-argument constructor stores the payload in body, not in data, and toString prints body
 * but never data.
 */
package app.common2;

import com.sellelor.confchat.base.log.LogUtil;

public class ReturnMessage2 {

    public Object data;
    public int errorCode;
    public String errorMessage;
    public Object body;

    public ReturnMessage2() {
        super();
    }

    /**
     * errorCode 0 makes isSuccess return true.
     */
    public static ReturnMessage2 success() {
        return new ReturnMessage2(0);
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ReturnMessage [errorCode=");
        builder.append(errorCode);
        builder.append(", errorMessage=");
        builder.append(errorMessage);
        builder.append(", body=");
        builder.append(body);
        builder.append("]");
        return builder.toString();
    }

    public ReturnMessage2(int ret) {
        this(ret, null, null);
    }

    /**
     * Logs each construction at verbose level, including the payload.
     */
    public ReturnMessage2(int ret, String errorMessage, Object data) {
        this();
        LogUtil.verboseFormat("ReturnMessage", "constructor->errorCode = %d, body = %s", ret, data);
        this.errorCode = ret;
        this.errorMessage = errorMessage;
        this.body = data;
    }

}
