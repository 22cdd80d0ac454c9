/*
 * Shared keys and codes for the address book module: intent extra names, config names, and the
 * numeric results that calls return. Most are final, but CONF_LARGE_GROUP_MEM_COUNT can be
 * reassigned at run time.
 */
package com.sellelor.module.addressbook.base;

public class AddressBookConstants
{
    /**
     * Extra names for passing a user's id, phone, email and name to a user info screen.
     */
    public static final String INTENT_TO_USER_INFO_USERID = "intent_to_user_info_userid";
    public static final String INTENT_TO_USER_INFO_PHONE = "intent_to_user_info_phone";
    public static final String INTENT_TO_USER_INFO_EMAIL = "intent_to_user_info_email";
    public static final String INTENT_TO_USER_INFO_NAME = "intent_to_user_info_name";
    /**
     * Not final, so any code may change this member count while the app runs.
     */
    public static int CONF_LARGE_GROUP_MEM_COUNT = 800;//超大型会议的人数
    public static final int SECOND_REMINDERS_MEMBER_COUNT = 30;//第一次提示界面的人数
    /**
     * 后台返回错误码：参数为空
     */
    public static final int PARAM_EMPTY_ERRORCODE = 101;
    /*
     * 数据库查询为空
     */
    public static final int DATABASE_CURSOR_ERRORCODE = 157;
    /**
     * UCC返回错误码：没有可用的网络
     */
    public static final int UCC_NONETWORK_ERRORCODE = 170;

    /*返回成功*/
    public static final int RESULT_OK = 0;

    /*返回失败*/
    public static final int RESULT_FAILURE = -1;

    public static final int RESULT_NO_PERMISSION=-3;//没有权限失败

    /**
     * 空邮箱
     */
    public static final int RESULT_EMAIL_NULL = 3001;
    /**
     * 邮箱格式不合法
     */
    public static final int RESULT_EMAIL_INVALID = 3002;
    /**
     * 邮箱长度过长
     */
    public static final int RESULT_EMAIL_TOOLONG = 3003;
    /**
     * 邮箱最后一个字符是"."
     */
    public static final int RESULT_EMAIL_LAST_CHARS_IS_DOT = 3004;
    /**
     * 邮箱字符串中有两个"."连在一起
     */
    public static final int RESULT_EMAIL_NOT_TWO_DOT = 3005;

    /**
     * 邮件
     */
    //用户类型
    public static final byte CONFPART_EMAIL_TYPE = 0x02;
    /*通信录联系人权限控制变量*/
    public static final String CONFIG_DELETE_PHONE_CONTACTER = "delete_phone_contacter";//本地通信录联系人删除开关

    //本地同步线程
    public static final String ADDRESS_PHONE_BOOK_SYNC_TAG = "address_phonebook_sync_tag";

    /**
     * 配置类型,上次同步本地通信录联系人的时间
     **/
    public static final String CONFIG_LAST_CONTACTERSYNC_TIME = "last_contactersync_time";

    /************
     * 通讯录模块传递的参数
     **************/
    public static final String EXTRA_CONTACTER = "extra_contacter";
    /**
     * Extra names shared by the screens of the address book module.
     */
    public static final String EXTRA_FILTER_TYPE = "extra_filter_type";

    public static final String EXTRA_IS_START_FROM_SELECT = "extra_is_start_from_select";//当前选择view的启动源
    public static final String EXTRA_SELECT_FROM = "extra_select_from";//选择人员的启动类型
    public static final String EXTRA_IS_NOT_FIRST = "extra_is_not_first";//是不是第一步选择人员界面


    public static final String EXTRA_DATA = "extra_data";//传递数据

    //返回的域部门
    public static final String EXTRA_RETURN_DEPT = "extra_return_dept";//返回的部门数据
    /**
     * Key for a list of user ids passed between screens.
     */
    public static final String EXTRA_USERID_LIST = "extra_userid_list";
    public static final String EXTRA_ORGANIZATION_NAME = "extra_organization_name";
    public static final String EXTRA_RETURN_DEPT_CONTACTER = "extra_return_dept_contacter";


    /*=============通讯录相关======start====================*/
    //部门信息返回查询key
    public static final String RETURN_CURRENT_ORGINFO = "org_current_info";
    //部门下所有节点返回查询key
    public static final String RETURN_CURRENT_CHILDLIST = "org_child_list";

    /**
     * Key for the bundle handed to the organization screen.
     */
    public static final String INTENT_TO_ORGANIZATION_BUNDLE = "intent_to_organization_bundle";
    /*=============通讯录相关======end====================*/

}
