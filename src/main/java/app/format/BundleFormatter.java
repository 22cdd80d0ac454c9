/*
 * Lets the XLog logger print an Android Bundle as text, using the library's bundle-to-string
 * helper.
 */
package app.format;

import android.os.Bundle;

import com.elvishew.xlog.formatter.message.object.ObjectFormatter;
import com.elvishew.xlog.internal.util.ObjectToStringUtil;

public class BundleFormatter implements ObjectFormatter<Bundle> {
    @Override
    public String format(Bundle data) {
        return ObjectToStringUtil.bundleToString(data);
    }
}
