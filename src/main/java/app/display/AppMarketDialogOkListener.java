/*
 * Closes the app-market connection activity when the dialog's click callback fires, logging the
 * choice first.
 */
package app.display;

import android.content.DialogInterface;
import android.util.Log;

import com.as.rainbow.hmscore.common.ConnectAppMarketActivity;

/**
 * Click listener, ok listener for app market
 */
public final class AppMarketDialogOkListener
        implements DialogInterface.OnClickListener {
    // Activity to connect to AppMarket.
    public final ConnectAppMarketActivity activity;

    public AppMarketDialogOkListener(ConnectAppMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Log.d("ConnectAppMarketActivity", "Show education showAppMarket123.");
        // The button index is ignored, so any button wired to this listener closes the activity.
        activity.finish();
    }
}
