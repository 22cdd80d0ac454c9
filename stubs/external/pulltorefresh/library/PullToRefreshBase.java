// Stands in for Android-PullToRefresh's PullToRefreshBase (source copy under
// external.pulltorefresh.library): a layout holding the refreshable view; pulls are reported
// through pullDown/pullUp, there is no pull gesture or header animation.
package external.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private OnRefreshListener2<T> refreshListener;
    private boolean refreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        refreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void pullDown() {
        if (refreshListener != null) {
            refreshing = true;
            refreshListener.onPullDownToRefresh(this);
        }
    }

    public void pullUp() {
        if (refreshListener != null) {
            refreshing = true;
            refreshListener.onPullUpToRefresh(this);
        }
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    /**
     * label: the text the header would show after the refresh (not drawn here).
     */
    public void onRefreshComplete(CharSequence label) {
        onRefreshComplete();
    }
}
