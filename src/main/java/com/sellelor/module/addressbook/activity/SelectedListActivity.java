/*
 * Shows the contacts chosen so far in the address-book picker as a list with a swipe-out delete
 * menu, and lets the user remove entries or confirm the choice. onCreate reads the intent extras,
 * then builds the views and listeners, then fills the list from the shared SelectedDataStore
 * singleton. Newly checked items, orgs and phone contacts come first under one header, and default
 * ("old") members follow under a second header. Each deletion updates both the store and the local
 * list and recomputes the count label and confirm state. Confirm passes the store's data to
 * AddressBookUtil.completeSelect, and onFinish applies tag member ids delivered by an async task.
 */
package com.sellelor.module.addressbook.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.sellelor.addressbookservice.bean.ExternalContact;
import com.sellelor.addressbookservice.bean.Org;
import com.sellelor.addressbookservice.bean.PhoneContacter;
import com.sellelor.addressbookservice.bean.SelectContacterParam;
import com.sellelor.common.baselib.util.ReturnMessage;
import com.sellelor.common.baselib.util.VerifyUtil;
import com.sellelor.module.addressbook.R;
import com.sellelor.module.addressbook.activity.manager.SelectedDataStore;
import com.sellelor.module.addressbook.adapter.SelectedListAdapter;
import com.sellelor.module.addressbook.base.CacheManager;
import com.sellelor.module.addressbook.base.SlipLimitedListViewTouchListener;
import com.sellelor.module.addressbook.utils.AddressBookUtil;
import com.sellelor.module.addressbook.utils.listener.OnTaskFinishListener;
import com.sellelor.module.addressbook.utils.listview.SwipeMenu;
import com.sellelor.module.addressbook.utils.listview.SwipeMenuListView;
import com.sellelor.module.addressbook.utils.view.ListViewSwipeMenuCreate;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click, swipe-dismiss, item-click and task-finish listener; the list-based
 * onDismiss and onItemClick are left empty.
 */
public class SelectedListActivity extends BaseActivity implements View.OnClickListener,
        SlipLimitedListViewTouchListener.OnDismissCallback,
        AdapterView.OnItemClickListener, OnTaskFinishListener<ReturnMessage> {

    public static final String TAG = "SelectedListActivity";

    private View bottomMenuLayout;
    private TextView selectedCountTV;
    private TextView confirmTV;
    private SwipeMenuListView listview;
    private List<Object> data;
    private SelectedListAdapter adapter;
    //  插入已选成员标识
    private String newMember;
    private View action_bar;

    /**
     * Defaults to true; when the extra is false, the screen shows an action bar with back button
     * and title instead of the bottom menu and the tappable space area.
     */
    private boolean isStartFromSelectPage = true;

    /**
     * A value of Integer.MAX_VALUE means no limit, and the count label then shows no "/limit"
     * suffix.
     */
    private int memberLimitCount;

    private View spaceView;

    /**
     * User ids that were already selected before this screen opened; stays null when no param was
     * passed and is emptied for wiki tasks.
     */
    private int[] selDefaultContactIDs;
    private SelectContacterParam param;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // 当手指点击out区域时是否销毁Activity。true 销毁Activity，false不销毁。
        setFinishOnTouchOutside(true);
        // 设置activity布局
        setContentView(R.layout.selected_list_layout);
        // Stretches the window to the full screen width.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        // The order matters: initView reads isStartFromSelectPage and param, and initData and the
        // count methods read selDefaultContactIDs and memberLimitCount.
        processExtraData();
        initView();
        initListener();
        initData();
    }

    /**
     * 处理外部传入的数据
     */
    private void processExtraData() {
        isStartFromSelectPage = getIntent().getBooleanExtra("extra_is_start_from_select", true);
        param = (SelectContacterParam) getIntent().getSerializableExtra("extra_select_from");

        if (param != null) {
            selDefaultContactIDs = param.getDefaultSelectUserIds();
            // wiki 任务不使用默认选中成员
            if (param.getIsWikiTask()) {
                selDefaultContactIDs = new int[0];
            }
            memberLimitCount = param.getSelectAbleMaxMemberCount();
        }

        // Also covers a missing param, where memberLimitCount is still 0, so the cached limit is
        // used.
        if (memberLimitCount <= 0) {
            /* 外部没有指定限制的数量*/
            memberLimitCount = CacheManager.getInstance().getLimitCount();
        }
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        action_bar = findViewById(R.id.action_bar);
        bottomMenuLayout = findViewById(R.id.bottom_menu);
        listview = (SwipeMenuListView) findViewById(R.id.selected_list_view);
        listview.setDefaultAllSwipeAble(true);

        //  左滑 列表显示删除按钮
        ListViewSwipeMenuCreate creator = new ListViewSwipeMenuCreate(this);
        listview.setMenuCreator(creator);

        //  处理左滑侧滑删除逻辑
        listview.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener1() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Only menu index 0 deletes; returning true reports the click as handled.
                switch (index) {
                    case 0:
                        deleteItem(position);
                        break;
                }
                return true;
            }
        });
        selectedCountTV = (TextView) findViewById(R.id.selected_contact_btn);
        confirmTV = (TextView) findViewById(R.id.confirm_btn);
        confirmTV.setEnabled(false);
        spaceView = findViewById(R.id.space);
        spaceView.setOnClickListener(this);

        if (isStartFromSelectPage) {
            bottomMenuLayout.setVisibility(View.VISIBLE);
        } else {
            bottomMenuLayout.setVisibility(View.GONE);
            spaceView.setVisibility(View.GONE);

            action_bar.setVisibility(View.VISIBLE);
            findViewById(R.id.shadow).setVisibility(View.VISIBLE);
            View backView = findViewById(R.id.common_back_btn);
            backView.setVisibility(View.VISIBLE);
            backView.setOnClickListener(this);
            // In this mode the title comes from param and is set only when it is not empty.
            if (!VerifyUtil.isNull(param.getTitle())) {
                TextView titleTextView = (TextView) findViewById(R.id.common_title_tv);
                titleTextView.setText(param.getTitle());
            }
        }
    }

    /**
     * 初始化控件监听事件
     */
    private void initListener() {
        selectedCountTV.setOnClickListener(this);
        confirmTV.setOnClickListener(this);
        listview.setOnItemClickListener(this);
    }

    /**
     * 初始化数据，并设置到列表
     */
    private void initData() {
        // data is built from the store's checked UI items, and the orgs and phone contacts are
        // appended after them.
        data = (List<Object>) SelectedDataStore.getIntance().getCheckedUIData().clone();

        //  获取已选中的部门
        List<Org> orgs = SelectedDataStore.getIntance().getOrgList();
        if (orgs != null && !orgs.isEmpty()) {
            for (Org org : orgs) {
                data.add(org);
            }
        }
        //  获取已选中的手机联系人
        List<PhoneContacter> phoneContacters = SelectedDataStore.getIntance().getPhoneContacters();
        if (phoneContacters != null && !phoneContacters.isEmpty()) {
            data.addAll(phoneContacters);
        }

        int oldMembersPosition = -1;
        int oldMemberCount = 0;
        // The new-members header goes at index 0 only when something is selected and the screen
        // was opened from the select page, e.g. two contacts plus one org give [header, c1, c2,
        // org].
        if (!data.isEmpty() && isStartFromSelectPage) {
            newMember = getString(R.string.contact_selected_new_members);
            data.add(0, newMember);
        }

        int[] ids = null;
        boolean hasOld = false;
        // The old-members header is appended after the new items, and its index is kept for the
        // adapter; with 4 items already in data it lands at index 4 and the default ids follow
        // from index 5.
        if (selDefaultContactIDs != null && selDefaultContactIDs.length > 0) {
            data.add(getString(R.string.contact_selected_old_members));
            oldMembersPosition = data.size() - 1;
            ids = selDefaultContactIDs;
            hasOld = true;
        }

        // Default members are added as boxed Integer user ids, not as contact objects, and each
        // one counts toward oldMemberCount.
        if (ids != null) {
            for (int userId : ids) {
                data.add(userId);
            }
            oldMemberCount = ids.length;
        }
        List<ExternalContact> externalContacts = SelectedDataStore.getIntance().getOut();
        List<PhoneContacter> preExistPhoneContacts = SelectedDataStore.getIntance().getDefaultPhoneContacters();

        // External and pre-existing phone contacts join the old section only when a param is
        // present and its conf type is not -1, and the old header is added if the ids did not add
        // it. Removing each external contact before adding it again moves a matching entry to the
        // end, so it is listed once, under the old header.
        if (param != null && param.getConfType() != -1) {
            if (externalContacts != null) {
                if (!hasOld) {
                    data.add(getString(R.string.contact_selected_old_members));
                    oldMembersPosition = data.size() - 1;
                    hasOld = true;
                }
                for (ExternalContact external : externalContacts) {
                    data.remove(external);
                    data.add(external);
                    oldMemberCount++;
                }
            }
            if (preExistPhoneContacts != null) {
                if (!hasOld) {
                    data.add(getString(R.string.contact_selected_old_members));
                    oldMembersPosition = data.size() - 1;
                    hasOld = true;
                }
                for (PhoneContacter phoneContacter : preExistPhoneContacts) {
                    data.add(phoneContacter);
                    oldMemberCount++;
                }
            }
        }

        SelectedDataStore.getIntance().getSelectedTagValue().entrySet();

        // hasPosition is the old header's index (-1 when there is none), and oldMemberCount is the
        // number of entries below it.
        adapter = new SelectedListAdapter(this, 0, data, param);
        adapter.hasPosition = oldMembersPosition;
        adapter.oldMemberCount = oldMemberCount;

        // The row's delete button only opens the swipe menu; the actual removal happens when menu
        // item 0 is clicked.
        adapter.setOnClickDeleteListener(new SelectedListAdapter.OnClickDeleteListener() {
            @Override
            public void onClickDelete(int pos) {
                listview.smoothOpenMenu(pos);
            }
        });
        listview.setAdapter(adapter);
        updateConfirmBtn();
    }

    /**
     * 完成选择
     */
    private void doneSelect() {
        // Completes only if something is chosen: checked real data, a tag JSON, phone contacts or
        // orgs. Otherwise nothing happens and the screen stays open. Phone contacts are appended
        // to the checked data before it is handed over.
        ArrayList<Object> result = SelectedDataStore.getIntance().getCheckedRealData();
        List<Org> orgs = SelectedDataStore.getIntance().getOrgList();
        if (!VerifyUtil.isNullOrEmpty(result) || !TextUtils.isEmpty(SelectedDataStore.getIntance().getTagJsonParam())
                || !SelectedDataStore.getIntance().getPhoneContacters().isEmpty() || !orgs.isEmpty()) {
            if (!SelectedDataStore.getIntance().getPhoneContacters().isEmpty()) {
                result.addAll(SelectedDataStore.getIntance().getPhoneContacters());
            }
            AddressBookUtil.completeSelect(this, result, param);
        }
    }

    /**
     * 更新底部确定按钮
     */
    @SuppressLint("DefaultLocale")
    public void updateConfirmBtn() {
        int totalContactCount = getSelectedContacterCount();
        int oldCount = getDefaultContacterCount();
        String oldJson = SelectedDataStore.getIntance().getDefaultTagJson();
        String newJson = SelectedDataStore.getIntance().getTagJsonParam();

        // Confirm is enabled when more contacts are selected than the defaults, or when the tag
        // JSON differs from the default one. For example, 3 defaults with 3 selected and an
        // unchanged JSON leave it disabled at alpha 0.4. A null default JSON means only the counts
        // decide.
        if (totalContactCount > oldCount || (oldJson != null && !oldJson.equals(newJson))) {
            selectedCountTV.setEnabled(true);
            confirmTV.setEnabled(true);
            confirmTV.setAlpha(1.0F);
        } else {
            selectedCountTV.setEnabled(false);
            confirmTV.setEnabled(false);
            confirmTV.setAlpha(0.4F);
        }
        // Shows e.g. "5/20", or just "5" when there is no limit.
        selectedCountTV.setText(totalContactCount + getMemberLimitCountDesc());
    }

    private String getMemberLimitCountDesc() {
        if (memberLimitCount < Integer.MAX_VALUE) {
            return "/" + memberLimitCount;
        }
        return "";
    }

    protected int getSelectedContacterCount() {
        return SelectedDataStore.getSelectedContacterCount(selDefaultContactIDs);
    }

    /**
     * Sums the default ids, the default phone contacts and the default external contacts, then
     * lets the store adjust that sum for tag members.
     */
    private int getDefaultContacterCount() {
        int oldCount = 0;
        if (selDefaultContactIDs != null) {
            oldCount = selDefaultContactIDs.length;
        }

        List<PhoneContacter> preExistPhoneContacts = SelectedDataStore.getIntance().getDefaultPhoneContacters();
        if (preExistPhoneContacts != null) {
            oldCount += preExistPhoneContacts.size();
        }

        List<ExternalContact> externalContacts = SelectedDataStore.getIntance().getDefaultExternalContacters();
        if (externalContacts != null) {
            oldCount += externalContacts.size();
        }
        return SelectedDataStore.getTagMemberCount(selDefaultContactIDs, oldCount);
    }

    /**
     * 删除列表项
     *
     * @param position 项目索引
     */
    private void deleteItem(int position) {
        // position indexes the adapter, so it includes the header rows.
        Object obj = adapter.getItem(position);

        // Orgs are kept in their own list in the store; every other type is removed through the
        // checked UI data.
        if (obj instanceof Org) {
            List<Org> orgs = SelectedDataStore.getIntance().getOrgList();
            orgs.remove(obj);
        } else {
            SelectedDataStore.getIntance().removeCheckedUIData(obj);
        }
        if (data != null) {
            data.remove(obj);
            if (newMember != null) {
                // If index 1 now holds a String, the old header sits right after the new header,
                // so no new items remain and the new header is dropped. For example, deleting c1
                // from [new, c1, old, 101, 102] gives [new, old, 101, 102]; size 4 > 2, so "new"
                // is removed.
                if (data.size() > 2 && data.get(1) instanceof String) {
                    data.remove(newMember);
                }
            }
        }

        updateConfirmBtn();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm_btn) {
            // Only the default id count is subtracted here: 40 selected with 5 default ids gives
            // 35, which is over 30, so the dialog is shown.
            int confirmCount = getSelectedContacterCount();

            int oldCount = 0;
            if (selDefaultContactIDs != null) {
                oldCount = selDefaultContactIDs.length;
            }
            int newCount = confirmCount - oldCount;
            // 新增超过30人时先弹出确认框
            if (newCount > 30) {

                // The positive button completes the selection and the negative one just closes the
                // dialog.
                AddressBookUtil.showCustomAlertMessage(
                        getString(R.string.common_prompt_dialog_title),
                        String.format(getString(R.string.uc_contact_confirm_member_count_msg),
                                newCount),
                        getString(R.string.common_confirm_btn_title),
                        getString(R.string.common_cancel_btn_title), SelectedListActivity.this,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                doneSelect();
                            }
                        }, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        }, true);
            } else {
                doneSelect();
            }
        } else if (id == R.id.space) {
            onBackPressed();
        } else if (id == R.id.common_back_btn) {
            onBackPressed();
        }
    }

    @Override
    public void onFinish(ReturnMessage message) {
        // On success the body is read as a list of Integer tag member ids; it is stored first so
        // the recount and adapter refresh see it.
        if (message.isSuccessFul()) {
            List<Integer> result = (List<Integer>) message.body;
            //设置数据
            SelectedDataStore.getIntance().setTagMembers(result);

            updateConfirmBtn();

            adapter.refreshTagMembers();
            adapter.notifyDataSetChanged();
        } else {
            AddressBookUtil.showToastMessage(getString(R.string.common_query_fail), false);
        }
    }


    @Override
    public void onBackPressed() {
        // Plays the slide-to-bottom exit animation after the default back handling.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    @Override
    public void onDismiss(ListView listView, int[] reverseSortedPositions) {

    }

    /**
     * A single-item swipe dismissal deletes the item the same way the swipe menu does.
     */
    @Override
    public void onDismiss(int pos) {
        deleteItem(pos);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
