/*
 * Shows a single-choice list of `SettingCommonBean` titles and puts a check image on the row whose
 * position equals `mSelectedID`. Callers move the check with `setSelectedID`. The adapter does not
 * refresh itself, so the check moves on the next `getView` pass. The row layout can be replaced
 * through the three-argument constructor, but it must contain the same view IDs.
 */
package com.sellelor.sdk.control.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.bean.Setting.SettingCommonBean;

import java.util.List;

public class SettingCommonAdapter extends ArrayAdapter<SettingCommonBean> {
    private Context mContext = null;
    /**
     * Replaced only when a positive resource ID is given, so 0 keeps this default.
     */
    private int mResource = R.layout.gsdk_control_setting_list_item;

    /**
     * Holds a list position, not a bean ID; it starts at 0, so the first row shows as checked
     * until set.
     */
    private int mSelectedID;

    public SettingCommonAdapter(Context context, List<SettingCommonBean> data) {
        // Passes 0 as the resource because `getView` inflates rows itself.
        super(context, 0, data);
        mContext = context;
    }

    public SettingCommonAdapter(Context context, List<SettingCommonBean> data, int resId) {
        super(context, 0, data);
        mContext = context;
        if (resId > 0) {
            mResource = resId;
        }
    }

    public int getSelectedID() {
        return mSelectedID;
    }

    public void setSelectedID(int selectedID) {
        mSelectedID = selectedID;
    }


    class ViewHolder {
        TextView title = null;
        ImageView checkedImageView;
        View lineBottom = null;
        View line = null;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View rowView = view;
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(mResource, parent, false);
            holder.title = (TextView) rowView.findViewById(R.id.title);
            holder.lineBottom = rowView.findViewById(R.id.line_bottom);
            holder.line = rowView.findViewById(R.id.line);
            holder.checkedImageView = (ImageView) rowView.findViewById(R.id.checkedImageView);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (getSelectedID() == position) {
            holder.checkedImageView.setImageResource(R.drawable.gsdk_control_checked);
        } else {
            // Resource 0 clears the image, so a recycled row does not keep an old check.
            holder.checkedImageView.setImageResource(0);
        }

        // The last row swaps the inner divider for the bottom line; every other row does the
        // reverse.
        if (position + 1 == getCount()) {
            holder.lineBottom.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.GONE);
        } else {
            holder.lineBottom.setVisibility(View.GONE);
            holder.line.setVisibility(View.VISIBLE);
        }


        SettingCommonBean bean = getItem(position);
        holder.title.setText(bean.title);

        return rowView;
    }

}
