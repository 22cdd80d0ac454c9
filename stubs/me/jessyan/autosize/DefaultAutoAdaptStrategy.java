// Stand-in for me.jessyan:autosize (DefaultAutoAdaptStrategy), which the registry does not serve.
package me.jessyan.autosize;

import android.app.Activity;

public class DefaultAutoAdaptStrategy implements AutoAdaptStrategy {
    @Override
    public void applyAdapt(Object target, Activity activity) {
        AutoSizeConfig.getInstance().adapt(activity);
    }
}
