/*
 * Builds the rows of a dialog menu from resource ids (menuIdList), display strings
 * (menuContentList), or both. When ids are given, a row's text is the id's string plus the
 * matching extra string, and a click reports the id. When only strings are given, a click reports
 * the position. A row whose id is the cancel-title resource, or whose string equals that
 * resource's text, uses the separate cancel layout. Every click calls OnMenuClickListener.onClick
 * with the dialog, and every call to getView inflates a fresh row.
 */
package com.sellelor.module.addressbook.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import com.sellelor.common.baselib.util.VerifyUtil;
import com.sellelor.module.addressbook.R;
import com.sellelor.module.addressbook.base.ContextHolder;
import com.sellelor.module.addressbook.utils.listener.OnMenuClickListener;

import java.util.List;

/**
 * 长按消息弹出菜单
 *
 */
public class ChatMsgMenuAdapter extends BaseAdapter {

    private OnMenuClickListener listener;
    private Dialog dialog;
    private List<Integer> menuIdList;
    private List<String> menuContentList;
    private Context context;

    public ChatMsgMenuAdapter(Dialog dialog, List<Integer> menuList, List<String> menuContentList,
        OnMenuClickListener listener) {
        super();
        this.dialog = dialog;
        // An empty id list is stored as null, so the later checks fall back to the string list.
        this.menuIdList = VerifyUtil.isNullOrEmpty(menuList) ? null : menuList;
        this.listener = listener;
        this.menuContentList = menuContentList;
        // The context used for inflating rows and resolving ids comes only from the dialog.
        if (dialog != null) {
            this.context = dialog.getContext();
        }
    }

    @Override
    public int getCount() {
        // Ids take precedence for the count; with 3 ids and 2 strings the menu has 3 rows.
        if (!VerifyUtil.isNullOrEmpty(menuIdList)) {
            return menuIdList.size();
        } else if (!VerifyUtil.isNullOrEmpty(menuContentList)) {
            return menuContentList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        if (!VerifyUtil.isNullOrEmpty(menuIdList)) {
            return menuIdList.get(i);
        } else if (!VerifyUtil.isNullOrEmpty(menuContentList)) {
            return menuContentList.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        // In id mode the row id is the resource id, otherwise the position.
        if (null != menuIdList) {
            return menuIdList.get(i);
        } else {
            return i;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each row view is built for its own position, so its layout and click listener match
        // that row.
        View view = createItemView(position);
        ChatMagMenuHolder cmh = (ChatMagMenuHolder) view.getTag();
        setItemcontent(cmh, position);
        return view;
    }

    final class ChatMagMenuHolder {
        RadioButton menuItemRadioBtn;
    }

    /**
     * 生成某个菜单项
     */
    private View createItemView(int position) {
        View view = null;
        ChatMagMenuHolder cmh = new ChatMagMenuHolder();
        // In string-only mode the cancel row is found by comparing its text with the localised
        // cancel title; in id mode it is found by comparing the resource id.
        if (menuIdList == null && getItem(position) != null && getItem(position)
                .equals(ContextHolder.getContext().getString(R.string.common_cancel_btn_title))) {
            view = LayoutInflater.from(context).inflate(R.layout.chat_msg_menu_cancle_item, null);
        } else if (getItemId(position) == R.string.common_cancel_btn_title) {
            view = LayoutInflater.from(context).inflate(R.layout.chat_msg_menu_cancle_item, null);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.chat_msg_menu_item, null);
        }

        cmh.menuItemRadioBtn = (RadioButton) view.findViewById(R.id.menu_item_btn);

        if (cmh.menuItemRadioBtn != null) {
            // The value reported on click is the resource id when ids exist, otherwise the row
            // position.
            if (menuIdList != null) {
                cmh.menuItemRadioBtn.setOnClickListener(
                    new OnMenuClick(menuIdList.get(position), listener, dialog));
            } else {
                cmh.menuItemRadioBtn.setOnClickListener(new OnMenuClick(position, listener, dialog));
            }

        }
        view.setTag(cmh);
        return view;
    }

    /***
     * 给单独条目设置文字内容
     * 当有补充信息的时候要将字符串拼接起来
     * @param cmh
     * @param position
     */
    private void setItemcontent(ChatMagMenuHolder cmh, int position) {
        String content = null;
        // Example: ids [A, B] and strings ["x"] give row 0 the text getString(A)+"x" and row 1 the
        // text getString(B). With strings only, each row shows its string unchanged.
        if (menuContentList != null && position < menuContentList.size()) {
            if (menuIdList != null) {
                content = context.getString(menuIdList.get(position)) + menuContentList.get(position);
            } else {
                content = menuContentList.get(position);
            }
        } else {
            // Reached when the string list is absent or shorter than the row index, which requires
            // menuIdList to be set.
            content = context.getString(menuIdList.get(position));
        }

        if (cmh.menuItemRadioBtn != null) {
            cmh.menuItemRadioBtn.setText(content);
        }
    }

    /***
     * 设置一个点击回调
     *
     */
    class OnMenuClick implements View.OnClickListener {

        /**
         * The resource id or position handed to the listener.
         */
        private int which;
        private OnMenuClickListener listener;
        private Dialog dialog;

        public OnMenuClick(int which, OnMenuClickListener listener, Dialog dialog) {
            this.which = which;
            this.listener = listener;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onClick(dialog, which);
            }
        }
    }
}
