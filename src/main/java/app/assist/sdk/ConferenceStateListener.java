/*
 * Callbacks for attaching, detaching and changing conference state, each carrying a Result2.
 */
package app.assist.sdk;

public interface ConferenceStateListener {
    void onAttached(Result2 result);

    void onDetached(Result2 result);

    void onChanged(Result2 resultCode);


}
