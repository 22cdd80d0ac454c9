package app.format;

import android.os.Bundle;

import debug.DebugFormat;

/**
 * Formats a Bundle as text by handing it to DebugFormat.bundleToString.
 */
public class BundleFormatter implements Formatter<Bundle> {
    @Override
    public String format(Bundle data) {
        return DebugFormat.bundleToString(data);
    }
}
