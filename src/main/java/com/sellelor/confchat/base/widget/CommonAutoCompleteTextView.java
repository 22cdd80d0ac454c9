/*
 * Auto-complete field whose dropdown height follows the number of matches, capped at three rows.
 */
package com.sellelor.confchat.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.sellelor.confchat.App;
import com.sellelor.confchat.R;

public class CommonAutoCompleteTextView extends AutoCompleteTextView {

    public CommonAutoCompleteTextView(Context context) {
        super(context);
    }

    public CommonAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFilterComplete(int count) {
        // For 5 matches, the height is 3 rows; for 1 match, one row plus 15 px; for 0, the height
        // is 0.
        int visibleCount = (count > 3) ? 3 : count;
        float itemHeight = App.getContext().getResources().getDimension(R.dimen.DropDownItemHeight);
        if (count == 1) {
            itemHeight = (float) (itemHeight + 15.0);
        }
        int maxHeight = (int) (visibleCount * itemHeight);
        // The height is set before super runs, so the dropdown shown by super uses it.
        setDropDownHeight(maxHeight);
        super.onFilterComplete(count);
    }
}
