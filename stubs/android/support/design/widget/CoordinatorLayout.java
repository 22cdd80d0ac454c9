// Stand-in for the support-library 28 class of this name, which the served SmartRefreshLayout 2.1.0 (not jetified)
// names; it is the androidx class under the old name.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
