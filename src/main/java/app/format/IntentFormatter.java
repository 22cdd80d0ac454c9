package app.format;

import android.content.Intent;

import debug.DebugFormat;

/**
 * Formats an Intent as text by handing it to DebugFormat.intentToString.
 */
public class IntentFormatter implements Formatter<Intent> {
    @Override
    public String format(Intent data) {
        return DebugFormat.intentToString(data);
    }
}
