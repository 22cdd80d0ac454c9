// Stand-in for com.android.support:support-fragment (Fragment), which ARouter 1.5.2 (not jetified) checks for
// with instanceof; the app's own fragments are androidx or android.app ones.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle mArguments;

    public void setArguments(Bundle args) {
        mArguments = args;
    }
}
