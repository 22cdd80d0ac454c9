// Stand-in for me.jessyan:autosize (AutoSizeConfig), which the registry does not serve.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;
import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Rescales each activity's DisplayMetrics so that the design width (manifest meta-data
 * design_width_in_dp) fills the screen width: density for dp, scaledDensity for sp, xdpi for pt.
 */
public final class AutoSizeConfig {
    private static final String TAG = "AutoSize";
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final UnitsManager unitsManager = new UnitsManager();
    private AutoAdaptStrategy autoAdaptStrategy = new DefaultAutoAdaptStrategy();
    private Application application;
    private boolean log;
    private boolean useDeviceSize = true;
    private boolean stopped;
    private int designWidthInDp;
    private float initDensity;
    private int initDensityDpi;
    private float initScaledDensity;
    private float initXdpi;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    private AutoSizeConfig init(Application application) {
        this.application = application;
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        initDensity = metrics.density;
        initDensityDpi = metrics.densityDpi;
        initScaledDensity = metrics.scaledDensity;
        initXdpi = metrics.xdpi;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                designWidthInDp = info.metaData.getInt("design_width_in_dp", 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "no application info", e);
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (!stopped && autoAdaptStrategy != null) {
                    autoAdaptStrategy.applyAdapt(activity, activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    public AutoSizeConfig setAutoAdaptStrategy(AutoAdaptStrategy autoAdaptStrategy) {
        this.autoAdaptStrategy = autoAdaptStrategy;
        return this;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }

    public void restart() {
        stopped = false;
    }

    /** Stops adapting new activities and puts the activity's metrics back to the system ones. */
    public void stop(Activity activity) {
        stopped = true;
        if (application == null) {
            return;
        }
        set(activity.getResources().getDisplayMetrics(), initDensity, initDensityDpi, initScaledDensity, initXdpi);
        set(application.getResources().getDisplayMetrics(), initDensity, initDensityDpi, initScaledDensity, initXdpi);
    }

    void adapt(Activity activity) {
        if (application == null || designWidthInDp <= 0 || stopped) {
            return;
        }
        int screenWidth = (useDeviceSize ? ScreenUtils.getRawScreenSize(activity) : ScreenUtils.getScreenSize(activity))[0];
        float density = unitsManager.isSupportDP() ? screenWidth * 1f / designWidthInDp : initDensity;
        int densityDpi = unitsManager.isSupportDP() ? (int) (density * 160) : initDensityDpi;
        float scaledDensity = unitsManager.isSupportSP()
                ? screenWidth * 1f / designWidthInDp * (initScaledDensity / initDensity) : initScaledDensity;
        float xdpi = unitsManager.getSupportSubunits() == Subunits.PT
                ? screenWidth * 72f / designWidthInDp : initXdpi;
        set(activity.getResources().getDisplayMetrics(), density, densityDpi, scaledDensity, xdpi);
        set(application.getResources().getDisplayMetrics(), density, densityDpi, scaledDensity, xdpi);
        if (log) {
            Log.d(TAG, activity.getClass().getName() + ": density=" + density + ", scaledDensity="
                    + scaledDensity + ", xdpi=" + xdpi + " (design width " + designWidthInDp + "dp)");
        }
    }

    private static void set(DisplayMetrics metrics, float density, int densityDpi, float scaledDensity, float xdpi) {
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
        metrics.xdpi = xdpi;
    }
}
