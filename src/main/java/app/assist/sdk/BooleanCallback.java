/*
 * Callback that receives a single boolean each time a watched state changes.
 */
package app.assist.sdk;

/***
 * 布尔型状态回调
 */
public interface BooleanCallback {

    void onChanged(boolean state);
}
