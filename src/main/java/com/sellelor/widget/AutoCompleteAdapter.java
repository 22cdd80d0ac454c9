/*
 * Backs a suggestion dropdown of meeting codes. The full list is held as the origin data, and the
 * adapter shows a copy of at most maxMatch entries from it. Rows come only from mItems, which
 * setmItems rebuilds from the origin list, so it must be called before new origin entries appear.
 * Each row shows the code formatted by NumberSplitUtil inside a localized string, and touching a
 * row hands its bean to the registered OnItemClickListener. The filter converts a selected bean
 * back to its raw code.
 */
package com.sellelor.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.sellelor.R;
import com.sellelor.common.baselib.util.NumberSplitUtil;
import com.sellelor.databean.MeetingCodeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索联想框容器适配器
 */
public class AutoCompleteAdapter extends BaseAdapter implements Filterable {
    private List<MeetingCodeBean> mItems;
    /**
     * Stored by reference from the constructor, so addItems also changes the caller's list.
     */
    private List<MeetingCodeBean> mOriginDatas;
    /**锁*/
    private Object mLock = new Object();
    /**联想结果*/
    private ArrayFilter arrayFilter;
    /**最大匹配项*/
    private int maxMatch;
    private Context context;
    private int margin = 3;
    /**显示结果框标志*/
    public boolean isGoingShowPopup = false;
    /**当前输入号码*/
    private String inputStr = "";
    private OnItemClickListener clickListener;

    public AutoCompleteAdapter(Context context, int max, List<MeetingCodeBean> data) {
        this.context = context;
        maxMatch = max;
        mOriginDatas = data;
        mItems = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    public void setClickListener(OnItemClickListener l) {
        clickListener = l;
    }

    /**
     * 设置匹配列表项
     */
    public void setmItems() {
        // Example: with maxMatch 5 and 8 origin entries, the first 5 are copied into a new list;
        // with 3 entries, all 3 are shown.
        if (mOriginDatas.size() <= maxMatch) {  //少于匹配项上限，则最大显示全部
            mItems.clear();
            mItems.addAll(mOriginDatas);
        } else {    //否则最大显示上限
            mItems = new ArrayList<>(mOriginDatas.subList(0, maxMatch));
        }
        notifyDataSetChanged();
    }

    /**
     * 新增联系人
     * @param item
     */
    public void addItems(MeetingCodeBean item) {
        mOriginDatas.add(item);
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position indexes the shown list, so ids come from mItems, not from the origin data.
        return ((MeetingCodeBean) getItem(position)).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view =  null;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(
                    R.layout.conf_layout_code_list_item, null);
            holder.tv = (TextView) view.findViewById(R.id.pcode_text);
            // The listener is attached once per inflated row and reads the position from the
            // holder, which getView updates on every bind, so a recycled row reports the item it
            // currently shows. Returning false leaves the event for normal handling.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (clickListener != null) {
                        clickListener.onItemClicked(mItems.get(((ViewHolder) v.getTag()).position));
                    }
                    return false;
                }
            });
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Must be set on reused rows too, or the touch listener would report a stale item.
        holder.position = position;
        MeetingCodeBean codeBean = mItems.get(position);
        String myMeetingStr = String.format(context.getString(R.string.conf_my_meeting), NumberSplitUtil.format(codeBean.getPcode()));
        holder.tv.setText(myMeetingStr);

        return view;
    }

    class ViewHolder {
        TextView tv;
        int position;
    }

    @Override
    public Filter getFilter() {
        if (arrayFilter == null) {
            arrayFilter = new ArrayFilter();
        }
        return arrayFilter;
    }

    private class ArrayFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            return results;
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Text fields receive the raw pcode, not the formatted text shown in the row.
            return ((MeetingCodeBean) resultValue).getPcode();
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

        }

    }

    public interface OnItemClickListener {
        void onItemClicked(MeetingCodeBean item);
    }
}
