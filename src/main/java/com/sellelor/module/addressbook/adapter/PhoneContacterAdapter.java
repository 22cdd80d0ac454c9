/*
 * Feeds a ListView of phone contacts. Each row shows a catalog header, generated avatar text and a
 * name, and in select mode a checkbox. setData copies the input, drops contacts with no mobile
 * number in select mode, sorts by PhoneContacter's natural order and refreshes the view. getView
 * shows the header only where the catalog changes from the row above. getPositionForSection lets a
 * letter index jump to the first contact whose catalog starts with that letter.
 */
package com.sellelor.module.addressbook.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.sellelor.addressbookservice.base.SelectStore;
import com.sellelor.addressbookservice.bean.PhoneContacter;
import com.sellelor.common.baselib.ui.CustomImageView;
import com.sellelor.common.baselib.widget.ListCheckBox;
import com.sellelor.module.addressbook.R;
import com.sellelor.module.addressbook.activity.manager.SelectedDataStore;
import com.sellelor.module.addressbook.utils.AvatarUtil;
import com.sellelor.router.app.b.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PhoneContacterAdapter extends BaseAdapter implements SectionIndexer {
    private static String TAG = "PhoneContacterAdapter";
    private List<PhoneContacter> contacterArrayList = new ArrayList<>();
    private Context mContext;
    private boolean isSelectMode;
    /**
     * Filled from SelectStore only in select mode and otherwise left null.
     */
    public List<a> selectedList;
    /**
     * Default selections captured once at construction, and only in select mode; getView
     * null-checks it before use.
     */
    public List<PhoneContacter> defaultSelectedList;

    public PhoneContacterAdapter(Context context, boolean isSelectMode) {
        mContext = context;
        this.isSelectMode = isSelectMode;
        if (isSelectMode) {
            this.selectedList = SelectStore.INSTANCE.getData();
            this.defaultSelectedList = SelectedDataStore.getIntance().getDefaultPhoneContacters();
        }

    }

    @Override
    public int getCount() {
        if (contacterArrayList != null) {
            return contacterArrayList.size();
        } else {
            return 0;
        }
    }

    public List<PhoneContacter> getData() {
        return contacterArrayList;
    }

    @Override
    public Object getItem(int position) {
        if (position >= 0 && position < getCount()) {
            return contacterArrayList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    /**
     * sectionIndex is compared as a character code against the upper-cased first letter of each
     * catalog. For example, 66 ('B') matches the first contact whose catalog starts with "b" or
     * "B". Empty catalogs are skipped, and the result is -1 if nothing matches.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        int position = -1;
        int n = contacterArrayList.size();
        for (int i = 0; i < n; i++) {
            String phoneContacter = contacterArrayList.get(i).getSzm();
            if (TextUtils.isEmpty(phoneContacter)) {
                continue;
            } else {
                char firstChar = phoneContacter.charAt(0);
                char upperCaseChar = Character.toUpperCase(firstChar);
                if (upperCaseChar == sectionIndex) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PhoneContacter phoneContacter = (PhoneContacter) getItem(position);
        PhonePeopleHolder holder;
        // Recycled rows always carry a PhonePeopleHolder, because this adapter has a single row
        // type.
        if (convertView != null) {
            holder = (PhonePeopleHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.addressbook_item_contacter_list, null);
            holder = new PhonePeopleHolder();
            holder.portraitIV = (CustomImageView) convertView.findViewById(R.id.address_user_image);
            holder.nameTV = (TextView) convertView.findViewById(R.id.address_contacter_item_name);
            holder.catalogTV = (TextView) convertView.findViewById(R.id.address_contacter_item_n);
            holder.colorfulText = (TextView) convertView.findViewById(R.id.address_user_name);
            holder.checkBox = (ListCheckBox) convertView.findViewById(R.id.address_contacter_item_check);
            convertView.setTag(holder);
        }
        // Visibility is set on every bind, so recycled rows follow the current mode.
        holder.checkBox.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
        if (isSelectMode) {
            // A default selection takes precedence and shows the default-checked state (matched
            // with equals). Otherwise the box reflects whether SelectStore already contains this
            // contact.
            if (defaultSelectedList != null && defaultSelectedList.contains(phoneContacter)) {
                holder.checkBox.setDefautChecked();
            } else {
                a person = new a(phoneContacter.getUser_id(), phoneContacter.getAvatar(), phoneContacter.getDisplay_name(), phoneContacter.getMobile());
                if (SelectStore.INSTANCE.isContain(person)) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
            }
        }


        String catalog = phoneContacter.getSzm();
        // The first row always shows its catalog. Later rows show it only when it differs,
        // ignoring case, from the previous row's catalog or when the previous catalog is null. For
        // example, "a" after "A" is hidden, and "B" after "A" is shown.
        if (position == 0) {
            holder.catalogTV.setVisibility(View.VISIBLE);
            holder.catalogTV.setText(catalog);
        } else {
            String lastCatalog = ((PhoneContacter) getItem(position - 1)).getSzm();
            if (lastCatalog != null && lastCatalog.equalsIgnoreCase(catalog)) {
                holder.catalogTV.setVisibility(View.GONE);
            } else {
                holder.catalogTV.setVisibility(View.VISIBLE);
                holder.catalogTV.setText(catalog);
            }
        }
        AvatarUtil.setUserAvatarBitMap(holder.colorfulText, phoneContacter.getDisplay_name());
        holder.nameTV.setText(phoneContacter.getDisplay_name());
        return convertView;
    }

    public void setData(List<PhoneContacter> phoneContacterList) {
        contacterArrayList.clear();
        if (phoneContacterList != null) {
            CopyOnWriteArrayList<PhoneContacter> phoneContactersCopy = new CopyOnWriteArrayList<>(phoneContacterList);
            if (isSelectMode) {
                // filter not phone contacter
                filtNotPhone(phoneContactersCopy);
            }
            contacterArrayList.addAll(phoneContactersCopy);
            // The sort runs after filtering, so catalog headers depend on the list being ordered.
            Collections.sort(contacterArrayList);
        }
        notifyDataSetChanged();
    }

    private void filtNotPhone(CopyOnWriteArrayList<PhoneContacter> dataCopy) {
        if (dataCopy.size() <= 0) {
            return;
        }
        // The loop walks the CopyOnWriteArrayList's snapshot, so removing entries during it does
        // not throw.
        for (PhoneContacter contacter : dataCopy) {
            if (TextUtils.isEmpty(contacter.getMobile())) {
                dataCopy.remove(contacter);
            }
        }
    }

    public static class PhonePeopleHolder {
        public TextView catalogTV;
        public CustomImageView portraitIV;
        public TextView nameTV;
        public TextView colorfulText;
        public ListCheckBox checkBox;
    }
}
