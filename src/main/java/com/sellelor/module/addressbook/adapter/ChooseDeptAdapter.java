/*
 * Lists Department entries by name in a chooser and shows a check mark on the one whose deptID
 * equals the curOrgId given at construction. The rows come from the caller's list, held by
 * reference, rather than from ArrayAdapter's own storage. Count, item and view are therefore all
 * overridden to read that list. clear empties the caller's list and detaches it along with the
 * context.
 */
package com.sellelor.module.addressbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelor.confchat.biz.contact.Department;
import com.sellelor.module.addressbook.R;

import java.util.List;

public class ChooseDeptAdapter extends ArrayAdapter<Department> {

    private Context ctx;
    private int textViewResourceId;
    private List<Department> depList;
    private int curOrgId;

    public ChooseDeptAdapter(Context context, int textVeiwResourceId, List<Department> departmentList, int curOrgId) {
        // Only the layout id reaches the superclass, so ArrayAdapter's internal list stays empty
        // and every read goes through depList.
        super(context, textVeiwResourceId);
        this.ctx = context;
        this.textViewResourceId = textVeiwResourceId;
        this.depList = departmentList;
        this.curOrgId = curOrgId;
    }

    @Override
    public void clear() {

        // Empties the caller's list itself and drops both references, so getCount becomes 0. The
        // attached view is then notified of the change.
        if (null != depList){
            depList.clear();
            depList = null;
        }
        notifyDataSetChanged();
        // The context is dropped after the notify; by then the count is 0, so no new rows are
        // inflated with it.
        ctx = null;
    }

    @Override
    public int getCount() {
        if (null != depList) {
            return depList.size();
        }
        return 0;
    }

    @Override
    public Department getItem(int position) {
        // An out-of-range position returns null instead of throwing.
        if (position >= 0 && position < getCount()) {
            return depList.get(position);
        }
        return null;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Makes ListView ask isEnabled for each position, which here keeps the inherited default.
        return false;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        final ViewHolder holder;

        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(ctx);
            // The resource id passed to the constructor is used as the row layout, so it must
            // contain the name and check views.
            view = inflater.inflate(textViewResourceId, null);
            holder = new ViewHolder();
            holder.nameTV = (TextView) view.findViewById(R.id.addressbook_org_dept_item_name_tv);
            holder.checkIV = (ImageView) view.findViewById(R.id.check_iv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The list is read directly rather than through getItem.
        final Department dep = depList.get(position);

        holder.nameTV.setText(dep.deptName);
        // Both states are set on every bind so a recycled row never keeps a stale check mark.
        holder.checkIV.setVisibility((dep.deptID == curOrgId) ? View.VISIBLE : View.GONE);

        return view;
    }

    public class ViewHolder {
        /**
         * Never assigned in getView, so it stays null.
         */
        public ImageView portraitIV;
        public TextView nameTV;
        public ImageView checkIV;
    }
}
