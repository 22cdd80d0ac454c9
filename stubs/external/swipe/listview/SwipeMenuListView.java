// Stands in for SwipeMenuListView (the swipe-menu list view whose source copy the app keeps under
// external.swipe.listview): a ListView; the swipe menus themselves are not drawn.
package external.swipe.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class SwipeMenuListView extends ListView {

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
