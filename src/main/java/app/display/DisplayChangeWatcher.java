/*
 * Records whether any display changed while this object was registered. The constructor captures
 * the default display, register subscribes this object to DisplayManager events and unregister
 * removes it. Only the change callback acts, and it sets a flag that this class never clears.
 */
package app.display;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.WindowManager;

public final class DisplayChangeWatcher
        extends Object
        implements DisplayManager.DisplayListener {

    public static final String TAG = "d";


    public final Context context;

    public final Display display;

    public int displayWidth;

    public int displayHeight;

    // Set once any display has changed
    public boolean displayChanged;

    public DisplayChangeWatcher(Context aContext) {
        this.context = aContext;
        WindowManager wm = aContext.getSystemService(WindowManager.class);
        // This is null when no window service is available, so readers must check it.
        this.display = wm == null ? null : wm.getDefaultDisplay();
    }

    public final void register() {

        DisplayManager dm = this.context.getSystemService(DisplayManager.class);
        if (dm != null) {
            // A null handler makes callbacks arrive on the looper of the registering thread.
            dm.registerDisplayListener(this, null);
        }
    }

    public final void unregister() {

        DisplayManager dm = this.context.getSystemService(DisplayManager.class);
        if (dm != null) {
            dm.unregisterDisplayListener(this);
        }
    }


    @Override
    public final void onDisplayAdded(int displayId) {

    }

    @Override
    public final void onDisplayChanged(int displayId) {
        this.displayChanged = true;
    }

    @Override
    public final void onDisplayRemoved(int displayId) {

    }
}
