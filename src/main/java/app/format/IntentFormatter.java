/*
 * Lets the XLog logger print an Android Intent as text, using the library's intent-to-string
 * helper.
 */
package app.format;

import android.content.Intent;

import com.elvishew.xlog.formatter.message.object.ObjectFormatter;
import com.elvishew.xlog.internal.util.ObjectToStringUtil;

public class IntentFormatter implements ObjectFormatter<Intent> {
    @Override
    public String format(Intent data) {
        return ObjectToStringUtil.intentToString(data);
    }
}
