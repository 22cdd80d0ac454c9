/*
 * Lets the user browse the department tree one level at a time and tick departments into the
 * inherited selection. Child lists are cached per department in a map held through a static soft
 * reference, so later instances reuse it until the collector clears it. Tapping a row opens that
 * department through setDepartment, which swaps the list, caches the children, appends the
 * department to the breadcrumb path and, once a row has been tapped, rebuilds the breadcrumb bar.
 * Breadcrumb taps cut the path back through resetDataSource, and a long press opens a dialog
 * listing the children of that entry.
 */
package com.sellelor.module.addressbook.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelor.addressbookservice.bean.Department;
import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.common.baselib.util.ReturnMessage;
import com.sellelor.common.baselib.util.ThreadPool;
import com.sellelor.module.addressbook.R;
import com.sellelor.module.addressbook.adapter.ChooseDeptAdapter;
import com.sellelor.module.addressbook.utils.AddressBookUtil;
import com.sellelor.module.addressbook.utils.DeviceUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 部门标签fragment, 展现部门列表
 */
public class DepartmentTagFragment extends BaseTagFragment implements AdapterView.OnItemClickListener {
    private final String TAG = "DepartmentTagFragment";
    /**
     * 根部门，静态保存
     */
    private static Department rootDepartment;
    /**
     * Shared by every instance; the soft reference lets the garbage collector drop the whole
     * child-list cache under memory pressure, after which initData starts a new map.
     */
    private static SoftReference<Map<Department, List<Department>>> cache = null;
    /**
     * 下级部门记录,存储部门与其下级部门的对应关系,作为缓存数据
     */
    private Map<Department, List<Department>> map;
    /**
     * 上方导航栏中展示的用户部门信息
     */
    private List<Department> navigationDeptEntity;
    /**
     * 下级部门
     */
    private TagAdapter adapter;
    private ListView listview;
    /**
     * 当前部门
     */
    private Department curOrg;
    /**
     * Pixel width from DeviceUtil, used as the breadcrumb scroll target and to size the choose
     * dialog at 80 percent.
     */
    private int screenWidth;
    /**
     * 用户是否已点击过部门项，为true时才刷新上方导航栏
     */
    private boolean isInited;
    /**
     * 上方导航栏视图
     */
    private HorizontalScrollView slidePickerBar;
    private LinearLayout slideLayoutContainer;
    private ImageView ivHome;
    private int filter_type;
    /**
     * The dialog's item listener reads the tapped department through this field, so it holds the
     * adapter of the most recently opened dialog.
     */
    private ChooseDeptAdapter deptAdapter;

    /**
     * 执行跳转到上层部门视图操作
     *
     * @param dept 部门
     */
    private void doNameClick(Department dept) {
        // Ids are compared, not objects, so tapping the breadcrumb of the department already on
        // screen is only logged.
        if (islocateCurrentDept(dept.deptID)) {
            LogUtil.i(TAG, "onClick->click current department, nothing to do, depId = %d", dept.deptID);
        } else {
            // Entries whose id is -1 do nothing when tapped.
            if (dept.deptID != -1) {
                // Cuts the path after the tapped entry, e.g. path [A,B,C] and tapping B leaves
                // [A,B].
                int index = navigationDeptEntity.indexOf(dept);
                resetDataSource(index);
                // Children come only from the cache here; without a cached list the path is
                // trimmed but the list keeps the previous department.
                final List<Department> dataList = map.get(dept);
                if (dataList != null) {
                    setDepartment(dept, dataList);
                }
            }
        }
    }

    /**
     * 初始化
     */
    private void initData() {
        screenWidth = DeviceUtil.getScreenWidth(getActivity());
        navigationDeptEntity = new ArrayList<>();
        // Reuses the map of an earlier instance if the soft reference still holds it.
        Map<Department, List<Department>> cachedMap = cache != null ? cache.get() : null;
        if (cachedMap != null) {
            map = cachedMap;
        } else {
            map = new HashMap<>();
            // Publishes the new map so later instances can share it.
            cache = new SoftReference<Map<Department, List<Department>>>(map);
        }
        // isInited is still false here, so showing the first level does not build the breadcrumb
        // bar; without cached root children a DataLoadTask starts with a null department.
        if (rootDepartment != null && map.get(rootDepartment) != null) {
            setDepartment(rootDepartment, map.get(rootDepartment));
        } else {
            new DataLoadTask().executeOnExecutor(ThreadPool.COMMON_THREAD_POOL, new Department[]{null});
        }
    }

    /**
     * 当切换部门查看时需要重置顶部的菜单条
     */
    private void initLayoutContainer() {
        LogUtil.i(TAG, "init layout container");
        // Made visible on every rebuild because the home icon hides it.
        slidePickerBar.setVisibility(View.VISIBLE);
        // 清除所有的item
        slideLayoutContainer.removeAllViews();
        // Views are added in path order, so view index matches the index in navigationDeptEntity.
        for (int i = 0, len = navigationDeptEntity.size(); i < len; i++) {
            final Department dept = navigationDeptEntity.get(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            RelativeLayout layout = (RelativeLayout)LayoutInflater.from(getActivity()).inflate(R.layout.addressbook_org_guide_item, null);
            final ImageView arrow = (ImageView)layout.findViewById(R.id.iv_dept_arrow);
            final TextView deptName = (TextView)layout.findViewById(R.id.tv_dept_name);
            deptName.setText(dept.deptName);
            deptName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    doNameClick(dept);
                }
            });
            deptName.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View arg0) {
                    // A long press on an earlier entry opens the dialog of that entry's children;
                    // returning false reports the long press as not consumed.
                    if (islocateCurrentDept(dept.deptID)) {
                        LogUtil.i(TAG, "onLongClick->click current department, nothing to do, depId = %d", dept.deptID);
                    } else {
                        if (dept.deptID != -1) {
                            showChooseMenu(dept);
                        }
                    }
                    return false;
                }
            });
            // The current department is drawn in blue and loses its trailing arrow, marking the
            // end of the path.
            if (islocateCurrentDept(dept.deptID)) {
                deptName.setTextColor(getResources().getColor(R.color.base_text_color_blue));
                arrow.setVisibility(View.GONE);
            }
            // The first entry gets no visible view; the home icon stands in for it and also hides
            // the whole bar when tapped.
            if (i == 0) {
                layout.setVisibility(View.GONE);
                ivHome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doNameClick(dept);
                        slidePickerBar.setVisibility(View.GONE);
                    }
                });
            }
            slideLayoutContainer.addView(layout, i, params);
        }
        // Posted to the main looper so the scroll runs after the new views are added; a target of
        // a full screen width brings the rightmost entries, ending with the current department,
        // into view.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                slidePickerBar.smoothScrollTo(screenWidth, 0);
            }
        });
    }

    /**
     * Requires curOrg to be set; a department counts as current when its id equals the one on
     * screen.
     */
    private boolean islocateCurrentDept(int depId) {
        return depId == curOrg.deptID;
    }

    private void setDepartment(Department entity, List<Department> dataList) {
        // 避免部门没有可选人员造成返回列表为空,页面空白的问题
        if (dataList == null || dataList.isEmpty()) {
            AddressBookUtil.showToastMessage(getString(R.string.choose_dept_no_child_dept), getActivity(), false);
        } else {
            // curOrg changes only when children exist, so an empty level leaves the user on the
            // previous list.
            this.curOrg = entity;
            adapter.setOrgList(dataList);
            adapter.notifyDataSetChanged();
            // Caches the list so revisiting this department needs no load.
            map.put(curOrg, dataList);
            // Duplicates are skipped, so reopening a department already in the path does not
            // lengthen it.
            if (curOrg != null && !navigationDeptEntity.contains(curOrg)) {
                navigationDeptEntity.add(curOrg);
            }
            // The bar is rebuilt only after the user has tapped a row.
            if (isInited) {
                initLayoutContainer();
            }
        }
    }

    private void showChooseMenu(Department org) {
        final List<Department> list = map.get(org);
        // No dialog opens when the department's children were never cached.
        if (list != null) {
            showChooseDeptMenuDialog(getActivity(), org, list);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.high_level_tag_fragment, container, false);
        slidePickerBar = (HorizontalScrollView)layout.findViewById(R.id.slide_pick_bar);
        slideLayoutContainer = (LinearLayout)layout.findViewById(R.id.horizontal_slip_container);
        ivHome = (ImageView)layout.findViewById(R.id.iv_home);
        listview = (ListView)layout.findViewById(R.id.listview);
        // The adapter must exist before initData, which may fill it straight from the cache.
        adapter = new TagAdapter();
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        // Requires fragment arguments to be set.
        filter_type = getArguments().getInt("extra_filter_type");
        initData();
        return layout;
    }

    /**
     * 用户进入部门，展现可勾选的部门列表
     *
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // From the first row tap on, setDepartment also rebuilds the breadcrumb bar.
        isInited = true;
        Department org = adapter.getItem(arg2);
        List<Department> dataList = map.get(org);
        if (dataList != null) {
            setDepartment(org, dataList);
        } else {
            // Uncached children are requested through DataLoadTask, whose success path calls
            // setDepartment.
            new DataLoadTask().executeOnExecutor(ThreadPool.COMMON_THREAD_POOL, new Department[]{org});
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds rows so checkboxes match the current inherited selection.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshUI() {
        // Guarded because the adapter exists only after onCreateView.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 里面关于部门与其下属部门map集合不要移除，因为是缓存，复用
     *
     * @param index 用户选择当前部门索引
     */
    protected void resetDataSource(int index) {
        if (navigationDeptEntity == null) {
            return;
        }
        // Removes every entry after position index, calling indexOf on each element so positions
        // are recomputed after earlier removals; e.g. [A,B,C,D] with index 1: C at 2 is removed, D
        // then sits at 2 and is removed, leaving [A,B]. An index of -1 removes every entry.
        Iterator<Department> iterator = navigationDeptEntity.iterator();
        while (iterator.hasNext()) {
            int indexTemp = navigationDeptEntity.indexOf(iterator.next());
            if (indexTemp > index) {
                iterator.remove();
            }
        }
    }

    public Dialog showChooseDeptMenuDialog(Context context, final Department dept, List<Department> dataList) {
        if (context == null) {
            LogUtil.e(TAG, "showChooseDeptMenuDialog-> execute error, param of context is null!");
            return null;
        }
        // AlertDialog installs its own content when first shown, so the window is tuned and the
        // custom view set after show().
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialogViewStyle).create();
        dialog.show();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Dims what lies behind the dialog by 0.4 on a 0 to 1 scale.
        attributes.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(attributes);
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.common_choose_dept_dialog, null);
        ListView deptListView = (ListView)view.findViewById(R.id.choose_dept_listview);
        /**
         * 所选部门在导航栏中的位置，其后一个为已选中的下级部门
         */
        final int index = navigationDeptEntity.indexOf(dept);
        // Requires dept to have a following entry in the path; that entry's id marks the child
        // already chosen, and get throws IndexOutOfBoundsException when dept is last.
        deptAdapter = new ChooseDeptAdapter(context, R.layout.addressbook_org_dept_pop_item, dataList, navigationDeptEntity.get(index + 1).deptID);
        deptListView.setAdapter(deptAdapter);
        deptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                dialog.dismiss();
                // Cuts the path back to dept and re-shows its children first, so the chosen child
                // is appended directly after dept.
                resetDataSource(index);
                setDepartment(dept, map.get(dept));

                Department org = deptAdapter.getItem(arg2);
                List<Department> dataSource = map.get(org);
                if (dataSource != null) {
                    setDepartment(org, dataSource);
                } else {
                    new DataLoadTask().executeOnExecutor(ThreadPool.COMMON_THREAD_POOL, new Department[]{org});
                }
            }
        });

        // 设置高度和宽度
        int dialogHeight = dataList.size();
        if (dialogHeight <= 5) {
            dialogHeight *= 60;
        } else {
            dialogHeight = 300;
        }
        Window dialogWindow = dialog.getWindow();
        // Width is 80 percent of the screen in pixels; the height is converted from dp.
        dialogWindow.setLayout((int)(screenWidth * 0.8), (int)DeviceUtil.convertDipToPx(dialogHeight));
        dialog.setContentView(view);
        dialog.setCancelable(true);

        return dialog;
    }

    /**
     * Lists the children of the current department with a checkbox each; a new list from
     * setOrgList shows only after notifyDataSetChanged.
     */
    class TagAdapter extends BaseAdapter {
        private List<Department> orgList;

        @Override
        public int getCount() {
            return orgList != null? orgList.size() : 0;
        }

        @Override
        public Department getItem(int i) {
            return orgList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0; rows are looked up by position.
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
                // Checkbox and arrow are made visible only when a row view is first inflated;
                // recycled rows keep that state.
                holder.box.setVisibility(View.VISIBLE);
                view.findViewById(R.id.arrow).setVisibility(View.VISIBLE);
                view.setTag(holder);
            } else {
                holder = (ViewHolder)view.getTag();
            }
            final Department org = orgList.get(i);
            holder.title.setText(org.deptName);
            // The listener is detached before restoring the checked state, otherwise binding a
            // recycled row would add or remove a department and trigger queryMember.
            holder.box.setOnCheckedChangeListener(null);
            holder.box.setChecked(selected.contains(org));
            holder.box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Each toggle updates the inherited selection and, when a listener is
                    // registered, asks it to query members again.
                    if (isChecked) {
                        selected.add(org);
                    } else {
                        selected.remove(org);
                    }
                    if (queryMemberWithTag != null) {
                        queryMemberWithTag.queryMember();
                    }
                }
            });
            return view;
        }

        public void setOrgList(List<Department> orgList) {
            // Stores the caller's list reference; callers notify the adapter afterwards.
            this.orgList = orgList;
        }

        class ViewHolder {
            TextView title;
            CheckBox box;
        }
    }

    /**
     * doInBackground records the requested department in org and returns the result message;
     * onPostExecute, on the main thread, maps errorCode to either showing the children or a toast.
     */
    class DataLoadTask extends AsyncTask<Department, List<Department>, ReturnMessage> {

        /**
         * 当前部门或者子部门
         */
        Department org;

        @Override
        protected ReturnMessage doInBackground(Department... params) {
            // A null department ends the task with no message, which onPostExecute ignores.
            if (params[0] == null) {
                return null;
            }
            org = params[0];
            return null;
        }

        @Override
        protected void onPostExecute(ReturnMessage message) {
            // A null message ends without any toast or list change.
            if (message == null) {
                return;
            }
            // Codes -1, 170 and every other non-zero code each show a toast; only 0 changes the
            // list.
            switch (message.errorCode) {
                case -1:
                    AddressBookUtil.showToastMessage(getString(R.string.choose_dept_staff_num_less_than_0), getActivity(), false);
                    break;
                case 0:
                    @SuppressWarnings("unchecked")
                    Map<String, Object> value = (Map<String, Object>)message.body;
                    org = (Department)value.get("org_current_info");
                    List<Department> orgList = (List<Department>)value.get("org_child_list");
                    setDepartment(org, orgList);
                    break;
                case 170:
                    AddressBookUtil.showToastMessage(getString(R.string.common_network_error_msg), getActivity(), false);
                    break;
                default:
                    AddressBookUtil.showToastMessage(getString(R.string.common_query_fail), getActivity(), false);
                    break;
            }
        }

        @Override
        protected void onProgressUpdate(List<Department>... values) {
            // Progress values go to setDepartment together with the org recorded in
            // doInBackground.
            if (values[0] != null) {
                setDepartment(org, values[0]);
            } else {
                LogUtil.w(TAG, "onProgressUpdate-> the return values is null");
            }
        }
    }

}
