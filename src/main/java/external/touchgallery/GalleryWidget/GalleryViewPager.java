/*
 * A ViewPager whose touch interception cannot throw: any exception from the base implementation is
 * logged and interception is declined.
 */
package external.touchgallery.GalleryWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sellelor.confchat.base.log.LogUtil;

public class GalleryViewPager extends ViewPager
{
    private static final String TAG = "GalleryViewPager";
    public View mCurrentView;

    public GalleryViewPager(Context context)
    {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (Exception ex) {
            LogUtil.warnFormat(TAG, "onInterceptTouchEvent", ex);
            // Returning false leaves this event with the child views, so the pager does not start
            // a swipe on it.
            return false;
        }
    }
}
