/*
 * View and Activity helpers: finding the Activity behind a Context, coloring keyword matches in
 * text, reading window flags and resizing a view to the keyboard height. The status bar height is
 * read once from the platform dimen resource and kept in two static fields, which
 * getStatusBarHeight maintains and refreshHeight relies on. getActivity feeds isActivityDestroyed.
 * highlightText escapes the keyword before buildHighlightSpan compiles it as a regular expression.
 */
package app.util2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.sellelor.confchat.base.log.LogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ViewUtil2 {
    /**
     * A 50-pixel fallback is returned until the platform resource is found. heightCached turns
     * true only then, and later calls skip the lookup.
     */
    private static int statusBarHeight = 50;
    private static boolean heightCached;

    /**
     * 获取Context或其父Context所属的Activity
     *
     * @return Activity
     */
    public static Activity getActivity(Context viewContext) {
        // Unwraps base contexts until it reaches an Activity or a context that is not a wrapper;
        // an application context ends in null.
        while (viewContext instanceof ContextWrapper) {
            if (viewContext instanceof Activity) {
                return (Activity) viewContext;
            }
            viewContext = ((ContextWrapper) viewContext).getBaseContext();
        }
        return null;
    }

    /**
     * 高亮显示关键字
     *
     * @param srcText 原始内容
     * @param keyword 关键字
     * @param color 高亮颜色
     * @return SpannableStringBuilder 设置颜色后的SpannedStringBuilder对象
     */
    public static SpannableStringBuilder highlightText(String srcText, String keyword, int color) {
        // An empty keyword or empty text returns an unstyled copy.
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(srcText)) {
            return new SpannableStringBuilder(srcText);
        }

        try {
            String escaped = keyword;
            // Backslashes are doubled before * is escaped, so the backslashes added for * are not
            // doubled again; keyword a*b becomes the pattern a\*b, which matches the literal text
            // a*b.
            if (keyword.contains("\\")) {
                escaped = keyword.replace("\\", "\\\\");
            }
            // "*" 的转义基于已转义的关键字
            if (keyword.contains("*")) {
                escaped = escaped.replace("*", "\\*");
            }
            // A PatternSyntaxException thrown from buildHighlightSpan is caught below and yields
            // an unstyled copy.
            return buildHighlightSpan(srcText, escaped, color);
        } catch (Exception e) {
            LogUtil.warn("ViewUtil", "setHighlightText -> ", e);
        }
        return new SpannableStringBuilder(srcText);
    }

    /**
     * Synchronized so the lookup and the cache flag change together. If the resource id is 0,
     * nothing is cached, the 50 default is returned and the lookup is retried on the next call.
     */
    public static synchronized int getStatusBarHeight(Context context) {
        if (!heightCached) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
                heightCached = true;
                Log.d("ViewUtil", String.format("Get status bar height %d", statusBarHeight));
            }
        }

        return statusBarHeight;
    }

    /**
     * 设置keyword显示颜色
     */
    private static SpannableStringBuilder buildHighlightSpan(String text, String keyword, int textColor) {
        // 使用SpannableStringBuilder
        SpannableStringBuilder ss = new SpannableStringBuilder(text);
        if (TextUtils.isEmpty(keyword)) {
            return ss;
        }
        // Matching ignores case, so keyword ab colors AB, Ab and ab alike. Each match gets its own
        // span with exclusive ends, so text inserted at its edges stays uncolored.
        Pattern pattern = Pattern.compile(keyword, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(text);
        // 查找所有关键词，然后分别设置颜色
        while (matcher.find()) {
            ForegroundColorSpan span = new ForegroundColorSpan(textColor);
            ss.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * 界面是否销毁
     */
    public static boolean isActivityDestroyed(Context context) {
        // Returns true when context is null or no Activity is found, treating both like a
        // destroyed Activity.
        if (context != null) {
            Activity activity = getActivity(context);
            if (activity != null) {
                return activity.isDestroyed();
            }
        }

        return true;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    static boolean isContentFitsSystemWindows(Activity activity) {
        // Only the first child of the content frame is checked for fitsSystemWindows.
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content.getChildAt(0).getFitsSystemWindows()) {
            return true;
        }
        return false;
    }

    public static boolean isFullscreen(Activity activity) {
        if (activity == null) {
            return false;
        }
        // Fullscreen here means the FLAG_FULLSCREEN bit is set in the window's layout params.
        final int flag = activity.getWindow().getAttributes().flags;
        final int flagFullscreen = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if ((flag & flagFullscreen) != 0) {
            return true;
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isTranslucentStatusBar(Activity activity) {
        // True when the FLAG_TRANSLUCENT_STATUS bit is set in the window's layout params.
        final int flag = activity.getWindow().getAttributes().flags;
        final int flagSystemUiTransparent = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        return (flag & flagSystemUiTransparent) != 0;
    }

    /**
     * Returns false in the layout editor, when curHeight equals the current height, or when they
     * differ by exactly the status bar height, such as 1000 and 1075 with a 75-pixel bar.
     * Otherwise it sets the view height to InputUtil's keyboard height and returns true.
     */
    public static boolean refreshHeight(View view, int curHeight) {
        if (view.isInEditMode()) {
            return false;
        }
        Log.d("ViewUtil", String.format("refresh Height %d %d", view.getHeight(), curHeight));
        if (view.getHeight() == curHeight) {
            return false;
        }

        // compare with statusBar
        if (Math.abs(view.getHeight() - curHeight) == ViewUtil2.getStatusBarHeight(view.getContext())) {
            return false;
        }

        final int height = InputUtil.getKeyboardHeight(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view without layout params gets new ones with MATCH_PARENT width; otherwise only
        // height changes and requestLayout applies it.
        if (null == lp) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            view.setLayoutParams(lp);
        } else {
            lp.height = height;
            view.requestLayout();
        }
        return true;
    }

}
