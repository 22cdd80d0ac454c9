package app.display;

import android.content.DialogInterface;

import com.as.rainbow.hmscore.common.ConnectAppMarketActivity;

/**
 * Click listener, cancel listener for app market
 */
public final class AppMarketDialogCancelListener
        implements DialogInterface.OnCancelListener {
    // Activity to connect to AppMarket.
    public final ConnectAppMarketActivity activity;

    /**
     * The activity is held so that cancelling the dialog can close it.
     */
    public AppMarketDialogCancelListener(ConnectAppMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling the dialog ends the activity the same way OK does.
        activity.finish();
    }
}
