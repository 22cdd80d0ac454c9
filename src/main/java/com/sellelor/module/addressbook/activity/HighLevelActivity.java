/*
 * Lets the user pick contacts by tag. A tag list on one side and, for the selected tag, a fragment
 * of its values that is built on first use and then hidden or shown. What is picked lives in the
 * SelectedDataStore singleton, which the fragments, SelectedListActivity and the JSON helpers all
 * read. onNewIntent adds values to it, and onResume and onFinish recount it to update the counter
 * and enable or disable confirm. Confirm, or a result from the selected-list screen, hands the
 * selection and the caller's SelectContacterParam to AddressBookUtil.completeSelect. onCreate must
 * call findViews before initData.
 */
package com.sellelor.module.addressbook.activity;

import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sellelor.addressbookservice.bean.Contacter;
import com.sellelor.addressbookservice.bean.Department;
import com.sellelor.addressbookservice.bean.HighLevelTag;
import com.sellelor.addressbookservice.bean.SelectContacterParam;
import com.sellelor.common.baselib.util.ReturnMessage;
import com.sellelor.common.baselib.util.VerifyUtil;
import com.sellelor.module.addressbook.R;
import com.sellelor.module.addressbook.activity.manager.SelectedDataStore;
import com.sellelor.module.addressbook.base.BaseTagFragment;
import com.sellelor.module.addressbook.base.DepartmentTagFragment;
import com.sellelor.module.addressbook.base.HighLevelTagFragment;
import com.sellelor.module.addressbook.utils.AddressBookUtil;
import com.sellelor.module.addressbook.utils.listener.OnTaskFinishListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HighLevelActivity extends BaseActivity
  implements View.OnClickListener, OnTaskFinishListener<ReturnMessage>
{
  /**
   * Tags shown in the list; an index here matches the same index in menu and selectedPosition.
   */
  private List<HighLevelTag> tags;
  private TextView confirmTV;
  /**
   * Read from "extra_filter_type" (default 0) and passed only to the department fragment.
   */
  private int filter_type;
  private QueryMemberWithTag queryMemberWithTag;
  /**
   * One fragment slot per tag index, filled lazily by setSelectedMenu and kept for reuse.
   */
  private BaseTagFragment[] menu;
  private Dialog dialog;
  private LinearLayout hiddenBar;
  private SelectContacterParam param;
	private View selected_rl;

	/**
	 * Taken from param; Integer.MAX_VALUE means no limit is shown next to the count.
	 */
	private int memberLimitCount;
	private TextView selectedCountTV;
	/**
	 * Contact ids preselected by the caller, used to tell already chosen contacts from new ones
	 * when counting.
	 */
	private int[] selDefaultContactIDs;


  /**
   * Binds views to this listener, hooks up list item clicks and caches the search bar's hidden
   * part. Needs setContentView to have run first.
   */
  private void findViews()
  {
    ImageView localImageView = (ImageView)findViewById(R.id.common_back_btn);
    localImageView.setOnClickListener(this);
    localImageView.setVisibility(View.VISIBLE);
    localImageView = (ImageView)findViewById(R.id.common_more_btn);
    localImageView.setImageResource(R.drawable.uc_high_level_help_icon);
    localImageView.setVisibility(View.VISIBLE);
    localImageView.setOnClickListener(this);
    ((TextView)findViewById(R.id.common_title_tv)).setText(getString(R.string.uc_high_level));

    EditText localEditText = (EditText)findViewById(R.id.common_search_btn);
    localEditText.setHint(R.string.uc_high_level_search_hint);
    localEditText.setOnClickListener(this);

    this.listView = ((ListView)findViewById(R.id.listview));
		selected_rl = findViewById(R.id.selected_rl);
		this.selected_rl.setOnClickListener(this);
		this.selectedCountTV = ((TextView)findViewById(R.id.selected_contact_btn));
    this.selectedCountTV.setOnClickListener(this);
    this.confirmTV = ((TextView)findViewById(R.id.confirm_btn));
    this.confirmTV.setOnClickListener(this);

    this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      public void onItemClick(AdapterView<?> parent, View view, int position, long id)
      {
        // Tapping the tag that is already selected does nothing, so no fragment transaction is
        // repeated.
        if (position != selectedPosition) {
          selectedPosition = position;
          // Redrawing the rows moves the highlight to the new tag before its fragment is shown.
          adapter.notifyDataSetChanged();
          setSelectedMenu();
        }
      }
    });
    this.searchBar = findViewById(R.id.search_bar);
    this.searchBar.setOnClickListener(this);
    this.hiddenBar = ((LinearLayout)this.searchBar.findViewById(R.id.hidden_bar));
  }
  /**
   * For a limit of 50 this returns "/50", so the counter reads "12/50". Integer.MAX_VALUE yields
   * "", leaving just "12".
   */
  private String getMemberLimitCountDesc()
  {
	  if (this.memberLimitCount < Integer.MAX_VALUE) {
		  return "/" + this.memberLimitCount;
	  }
	  return "";
  }
  /**
   * Builds a JSON array from the store's selected tag values, with one object per tag that has
   * values. A tag with id 7 holding values with ids 3 and 5 gives an object with tag_id 7 and
   * tag_value [3, 5]. Returns null rather than "[]" when no tag has a value.
   */
  public static String getTagParams()
  {
    JSONArray jsonArray = new JSONArray();
       for (Map.Entry<HighLevelTag, List<Object>> entry : SelectedDataStore.getIntance().getSelectedTagValue().entrySet())
       {
    	  List<Object> values = entry.getValue();
    	  // A tag whose value list is null or empty adds no object at all.
    	  if (values == null || values.isEmpty()) {
    		  continue;
    	  }
    	  JSONObject jsonObject = new JSONObject();
    	  
    	  try {
    		  jsonObject.put("tag_id", entry.getKey().id);
    	   
    		  JSONArray itemValueArray = new JSONArray();
    		  Iterator<Object> tagValueIterator = values.iterator();
    		  while (tagValueIterator.hasNext())
    	      {
    	    	  Object tagValue = tagValueIterator.next();
    	    	  // Departments sit in the same list as tag values and contribute deptID. Anything
    	    	  // that is not a Department is cast to HighLevelTag.Value.
    	    	  if ((tagValue instanceof Department)) {
                    itemValueArray.put(((Department)tagValue).deptID);
                }else {
                    itemValueArray.put(((HighLevelTag.Value)tagValue).id);
                  }
    	      }

    	      jsonObject.put("tag_value",itemValueArray);
    	  } catch (JSONException e) {
    		  e.printStackTrace();
    	  }
    	  jsonArray.put(jsonObject);
       }

    if (jsonArray.length() > 0) {
      return jsonArray.toString();
    }

    return null;
  }

  /**
   * If no param extra is present, selDefaultContactIDs stays null and memberLimitCount stays 0.
   */
  private void initData()
  {
      this.filter_type=getIntent().getIntExtra("extra_filter_type", 0);
      param =(SelectContacterParam) getIntent().getSerializableExtra("extra_select_from");
      
		if (param != null) {
			this.selDefaultContactIDs = param.getDefaultSelectUserIds();
			this.memberLimitCount = param.getSelectAbleMaxMemberCount();
		}
  }

  /**
   * Adds a value to the store's list for the tag unless an equal one is already there. The
   * fragment is redrawn only when that tag is the one selected and its fragment exists.
   */
  private void refresh(HighLevelTag key, Object values)
  {
    List<Object> localObject = SelectedDataStore.getIntance().getHighLevelTag(key);
    if (!localObject.contains(values))
    {
      localObject.add(values);
      if (key.equals(tags.get(selectedPosition)) && this.menu[selectedPosition] != null) {
        this.menu[selectedPosition].refreshUI();
      }
    }
  }

  /**
   * Shows the count with its limit and enables the confirm controls only when something changed.
   * Nothing has changed when no contacts were added beyond the old count and the current tag JSON
   * matches the default tag JSON.
   */
  private void refreshSelectedCount()
  {
    int selContacterCount =SelectedDataStore.getSelectedContacterCount(selDefaultContactIDs);
    int oldSelectedContacterCount=SelectedDataStore.getOldSelectedContacterCount(selDefaultContactIDs);
    String str1=SelectedDataStore.getIntance().getDefaultTagJson();
    String str2=SelectedDataStore.getIntance().getTagJsonParam();
    this.selectedCountTV.setText(selContacterCount + getMemberLimitCountDesc() );
    // Both JSON values null counts as unchanged. Current null with a default present means a
    // default tag was cleared, so the controls stay enabled.
    if ((selContacterCount <= oldSelectedContacterCount) && ((str2 == null) || (str2.equals(str1))) && ((str1 == null) || (str2 != null)))
    {
      this.selectedCountTV.setEnabled(false);
      this.confirmTV.setEnabled(false);
      // Confirm is also dimmed to 0.4 alpha to show it is disabled.
      this.confirmTV.setAlpha(0.4F);
      this.selected_rl.setEnabled(false);
    }
    else
    {
      this.selectedCountTV.setEnabled(true);
      this.confirmTV.setEnabled(true);
      this.confirmTV.setAlpha(1.0F);
      this.selected_rl.setEnabled(true);
    }
  }

  /**
   * Creates the fragment for the selected tag on first use, then makes it the visible one. A tag
   * whose code_name is "tag_u_g_department" gets a DepartmentTagFragment with the filter type. Any
   * other tag gets a HighLevelTagFragment with its valueList under "extra_data". Arguments are set
   * before the fragment is added.
   */
  private void setSelectedMenu()
  {
    if (this.menu[this.selectedPosition] == null)
    {
      Bundle localBundle = new Bundle();
      if ("tag_u_g_department".equals(this.tags.get(this.selectedPosition).code_name))
      {
        this.menu[this.selectedPosition] = new DepartmentTagFragment();
        localBundle.putInt("extra_filter_type", this.filter_type);
      }
      else
      {
        this.menu[this.selectedPosition] = new HighLevelTagFragment();
        localBundle.putSerializable("extra_data", (Serializable)((HighLevelTag)this.tags.get(this.selectedPosition)).valueList);
      }
      this.menu[this.selectedPosition].setArguments(localBundle);
      HighLevelTag tag =(HighLevelTag) this.tags.get(this.selectedPosition);
      this.menu[this.selectedPosition].setQueryMemberWithTag(this.queryMemberWithTag).setTagId(tag.id);
      // The fragment starts from the store's current selection for this tag.
      this.menu[this.selectedPosition].setSelected(SelectedDataStore.getIntance().getHighLevelTag(tag));
    }
    // An already added fragment is shown and every other created fragment is hidden. A new one is
    // added into the container.
    if (this.menu[this.selectedPosition].isAdded())
    {
      FragmentTransaction localFragmentTransaction = getFragmentManager().beginTransaction();
      for (int i=0; i < this.menu.length; i=i+1){
	      if ((i != this.selectedPosition) && (this.menu[i] != null)) {
			localFragmentTransaction.hide(this.menu[i]);
	      }
      }
      localFragmentTransaction.show(this.menu[this.selectedPosition]).commit();
    }
    else
    {
      getFragmentManager().beginTransaction().add(R.id.container, this.menu[this.selectedPosition], "").commit();
    }
  }

  /**
   * Handles only RESULT_OK (-1) for request 1008, the selected-list screen opened from onClick.
   * The returned contacts finish the selection directly; other results are ignored.
   */
  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    if (paramInt2 == -1) {
      switch (paramInt1) {
      default:
        break ;
      case 1008:
        if (paramIntent != null)
        {
          ArrayList localArrayList = paramIntent.getParcelableArrayListExtra("result_address_select_contacter");
          AddressBookUtil.completeSelect(this, localArrayList, this.param);
        }
      }
    }

  }

  /**
   * Dispatches by view id, because every button in findViews shares this listener.
   */
  public void onClick(View paramView)
  {
	  int id = paramView.getId();
    if (id == R.id.common_back_btn) {
      onBackPressed();
    } else if (id == R.id.selected_contact_btn || id == R.id.selected_rl) {
		Intent localIntent = new Intent(this, SelectedListActivity.class);
		localIntent.putExtra("extra_select_from", this.param);
		localIntent.putExtra("extra_userid_list", this.selDefaultContactIDs);
		startActivityForResult(localIntent, 1008);
		overridePendingTransition(R.anim.push_bottom_in, 0);
    } else if (id == R.id.confirm_btn) {
      // Counts only newly added members: the total minus the preselected ids, minus the default
      // tag members. For example, 45 - 10 - 3 = 32, which is above 30, so the dialog appears.
      int selectedCount =SelectedDataStore.getSelectedContacterCount(this.selDefaultContactIDs);
      if (this.selDefaultContactIDs != null) {
        selectedCount =selectedCount- this.selDefaultContactIDs.length;
      }

      if (SelectedDataStore.getIntance().getDefaultTagMembers() != null) {
        selectedCount =selectedCount- SelectedDataStore.getIntance().getDefaultTagMembers().size();
      }
      // ask for confirmation before adding more than 30 new members
      if (selectedCount > 30)
      {
        AddressBookUtil.showCustomAlertMessage(getString(R.string.common_prompt_dialog_title), String.format(getString(R.string.uc_contact_confirm_member_count_msg), new Object[] { Integer.valueOf(selectedCount) }), getString(R.string.common_confirm_btn_title), getString(R.string.common_cancel_btn_title), this, new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface paramDialogInterface, int paramInt)
          {
            ArrayList localArrayList = SelectedDataStore.getIntance().getCheckedRealData();
            // The dialog path goes ahead if there is checked data, a tag parameter or a phone
            // contact.
            if ((!VerifyUtil.isNullOrEmpty(localArrayList)) || (!TextUtils.isEmpty(SelectedDataStore.getIntance().getTagJsonParam())) || (!SelectedDataStore.getIntance().getPhoneContacters().isEmpty()))
              AddressBookUtil.completeSelect(HighLevelActivity.this, localArrayList, param);
          }
        }
        , new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface paramDialogInterface, int paramInt)
          {
            paramDialogInterface.dismiss();
          }
        }, true);
      }
      else
      {
        ArrayList localArrayList = SelectedDataStore.getIntance().getCheckedRealData();
        // Here a non-empty default tag JSON alone is also enough to complete the selection.
        if ((!VerifyUtil.isNullOrEmpty(localArrayList)) || (!TextUtils.isEmpty(SelectedDataStore.getIntance().getTagJsonParam())) || (!TextUtils.isEmpty(SelectedDataStore.getIntance().getDefaultTagJson())) || (!SelectedDataStore.getIntance().getPhoneContacters().isEmpty()))
        {
          AddressBookUtil.completeSelect(this, localArrayList, this.param);
        }
      }
    } else if (id == R.id.search_bar || id == R.id.common_search_btn) {
      // Tapping search hides the hidden bar; onResume makes it visible again.
      this.hiddenBar.setVisibility(View.GONE);
    } else if (id == R.id.common_more_btn) {
      AddressBookUtil.showHighLevelHint(this);
    }
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.high_level);
    findViews();
    initData();
  }

  /**
   * Takes a value delivered in "extra_data" and adds it to the matching tag. It is ignored while
   * tags is null.
   */
  protected void onNewIntent(Intent paramIntent)
  {
    super.onNewIntent(paramIntent);
    if ((paramIntent != null) && (this.tags != null))
    {
      Serializable localSerializable = paramIntent.getSerializableExtra("extra_data");
      if ((localSerializable instanceof Department))
      {
        // A Department goes to the first tag whose code_name is "tag_u_g_department". If there is
        // none, the loop ends without a change.
        Object localObject = this.tags.iterator();
        do
        {
          if (!((Iterator)localObject).hasNext()) {
            break;
          }
          HighLevelTag localHighLevelTag = (HighLevelTag)((Iterator)localObject).next();
          if (!"tag_u_g_department".equals(localHighLevelTag.code_name)) {
            continue;
          }
          refresh(localHighLevelTag, localSerializable);
          break;
        }
        while (true);
      }
      else
      if ((localSerializable instanceof HighLevelTag.Value))
      {
        // A tag value already knows its tag through parent, so no search is needed.
        refresh(((HighLevelTag.Value)localSerializable).parent, localSerializable);
      }
    }
  }

  /**
   * Recounts every time the screen returns, for example after the selected list changed the store.
   */
  protected void onResume()
  {
    super.onResume();
    refreshSelectedCount();
    this.hiddenBar.setVisibility(View.VISIBLE);
  }
 /**
  * On success, the returned body is taken as the contact list for the tag members, then the
  * counter and buttons are refreshed. A failure shows a toast and leaves the store as it was.
  */
 public void onFinish(ReturnMessage paramReturnMessage)
  {
    if (paramReturnMessage.isSuccessFul())
    {
      SelectedDataStore.getIntance().setTagMembers((List<Contacter>)(paramReturnMessage.body));
      refreshSelectedCount();
    }
    else
    {
      AddressBookUtil.showToastMessage(getString(R.string.common_query_fail), false);
    }
  }
  /**
   * One row per tag. getItem returns null and getItemId returns 0, so clicks rely on position
   * alone.
   */
  class TagAdapter extends BaseAdapter
  {
    TagAdapter()
    {
    }

    public int getCount()
    {
      return HighLevelActivity.this.tags != null ? HighLevelActivity.this.tags.size() : 0;
    }

    public Object getItem(int position)
    {
      return null;
    }

    public long getItemId(int position)
    {
      return 0L;
    }

    /**
     * Reuses row views through a ViewHolder stored in the view's tag. The selected row shows its
     * underline and blue text; other rows hide the line and use the normal text color.
     */
    public View getView(int position, View convertView, ViewGroup parent)
    {
      ViewHolder localViewHolder = null;
      if (convertView == null)
      {
        localViewHolder = new ViewHolder();
        convertView = HighLevelActivity.this.getLayoutInflater().inflate(R.layout.high_level_tag_item, null);
        localViewHolder.line = convertView.findViewById(R.id.line);
        localViewHolder.content = ((TextView)convertView.findViewById(R.id.content));
        convertView.setTag(localViewHolder);
      }
      else
      {
        localViewHolder = (ViewHolder)convertView.getTag();
      }

      HighLevelTag localHighLevelTag = (HighLevelTag)HighLevelActivity.this.tags.get(position);
      localViewHolder.content.setText(localHighLevelTag.name);
      if (HighLevelActivity.this.selectedPosition == position)
      {
        localViewHolder.line.setVisibility(View.VISIBLE);
        localViewHolder.content.setTextColor(HighLevelActivity.this.getResources().getColor(R.color.soft_blue));
      }
      else
      {
        localViewHolder.line.setVisibility(View.GONE);
        localViewHolder.content.setTextColor(HighLevelActivity.this.getResources().getColor(R.color.common_msg_content_color));
      }
      return convertView;
    }
    class ViewHolder
    {
      View line;
      TextView content;

      ViewHolder()
      {
      }
    }
  }

  /**
   * Callback handed to each tag fragment through setQueryMemberWithTag for fetching members.
   */
  public interface QueryMemberWithTag{
	  
	  public List<Contacter> queryMember();
	  
  }
  private View searchBar;
  private ListView listView;
  private HighLevelActivity.TagAdapter adapter;
  private int selectedPosition;

  /**
   * Same JSON shape as the no-argument version, but built from each tag's own valueList instead of
   * the store. A null list or one with no values gives null.
   */
  public static String getTagParams(List<HighLevelTag> paramList)
  {
    if (paramList == null) {
      return null;
    }
    JSONArray localJSONArray = new JSONArray();
    Iterator<HighLevelTag> localIterator = paramList.iterator();
    while (localIterator.hasNext())
    {
      HighLevelTag localHighLevelTag =(HighLevelTag) localIterator.next();
      List<HighLevelTag.Value> localObject =localHighLevelTag.valueList;
      if ((localObject != null) && (!((List)localObject).isEmpty()))
      {
        JSONObject localJSONObject = new JSONObject();
        try {
			
        localJSONObject.put("tag_id", localHighLevelTag.id);
        JSONArray localObject1 = new JSONArray();
        Iterator<HighLevelTag.Value> localIterator2 = ((List)localObject).iterator();
        while (localIterator2.hasNext())
        {
          Object localObject2 = localIterator2.next();
          // The list is typed as tag values, but Department entries are still handled and
          // contribute deptID.
          if ((localObject2 instanceof Department)) {
            ((JSONArray)localObject1).put(((Department)localObject2).deptID);
          } 
          else
          {
            ((JSONArray)localObject1).put(((HighLevelTag.Value)localObject2).id);
        
          }
        }
      
          localJSONObject.put("tag_value", localObject1);
        }catch (JSONException e) {
               e.printStackTrace();
            }
        
        localJSONArray.put(localJSONObject);
      }
    }

    if (localJSONArray.length() <= 0) {
      return null;
    }
    return localJSONArray.toString();
  }
}
