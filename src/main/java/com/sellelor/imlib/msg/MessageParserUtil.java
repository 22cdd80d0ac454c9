/*
 * Helpers for message handling: finding the Thrift struct type behind a UcMessageBody content
 * field, pulling member ids and roles out of group member lists and role maps, building JIDs for
 * the current user and the server side, and deciding which acks need processing. All methods are
 * static and keep no state of their own; the JID builders read the logged-in user from
 * IMManager.INSTANCE and dereference it, so they expect getUser() to return a user.
 */
package com.sellelor.imlib.msg;

import com.sellelor.common.baselib.util.LogUtil;
import im.IMManager;
import im.IMUser;
import com.sellelor.imlib.msg.msgsender.MessageAck;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.GroupMemberInfo;
import com.sellelor.imlib.thrift.JID;
import com.sellelor.imlib.thrift.MemberRoleType;
import com.sellelor.imlib.thrift.UcMessageBody;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;

/**
 * 消息相关管理类
 */
public class MessageParserUtil {
    private static final String TAG = "MessageParserUtil";

    /**
     * 根据thrift协议中的内容字段id--->thrift协议中的对应的类
     *
     * @param contentFieldId
     * @return
     */
    public static TBase findClassByContentFieldId(int contentFieldId) {

        UcMessageBody._Fields fields = UcMessageBody._Fields.findByThriftId(contentFieldId);
        if (null == fields) {
            LogUtil.w(TAG,
                      "findClassByThriftId->not found field by thriftId = %d",
                      contentFieldId);
            return null;
        }
        final FieldMetaData metaData = UcMessageBody.metaDataMap.get(fields);
        if (null == metaData) {
            LogUtil.w(TAG,
                      "findClassByThriftId->not found metadata by field[id = %d, name = %s]",
                      fields.getThriftFieldId(),
                      fields.getFieldName());
            return null;
        }
        if (!(metaData.valueMetaData instanceof StructMetaData)) {
            LogUtil.w(TAG,
                      "findClassByThriftId->the type of metadata.valueMetaData invalid: %s",
                      metaData.valueMetaData);
            return null;
        }

        @SuppressWarnings("unchecked")
        Class<? extends TBase> structClass = (Class<? extends TBase>) ((StructMetaData)metaData
            .valueMetaData).structClass;

        try {
            Object obj = structClass.newInstance();
            if (null != obj && obj instanceof TBase) {
                return (TBase)obj;
            }
            LogUtil.e(TAG,
                      "findClassByThriftId->invalid object type: %s",
                      structClass.getName());
        } catch (Exception e) {
            LogUtil.e(TAG,
                      "findClassByThriftId->structClass new instance exception: %s",
                      e.getMessage());
        }
        return null;

    }

    /**
     * Copies memberId from each entry in list order; a null list gives an empty array.
     */
    public static int[] getMemberInfoIds(List<GroupMemberInfo> dsts) {
        if (dsts == null) {
            return new int[0];
        }

        int[] userIds = new int[dsts.size()];
        int i = 0;
        for (GroupMemberInfo ent : dsts) {
            userIds[i++] = ent.memberId;
        }
        return userIds;
    }

    /**
     * @param dsts
     * @return
     */
    public static int[] getMemberIds(Collection<Integer> dsts) {
        if (dsts == null) {
            return new int[0];
        }

        int[] userIds = new int[dsts.size()];
        int i = 0;
        for (Integer ent : dsts) {
            if (null == ent) {
                continue;
            }
            userIds[i++] = ent;
        }
        return userIds;
    }

    public static JID getCurrentUserJID() {
        IMUser imUser = IMManager.INSTANCE.getUser();
        return new JID(imUser.getUserId(), imUser.getSiteId(), imUser.getResourceId());
    }

    /**
     * Uses the current user's site, with userID and resID both set to 0.
     */
    public static JID getUccServerJID() {
        JID uccServerJid = new JID();
        uccServerJid.userID = 0;
        uccServerJid.resID = 0;
        uccServerJid.siteID = IMManager.INSTANCE.getUser().getSiteId();
        return uccServerJid;
    }

    /**
     * 从群成员列表中选取第一个不是to的成员，返回其角色；没有则为普通成员
     *
     * @param to
     * @param dsts
     * @return
     */
    public static byte parseMemberRoleFromMemberList(int to, List<GroupMemberInfo> dsts) {
        byte role = (byte)MemberRoleType.Member.getValue();
        if (dsts == null) {
            return role;
        }

        for (GroupMemberInfo m : dsts) {
            if ((m != null) && (m.memberId != to)) {
                role = m.getRole();
                break;
            }
        }

        return role;
    }

    /**
     * 从group_role_map中选取一个作为群角色处理
     *
     * @param group_role_map
     * @return
     */
    public static byte parseMemberRoleFromRoleMap(Map<Integer, Byte> group_role_map) {
        Integer to = null;
        for (Integer userId : group_role_map.keySet()) {
            to = userId;
            break;
        }

        Byte role = null;
        if (null != to) {
            role = group_role_map.get(to);
        }
        return null != role ? role : -1;
    }

    /**
     * Keeps list order and duplicate ids; a null list gives an empty list.
     */
    public static List<Integer> getMemberInfoIdList(List<GroupMemberInfo> memberInfoList) {
        if (null == memberInfoList) {
            return new ArrayList<Integer>(0);
        }
        List<Integer> memberIdList = new ArrayList<Integer>(memberInfoList.size());
        for (GroupMemberInfo groupMemberInfo : memberInfoList) {
            memberIdList.add(groupMemberInfo.memberId);
        }
        return memberIdList;
    }

    /**
     * A null ack gives false, and every appId not excluded below gives true.
     */
    public static boolean needProcessAck(MessageAck msgAck) {
        boolean ret = false;
        if (null == msgAck) {
            return ret;
        }

        //不处理心跳、presence、sleep、ack、audio消息的Ack
        if (msgAck.appId == AppId.AppHeartbeat.getValue()) {
            return ret;
        }
        if (msgAck.appId == AppId.AppPresence.getValue()) {
            return ret;
        }
        if (msgAck.appId == AppId.AppSleep.getValue()) {
            return ret;
        }
        if (msgAck.appId == AppId.AppAck.getValue()) {
            return ret;
        }
        if (msgAck.appId == AppId.AppAudio.getValue()) {
            return ret;
        }
        return true;
    }
}
