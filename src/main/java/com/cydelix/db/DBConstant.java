/*
 * Defines the name and schema version of the app's local database file. One nested class per table
 * gives that table's name and the column names used to build statements against it. Every nested
 * class holds only static final string constants, so callers refer to them as
 * DBConstant.TABLE_CONTACT.COLUMN_NAME without creating objects. Several tables repeat the same
 * column set under separate constants, so editing one class's value changes only that table's
 * statements. The string values, not the constant identifiers, are what reach the database, and
 * the two do not always match; for example, ID holds gid in the contact tables.
 */
package com.cydelix.db;

public class DBConstant {

    /**
     * These are compile-time constants, which javac copies into each class that reads them. A
     * changed value here only takes effect in classes recompiled afterwards.
     */
    public static final String DB_NAME = "TangClientPhone.db";
    /**
     * If this is handed to Android's SQLiteOpenHelper, raising it makes onUpgrade run on devices
     * holding a database created under a lower number. Renaming a column value below without such
     * a step leaves existing files with the old column names.
     */
    public static final int DB_VERSION = 20;

    public static class TABLE_PUSHMESSAGE {
        public static final String TABLE_NAME = "PushMessageTable111";
        /**
         * The only table here whose key column is named _id; the other tables use id or gid.
         */
        public static final String ID = "_id";
        public static final String COLUMN_TYPE = "MsgType";
        public static final String COLUMN_STATUS = "MsgStatus";
        /**
         * Every column value in this table apart from the key starts with Msg in camel case,
         * unlike the lower-case names used by the other tables.
         */
        public static final String COLUMN_GET_DATE = "MsgGetDate";
        public static final String COLUMN_CNAME = "MsgCname";
        public static final String COLUMN_MID = "MsgID";
        public static final String COLUMN_DATA = "MsgData";
    }


    public static class TABLE_CONTACT {
        public static final String TABLE_NAME = "contact";
        /**
         * ID holds the column name gid and COLUMN_ID holds id, so these are two different columns.
         * Using one constant where the other is meant queries the wrong column.
         */
        public static final String ID = "gid";
        public static final String COLUMN_ID = "id";
        public static final String COLUMN_NAME = "name";
        public static final String COLUMN_AVATAR = "avatar";
        public static final String COLUMN_PHONE = "phone";
        public static final String COLUMN_EMAIL = "email";
        public static final String COLUMN_POSITION = "position";
        public static final String COLUMN_COMPANY = "company";
        public static final String COLUMN_SZM = "szm";
        public static final String COLUMN_NAMEABB = "nameAbb";
        public static final String COLUMN_RAWDATAID = "rawDataId";
        public static final String COLUMN_STATUS = "status";
        public static final String COLUMN_LETTERS = "letters";
        public static final String COLUMN_CID = "cId";
        public static final String COLUMN_USERID = "userId";
        /**
         * org_name is the one snake-case value in this table; the rest are camel case or single
         * words.
         */
        public static final String COLUMN_ORG_NAME = "org_name";
    }

    /**
     * Same column names as TABLE_CONTACT, plus COLUMN_PUID, under the table name contact_local.
     */
    public static class TABLE_CONTACT_LOCAL {
        public static final String TABLE_NAME = "contact_local";
        public static final String ID = "gid";
        public static final String COLUMN_ID = "id";
        public static final String COLUMN_NAME = "name";
        public static final String COLUMN_AVATAR = "avatar";
        public static final String COLUMN_PHONE = "phone";
        public static final String COLUMN_EMAIL = "email";
        public static final String COLUMN_POSITION = "position";
        public static final String COLUMN_COMPANY = "company";
        public static final String COLUMN_SZM = "szm";
        public static final String COLUMN_NAMEABB = "nameAbb";
        public static final String COLUMN_RAWDATAID = "rawDataId";
        public static final String COLUMN_STATUS = "status";
        public static final String COLUMN_LETTERS = "letters";
        public static final String COLUMN_CID = "cId";
        public static final String COLUMN_USERID = "userId";
        public static final String COLUMN_ORG_NAME = "org_name";
        public static final String COLUMN_PUID = "puid";
    }

    /**
     * Same as TABLE_CONTACT without the position and org_name columns.
     */
    public static class TABLE_CONTACT_SERVER {
        public static final String TABLE_NAME = "contact_server";
        public static final String ID = "gid";
        public static final String COLUMN_ID = "id";
        public static final String COLUMN_NAME = "name";
        public static final String COLUMN_AVATAR = "avatar";
        public static final String COLUMN_PHONE = "phone";
        public static final String COLUMN_EMAIL = "email";
        public static final String COLUMN_COMPANY = "company";
        public static final String COLUMN_SZM = "szm";
        public static final String COLUMN_NAMEABB = "nameAbb";
        public static final String COLUMN_RAWDATAID = "rawDataId";
        public static final String COLUMN_STATUS = "status";
        public static final String COLUMN_LETTERS = "letters";
        public static final String COLUMN_CID = "cId";
        public static final String COLUMN_USERID = "userId";
    }

    /**
     * Same column names as TABLE_CONTACT_SERVER; only the table name contact_recently differs.
     */
    public static class TABLE_CONTACT_RECENTLY {
        public static final String TABLE_NAME = "contact_recently";
        public static final String ID = "gid";
        public static final String COLUMN_ID = "id";
        public static final String COLUMN_NAME = "name";
        public static final String COLUMN_AVATAR = "avatar";
        public static final String COLUMN_PHONE = "phone";
        public static final String COLUMN_EMAIL = "email";
        public static final String COLUMN_COMPANY = "company";
        public static final String COLUMN_SZM = "szm";
        public static final String COLUMN_NAMEABB = "nameAbb";
        public static final String COLUMN_RAWDATAID = "rawDataId";
        public static final String COLUMN_STATUS = "status";
        public static final String COLUMN_LETTERS = "letters";
        public static final String COLUMN_CID = "cId";
        public static final String COLUMN_USERID = "userId";
    }


    /**
     * The key column here is id rather than gid. Column values mix styles: most are camel case,
     * but msg_token and icon_url are snake case. Identifiers do not always mirror the case of
     * their values, as with COLUMN_CONFSCALEPC for confscalePC and COLUMN_USEDAPP for usedAPP.
     */
    public static class TABLE_LOGIN_DATA {
        public static final String TABLE_NAME = "login_data";
        public static final String ID = "id";
        public static final String COLUMN_USERNAME = "userName";
        public static final String COLUMN_USERID = "userId";
        public static final String COLUMN_SELFNAME = "selfName";
        public static final String COLUMN_EMAIL = "email";
        public static final String COLUMN_BOX = "box";
        public static final String COLUMN_LISTCONF = "listConf";
        public static final String COLUMN_USERSTATUS = "userStatus";
        public static final String COLUMN_MOBILE = "mobile";
        public static final String COLUMN_PCODE1 = "pcode1";
        public static final String COLUMN_PCODE2 = "pcode2";
        public static final String COLUMN_LOGINPASS = "loginPass";
        public static final String COLUMN_USEDAPP = "usedAPP";
        public static final String COLUMN_ISSYNCBOOK = "isSyncBook";
        public static final String COLUMN_SITEURL = "siteUrl";
        public static final String COLUMN_BILLINGCODE = "billingCode";
        public static final String COLUMN_DEPLOYMENT = "deployment";
        public static final String COLUMN_ORGANIZATIONID = "organizationId";
        public static final String COLUMN_EXPIREDAY = "expireday";
        public static final String COLUMN_PASSWORD = "password";
        public static final String COLUMN_MAILTEMPLATELANGUAGE = "mailTemplateLanguage";
        public static final String COLUMN_PWDTYPE = "pwdType";
        public static final String COLUMN_PRODUCTTYPE = "productType";
        public static final String COLUMN_SHOWCONTACTS = "showContacts";
        public static final String COLUMN_IDENTITY = "identity";
        public static final String COLUMN_BINDMAIL = "bindMail";
        public static final String COLUMN_BINDMOBILE = "bindMobile";
        public static final String COLUMN_CUSTOMERNAME = "customerName";
        public static final String COLUMN_CONFSCALEPC = "confscalePC";
        public static final String COLUMN_MSG_TOKEN = "msg_token";
        public static final String COLUMN_CONTACTSVERSION = "contactsVersion";
        public static final String COLUMN_GROUPVERSION = "groupVersion";
        public static final String COLUMN_ALLOWHOSTCALL = "allowHostCall";
        public static final String COLUMN_ICON_URL = "icon_url";

    }

    /**
     * Unlike the contact tables, these constants have no COLUMN_ prefix, but PCODE, HOST_NAME and
     * the rest still name columns.
     */
    public static class TABLE_CONF_LIST {
        public static final String TABLE_NAME = "conf_list";
        public static final String ID = "id";
        public static final String PCODE = "pcode";
        public static final String HOST_NAME = "hostName";
        public static final String SELF_NAME = "selfName";
        public static final String EMAIL = "email";
        public static final String USER_ID = "userId";
    }

    /**
     * Carries the TABLE_CONTACT_SERVER column set plus COLUMN_FROM.
     */
    public static class TABLE_CONTACT_INVITATION {
        public static final String TABLE_NAME = "contact_invitation";
        public static final String ID = "gid";
        public static final String COLUMN_ID = "id";
        public static final String COLUMN_NAME = "name";
        public static final String COLUMN_AVATAR = "avatar";
        public static final String COLUMN_PHONE = "phone";
        public static final String COLUMN_EMAIL = "email";
        public static final String COLUMN_COMPANY = "company";
        public static final String COLUMN_SZM = "szm";
        public static final String COLUMN_NAMEABB = "nameAbb";
        public static final String COLUMN_RAWDATAID = "rawDataId";
        public static final String COLUMN_STATUS = "status";
        public static final String COLUMN_LETTERS = "letters";
        public static final String COLUMN_CID = "cId";
        public static final String COLUMN_USERID = "userId";
        /**
         * The stored name is from_where, not from. FROM is an SQL keyword, so a column literally
         * called from would need quoting in every statement that names it.
         */
        public static final String COLUMN_FROM = "from_where";
    }


    public static class TABLE_CHAT_MESSAGE {
        public static final String TABLE_NAME = "chat_message";

        /**
         * ID and MESSAGE_ID are separate columns: id is this table's own key, while message_id
         * holds a value produced outside the database.
         */
        public static final String ID = "id";
        public static final String CHAT_TYPE = "chat_type";
        public static final String CONFERENCE_ID = "conference_id";//聊天所在的会议
        public static final String SENDER_ID = "sender_id";
        public static final String SENDER_NAME = "sender_name";
        public static final String RECEIVER_ID = "receiver_id";
        public static final String RECEIVER_NAME = "receiver_name";
        public static final String SESSION_ID = "session_id";
        public static final String ROLE = "role";
        public static final String MESSAGE_ID = "message_id";//sdk返回的messageId
        public static final String STATUS = "status";//消息的发送/接收状态
        public static final String LOCAL_SENDER_TIME = "local_sender_time";
        public static final String LOCAL_RECEIVER_TIME = "local_receiver_time";
        public static final String MSG_CONTENT = "msg_content";
        public static final String MSG_TIME = "msg_time";
        public static final String MSG_DATE = "msg_date";
        public static final String MESSAGE_FILE_UPLOAD_STATUS = "message_file_upload_status";
        public static final String MESSAGE_FILE_UPLOAD_NAME = "message_file_upload_name";
        public static final String IS_RED_PACKET = "is_red_packet";
        public static final String RED_PACKET_ORDER_NO = "red_packet_order_no"; //红包订单号
        /**
         * Written cid in lower case, while the contact tables use cId for their COLUMN_CID.
         */
        public static final String CID = "cid";
        public static final String IS_SEND_MSG = "is_send_msg";
        public static final String IS_WAITING_ROOM_MSG = "is_waiting_room_msg";
    }

    /**
     * Holds only a key, a sender id and an image path column.
     */
    public static class TABLE_CHAT_USER {
        public static final String TABLE_NAME = "chat_user";
        public static final String ID = "id";
        public static final String SENDER_ID = "sender_id";
        public static final String IMAGE_PATH = "image_path";
    }

    public static class TABLE_RED_PACKET {  //红包记录
        public static final String TABLE_NAME = "red_packet";

        public static final String ID = "id";//数据库自动生成Id
        /**
         * TABLE_CHAT_MESSAGE refers to a packet through red_packet_order_no, a column name
         * different from order_no here.
         */
        public static final String ORDER_NO = "order_no";//红包ID
        public static final String SENDER_ID = "sender_id";
        public static final String SENDER_NAME = "sender_name";
        public static final String RECEIVER_ID = "receiver_id";
        public static final String RECEIVER_NAME = "receiver_name";
        public static final String QR_CODE = "qr_code";
        public static final String CREATE_TIME = "create_time";//红包创建时间
        public static final String RECEIVED = "received";//是否是收到的红包
        public static final String TOTAL_AMOUNT = "total_amount";//红包总金额
        public static final String RECEIVED_AMOUNT = "received_amount";//已被领取的红包金额
        public static final String RED_PACKET_TYPE = "red_packet_type";//红包类型
        public static final String WISHING = "wishing";//描述
        public static final String CUSTOMER_CODE = "customer_code";
        public static final String CONF_ID = "conf_id";
        public static final String CONF_NAME = "conf_name";//会议名称
        public static final String TOTAL_NUM = "total_num";//红包总数量
        public static final String OPENED = "opened";//是否打开
        public static final String SOURCE_TYPE = "source_type";//红包来源
        /**
         * The constant is named FAILED, but the stored column name is fail.
         */
        public static final String FAILED = "fail";
        public static final String COMPERE_UMS_ID = "compere_ums_id";
        public static final String TEMP_CONF_ID = "temp_conf_id";
        public static final String TEMP_USER_ID = "temp_user_id";
        public static final String CHILD_ORDER = "child_order";
    }

    /**
     * Holds a key, a type, the searched data and a last_time column. TYPE and SEARCH_DATA are
     * plain column names with no values constrained here.
     */
    public static class TABLE_SEARCH_HISTORY {
        public static final String TABLE_NAME = "search_history";
        public static final String ID = "id";
        public static final String TYPE = "type";
        public static final String SEARCH_DATA = "search_data";
        public static final String LAST_TIME = "last_time";
    }
    /**
     * The key column ID is gid, separate from GROUP_ID's group_id. The ORGANIZATION constant names
     * a column whose value, organization, is also this table's name.
     */
    public static class TABLE_ORGANIZATION {
        public static final String TABLE_NAME = "organization";
        public static final String GROUP_ID = "group_id";
        public static final String ID = "gid";
        public static final String NAME = "name";
        public static final String AVATAR = "avatar";
        public static final String PHONE = "phone";
        public static final String EMAIL = "email";
        public static final String POSITION = "position";
        public static final String ORGANIZATION = "organization";
    }
    /**
     * Same column names as TABLE_ORGANIZATION; only the table name invitation_department differs.
     */
    public static class TABLE_INVITATION_DEPARTMENT {
        public static final String TABLE_NAME = "invitation_department";
        public static final String GROUP_ID = "group_id";
        public static final String ID = "gid";
        public static final String NAME = "name";
        public static final String AVATAR = "avatar";
        public static final String PHONE = "phone";
        public static final String EMAIL = "email";
        public static final String POSITION = "position";
        public static final String ORGANIZATION = "organization";
    }
}
