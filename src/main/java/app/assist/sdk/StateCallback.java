/*
 * Callback that reports a Result2 together with a boolean state.
 */
package app.assist.sdk;

/***
 * 状态回调
 */
public interface StateCallback {

    void onStateChanged(Result2 result, boolean state);
}
