/*
 * Shows a checkable list of tag values passed in the fragment arguments and keeps the inherited
 * selection in step with the checkboxes. Each row's checkbox listener adds or removes its value
 * and asks the registered listener to query members again; tapping anywhere on a row toggles that
 * checkbox, which runs the same listener.
 */
package com.sellelor.module.addressbook.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.sellelor.addressbookservice.bean.HighLevelTag;
import com.sellelor.module.addressbook.R;

import java.util.List;

public class HighLevelTagFragment extends BaseTagFragment implements AdapterView.OnItemClickListener {

    private TagAdapter adapter;
    private ListView listview;
    /**
     * Read once in onCreateView from the serializable extra_data argument; a missing entry leaves
     * it null and the list empty.
     */
    private List<HighLevelTag.Value> tagList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.high_level_tag_fragment, container, false);
        listview = (ListView)layout.findViewById(R.id.listview);
        tagList = (List<HighLevelTag.Value>)getArguments().getSerializable("extra_data");
        adapter = new TagAdapter();
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        return layout;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        CheckBox checkBox = (CheckBox)view.findViewById(R.id.checkbox);
        // Flipping the box fires its OnCheckedChangeListener, so row taps and box taps update the
        // selection the same way.
        checkBox.setChecked(!checkBox.isChecked());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds rows so the boxes match the current selection.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshUI() {
        // Guarded because the adapter exists only after onCreateView.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    class TagAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return tagList != null? tagList.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            // Rows are bound straight from tagList by position, so no item object is returned and
            // every id is 0.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(getActivity()).inflate(R.layout.high_level_fragment_tag_item, null);
                holder.title = (TextView)view.findViewById(R.id.content);
                holder.box = (CheckBox)view.findViewById(R.id.checkbox);
                view.setTag(holder);
            } else {
                holder = (ViewHolder)view.getTag();
            }
            final HighLevelTag.Value value = tagList.get(i);
            holder.title.setText(value.value);
            // The listener is cleared before setChecked so binding a recycled row neither changes
            // the selection nor triggers a query.
            holder.box.setOnCheckedChangeListener(null);
            holder.box.setChecked(selected.contains(value));
            holder.box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        selected.add(value);
                    } else {
                        selected.remove(value);
                    }
                    if (queryMemberWithTag != null) {
                        queryMemberWithTag.queryMember();
                    }
                }
            });
            return view;
        }

        class ViewHolder {
            TextView title;
            CheckBox box;
        }
    }
}
