package app.helpers;

import android.app.Activity;
import android.view.WindowManager;

import com.google.ar.core.TrackingState;

/**
 * Keeps the screen on while the camera tracks and lets it sleep otherwise.
 */
public final class TrackingStateHelper {
    private final Activity activity;
    private TrackingState previousTrackingState;

    public TrackingStateHelper(Activity activity) {
        this.activity = activity;
    }

    public void updateTrackingState(TrackingState trackingState) {
        if (trackingState == previousTrackingState) {
            return;
        }
        previousTrackingState = trackingState;
        activity.runOnUiThread(() -> {
            if (trackingState == TrackingState.TRACKING) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
    }
}
