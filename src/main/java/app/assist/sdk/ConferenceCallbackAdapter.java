/*
 * Base class whose start and stop callbacks do nothing unless a subclass overrides them.
 */
package app.assist.sdk;

/***
 * 回调适配
 */
public abstract class ConferenceCallbackAdapter {

    public void onStart(Result2 result) {

    }

    public void onStop(Result2 result) {

    }
}
