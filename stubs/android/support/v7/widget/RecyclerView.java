// Stand-in for the support-library 28 class of this name, which the served SmartRefreshLayout 2.1.0 (not jetified)
// names; it is the androidx class under the old name.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
