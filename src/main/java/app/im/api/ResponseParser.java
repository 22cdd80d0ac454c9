/*
 * Turns JSON responses from the server into the app's model objects: users, contacts, custom tags,
 * discussions with their members, documents, app info, messages and sync bundles. Most parsers
 * either read the first entry of a "data" array or walk the whole array. Fields are filled with
 * opt* reads, so missing keys fall back to zero, an empty string or a stated default, while get*
 * reads make a key required and throw JSONException. Several parsers read the current user and
 * site ids from CacheManager, so that cache must be filled before they run. parseSyncData sends
 * one sync payload through the message, contact, discussion, conversation-status and at-count
 * parsers and gathers the results in one map.
 */
package app.im.api;

import app.chat.config.UnReadCount;

import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.R;
import com.sellelor.confchat.api.bean.RoomReservation;
import com.sellelor.confchat.base.data.AppInfo;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.contact.Contacter;
import com.sellelor.confchat.biz.contact.ContacterDetail;
import com.sellelor.confchat.biz.contact.CustomTag;
import com.sellelor.confchat.biz.contact.Discussion;
import com.sellelor.confchat.biz.contact.MemberInfo;
import com.sellelor.confchat.biz.msgmgr.DocumentInfo;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.biz.settings.UserInfo;
import com.sellelor.imlib.thrift.APIOAContent;
import com.sellelor.imlib.thrift.CloudType;
import com.sellelor.imlib.thrift.ConfChatContent;
import com.sellelor.imlib.thrift.JID;
import com.sellelor.imlib.thrift.PriType;
import com.sellelor.imlib.thrift.RoomApprovalContent;
import com.sellelor.imlib.thrift.RoomApprovalType;
import com.sellelor.imlib.thrift.RoomInfo;
import com.sellelor.imlib.thrift.RoomReservationContent;
import com.sellelor.imlib.thrift.UcMessageBody;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.bus.BodySerializer;
import app.bus.PacketBuilder;

import org.apache.commons.lang.ArrayUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.common2.AppConstants;
import app.common2.CacheManager;

import app.util2.AvatarUtil;
import app.util2.JsonUtil2;
import app.util2.StringUtils2;

/**
 * Has no fields apart from the log tag, so each instance method depends only on its arguments and
 * on the CacheManager singleton.
 */
public class ResponseParser {
    private static final String LOG_TAG = "a";

    /**
     * Decides whether one room in an approval message concerns this device's user. Approve and
     * Cancel always count. Reject counts only when the room's applicant id equals the cached user
     * id. Any other approval type returns false, so a message carrying only such rooms is not
     * saved by parseMessage.
     */
    private boolean canHandleApproval(RoomInfo roomInfo, RoomApprovalType type) {
        int applicantId = roomInfo.getApplicantId();
        //拒绝审批只对申请人有效
        if (type == RoomApprovalType.Reject) {
            if (applicantId == CacheManager.getInstance().getUserId()) {
                return true;
            }
        } else if (type == RoomApprovalType.Approve || type == RoomApprovalType.Cancel) {
            return true;
        }
        return false;
    }

    /**
     * Reads only remoteVideoConferenceRoom from the nested userproperty object; if that key is
     * absent or not an int, optInt leaves it at 0.
     */
    public static void parseUserProperty(JSONObject json, UserInfo user) {
        JSONObject userProperty = json.optJSONObject("userproperty");
        user.remoteVideoConferenceRoom = userProperty.optInt("remoteVideoConferenceRoom");
    }

    /**
     * Returns a new list with one CustomTag per array entry, or null when the array is null. A
     * JSONException from a non-object entry also returns null, so tags already built are dropped
     * rather than returned as a partial list.
     */
    public static List<CustomTag> parseCustomTags(JSONArray array, boolean isMyFriend) {
        if (array != null) {
            try {
                List<CustomTag> tags = null;
                int len = array.length();
                tags = new ArrayList<>();
                for (int i = 0; i < len; ++i) {
                    CustomTag tag = new CustomTag();
                    JSONObject jsonTag = array.getJSONObject(i);
                    tag.tagId = jsonTag.optInt("tag_id");
                    tag.tagName = jsonTag.optString("tag_name");
                    tag.tagValue = jsonTag.optString("tag_value");
                    // An explicit tag_scope always wins. Without it the scope is 2 when the owner
                    // is a friend, otherwise 0; parseUserInfo passes true for new_tags, so those
                    // tags default to 2.
                    if (jsonTag.has("tag_scope")) {
                        tag.tagScope = jsonTag.optInt("tag_scope");
                    } else {
                        tag.tagScope = isMyFriend ? 2 : 0;
                    }
                    tag.tagType = jsonTag.optInt("tag_type");
                    tag.tagFlag = jsonTag.optInt("tag_flag");
                    tag.userId = jsonTag.optInt("user_id");
                    tag.value_length = jsonTag.optInt("tag_value_length");
                    tag.is_edit = jsonTag.optInt("is_edit");
                    tag.tag_order = jsonTag.optInt("tag_order");

                    tags.add(tag);
                }
                return tags;
            } catch (JSONException e) {
                LogUtil.errorFormat(LOG_TAG, "parseCustomTags->exception: %s", e.getLocalizedMessage());
            }
        } else {
            LogUtil.debugFormat(LOG_TAG, "parseCustomTags->custom tag array is null");
        }
        return null;
    }

    /**
     * user_id, join_time and join_state are required and throw JSONException when missing, which
     * aborts the whole list. The remaining member flags default to 0. The array must not be null,
     * because its length is read first.
     */
    private List<MemberInfo> parseMemberList(JSONArray array) throws JSONException {
        final int len = array.length();
        List<MemberInfo> memberList = new ArrayList<>(len);
        JSONObject json;
        MemberInfo member;
        for (int i = 0; i < len; i++) {
            json = array.getJSONObject(i);
            member = new MemberInfo();
            member.userID = json.getInt("user_id");
            member.joinTime = json.getInt("join_time");
            member.joinState = json.getInt("join_state");
            member.rule = json.optInt("rule");
            member.remindtime = json.optInt("remindtime");
            member.isDisturb = json.optInt("is_disturb");
            member.isTop = json.optInt("is_top");
            member.isRemind = json.optInt("remind");
            member.display_scope = json.optInt("display_scope");
            member.member_status = json.optInt("member_status");
            memberList.add(member);
        }
        return memberList;

    }

    /**
     * Copies one document object field by field, with missing keys left at 0 or an empty string;
     * no key here is required, so nothing is thrown in practice.
     */
    public DocumentInfo parseDocumentInfo(JSONObject json) throws JSONException {
        DocumentInfo document = new DocumentInfo();
        document.groupId = json.optInt("group_id");
        document.title = json.optString("title");
        document.format = json.optString("format");
        // The link may arrive as "url" or as "file_url". url takes priority when present, even if
        // it is empty.
        if (json.has("url")) {
            document.url = json.optString("url");
        } else {
            document.url = json.optString("file_url");
        }

        document.createTime = json.optLong("created");
        document.updateTime = json.optLong("modify");
        document.size = json.optLong("size");
        document.id = json.optInt("id");
        document.uploadUserId = json.optInt("user_id");
        document.uploadUserName = json.optString("user_name");
        document.commentsCount = json.optInt("comment_count");
        document.desciption = json.optString("description");
        document.contentThumb = json.optString("thumbnail");
        document.lines = json.optInt("total_lines");
        document.cloudType = json.optInt("cloud_type");
        // The content type key depends on the cloud type: FS documents use content_type, and every
        // other cloud type uses detail_type.
        if (document.cloudType == CloudType.FS.getValue()) {
            document.contentType = json.optInt("content_type");
        } else {
            document.contentType = json.optInt("detail_type");
        }

        document.detailContent = json.optString("detail_content");
        document.mountId = json.optInt("mount_id");
        document.hash = json.optString("hash_code");
        return document;
    }

    /**
     * Builds an int-to-int map from a JSON object whose keys are numeric strings; a null object
     * gives null instead of an empty map.
     */
    public SparseIntArray parseIntMap(JSONObject json) throws JSONException {
        if (json == null) return null;

        int len = json.length();
        SparseIntArray map = new SparseIntArray(len);
        Iterator<String> iterator = json.keys();
        int key;
        while (iterator.hasNext()) {
            // Each key is parsed to an int and then turned back into a string for the lookup, e.g.
            // {"12": 3} stores 12 → 3. A non-numeric key throws NumberFormatException, and a
            // non-int value throws JSONException.
            key = Integer.valueOf(iterator.next());
            map.put(key, json.getInt(String.valueOf(key)));
        }
        return map;
    }

    /**
     * Returns false only when the user appears in the list with a nonzero join_state. A null list,
     * or a user not found in the list, counts as joined. The loop stops at the first entry with a
     * matching id, so later duplicates are ignored.
     */
    private boolean isUserJoined(List<MemberInfo> memberList, int userId) {
        if (memberList == null) return true;

        boolean isJoined = true;
        for (MemberInfo memberInfo : memberList) {
            if (memberInfo.userID == userId) {
                if (memberInfo.joinState != 0) { //未加入
                    isJoined = false;
                }
                break;
            }
        }
        return isJoined;
    }

    /**
     * Stores the session id, token and resource id from the login response; missing keys give an
     * empty string or 0.
     */
    public static void parseLoginSession(JSONObject json, UserInfo user) {
        user.loginSessionID = json.optString("session_id");
        user.token = json.optString("token");
        user.resourceId = json.optInt("res_id");
    }

    /**
     * Builds one Message from a history or sync entry. The sender and receiver ids, app,
     * conversation, protocol and timestamp fields are required, so a missing one throws and
     * parseMessageList skips the entry. After the header, the Base64 body is decoded and filled
     * in, the read state is set, and content-specific rules decide canSave.
     */
    private Message parseMessage(JSONObject json) throws JSONException {

        Message msg = new Message();
        msg.id = json.getInt("id");
        msg.seq = json.getLong("seq");
        msg.from = new JID();
        msg.to = new JID();
        msg.from.userID = json.getInt("from_user_id");
        msg.from.siteID = json.getInt("from_site_id");
        msg.from.resID = json.getInt("from_res_id");
        msg.to.userID = json.getInt("to_user_id");
        msg.to.siteID = json.getInt("to_site_id");
        msg.to.resID = json.getInt("to_res_id");
        msg.appid = (short) json.getInt("app_id");
        msg.conversation = json.getInt("conversation");
        msg.protocolid = (short) json.getInt("protocol_id");
        msg.protocoltype = (byte) json.getInt("protocol_type");
        msg.topindex = json.optString("topindex");
        msg.serviceId = json.optLong("service_id");
        // An explicit pri is used as is. Otherwise the value is composed with the group flag in
        // the high nibble and the content type in the low bits.
        if (json.has("pri")) {
            msg.pri = (byte) json.optInt("pri");
        } else {
            byte isGroup = (byte) json.optInt("is_group", 0);
            // Example: is_group 1 and content_type 3 give (1 << 4) | 3 = 19. When content_type is
            // absent, the low bits come from PriType.thrift_type.
            msg.pri = (byte) ((isGroup << 4) | json.optInt("content_type", PriType.thrift_type.getValue()));
        }
        msg.controlPri = (byte) json.optInt("controlPri");
        msg.channelPri = (short) json.optInt("channelPri");
        msg.timestamp = json.getLong("timestamp");
        // groupat_users holds JSON array text inside a string, so it is read with getString and
        // parsed a second time.
        if (json.has("groupat_users")) {
            String groupAtUsersJSON = json.getString("groupat_users");
            JSONArray groupAtUsers = new JSONArray(groupAtUsersJSON);
            msg.groupAtUsers = msg.createGroupAtUserList(groupAtUsers);
        }
        // The content is Base64 text of a serialized UcMessageBody. If it is not valid Base64, the
        // decode throws IllegalArgumentException, which is not a JSONException.
        byte[] content = Base64.decode(json.getString("content"), Base64.DEFAULT);
        UcMessageBody body = new UcMessageBody();
        if (PacketBuilder.parseBody(body, content)) {
            /** 解析出消息内容体*/
            BodySerializer.fillMessage(msg, body, content);
        } else { //解析失败的消息不能保存，或继续解析其他消息
            LogUtil.infoFormat(LOG_TAG, "parseMessageFromJson->content parse failure of head: %s", msg);
            msg.canSave = false;
        }

        // Unread entries get state 3 directly; read entries go through setMsgReadState.
        if (json.optInt("is_read") == 0) { //未读
            msg.state = 3;
        } else {
            msg.setMsgReadState();
        }
        //处理oa消息以及集成应用
        Object chatContent = msg.content;
        // OA content may carry a newer status than the serialized body, so oa_last_status replaces
        // it when the key holds an int.
        if (chatContent instanceof APIOAContent) {
            Integer status = JsonUtil2.getIntOrNull(json, "oa_last_status");
            if (status != null) {
                ((APIOAContent) chatContent).status = status.shortValue();
            }
            try {
                // elements holds JSON array text. The external data is appended as one more object
                // of type oa_external_data, and the array is written back as text. Any
                // JSONException here leaves elements as it was and only logs.
                JSONArray elements = new JSONArray(((APIOAContent) chatContent).elements);
                JSONObject oa_externaldata = json.optJSONObject("oa_external_data");
                if (oa_externaldata == null) {
                    String oaext = json.optString("oa_external_data");
                    if (oaext != null) {
                        oa_externaldata = new JSONObject(oaext);
                    }
                }
                if (oa_externaldata != null) {
                    JSONObject pageData = new JSONObject();
                    pageData.put("type", "oa_external_data");
                    pageData.put("oa_external_data", oa_externaldata);
                    elements.put(pageData);
                }
                ((APIOAContent) chatContent).elements = elements.toString();
            } catch (JSONException e) {
                LogUtil.errorFormat(LOG_TAG, "fail to get extrenal data using content by id");
                e.printStackTrace();
            }

        } else if (chatContent instanceof ConfChatContent) {
            // Meeting-room content is checked again on its inner object, because only some kinds
            // of it are worth storing.
            Object obj = msg.getChatContent();
            if (obj instanceof RoomApprovalContent) { //只要有一个会议室可处理该审批，就保存该消息
                // canSave starts as false and turns true when at least one room passes
                // canHandleApproval. For example, a Reject listing two rooms that another user
                // applied for stays unsaved.
                msg.canSave = false;
                RoomApprovalContent roomApprovalContent = (RoomApprovalContent) obj;
                List<RoomInfo> roomInfoList = roomApprovalContent.getRoomInfoList();
                RoomApprovalType approvalType = roomApprovalContent.getType();
                for (int j = 0, size = roomInfoList.size(); j < size; ++j) {
                    RoomInfo roomInfo = roomInfoList.get(j);
                    if (canHandleApproval(roomInfo, approvalType)) {
                        msg.canSave = true;
                    }
                }
            } else if (obj instanceof RoomReservationContent) {
                // The reservation text is parsed with Gson. A reservation whose room was not added
                // clears canSave; otherwise canSave keeps the value set while decoding the body.
                String content0 = ((RoomReservationContent) obj).content;
                Gson gson = new Gson();
                RoomReservation data1 = gson.fromJson(content0, RoomReservation.class);
                if (!data1.isRoomAdded()) {
                    msg.canSave = false;
                }
            } else {
                msg.canSave = true;
            }
        }
        // -1 marks an absent count, so a missing key leaves the unReadCount already on the message
        // untouched, while 0 is still stored.
        int unReadCount = json.optInt("unread_user_count", -1);
        if (unReadCount >= 0) {
            msg.unReadCount = unReadCount;
        }
        return msg;
    }

    /**
     * Fills the logged-in user's profile in place. Most fields default to 0 or an empty string,
     * and the presence device is always set to 2.
     */
    public static void parseUserInfo(JSONObject json, UserInfo user) {
        user.isLdap = json.optInt("is_ldap", 0) == 1;
        // When the server omits is_allow_change_pwd, a password change is allowed; only an
        // explicit value other than 1 forbids it.
        if (json.has("is_allow_change_pwd")) {
            user.isAllowChangePwd = json.optInt("is_allow_change_pwd") == 1;
        } else {
            user.isAllowChangePwd = true;
        }
        user.siteID = json.optInt("site_id");
        user.customCode = json.optString("customer_code");
        //解码个人签名
        user.personal_sign = StringUtils2.urlDecode(json.optString("personal_sign"));
        user.userAccount = json.optString("user_account");
        user.accountStatus = json.optInt("account_status");
        user.productStatus = json.optInt("product_status");
        user.cardVersion = json.optLong("card_version", 0L);
        user.realName = json.optString("display_name");
        user.realNameEn = json.optString("name_pinyin");
        user.userKey = json.optString("user_key");
        user.deptID = json.optInt("department_id");
        user.deptName = json.optString("department");
        user.position = json.optString("position");
        user.avatarUrl = json.optString("avatar");

        user.lastLogoutTime = json.optLong("last_logout_time");
        user.detail.email = json.optString("email"); // 邮箱
        user.detail.sex = json.optInt("sex"); // 性别
        user.detail.mobile = json.optString("mobile"); // 手机号
        user.detail.workPhone = json.optString("fix_tel");
        user.detail.isLDAP = json.optInt("is_ldap") == 1; // 是否LDAP同步，1同步，0非同步
        user.detail.role = json.optInt("is_ecology");
        user.detail.pbxNumber = json.optString("pbx_code");

        user.needInitialPwdModify = json.optInt("force_change_pwd") == 1; // 0 不强制修改 1强制修改
        user.pwdExpiredDays = json.optInt("pwd_expired_days");
        user.userID = json.optInt("user_id");
        user.firstLoginApp = json.optInt("is_first_login") == 1;
        // A missing status counts as online for the user's own record, in contrast with contacts,
        // which default to offline.
        user.contacterStatus.status = json.optInt("status", AppConstants.onlinePresence);
        user.contacterStatus.device = 2;
        // Tags under new_tags are parsed as the user's own and default to scope 2. This field
        // becomes null when the array is absent.
        user.toCompleteTagList = parseCustomTags(json.optJSONArray("new_tags"), true);
    }

    /**
     * Returns null when the response has no data object. Otherwise every field is optional, and
     * enableSendMessage is true only for the value 1.
     */
    public AppInfo parseAppInfo(JSONObject json) throws JSONException {
        JSONObject data = json.optJSONObject("data");
        if (data != null) {
            AppInfo appInfo = new AppInfo();
            appInfo.appId = data.optInt("appId");
            appInfo.name = data.optString("title");
            appInfo.desc = data.optString("desc");
            appInfo.logoUrl = data.optString("logoURL");
            appInfo.androidUrl = data.optString("androidURL");
            appInfo.status = data.optString("status");
            appInfo.enableSendMessage = (1 == data.optInt("enableSendMessage"));
            // A missing or non-int access defaults to 1 rather than 0.
            Integer access = JsonUtil2.getIntOrNull(data, "access");
            if (access == null) {
                appInfo.access = 1;
            } else {
                appInfo.access = access;
            }
            return appInfo;
        }
        return null;
    }

    //没有is_delete字段时，isMyContacter 作为联系人是否为我的联系人的默认值
    public List<Contacter> parseContacterList(JSONObject json, boolean isMyContacter) throws JSONException {
        // Parses every entry of the data array into a Contacter. isMyContacter is the fallback
        // used when an entry lacks is_delete. A missing or non-array data gives an empty list.
        int nLen = 0;
        JSONArray array = json.optJSONArray("data");
        if (array == null) {
            nLen = 0;
        } else {
            nLen = array.length();
        }

        JSONObject jsonData;
        // The cached site id is read once and used for each contact whose entry has no site_id.
        int siteId = CacheManager.getInstance().getSiteId();
        List<Contacter> contacterList = new ArrayList<>(nLen);
        for (int i = 0; i < nLen; i++) {
            jsonData = array.optJSONObject(i);
            LogUtil.debugFormat(LOG_TAG, jsonData.toString());
            Contacter contacter = new Contacter();
            contacter.detail = new ContacterDetail();

            contacter.userID = jsonData.optInt("user_id");
            contacter.userAccount = jsonData.optString("user_account");

            String first_name = jsonData.optString("first_name");
            String middle_name = jsonData.optString("middle_name");
            String last_name = jsonData.optString("last_name");
            String display_name = jsonData.optString("display_name");
            // An empty display_name is rebuilt from last + first + middle name with no separators,
            // e.g. last "Li" and first "Ming" give "LiMing".
            if (!TextUtils.isEmpty(display_name)) {
                contacter.realName = display_name;
            } else {
                String newName = last_name + first_name + middle_name;
                contacter.realName = newName;
                LogUtil.warnFormat(LOG_TAG, "displayName of this user[%d] is empty, new displayName is %s ", contacter.userID, contacter.realName);
            }
            contacter.realNameEn = jsonData.optString("name_pinyin");
            // realPinyin is the upper-cased first letter of name_pinyin when it is A to Z, else
            // "#". For example, "zhang" gives "Z", while "1abc" or an empty pinyin gives "#".
            if (contacter.realNameEn == null || "".equals(contacter.realNameEn) || !contacter.realNameEn.substring(0, 1).toUpperCase().matches("[A-Z]")) {
                contacter.realPinyin = "#";
            } else {
                contacter.realPinyin = contacter.realNameEn.substring(0, 1).toUpperCase();
            }

            contacter.position = jsonData.optString("position");
            contacter.deptID = jsonData.optInt("department_id");
            contacter.deptName = jsonData.optString("department");
            contacter.avatarUrl = jsonData.optString("avatar");
            contacter.cardVersion = jsonData.optLong("card_version");

            //解码个人签名
            contacter.personal_sign = StringUtils2.urlDecode(jsonData.optString("personal_sign"));
            contacter.description = jsonData.optString("description");
            contacter.siteID = jsonData.optInt("site_id", siteId);

            contacter.detail.email = jsonData.optString("email");
            contacter.detail.sex = jsonData.optInt("sex");
            contacter.detail.mobile = jsonData.optString("mobile"); // 手机号
            contacter.detail.workPhone = jsonData.optString("fix_tel");
            contacter.detail.superiorID = jsonData.optInt("leader_id");
            contacter.detail.superiorName = jsonData.optString("leader_name");
            contacter.detail.superiorAvatarUrl = jsonData.optString("leader_avatar");
            contacter.detail.fellowNum = jsonData.optInt("colleague_num");
            contacter.detail.birthday = jsonData.optLong("birthday");
            contacter.detail.employedDate = jsonData.optLong("entry_date");
            contacter.detail.isLDAP = jsonData.optInt("is_ldap") != 0; // 是否LDAP同步，1同步，0非同步
            contacter.detail.role = jsonData.optInt("is_ecology_user");
            contacter.detail.pbxNumber = jsonData.optString("pbx_code");
            contacter.detail.pbxStatus = jsonData.optInt("pbx_status");

            // A contact with no status key is treated as offline.
            contacter.contacterStatus.status = jsonData.optInt("status",
                    AppConstants.offlinePresence);
            contacter.contacterStatus.device = jsonData.optInt("device");
            LogUtil.debugFormat(LOG_TAG, "userID = %d....status= %d....device = %d", contacter.userID, contacter.contacterStatus.status, contacter.contacterStatus.device);
            // is_delete 1 means the contact is not one of mine; any other present value means it
            // is.
            if (jsonData.has("is_delete")) {
                contacter.isMyContacter = jsonData.optInt("is_delete") == 1 ? false : true;
            } else {
                contacter.isMyContacter = isMyContacter;
            }
            contacter.addTime = jsonData.optLong("add_time");

            // Entries of user_tags that are not JSON objects are skipped. Each kept tag gets the
            // contact's user id, and tag_scope is not read here, so it keeps the CustomTag
            // default.
            JSONArray userTagsArr = jsonData.optJSONArray("user_tags");
            if (userTagsArr != null) {
                CustomTag customTag;
                List<CustomTag> user_tags = new ArrayList<>(userTagsArr.length());
                for (int j = 0; j < userTagsArr.length(); j++) {
                    JSONObject object = userTagsArr.optJSONObject(j);
                    if (object != null) {
                        customTag = new CustomTag();
                        customTag.tagId = object.optInt("tag_id");
                        customTag.tagName = object.optString("tag_name");
                        customTag.tagValue = object.optString("tag_value");
                        customTag.is_edit = object.optInt("is_edit");
                        customTag.tag_order = object.optInt("tag_order");
                        customTag.value_length = object.optInt("tag_value_length");
                        customTag.tag_code = object.optString("tag_code");
                        customTag.userId = contacter.userID;
                        user_tags.add(customTag);
                    }
                }
                contacter.detail.user_tags = user_tags;
            }
            contacterList.add(contacter);
        }
        LogUtil.infoFormat(LOG_TAG, "parseContacterListResponse->size of contacters: %d", nLen);
        return contacterList;
    }

    /**
     * Parses only the first group in data. A missing data array or an empty one throws
     * JSONException. The current user's per-group settings are taken from their own member entry.
     */
    public Discussion parseDiscussion(JSONObject response) throws JSONException {
        JSONArray authenObjArray = response.getJSONArray("data");

        JSONObject json = authenObjArray.getJSONObject(0);
        Discussion discussion = new Discussion();
        if (json != null) {
            discussion.ID = json.optInt("group_id");
            discussion.name = json.optString("group_name");
            discussion.is_display = json.optInt("is_display");
            discussion.createTime = json.optLong("created");
            discussion.siteID = json.optInt("site_id");
            discussion.ownerId = json.optInt("admin_id");

            discussion.namePinyin = json.optString("group_pinyin");
            discussion.realPinyin = StringUtils2.firstLetter(discussion.namePinyin);
            // alert_switch starts from is_top but is overwritten by the current user's remind flag
            // when that user is in the member list.
            discussion.alert_switch = json.optInt("is_top");
            discussion.state = json.optInt("group_status");

            discussion.statusInfo = json.optString("status_info");
            discussion.onlyAdminInvite = json.optInt("onlyAdminInvite");
            discussion.reachCountLimit = json.optInt("reachCountLimit");
            discussion.external_type = json.optInt("external_type");
            discussion.inviteStatus = json.optInt("onlyAdminInvite");
            discussion.watermark = json.optInt("watermark");
            JSONArray tag_info_array = json.optJSONArray("tag_info");
            if (tag_info_array != null && tag_info_array.length() > 0) {
                discussion.tag_info = tag_info_array.toString();
            }
            // nLen stays 0 and serves only as the start index when tmp is trimmed below.
            final int nLen = 0;
            int memberCount = 0;
            discussion.memberList = parseMemberList(json.optJSONArray("member_list"));

            // tmp has room for all members, but only those with join_state 0 are written into it,
            // in list order.
            final int[] tmp = new int[discussion.memberList.size()];
            int joinState = -1;
            int currentUserId = CacheManager.getInstance().getUserId();
            for (MemberInfo member : discussion.memberList) {
                joinState = member.joinState;
                if (joinState == 0) {
                    tmp[memberCount++] = member.userID;
                }
                // If the current user is not a member, rule, remindTime, msgNotDisturb, joinState
                // and isTop keep their Discussion defaults.
                if (member.userID == currentUserId) {
                    discussion.rule = member.rule;
                    discussion.remindTime = member.remindtime;
                    discussion.msgNotDisturb = member.isDisturb;
                    discussion.joinState = joinState == 0 ? true : false;
                    discussion.alert_switch = member.isRemind;
                    discussion.isTop = member.isTop; //群置顶关系
                }
                //记录群主是否退出群组
                if (member.userID == discussion.ownerId) {
                    discussion.isOwnerQuit = (joinState == 1);
                }
            }
            // Example: members a, b, c with join states 0, 1, 0 fill tmp as [a, c, 0] with
            // memberCount 2. subarray(tmp, 0, 2) then gives [a, c], and count is 2.
            discussion.memberIds = ArrayUtils.subarray(tmp, nLen, memberCount);
            discussion.count = memberCount;

            //如果是多人会话群组，优先使用group_chat_logo，否则使用group_logo
            if (discussion.isMultiChatGroup()) {
                String groupChatLogo = json.optString("group_chat_logo");
                if (!TextUtils.isEmpty(groupChatLogo)) {
                    discussion.avatarUrl = groupChatLogo;
                } else {
                    // With no group_chat_logo, a multi-chat group gets a key from AvatarUtil
                    // instead of a URL.
                    discussion.avatarUrl = AvatarUtil.getDiscussionAvatarKey(discussion);
                }
            } else {
                discussion.avatarUrl = json.optString("group_logo");
            }
            // mount_id inside cloud_library_info takes priority over a top-level mount_id.
            JSONObject mountInfo = json.optJSONObject("cloud_library_info");
            if (mountInfo != null) {
                discussion.mountId = mountInfo.optInt("mount_id");
            } else {
                discussion.mountId = json.optInt("mount_id");
            }
        } else {
            throw new JSONException("The value of data property in json is null");
        }

        return discussion;
    }

    /**
     * Parses every group in data. Any JSONException, including a missing data, group_id,
     * group_name or member_list, is logged and makes the method return null. This loses the whole
     * list, not just the bad entry.
     */
    public List<Discussion> parseDiscussionList(JSONObject response) {
        List<Discussion> mDiscussionList = null;

        try {
            JSONArray authenObjArray = response.getJSONArray("data");
            JSONObject json;
            Discussion groupInfo;
            int currentUserId = CacheManager.getInstance().getUserId();
            if (authenObjArray != null) {
                int nLen1 = authenObjArray.length();
                mDiscussionList = new ArrayList<Discussion>(nLen1);
                for (int i = 0; i < nLen1; i++) {
                    json = authenObjArray.getJSONObject(i);
                    groupInfo = new Discussion();
                    groupInfo.ID = json.getInt("group_id");
                    groupInfo.name = json.getString("group_name");
                    groupInfo.createTime = json.optInt("created");
                    groupInfo.namePinyin = json.optString("group_pinyin");
                    groupInfo.siteID = json.optInt("site_id");
                    groupInfo.nameFlag = (byte) json.optInt("name_flag");
                    groupInfo.state = json.optInt("group_status");
                    groupInfo.is_display = json.optInt("is_display", 1); //默认值为显示

                    groupInfo.ownerId = json.optInt("admin_id");
                    groupInfo.onlyAdminInvite = json.optInt("onlyAdminInvite");
                    groupInfo.reachCountLimit = json.optInt("reachCountLimit");
                    groupInfo.external_type = json.optInt("external_type");
                    groupInfo.inviteStatus = json.optInt("onlyAdminInvite");
                    groupInfo.watermark = json.optInt("watermark");
                    JSONArray tag_info_array = json.optJSONArray("tag_info");
                    if (tag_info_array != null && tag_info_array.length() > 0) {
                        groupInfo.tag_info = tag_info_array.toString();
                    }
                    // member_list is required here, unlike in parseDiscussion, so a group without
                    // it fails the whole parse.
                    groupInfo.memberList = parseMemberList(json.getJSONArray("member_list"));
                    // Joined status comes from isUserJoined, so a current user missing from the
                    // member list still counts as joined.
                    groupInfo.joinState = isUserJoined(groupInfo.memberList, currentUserId);
                    int len = groupInfo.memberList.size();
                    int joinState = -1;
                    int includedCount = 0;
                    MemberInfo member;
                    // One pass counts joined members for count, copies the current user's
                    // settings, and marks the owner's member entry.
                    for (int j = 0; j < len; j++) {
                        member = groupInfo.memberList.get(j);
                        joinState = member.joinState;
                        if (joinState == 0) {
                            includedCount++;
                        }
                        if (member.userID == currentUserId) {
                            groupInfo.rule = member.rule;
                            groupInfo.remindTime = member.remindtime;
                            groupInfo.msgNotDisturb = member.isDisturb;
                            groupInfo.alert_switch = member.isRemind;
                            groupInfo.isTop = member.isTop;
                        }
                        // 设置群主权限
                        if (member.userID == groupInfo.ownerId) {
                            // role 1 is set on the owner's MemberInfo inside memberList, so
                            // callers see the owner flag on that member.
                            member.role = 1;
                            groupInfo.isOwnerQuit = (joinState == 1);
                        }
                    }
                    // When remind is on, realPinyin holds the text of the project_team_need_follow
                    // string resource instead of a first letter; otherwise it holds the first
                    // letter of the group pinyin.
                    if (groupInfo.alert_switch == 1) {
                        groupInfo.realPinyin = ChatSdk.getApp2().getString(R.string.project_team_need_follow);
                    } else {
                        groupInfo.realPinyin = StringUtils2.firstLetter(groupInfo.namePinyin);
                    }
                    groupInfo.count = includedCount;
                    //如果是多人会话群组，优先使用group_chat_logo，否则使用group_logo
                    if (groupInfo.isMultiChatGroup()) {
                        String groupChatLogo = json.optString("group_chat_logo");
                        if (!TextUtils.isEmpty(groupChatLogo)) {
                            groupInfo.avatarUrl = groupChatLogo;
                        } else {
                            groupInfo.avatarUrl = AvatarUtil.getDiscussionAvatarKey(groupInfo);
                        }
                    } else {
                        groupInfo.avatarUrl = json.optString("group_logo");
                    }
                    // Unlike parseDiscussion, only the top-level mount_id is read;
                    // cloud_library_info is ignored.
                    groupInfo.mountId = json.optInt("mount_id");

                    mDiscussionList.add(groupInfo);
                }
                LogUtil.infoFormat(LOG_TAG, "parseDiscussionListResponse->size of discussions: %d", nLen1);
            }
        } catch (JSONException ex) {
            LogUtil.error(LOG_TAG, "parseDiscussionListResponse->json parse error", ex);
        }
        return mDiscussionList;
    }

    /**
     * Returns the first document in data. It throws JSONException when data is missing or empty,
     * or when its first entry is not an object.
     */
    public DocumentInfo parseDocumentResponse(JSONObject response) throws JSONException {
        JSONArray authenObjArray = response.optJSONArray("data");
        if (authenObjArray != null && authenObjArray.length() > 0) {
            JSONObject json = authenObjArray.optJSONObject(0);
            if (json != null) {
                return parseDocumentInfo(json);
            } else {
                throw new JSONException("no document info found in json array");
            }
        } else {
            throw new JSONException("no data found in json object");
        }
    }

    /**
     * Parses each message in data. A missing or non-array data gives an empty list.
     */
    public List<Message> parseMessageList(JSONObject response)
            throws JSONException {
        JSONArray authenObjArray = response.optJSONArray("data");
        if (authenObjArray == null) {
            return new ArrayList<>();
        }
        int nLen = authenObjArray.length();
        JSONObject json = null;

        List<Message> msgList = new ArrayList<>(nLen);
        for (int j = 0; j < nLen; j++) {
            json = authenObjArray.optJSONObject(j);
            Message msg = null;
            try {
                msg = parseMessage(json);
            } catch (JSONException jex) {
                //消息结构可能存在结构异常
                LogUtil.warnFormat(LOG_TAG, "parseMsgListResponse-> json exception: %s", jex.getMessage());
                // An entry whose required fields are missing or malformed is dropped here and only
                // logged, so later entries still parse.
                continue;
            }
            msgList.add(msg);
        }

        // okSize counts the successful parses. When none succeed, the list stays empty and no
        // padding is done.
        int okSize = msgList.size();
        LogUtil.infoFormat(LOG_TAG, "parseMsgListResponse->size of msgList: %d", nLen);
        //用最后一条成功解析的消息补齐解析失败的条目，保持列表长度不变
        if (okSize < nLen && okSize > 0) {
            // Example: with 5 entries of which 3 parse, the third parsed Message is appended
            // twice, so the list has 5 items. The two extra items are the same object as that
            // third entry, not copies.
            Message last = msgList.get(okSize - 1);
            for (int j = okSize; j < nLen; j++) {
                msgList.add(last);
            }
            LogUtil.warnFormat(LOG_TAG, "parseMsgListResponse->add false data count: %d", (nLen - okSize));
        }
        return msgList;
    }

    /**
     * Requires a data array whose first element is an object, and throws when either is missing.
     * The returned map is keyed by the payload names and holds a message list, a contact list, a
     * discussion list or null, a SparseArray of unread counts, and a SparseIntArray or null.
     */
    public Map<String, Object> parseSyncData(JSONObject response) throws JSONException {
        JSONArray array = response.optJSONArray("data");
        JSONObject syncObject = array.getJSONObject(0);

        JSONArray messageArray = syncObject.optJSONArray("msg_list");
        JSONArray contacterArray = syncObject.optJSONArray("contact_info");
        JSONArray discussionArray = syncObject.optJSONArray("group_info");

        JSONArray convStatusArray = syncObject.optJSONArray("conv_status");
        JSONObject atCountObject = syncObject.optJSONObject("groupat_counts");

        // The map has exactly five keys, so the capacity of 4 only affects the first resize.
        Map<String, Object> syncMap = new HashMap<>(4);
        // One wrapper object is reused. Each put replaces "data" and returns the same object, and
        // each parser runs before the next put, so it sees its own array.
        JSONObject obj = new JSONObject();
        syncMap.put("msg_list", parseMessageList(obj.put("data", messageArray)));
        // Contacts delivered by sync default to not being my contacts unless an entry carries
        // is_delete.
        syncMap.put("contact_info", parseContacterList(obj.put("data", contacterArray), false));
        // parseDiscussionList catches its own JSON errors, so a bad or missing group_info stores
        // null under this key instead of failing the sync.
        syncMap.put("group_info", parseDiscussionList(obj.put("data", discussionArray)));
        syncMap.put("conv_status", parseConvStatus(convStatusArray));
        syncMap.put("groupat_counts", parseIntMap(atCountObject));

        return syncMap;
    }

    /**
     * Copies the data object into a map with the keys kept as strings. Any value that is not a
     * number throws JSONException.
     */
    public Map<String, Long> parseLongMap(JSONObject response) throws JSONException {
        JSONObject object = response.getJSONObject("data");
        Map<String, Long> map = new HashMap<String, Long>();
        Iterator<String> iterator = object.keys();
        String key;
        while (iterator.hasNext()) {
            key = String.valueOf(iterator.next());
            map.put(key, object.getLong(key));
        }
        return map;
    }


    /**
     * Each item needs conv_id, count and sys_count as ints, otherwise JSONException is thrown. A
     * later item with the same conv_id replaces the earlier one.
     */
    public SparseArray parseConvStatus(JSONArray array) throws JSONException {
        // A sync without conv_status gives an empty map, as the list parsers give empty lists.
        int len = array == null ? 0 : array.length();
        SparseArray map = new SparseArray(len);
        for (int i = 0; i < len; i++) {
            JSONObject item = array.getJSONObject(i);
            UnReadCount status = new UnReadCount(item.getInt("count"), item.getInt("sys_count"));
            map.put(item.getInt("conv_id"), status);
        }
        return map;
    }

    /**
     * Turns each key of the data object into a long array copied from its JSON array. A value that
     * is not an array, or an element that is not a number, throws JSONException.
     */
    public Map<String, long[]> parseLongArrayMap(JSONObject response) throws JSONException {
        JSONObject object = response.getJSONObject("data");
        Map<String, long[]> map = new HashMap<String, long[]>();
        JSONArray jsonData;
        Iterator<String> iterator = object.keys();
        String key;
        while (iterator.hasNext()) {
            key = String.valueOf(iterator.next());
            jsonData = object.getJSONArray(key);
            long[] data = new long[jsonData.length()];
            for (int index = 0; index < jsonData.length(); index++) {
                data[index] = (jsonData.getLong(index));
            }
            map.put(key, data);
        }
        return map;
    }
}
