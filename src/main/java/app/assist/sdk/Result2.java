/*
 * Pairs a numeric result code with a message. set replaces both, so every holder of a shared
 * instance sees the change.
 */
package app.assist.sdk;

public class Result2 {

    private int code;

    private String message;

    public Result2(int code, String msg) {
        this.code = code;
        this.message = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void set(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
