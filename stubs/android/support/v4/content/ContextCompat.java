// Stand-in for the support-library 28 class of this name, which the served SmartRefreshLayout 2.1.0 (not jetified)
// names; it is the androidx class under the old name.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
