/*
 * Holds the app-wide selection state of a contact picker in one lazily created singleton. It keeps
 * the top-level items shown as chosen (people, departments, groups, external and phone contacts)
 * and a flattened real list that also holds the members those items expand to. Department and
 * group member lists are remembered per node id, so removing a node can also remove its members,
 * except members still reached through another selected UI item. Preselected user ids, default
 * lists and tag members feed the static counting helpers that enforce the group size limit. clear
 * resets everything between uses, including the static include-me flag.
 */
package com.sellelor.module.addressbook.activity.manager;

import android.content.Context;

import com.sellelor.addressbookservice.bean.Contacter;
import com.sellelor.addressbookservice.bean.ExternalContact;
import com.sellelor.addressbookservice.bean.HighLevelTag;
import com.sellelor.addressbookservice.bean.Org;
import com.sellelor.addressbookservice.bean.PhoneContacter;
import com.sellelor.addressbookservice.bean.SelectBean;
import com.sellelor.common.baselib.util.VerifyUtil;
import com.sellelor.module.addressbook.Injection;
import com.sellelor.module.addressbook.R;
import com.sellelor.module.addressbook.activity.HighLevelActivity;
import com.sellelor.module.addressbook.base.AddressBookConstants;
import com.sellelor.module.addressbook.core.ContactData;
import com.sellelor.module.addressbook.core.NodeData;
import com.sellelor.module.addressbook.utils.AddressBookUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 被选中的记录
 */
public class SelectedDataStore implements Serializable {
    public static final int TYPE_GROUP_MAP = 1;// 群组类型的Map
    public static final int TYPE_DEPT_MAP = 2;// 部门类型的Map
    /**
     * 手动选中的联系人
     */
    private int[] selectedContacters;
    /**
     * 手动选中的联系人后的溢出列表
     */
    private List<ExternalContact> out;
    /**
     * External contacts chosen at the start; getOldSelectedContacterCount adds their number to its
     * total.
     */
    private List<ExternalContact> mDefaultExternalContacts;
    private List<Org> defaultOrgList;// 初始状态需要显示名字，初始状态已经选中的部门或群组
    /**
     * 申请加入组织时组织成员信息列表，包含组织机构节点(部门/群组)
     */
    private List<Org> orgList;
    private List<PhoneContacter> phoneContacters;
    private List<PhoneContacter> defaultPhoneContacters;
    /**
     * 保存标签的选中成员
     */
    private List<Contacter> tagMembers;// 第二次标签请求的值
    private List<Contacter> defaultTagMembers;// 列表页第一次标签请求的值
    /**
     * Selected tag query; while it is null, getTagJsonParam falls back to HighLevelActivity's
     * current tag params.
     */
    private String tagJsonParam;
    private String defaultTagParam;
    /**
     * 当前已经选中的数据（一级列表数据，包括单个人、部门）
     */
    private ArrayList<Object> checkedUIData;
    /**
     * 实际已经选中的数据（包括展开的人）
     */
    private ArrayList<Object> checkedRealData;
    /**
     * 标记一次操作可选的讨论组人数
     */
    private int discussionNum;
    /**
     * 选了群组
     */
    private HashMap<Long, ArrayList<ContactData>> checkedGroupDataMap;

    /**
     * 选了部门
     */
    private HashMap<Long, ArrayList<ContactData>> checkedDeptDataMap;

    /**
     * 多级标签value集合
     */
    private Map<HighLevelTag, List<Object>> selectedTagValue;

    /**
     * Static, so it is shared by every use and reset to false by clear; when true, each removal
     * puts the current user back into the real list.
     */
    public static boolean defaultIncludeMe = false;
    private static final long serialVersionUID = 232656943935093490L;

    /**
     * 初始化数据
     */
    private SelectedDataStore() {
        // These five collections are created once here and are only emptied, never set to null, so
        // methods use them without null checks; the other lists stay null until they are set or
        // lazily created.
        checkedUIData = new ArrayList<Object>();
        checkedRealData = new ArrayList<Object>();
        checkedGroupDataMap = new HashMap<Long, ArrayList<ContactData>>();
        checkedDeptDataMap = new HashMap<Long, ArrayList<ContactData>>();
        selectedTagValue = new HashMap<HighLevelTag, List<Object>>();
    }

    /**
     * 如果默认加入我数据 没有在已选择列表加入我信息
     */
    private void checkIncludeMe() {
        // Runs after removals. The current user is re-added unless they are preselected by id or
        // already in the list, so deselecting a department that held them does not drop them.
        ContactData me = Injection.INSTANCE.getUserInfo();
        if (me != null && isDefaultIncludeMe()
                && !exist(me) && !checkedRealData.contains(me)) {
            checkedRealData.add(me);
        }
    }


    /**
     * 类级的内部类，也就是静态的成员式内部类，
     * 该内部类的实例与外部类的实例没有绑定关系，
     * 而且只有被调用时才会装载，从而实现了延迟加载
     */
    private static class InstanceHolder {
        /**
         * 静态初始化器，由JVM来保证线程安全
         */
        private static SelectedDataStore instance = new SelectedDataStore();
    }

    /**
     * 在没有任何同步的情况下的延迟加载，可在多线程下保证该对象的单例性
     * PS：当类SingleTon第一次被加载的时候，并不需要去加载内部类SingletonHolder,
     * 只有当getInstance（）方法第一次被调用时，才会去加载这个类，这时才会创建对象instance，既不会在类加载时创建
     * 禁止使用new操作符创建类的实例
     */
    public static SelectedDataStore getIntance() {
        return InstanceHolder.instance;
    }

    /**
     * 计算待创建群组的人数，不算溢出列表的人数
     */
    public static int getOldSelectedContacterCount(int[] notSelected) {
        // Passes includeMe as true, so the current user adds one when the include-me flag is set
        // and their id is not among the preselected ids.
        return getOldSelectedContacterCount(notSelected, true);
    }

    public static int getSelectedContacterCount(int[] notSelected) {
        // Counts from the singleton's real list, which holds expanded members and also non-person
        // entries such as group beans and department nodes.
        return getSelectedContacterCount(getIntance().getCheckedRealData(), notSelected);
    }

    /**
     * Adds every tag member to count, then subtracts one for each member already in the real list
     * and one for each whose userID is in notSelected. For example, count 3 with tag members A and
     * B, where A is in the real list and B is in notSelected, gives 3 + 2 - 1 - 1 = 3.
     */
    public static int getTagMemberCount(int[] notSelected, int count) {
        List<Contacter> allMembers = getIntance().getTagMembers();
        if (allMembers != null && !allMembers.isEmpty()) {
            count += allMembers.size();
            Iterator<Contacter> itor = allMembers.iterator();
            ArrayList<Object> checkedRealData = SelectedDataStore.getIntance().getCheckedRealData();
            while (itor.hasNext()) {
                Contacter contacter = itor.next();
                if (checkedRealData.contains(contacter)) {
                    count--;
                }
                if (notSelected != null) {
                    for (int _uid : notSelected) {
                        if (_uid == contacter.userID) {
                            count--;
                            break;
                        }
                    }
                }
            }
        }
        return count;
    }


    public static boolean isDefaultIncludeMe() {
        return defaultIncludeMe;
    }

    /**
     * Matches by id rather than equals, so any ContactData carrying the current user's id counts;
     * returns false while the user info is null.
     */
    private static boolean isIncludingMeContacter(List<Object> list) {
        ContactData me;
        ContactData _me;

        for (Object obj : list) {
            if (obj instanceof ContactData) {
                _me = (ContactData) obj;
                me = Injection.INSTANCE.getUserInfo();
                if (me != null && _me.getId() == me.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only when the user info is known and its id appears in notSelected; a null array gives
     * false.
     */
    public static boolean isIncludingMeDefault(int[] notSelected) {
        ContactData me = Injection.INSTANCE.getUserInfo();
        if (me != null && notSelected != null) {
            int _userId;
            for (int anUserTag : notSelected) {
                _userId = anUserTag;
                if (_userId == me.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void setDefaultIncludeMe(boolean isDefaultIncludeMe) {
        defaultIncludeMe = isDefaultIncludeMe;
    }

    /**
     * 记录当前选中的真实数据，用于计算群成员(包括展开的节点数据)
     *
     * @param obj（包括部门、个人、标签、组群）
     */
    public void addCheckedRealData(Object obj) {
        // Skips entries that are already present by equals. A ContactData is also skipped when its
        // id is among the preselected ids, so that person is not counted both through this list
        // and through notSelected.
        if (!checkedRealData.contains(obj)) {
            if (obj instanceof ContactData) {
                if (!exist((ContactData) obj)) {
                    checkedRealData.add(obj);
                }
            } else {
                checkedRealData.add(obj);
            }
        }
    }

    /**
     * 记录当前选中的UI数据
     */
    public void addCheckedUIData(Object obj) {
        if (!checkedUIData.contains(obj)) {
            checkedUIData.add(obj);
        }
    }

    /**
     * 添加部门数据，包括depts，接口返回的部门人
     */
    public void addDeptContacters(NodeData data, ArrayList<ContactData> contacters) {
        // The first member list stored for a node id is kept; a later call for the same node does
        // not replace it.
        if (!checkedDeptDataMap.containsKey(data.getNode_id())) {
            checkedDeptDataMap.put(data.getNode_id(), contacters);
        }

        // Unlike the real list, the node is added to the UI list even when it is already there.
        checkedUIData.add(data);

        if (contacters != null) {
            for (ContactData contact : contacters) {
                // Members already present or preselected by id are skipped, so the real list holds
                // each person once.
                if (!checkedRealData.contains(contact) && !exist(contact)) {
                    checkedRealData.add(contact);
                }
            }
        }
    }

    /**
     * 添加群成员，包括groups、接口返回的群成员
     */
    public void addGroup(SelectBean bean) {
        // The bean enters the UI list without a duplicate check, but discussionNum rises only when
        // the bean first enters the real list.
        checkedUIData.add(bean);

        if (!checkedRealData.contains(bean)) {
            checkedRealData.add(bean);

            discussionNum++;
        }
    }

    /**
     * 检验总人数是否大于规定的数量：防止创建群时，选择的人数过多
     */
    public boolean checkMemberLimitCount(Context context, int[] notSelected) {
        // Returns true, after showing a toast that states the limit, when the count exceeds
        // CONF_LARGE_GROUP_MEM_COUNT; a count equal to the limit passes.
        int total = getSelectedContacterCount(notSelected);
        if (total > AddressBookConstants.CONF_LARGE_GROUP_MEM_COUNT) {
            String tip = String.format(context.getString(R.string.uc_conf_contact_member_limit_count_msg), AddressBookConstants.CONF_LARGE_GROUP_MEM_COUNT);
            AddressBookUtil.showToastMessage(tip, false);
            return true;
        }
        return false;
    }

    /**
     * 清除已选择的数据
     */
    public void clear() {
        if (checkedUIData != null) {
            checkedUIData.clear();
        }
        if (checkedRealData != null) {
            checkedRealData.clear();
        }
        if (checkedGroupDataMap != null) {
            checkedGroupDataMap.clear();
        }

        if (checkedDeptDataMap != null) {
            checkedDeptDataMap.clear();
        }


        // getOrgList creates the list when it is null, so this clear always has a list to work on.
        getOrgList().clear();

        discussionNum = 0;
        // The static flag is reset too, so the next selection starts without the current user
        // unless the flag is set again.
        defaultIncludeMe = false;
        selectedContacters = null;
        out = null;
        clearHighLevelTag();

        tagMembers = null;
        tagJsonParam = null;
        defaultTagParam = null;
        phoneContacters = null;
        defaultPhoneContacters = null;
        mDefaultExternalContacts = null;
        defaultOrgList = null;
    }

    public void clearHighLevelTag() {
        selectedTagValue.clear();
    }

    /**
     * 已经存在返回true，否则返回false
     */
    public boolean exist(ContactData contact) {
        // Checks only the preselected id array, by id, and not any of the selected lists.
        if (this.selectedContacters != null) {
            for (int i = 0; i < this.selectedContacters.length; i++) {
                if (contact.getId() == this.selectedContacters[i]) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 选择的真实数据，包含着展开的成员节点数据
     */
    public ArrayList<Object> getCheckedRealData() {
        return checkedRealData;
    }

    /**
     * 选择的UI数据，即一级列表数据，不包括着展开的成员节点数据
     */
    public ArrayList<Object> getCheckedUIData() {
        return checkedUIData;
    }

    /**
     * 从Map里面获取选过的数据
     *
     * @param flag 标志位，TYPE_GROUP_MAP : group,TYPE_DEPT_MAP
     *             : depts
     * @param key  部门id或者群id
     */
    public ArrayList<ContactData> getContactersFromMap(int flag, long key) {
        // Any other flag returns null, as does a key that was never stored.
        if (flag == TYPE_GROUP_MAP) {
            return checkedGroupDataMap.get(key);
        } else if (flag == TYPE_DEPT_MAP) {
            return checkedDeptDataMap.get(key);
        }
        return null;
    }

    public List<ExternalContact> getDefaultExternalContacters() {
        return mDefaultExternalContacts;
    }

    public List<Org> getDefaultOrgList() {
        return defaultOrgList;
    }

    public List<PhoneContacter> getDefaultPhoneContacters() {
        return defaultPhoneContacters;
    }

    public String getDefaultTagJson() {
        return defaultTagParam;
    }

    public List<Contacter> getDefaultTagMembers() {
        return defaultTagMembers;
    }

    /**
     * Creates and stores an empty list for an unseen tag, so callers can add to the returned list
     * directly and the additions remain in the map.
     */
    public List<Object> getHighLevelTag(HighLevelTag tag) {
        List<Object> ret = selectedTagValue.get(tag);

        if (ret == null) {
            ret = new ArrayList<>();
            selectedTagValue.put(tag, ret);
        }
        return ret;
    }

    public List<Org> getOrgList() {
        if (orgList == null) {
            orgList = new ArrayList<Org>();
        }
        return orgList;
    }

    public List<ExternalContact> getOut() {
        return out;
    }

    public List<PhoneContacter> getPhoneContacters() {
        if (phoneContacters == null) {
            phoneContacters = new ArrayList<PhoneContacter>();
        }
        return phoneContacters;
    }

    public int[] getSelectedContacters() {
        return selectedContacters;
    }

    public Map<HighLevelTag, List<Object>> getSelectedTagValue() {
        return selectedTagValue;
    }

    public String getTagJsonParam() {
        if (tagJsonParam != null) {
            return tagJsonParam;
        }
        return HighLevelActivity.getTagParams();
    }

    public List<Contacter> getTagMembers() {
        return tagMembers;
    }

    /**
     * Builds the set of people still reachable from the UI list: persons directly, departments
     * through their stored member lists, and external and phone contacts as themselves. Group
     * beans and other types add nothing. removeCheckedRealData uses this set to decide which
     * members must stay.
     */
    public HashSet<Object> initAllDataSet() {
        HashSet<Object> allDataSet = new HashSet<Object>();

        int size = checkedUIData.size();
        for (int i = 0; i < size; i++) {
            Object obj = checkedUIData.get(i);
            if (obj instanceof ContactData) {
                allDataSet.add((ContactData) obj);
            } else if (obj instanceof NodeData) {
                ArrayList<ContactData> contacters = getContactersFromMap(TYPE_DEPT_MAP, ((NodeData) obj).getNode_id());
                if (!VerifyUtil.isNullOrEmpty(contacters)) {
                    allDataSet.addAll(contacters);
                }
            } else if (obj instanceof ExternalContact || obj instanceof PhoneContacter) {
                allDataSet.add(obj);
            }
        }
        return allDataSet;
    }

    /**
     * 移除item
     */
    public void removeCheckedRealData(Object obj) {
        // The set is built before anything is removed. removeCheckedUIData has already taken obj
        // out of the UI list, so the set reflects only what stays selected.
        HashSet<Object> allDataSet = initAllDataSet();
        if (obj instanceof ContactData || obj instanceof ExternalContact) {
            // A person still reached through a remaining department stays in the real list; for
            // example, deselecting A while a selected department lists A as a member keeps A.
            if (VerifyUtil.isNullOrEmpty(allDataSet) || !allDataSet.contains(obj)) {
                checkedRealData.remove(obj);
            }

            checkIncludeMe();
        } else if (obj instanceof NodeData) {
            // The node itself leaves the real list first, whether or not it has stored members.
            checkedRealData.remove(obj);
            ArrayList<ContactData> contacters = getContactersFromMap(TYPE_DEPT_MAP, ((NodeData) obj).getNode_id());
            if (VerifyUtil.isNullOrEmpty(contacters)) {
                return;
            }

            // With nothing else selected, every member goes at once.
            if (VerifyUtil.isNullOrEmpty(allDataSet)) {
                checkedRealData.removeAll(contacters);
                checkIncludeMe();
                return;
            }

            // Otherwise only the members that no remaining UI item reaches are removed.
            for (ContactData contact : contacters) {
                if (!allDataSet.contains(contact)) {
                    checkedRealData.remove(contact);
                }
            }

            checkIncludeMe();
        } else if (obj instanceof PhoneContacter) {
            // Phone contacts are removed only from the phone list, which is where the counting
            // helpers read them.
            getPhoneContacters().remove(obj);
        } else if (obj instanceof SelectBean) {
            // Decremented only when the bean was actually removed, matching the increment when
            // addGroup first adds the bean.
            if (checkedRealData.remove(obj)) {
                discussionNum--;
            }
            // Group members are looked up in the group map by the bean's id.
            ArrayList<ContactData> groups = getContactersFromMap(TYPE_GROUP_MAP, ((SelectBean) obj).getID());
            if (VerifyUtil.isNullOrEmpty(groups)) {
                return;
            }

            if (VerifyUtil.isNullOrEmpty(allDataSet)) {
                checkedRealData.removeAll(groups);
                checkIncludeMe();
                return;
            }

            for (ContactData contact : groups) {
                if (!allDataSet.contains(contact)) {
                    checkedRealData.remove(contact);
                }
            }

            checkIncludeMe();
        }
    }

    /**
     * 移除item
     */
    public void removeCheckedUIData(Object obj) {
        // The UI removal must come first; otherwise initAllDataSet would still see obj and a
        // person would never leave the real list.
        checkedUIData.remove(obj);
        removeCheckedRealData(obj);
    }

    public void setDefaultExternalContacter(List<ExternalContact> externalContacters) {
        mDefaultExternalContacts = externalContacters;
    }

    public void setDefaultOrgList(List<Org> defaultOrgList) {
        this.defaultOrgList = defaultOrgList;
    }

    public void setDefaultPhoneContacters(List<PhoneContacter> phoneContacters) {
        this.defaultPhoneContacters = phoneContacters;
    }

    public void setDefaultTagJson(String json) {
        this.defaultTagParam = json;
    }

    public void setDefaultTagMembers(List<Contacter> members) {
        this.defaultTagMembers = members;
    }

    public void setOut(List<ExternalContact> out) {
        this.out = out;
    }

    public void setSelectedContacters(int[] selectedContacters) {
        this.selectedContacters = selectedContacters;
    }

    public void setTagJsonParam(String tagJsonParam) {
        this.tagJsonParam = tagJsonParam;
    }

    public void setTagMembers(List<Contacter> members) {
        this.tagMembers = members;
    }

    public static int getOldSelectedContacterCount(int[] notSelected, boolean includeMe) {
        // Starts from the preselected id count and adds one for the current user when includeMe
        // and the flag are set and the user is not already preselected. It then adds the tag
        // members and the sizes of the default phone and external lists. For example, 4 ids, flag
        // on with the user absent, 2 new tag members and 1 default phone contact give 4 + 1 + 2 +
        // 1 = 8.
        int total = notSelected != null ? notSelected.length : 0;
        if (includeMe && isDefaultIncludeMe() && !isIncludingMeDefault(notSelected)) {
            total++;
        }

        total = getTagMemberCount(notSelected, total);

        List<PhoneContacter> phoneContacters = SelectedDataStore.getIntance().getDefaultPhoneContacters();
        if (phoneContacters != null) {
            total += phoneContacters.size();
        }
        List<ExternalContact> contacters = SelectedDataStore.getIntance().getDefaultExternalContacters();
        if (contacters != null) {
            total += contacters.size();
        }

        return total;
    }

    public static int getSelectedContacterCount(List<Object> checkedData, int[] notSelected) {
        int total = 0;
        int size = checkedData.size();
        // Every real-list entry counts as one, including department nodes and group beans, and the
        // preselected ids are added on top.
        total = size + (notSelected != null ? notSelected.length : 0);

        // When the current user is both preselected and in the list, one is subtracted so they
        // count once; tag members are added afterwards. For example, a list of 5 and 3 ids, with
        // the user in both, gives 5 + 3 - 1 = 7 before tags.
        total = getTagMemberCount(notSelected, isIncludingMeDefault(notSelected) && isIncludingMeContacter(checkedData) ? total - 1 : total);

        // Both the working and the default phone lists are added; getPhoneContacters creates its
        // list on demand, so that branch is always taken.
        List<PhoneContacter> phoneContacters = SelectedDataStore.getIntance().getPhoneContacters();
        if (phoneContacters != null) {
            total += phoneContacters.size();
        }

        List<PhoneContacter> defaultPhoneContacters = SelectedDataStore.getIntance().getDefaultPhoneContacters();
        if (defaultPhoneContacters != null) {
            total += defaultPhoneContacters.size();
        }
        SelectedDataStore.getIntance().getOrgList();

        return total;
    }
}
