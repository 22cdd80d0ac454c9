/*
 * Shows the country calling codes as a letter-indexed, searchable list and forwards a tapped entry
 * to the presenter. setListeners loads the code strings from resources and parses each into a
 * SortModel. It sorts them with PinyinComparator and hands them to SortAdapter. Typed search text
 * then re-filters that master list and pushes the result to the adapter, while the side bar jumps
 * the list to the first entry of the touched letter. setViewsValue must run before setListeners,
 * because the comparator it creates is used there.
 */
package com.sellelor.sdk.control.main.audio;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.components.ClearEditText;
import com.sellelor.sdk.control.components.SideBar;
import com.sellelor.sdk.control.core.base.BaseFragment;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.util.CommonUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class SelectAreaCodeFragment extends BaseFragment implements  TextView.OnEditorActionListener,
		AreaCodeContract.View{
	private View mView;
	ClearEditText mSearchCet;
	ListView list;
	SideBar sideBar;
	private List<SortModel> mSourceDateList;

	/**
	 * 根据拼音来排列ListView里面的数据类
	 */
	private PinyinComparator pinyinComparator;

	private AreaCodeContract.Presenter mPresenter;
	private SortAdapter adapter;

	public static SelectAreaCodeFragment newInstance() {
		return new SelectAreaCodeFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The mode field is set before super.onCreate, so it already holds 2 when the base class's
		// onCreate runs.
		mode = 2;
		super.onCreate(savedInstanceState);
	}

	@Override
	protected View initView(LayoutInflater inflater, ViewGroup container) {
		// With attachToRoot true, inflate returns contentFrame itself, so mView is the frame and
		// the lookups below search the layout inflated into it.
		mView = inflater.inflate(R.layout.gsdk_control_fragment_register_areacode, contentFrame, true);

		mSearchCet = (ClearEditText) mView.findViewById(R.id.id_area_code_search_cet);
		list = (ListView) mView.findViewById(R.id.id_area_code_lv);
		sideBar = (SideBar) mView.findViewById(R.id.id_area_code_sb);
		return mView;
	}

	@Override
	protected void getViews(View view) {

	}

	@Override
	protected void setViewsValue() {
		mSearchCet.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		mSearchCet.setOnEditorActionListener(this);
		mInflater = getActivity().getLayoutInflater();
		pinyinComparator = new PinyinComparator();
	}

	@Override
	protected void setListeners() {
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

			@Override
			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				int position = adapter.getPositionForSection(s.charAt(0));
				// A result of -1 means no entry has that sort letter, so the list stays where it
				// is.
				if (position != -1) {
					list.setSelection(position);
				}
			}
		});

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
				SortModel sortModel = (SortModel) adapter.getItem(position);
				if(sortModel != null){
					//选择 +86 或 086 时，传区号和国家名字
					if (sortModel.getCode().equals("+86") || sortModel.getCode().equals("086")){
						mPresenter.selectedAreaCode(sortModel.getCode(), sortModel.getName());
					}else{
						//其他区号不传国家名字，名字一栏也传区号
						mPresenter.selectedAreaCode(sortModel.getCode(), sortModel.getCode());
					}
				}
				SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
			}
		});

		//获取国家代码
		String[] areacodes = QSRemoteControllerSDK.getContext().getResources().getStringArray(R.array.gsdk_control_global_code);

		// mSourceDateList is the unfiltered master list, and filterData always filters from it
		// rather than from what is on screen.
		mSourceDateList = filledData(areacodes);

		Collections.sort(mSourceDateList, pinyinComparator);
		adapter = new SortAdapter(getActivity(), mSourceDateList);
		list.setAdapter(adapter);

		// 根据输入框输入值的改变来过滤搜索
		mSearchCet.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				//当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
				filterData(mSearchCet.getText().toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	@Override
	protected String getTitle() {
		return null;
	}

	@Override
	protected TOOL_BAR_TYPE getToolBar() {
		return TOOL_BAR_TYPE.NO_TOOL_BAR;
	}

	@Override
	protected int getMode() {
		return 1;
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void onRightButtonClick() {

	}

	@Override
	protected void onLeftBackButtonClick() {

	}

	@Override
	protected void onBackKeyClick() {

	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH){
			CLogCatAdapter.d("action search", mSearchCet.getText().toString());
			filterData(mSearchCet.getText().toString());
		}

		// Returns true for every action id, so the editor action is consumed here even when it is
		// not search.
		return true;
	}

	/**
	 * 为ListView填充数据
	 * @param date
	 * @return
	 */
	private List<SortModel> filledData(String[] date){
		List<SortModel> mSortList = new ArrayList<SortModel>();

		for(int i=0; i<date.length; i++){
			String code = date[i];
			// Blank resource entries are skipped.
			if (StringUtils.isBlank(code)) {
				continue;
			}

			//拆分国家名字和区号， + 号是定位点； 比如，香港+852，香港就是国家名; +852就是区号。
			String tmpName = StringUtils.substringBefore(code, "+");
			String tmpNumber = "+" + StringUtils.substringAfter(code, "+");

			if (StringUtils.isBlank(tmpName) || StringUtils.isBlank(tmpNumber)) {
				continue;
			}

			SortModel sortModel = new SortModel();
			sortModel.setName(tmpName);
			sortModel.setCode(tmpNumber);

			//汉字转换成拼音
			String pinyin = CharacterParser.getInstance().getSelling(tmpName);
			// Only the first character of the pinyin picks the section; for example, a name whose
			// pinyin begins with "x" gets "X", while one beginning with a digit or other
			// non-letter gets "#".
			String sortString = pinyin.substring(0, 1).toUpperCase();

			// 正则表达式，判断首字母是否是英文字母
			if(sortString.matches("[A-Z]")){
				sortModel.setSortLetters(sortString.toUpperCase());
			}else{
				sortModel.setSortLetters("#");
			}

			mSortList.add(sortModel);
		}
		return mSortList;

	}

	/**
	 * 根据输入框中的值来过滤数据并更新ListView
	 * @param filterStr
	 */
	private void filterData(String filterStr){
		List<SortModel> filterDateList = new ArrayList<SortModel>();

		// For an empty filter the master list itself is used, so the sort below reorders
		// mSourceDateList in place and the adapter receives that same list.
		if(TextUtils.isEmpty(filterStr)){
			filterDateList = mSourceDateList;
		}else{
			filterDateList.clear();
			for(SortModel sortModel : mSourceDateList){
				String name = sortModel.getName();
				// An entry matches when its name contains the text anywhere or its pinyin begins
				// with it; both tests are case-sensitive, so typed upper case only matches pinyin
				// in the same case.
				if(name.indexOf(filterStr) != -1 || CharacterParser.getInstance().getSelling(name).startsWith(filterStr)){
					filterDateList.add(sortModel);
				}
			}
		}

		// 根据a-z进行排序
		Collections.sort(filterDateList, pinyinComparator);
		adapter.updateListView(filterDateList);
	}

	@Override
	protected IPresenter getPresenter() {
		return mPresenter;
	}

	@Override
	public void setPresenter(@NonNull AreaCodeContract.Presenter presenter) {
		// Called from the SelectAreaCodePresneter constructor, which is how this fragment and its
		// presenter are linked; onItemClick relies on mPresenter having been set this way.
		mPresenter = CommonUtil.checkNotNull(presenter);
	}
}
