// Stand-in for me.jessyan:autosize (AutoAdaptStrategy), which the registry does not serve.
package me.jessyan.autosize;

import android.app.Activity;

public interface AutoAdaptStrategy {
    /** Called for each activity as it is created; target is the activity (or fragment) to adapt. */
    void applyAdapt(Object target, Activity activity);
}
