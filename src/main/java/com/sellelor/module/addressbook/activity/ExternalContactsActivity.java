/*
 * Lets the user type external contacts into an EmailEditTextImpl and saves them to the shared
 * SelectedDataStore selection. onCreate reads the intent extras, gathers the ExternalContact items
 * already in the store into addedList, builds the views and then hands that list to the edit text,
 * which exists only after initView. The title and right button follow the count reported through
 * onAddCountUpdate. Tapping the button runs commit, which checks the member limit and then swaps
 * the store's external entries for the edit text's current list.
 */
package com.sellelor.module.addressbook.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.sellelor.addressbookservice.bean.ExternalContact;
import com.sellelor.addressbookservice.bean.SelectContacterParam;
import com.sellelor.common.baselib.ui.TitleBar;
import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.common.baselib.util.VerifyUtil;
import com.sellelor.module.addressbook.R;
import com.sellelor.module.addressbook.activity.manager.SelectedDataStore;
import com.sellelor.module.addressbook.utils.AddressBookUtil;
import com.sellelor.module.addressbook.utils.view.EmailEditText;
import com.sellelor.module.addressbook.utils.view.EmailEditTextImpl;

import java.util.ArrayList;
import java.util.List;

public class ExternalContactsActivity extends BaseActivity implements EmailEditText.OnKeyEventListener, TextView.OnEditorActionListener, EmailEditText.AddedExternalsUpdateListener {
    private static final String TAG = "ExternalContactsActivity";
    /**
     * Three spaces; its length matches the length < 3 and length - 3 checks in onEditorAction and
     * onDelClick.
     */
    public static final String ITEM_SEPARATOR = "   ";
    private EmailEditTextImpl editText;
    public Context instance;
    private TitleBar titleBar;
    private List<ExternalContact> addedList = new ArrayList(0);

    private SelectContacterParam param;
    /**
     * Stays 0 when no param extra is given; commit checks it only when param is present.
     */
    private int memberLimitCount = 0;//成员数限制总人数
    private int hasSelectedCount = 0;//后台带过来的已选中人员数

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(TAG, "onCreate");
        setContentView(R.layout.add_external_contacts_layout);
        instance = this;

        processExtraData();
        initView();
        initData();
    }

    private void processExtraData(){
        Intent receivedIntent = getIntent();
        param = (SelectContacterParam) receivedIntent.getSerializableExtra("extra_select_from");
        if(param != null){
            memberLimitCount = param.getSelectAbleMaxMemberCount();
        }

        hasSelectedCount = receivedIntent.getIntExtra("extra_data", 0);

        // Runs before initView, so addedList is filled before initData passes it to the edit text.
        initDataFromCache();
    }

    protected int getSelectedContacterCount(){
        // Starts from the store's count, subtracts one for each ExternalContact in its checked
        // data, and adds hasSelectedCount from the caller. Example: a count of 5 with 2 external
        // entries and hasSelectedCount 3 gives 5 - 2 + 3 = 6.
        List departmentList = SelectedDataStore.getIntance().getCheckedRealData();
        int realCount = SelectedDataStore.getSelectedContacterCount(null);
        
        for(Object select : departmentList){
            if(select instanceof ExternalContact){
                realCount--;
            }
        }
        realCount += hasSelectedCount;
        return realCount;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Uses the cached list size, so a screen opened with saved external contacts starts with
        // the button enabled and the count in the title.
        final int minCount = addedList.size();
        updateTitleAndBtn(minCount);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    private void initData() {
        editText.initExternalList(addedList);
    }

    private void initView(){
        titleBar = (TitleBar)findViewById(R.id.title_bar);
        editText = (EmailEditTextImpl)findViewById(R.id.input_et);
        titleBar.setTvRight(R.string.add_external_contact_text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });

        editText.setOnEditorActionListener(this);
        editText.setOnKeyEventListener(this);
        editText.setExternalsUpdateListener(this);
        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Any text change while the last span is in delete mode rebuilds a normal span
                // from it.
                if (editText.getLastSpanDeleteMode()) {
                    editText.createNormalSpanFromDeleteSpan();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void initDataFromCache(){
        List departmentList = SelectedDataStore.getIntance().getCheckedRealData();
        if(VerifyUtil.isNullOrEmpty(departmentList)){
            return;
        }
        for(Object object : departmentList){
            if(object instanceof ExternalContact){
                ExternalContact external = (ExternalContact)object;
                addedList.add(external);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        LogUtil.d(TAG, "onDestroy");
        // Cleared so the field no longer refers to the destroyed activity.
        instance = null;
        super.onDestroy();
    }

    private void commit(){
        List<ExternalContact> realAddedList = editText.getAllExternalContactList();
        if(param != null && param.getConfType() == 0){
            // Checked only when param is present and its conf type is 0. Example: 6 already
            // selected plus 4 typed is 10, which with a limit of 8 shows the alert and returns
            // without touching the store.
            if(getSelectedContacterCount() + realAddedList.size() > memberLimitCount){
                AddressBookUtil.showCustomAlertMessage(null, String.format(getString(R.string.uc_conf_contact_member_limit_count_msg), memberLimitCount)
                        , getString(R.string.call_iknow_text), null , ExternalContactsActivity.this, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }, null, false);
                return;
            }
        }

        // The old external entries are removed from the UI data only; the current list is then
        // added to both the real and the UI data.
        for(ExternalContact external : addedList){
            SelectedDataStore.getIntance().removeCheckedUIData(external);
        }

        for(ExternalContact external : realAddedList){
            SelectedDataStore.getIntance().addCheckedRealData(external);
            SelectedDataStore.getIntance().addCheckedUIData(external);
        }

        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LogUtil.d(TAG, "onEditorAction -> view.id = %d, actionId = %d", v.getId(), actionId);
        // Only action id 6 is handled; any other id falls through and returns true.
        switch (actionId) {
        case 6:
            // Read before refreshSpans runs, so the separator check below looks at the text as it
            // was typed.
            String inputText = editText.getText().toString();
            int length = inputText.length();
            if (length == 0) {
                return false;
            }
            // 忽略少于3个字符的输入
            if (length < 3) {
                return true;
            }
            boolean lastSpanDeleteMode = false;
            if (editText.getLastSpanDeleteMode()) {
                lastSpanDeleteMode = true;
                editText.setLastSpanDeleteMode(false);
            }
            // Returns false, leaving the action unconsumed, when refreshSpans rejects the input.
            if (!editText.refreshSpans(false, lastSpanDeleteMode)) {
                return false;
            }
            if (ITEM_SEPARATOR.equals(inputText.substring(length - 3, length))) {
                return true;
            }
            // Ends the item with the separator unless the typed text already ended with one.
            editText.append(ITEM_SEPARATOR);
            return true;
        default:
            break;
        }
        return true;
    }

    public void updateTitleAndBtn(int minCount) {
        // Any positive count enables the right button and shows the count in the title; zero or
        // less disables it and restores the plain title.
        if (minCount > 0) {
            titleBar.getTvRight().setEnabled(true);
            String title = String.format(getString(R.string.external_contact_count), minCount);
            titleBar.setTitle(title);
        } else {
            titleBar.getTvRight().setEnabled(false);
            titleBar.setTitle(R.string.external_contact);
        }
    }

    @Override
    public void onDelClick() {
        String inText = editText.getText().toString();
        if (!TextUtils.isEmpty(inText)) {
            int length = inText.length();
            if (length >= 3) {
                String last3 = inText.substring(length - 3, length);
                // 以分隔符结尾时进入删除模式
                if (ExternalContactsActivity.ITEM_SEPARATOR.equals(last3) && !inText.equals(last3)) {
                    editText.setLastSpanDeleteMode(true);
                    editText.refreshSpans(false, false);
                } else {
                    // The result of removeSpan is passed on as the second argument to
                    // refreshSpans.
                    boolean isDelSort = editText.removeSpan();
                    editText.refreshSpans(true, isDelSort);
                }
            } else {
                // Text under three characters cannot end with the separator, so the spans are only
                // refreshed, with the first flag true.
                editText.refreshSpans(true, false);
            }
        }

    }

    @Override
    public void onAddCountUpdate(int total) {
        String inText = editText.getText().toString().trim();
        // Trims first, so text made only of separators counts as empty and resets the title to 0
        // whatever total says.
        if (TextUtils.isEmpty(inText)) {
            updateTitleAndBtn(0);
        } else {
            updateTitleAndBtn(total);
        }
    }
}
