/*
 * Callback that receives an exception together with an accompanying string.
 */
package app.assist.sdk;

public interface ExceptionCallback {

    void OnExecption(Exception exception, String s);
}
