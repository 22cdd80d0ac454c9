package ui.systembar;

import android.os.Build;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Static helpers that set the system bar colours and flags on an activity's window.
 */
public class StatusBarHelper2 {

    /**
     * 开启沉浸式， 仅限于6.0以上使用
     * @param activity         AppCompatActivity或者其子类
     * @param statusBarColor    状态栏颜色
     * @param navigationBarColor    导航栏颜色
     * @param darkStatusBarText 状态栏文字、图标是否为黑色
     *
     */
    public static void applyImmersiveStyle(final AppCompatActivity activity, int statusBarColor, int navigationBarColor,final boolean darkStatusBarText){
        // Below API 23 nothing is changed and the window keeps its current style.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ){
            // Passing false for both cover flags selects the no-title branch of applyWindowStyle.
            applyWindowStyle(activity,false, false,statusBarColor,navigationBarColor,darkStatusBarText);
        }
    }
    /**
     * 开启沉浸式
     *
     * @param activity         AppCompatActivity或者其子类
     * @param actionBarCover 是否需要为导航栏预留空间给ActionBar
     * @param navigationBarCover 是否需要为导航栏预留空间给工作区
     * @param statusBarColor    状态栏颜色
     * @param navigationBarColor    导航栏颜色
     * @param darkStatusBarText 状态栏文字、图标是否为黑色
     *
     */
    public static void applyWindowStyle(final AppCompatActivity activity
            , boolean actionBarCover, boolean navigationBarCover
            , int statusBarColor
            , int navigationBarColor
            , final boolean darkStatusBarText
    ){

        // requestFeature throws once content has been added, so call this before setContentView.
        // If called later, the no-title request is logged and skipped; the colours are still applied.
        // Any other exception is swallowed silently.
        try {
            Window window = activity.getWindow();
            if (actionBarCover&&navigationBarCover) {
                // Translucent flags must be off and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on for the
                // colours set below to take effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

                // A status bar colour of 0 is passed to the delegate as true.
                StatusBarDelegate.apply(activity, true, true, statusBarColor==0, darkStatusBarText);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else if (!actionBarCover&&!navigationBarCover) {
                requestNoTitle(window);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

                StatusBarDelegate.apply(activity, false, false, statusBarColor==0, darkStatusBarText);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else if(!actionBarCover){
                requestNoTitle(window);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

                StatusBarDelegate.apply(activity, false, true, statusBarColor==0, darkStatusBarText);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }else{
                // actionBarCover true with navigationBarCover false changes nothing here, not even
                // the colours.
                return;

            }
            window.setStatusBarColor(statusBarColor);
            window.setNavigationBarColor(navigationBarColor);
        }catch (Exception ignored){}
    }

    private static void requestNoTitle(Window window) {
        try {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        } catch (AndroidRuntimeException e) {
            Log.w("StatusBarHelper2", "FEATURE_NO_TITLE not applied: content already set", e);
        }
    }


}
