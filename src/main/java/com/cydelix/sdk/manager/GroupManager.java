/*
 * Connects a meeting's native breakout-room manager to Java code. The class registers itself as
 * that manager's event sink and passes each incoming event to every registered GroupCallBack. Its
 * query and command methods call the manager and turn native vectors and maps into Java lists,
 * maps and beans. Construction binds a meeting through resetMeeting, resetMeeting can rebind to
 * another meeting later, and releaseOnQuit detaches the event sink and drops every listener. While
 * no manager is held, each wrapper returns null or false without calling native code.
 */
package com.cydelix.sdk.manager;

import com.cydelix.sdk.bean.BreakoutRoomInfoBean;
import com.cydelix.sdk.callback.GroupCallBack;
import com.tang.meetingsdk.BreakoutRoomInfo;
import com.tang.meetingsdk.BreakoutRoomInfoVector;
import com.tang.meetingsdk.BreakoutRoomMuteState;
import com.tang.meetingsdk.BreakoutRoomUser;
import com.tang.meetingsdk.BreakoutRoomUserVector;
import com.tang.meetingsdk.BreakoutRoomsAnswerType;
import com.tang.meetingsdk.BreakoutRoomsSettings;
import com.tang.meetingsdk.BreakoutRoomsStatus;
import com.tang.meetingsdk.BreakoutRoomsType;
import com.tang.meetingsdk.GroupTypeHelper;
import com.tang.meetingsdk.IBreakoutRoomsEvent;
import com.tang.meetingsdk.IBreakoutRoomsMgr;
import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;
import com.tang.meetingsdk.INT32Vector;
import com.tang.meetingsdk.Int2Map;
import com.tang.meetingsdk.ReferenceHelper;
import com.tang.meetingsdk.SWIGTYPE_p_BreakoutRoomsType;
import com.tang.meetingsdk.SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t;
import com.tang.meetingsdk.SWIGTYPE_p_std__string;
import com.tang.meetingsdk.SWIGTYPE_p_std__vectorT_BreakoutRoomInfo_t;
import com.tang.meetingsdk.SWIGTYPE_p_std__vectorT_BreakoutRoomUser_t;
import com.tang.meetingsdk.SWIGTYPE_p_std__vectorT_int_t;
import com.tang.meetingsdk.SWIGTYPE_p_std__vectorT_std__string_t;
import com.tang.meetingsdk.SWIGTYPE_p_std__vectorT_std__vectorT_unsigned_int_t_t;
import com.tang.meetingsdk.SWIGTYPE_p_std__vectorT_unsigned_int_t;
import com.tang.meetingsdk.SWIGTYPE_p_unsigned_int;
import com.tang.meetingsdk.StringVector;
import com.tang.meetingsdk.UINT32Vector;
import com.tang.meetingsdk.UINT32Vector2;
import com.tang.meetingsdk.bean.GroupPropertyBean;
import com.tang.meetingsdk.intArray;
import com.tang.meetingsdk.utils.TangLogUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 分组功能管理工具类
 */
public class GroupManager extends IBreakoutRoomsEvent implements IManager {
    /**
     * Native manager bound by resetMeeting. It is null when the last bind found no manager. After
     * releaseOnQuit it keeps its reference, but its event sink is cleared.
     */
    private IBreakoutRoomsMgr breakoutRoomsMgr;
    /**
     * Created lazily by getGroupCallBackList. Each event forwarder loops over it, so its contents
     * decide who gets native events.
     */
    private List<GroupCallBack> groupCallBackList;

    GroupManager(IMeeting imeeting) {
        // A manager without a native breakout-room manager is not allowed: if binding fails,
        // construction throws a RuntimeException whose message is the class name.
        if (!resetMeeting(null, imeeting)) {
            throw new RuntimeException(getClass().getName());
        }
    }

    @Override
    public boolean isMeetingRelated() {
        return true;
    }

    @Override
    public boolean isMeetingGroupRelated() {
        return false;
    }

    @Override
    public boolean releaseOnQuit() {
        TangLogUtil.d("GroupManager releaseOnQuit", true);
        // Clearing the event sink stops the native side from calling the forwarders. Only the sink
        // is cleared here; breakoutRoomsMgr still points at the old manager, so the query and
        // command wrappers still reach it after this call.
        if (breakoutRoomsMgr != null) {
            /**清空事件回调*/
            breakoutRoomsMgr.SetEvent(null);
        }
        clearGroupCallBackList();
        return true;
    }

    @Override
    public boolean resetMeeting(IMeetingGroup imeetingGroup, IMeeting imeeting) {
        // The old manager is detached before any check, so it stops sending events here even when
        // the new bind fails. If imeeting is null, the field keeps the old, now detached, manager.
        // If the new meeting has no manager, the field becomes null, and every wrapper then
        // returns null or false.
        if (breakoutRoomsMgr != null) {
            /**清空事件回调*/
            breakoutRoomsMgr.SetEvent(null);
        }
        if (imeeting == null) {
            return false;
        }
        breakoutRoomsMgr = imeeting.GetBreakoutRoomsMgr();
        if (breakoutRoomsMgr == null) {
            return false;
        }
        // Registration happens only after a non-null manager is found. From this point the native
        // side delivers events to the On... overrides below.
        breakoutRoomsMgr.SetEvent(this);
        return true;
    }

    private List<GroupCallBack> getGroupCallBackList() {
        if (null == this.groupCallBackList) {
            // CopyOnWriteArrayList iterates over a snapshot, so a callback may add or remove
            // listeners while an event is being delivered without a
            // ConcurrentModificationException. A listener added during delivery does not get the
            // event already in progress.
            this.groupCallBackList = new CopyOnWriteArrayList<GroupCallBack>();
        }
        return groupCallBackList;
    }

    public void addGroupCallBackList(GroupCallBack callBack) {
        // The contains check keeps each listener in the list once, so registering it twice still
        // gives one call per event.
        if (!getGroupCallBackList().contains(callBack)) {
            getGroupCallBackList().add(callBack);
        }
    }

    public void removeGroupCallBackList(GroupCallBack callBack) {
        // Removes one occurrence. Removing a listener that was never added does nothing.
        if (getGroupCallBackList().contains(callBack)) {
            getGroupCallBackList().remove(callBack);
        }
    }

    public void clearGroupCallBackList() {
        getGroupCallBackList().clear();
    }

    @Override
    public void OnAssignUserToRoom(long userID, long roomID) {
        // Every forwarder follows this pattern: loop over the current listeners in the order they
        // were added, skip null entries, and pass the arguments through unchanged.
        for (GroupCallBack groupCallBack : getGroupCallBackList()) {
            if (null != groupCallBack) {
                groupCallBack.OnAssignUserToRoom(userID, roomID);
            }
        }
    }

    @Override
    public void OnBreakoutRoomAttrUpdated(long roomId, String attrName, int attrVal) {
        for (GroupCallBack groupCallBack : getGroupCallBackList()) {
            if (null != groupCallBack) {
                groupCallBack.OnBreakoutRoomAttrUpdated(roomId, attrName, attrVal);
            }
        }
    }

    @Override
    public void OnBreakoutRoomAttrUpdateResult(long nErrno) {
        for (GroupCallBack groupCallBack : getGroupCallBackList()) {
            if (null != groupCallBack) {
                groupCallBack.OnBreakoutRoomAttrUpdateResult(nErrno);
            }
        }
    }

    @Override
    public void OnBreakoutRoomInfoUpdated(long roomId, String szName, String szExtend) {
        for (GroupCallBack groupCallBack : getGroupCallBackList()) {
            if (null != groupCallBack) {
                groupCallBack.OnBreakoutRoomInfoUpdated(roomId, szName, szExtend);
            }
        }
    }

    @Override
    public void OnBreakoutRoomInfoUpdateResult(long nErrno) {
        for (GroupCallBack groupCallBack : getGroupCallBackList()) {
            if (null != groupCallBack) {
                groupCallBack.OnBreakoutRoomInfoUpdateResult(nErrno);
            }
        }
    }

    @Override
    public void OnBreakoutRoomsUpdated() {
        for (GroupCallBack groupCallBack : getGroupCallBackList()) {
            if (null != groupCallBack) {
                groupCallBack.OnBreakoutRoomsUpdated();
            }
        }
    }

    @Override
    public void OnBreakoutRoomsUpdateResult(long nErrno) {
        for (GroupCallBack groupCallBack : getGroupCallBackList()) {
            if (null != groupCallBack) {
                groupCallBack.OnBreakoutRoomsUpdateResult(nErrno);
            }
        }
    }

    @Override
    public void OnBreakoutRoomsDiscussionStarted(long roomId, BigInteger dwStartTime) {
        for (GroupCallBack groupCallBack : getGroupCallBackList()) {
            if (null != groupCallBack) {
                groupCallBack.OnBreakoutRoomsDiscussionStarted(roomId, dwStartTime);
            }
        }
    }

    @Override
    public void OnBreakoutRoomsDiscussionStartResult(long nErrno) {
        for (GroupCallBack groupCallBack : getGroupCallBackList()) {
            if (null != groupCallBack) {
                groupCallBack.OnBreakoutRoomsDiscussionStartResult(nErrno);
            }
        }
    }

    @Override
    public void OnBreakoutRoomsDiscussionStopped(long roomId, BigInteger dwStopTime) {
        for (GroupCallBack groupCallBack : getGroupCallBackList()) {
            if (null != groupCallBack) {
                groupCallBack.OnBreakoutRoomsDiscussionStopped(roomId, dwStopTime);
            }
        }
    }

    @Override
    public void OnBreakoutRoomsDiscussionStopResult(long nErrno) {
        for (GroupCallBack groupCallBack : getGroupCallBackList()) {
            if (null != groupCallBack) {
                groupCallBack.OnBreakoutRoomsDiscussionStopResult(nErrno);
            }
        }
    }

    @Override
    public void OnJoinRoomResult(long roomID, long nErrno) {
        for (GroupCallBack groupCallBack : getGroupCallBackList()) {
            if (null != groupCallBack) {
                groupCallBack.OnJoinRoomResult(roomID, nErrno);
            }
        }
    }

    @Override
    public void OnMoveUserToRoomResult(long userID, long roomID, BreakoutRoomUser user, long nErrno) {
        for (GroupCallBack groupCallBack : getGroupCallBackList()) {
            if (null != groupCallBack) {
                groupCallBack.OnMoveUserToRoomResult(userID, roomID, user, nErrno);
            }
        }
    }

    @Override
    public void OnRecvAnswerFromUser(long userId, BreakoutRoomsAnswerType answerCode) {
        for (GroupCallBack groupCallBack : getGroupCallBackList()) {
            if (null != groupCallBack) {
                groupCallBack.OnRecvAnswerFromUser(userId, answerCode);
            }
        }
    }

    @Override
    public void OnRecvRoomInvite(long roomId, long inviterId) {
        for (GroupCallBack groupCallBack : getGroupCallBackList()) {
            if (null != groupCallBack) {
                groupCallBack.OnRecvRoomInvite(roomId, inviterId);
            }
        }
    }

    @Override
    public void OnRoomUserChanged(long eventType, BreakoutRoomUser user, long fromId, long toId) {
        for (GroupCallBack groupCallBack : getGroupCallBackList()) {
            if (null != groupCallBack) {
                groupCallBack.OnRoomUserChanged(eventType, user, fromId, toId);
            }
        }
    }

    /**
     * 获取小组属性信息列表
     *
     * @return 返回分组属性信息列表
     */
    public List<BreakoutRoomInfoBean> getBreakoutRoomsInfo() {
        // Null means "no manager", "query failed" or "the manager reported zero rooms". A non-null
        // result always holds at least one room.
        if (null == breakoutRoomsMgr) {
            return null;
        }
        List<BreakoutRoomInfoBean> brList = new ArrayList<BreakoutRoomInfoBean>();
        // The native vector starts empty and is filled by GetBreakoutRoomsInfo. Its size is read
        // again on every loop pass.
        SWIGTYPE_p_std__vectorT_BreakoutRoomInfo_t brInfoVector = BreakoutRoomInfoVector.CreateVector();
        if (breakoutRoomsMgr.GetBreakoutRoomsInfo(brInfoVector)) {
            if (BreakoutRoomInfoVector.Size(brInfoVector) > 0) {
                for (int i = 0; i < BreakoutRoomInfoVector.Size(brInfoVector); i++) {
                    BreakoutRoomInfo room = BreakoutRoomInfoVector.Get(brInfoVector, i);
                    BreakoutRoomInfoBean infoBean = new BreakoutRoomInfoBean(room.getRoomId(), room.getName(), room.getExtend());
                    SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t int2Map = room.getAttrs();
                    Map<String, Integer> attrMap = new HashMap<String, Integer>();
                    // Keys and values are pulled out as two parallel native vectors. The j-th key
                    // is paired with the j-th value: keys ["a","b"] and values [1,2] become a→1
                    // and b→2 in the HashMap.
                    SWIGTYPE_p_std__vectorT_std__string_t keys = Int2Map.Keys(int2Map);
                    SWIGTYPE_p_std__vectorT_int_t intVector = Int2Map.Values(int2Map);
                    for (int j = 0; j < Int2Map.Size(int2Map); j++) {
                        attrMap.put(StringVector.Get(keys, j), INT32Vector.Get(intVector, j));
                    }
                    infoBean.setAttrs(attrMap);
                    // User objects are added to the Java list as returned by
                    // BreakoutRoomUserVector.Get, one entry per native element, in native order.
                    SWIGTYPE_p_std__vectorT_BreakoutRoomUser_t roomUserVector = room.getUsers();
                    List<BreakoutRoomUser> userList = new ArrayList<BreakoutRoomUser>();
                    for (int j = 0; j < BreakoutRoomUserVector.Size(roomUserVector); j++) {
                        userList.add(BreakoutRoomUserVector.Get(roomUserVector, j));
                    }
                    infoBean.setUserList(userList);
                    brList.add(infoBean);
                }
                return brList;
            }
        }
        return null;
    }

    /**
     * 获取小组配置规则
     *
     * @return 返回小组配置规则
     */
    public GroupPropertyBean getBreakoutRoomsProperty() {
        if (null == breakoutRoomsMgr) {
            return null;
        }
        // A native type pointer is built from a local value so the manager has somewhere to write
        // the room type. The returned bean is built with the local roomsType variable.
        BreakoutRoomsType roomsType = BreakoutRoomsType.none;
        SWIGTYPE_p_BreakoutRoomsType type = GroupTypeHelper.Convert(roomsType);
        BreakoutRoomsSettings comply = new BreakoutRoomsSettings();
        // A native string is created for the manager to write its info text into. It must be
        // deleted on both the success path and the failure path, which is why DeleteString appears
        // twice below.
        SWIGTYPE_p_std__string szInfo = ReferenceHelper.CreateString();

        if (breakoutRoomsMgr.GetBreakoutRoomsProperty(type, comply, szInfo)) {
            // The value is copied into a Java String before DeleteString, because the native
            // buffer is released right afterwards.
            String powerInfo = ReferenceHelper.Value4String(szInfo);
            ReferenceHelper.DeleteString(szInfo);
            return new GroupPropertyBean(roomsType, comply, powerInfo);
        }
        ReferenceHelper.DeleteString(szInfo);
        return null;
    }

    /**
     * 邀请用户进分组
     *
     * @param userId 用户id
     * @param roomId 小组id
     * @return 是否成功
     */
    public boolean inviteUserToRoom(long userId, long roomId) {
        if (null == breakoutRoomsMgr) {
            return false;
        }
        // Passes the ids straight to the native manager and returns its boolean result. Nothing is
        // checked on the Java side.
        return breakoutRoomsMgr.InviteUserToRoom(userId, roomId);
    }

    /***
     * 回复邀请
     * @param userIdList 邀请人
     * @param roodId 房间号
     * @param state 答复状态
     * @return 是否成功
     */
    public boolean answerInviteUsers(List<Long> userIdList, long roodId, BreakoutRoomsAnswerType state) {
        // A null or empty list returns false before any native memory is allocated or the manager
        // is checked.
        if (null == userIdList || userIdList.size() == 0) {
            return false;
        }

        int userSize = userIdList.size();
        // Each Long id is unboxed and copied by index into a native array sized to the list. A
        // null element throws NullPointerException while unboxing.
        intArray longArray = new intArray(userSize);
        for (int j = 0; j < userSize; j++) {
            long userId = userIdList.get(j);
            longArray.setitem(j, userId);
        }
        // The array is passed to the native call as a pointer.
        SWIGTYPE_p_unsigned_int val = longArray.cast();


        if (null == breakoutRoomsMgr) {
            return false;
        }
        return breakoutRoomsMgr.SendAnswerToUsers(val, roodId, state);
    }

    /**
     * 加入房间(被邀请方)
     *
     * @param roomId 小组id
     * @return 是否加入成功
     */
    public boolean joinRoom(long roomId) {
        if (null == breakoutRoomsMgr) {
            return false;
        }
        // Returns whether the native JoinRoom call succeeded. Events such as OnJoinRoomResult come
        // back later through the forwarders.
        return breakoutRoomsMgr.JoinRoom(roomId);
    }

    /**
     * 离开房间
     *
     * @param shouldConfirm 是否确认
     * @return 是否成功
     */
    public boolean leaveRoom(boolean shouldConfirm) {
        if (null == breakoutRoomsMgr) {
            return false;
        }
        // shouldConfirm is passed through unchanged. What it changes is decided by the native
        // manager.
        return breakoutRoomsMgr.LeaveRoom(shouldConfirm);
    }

    /**
     * 移动用户
     *
     * @param user   用户
     * @param roomId 房间号
     * @return 是否成功
     */
    public boolean moveUserToRoom(BreakoutRoomUser user, long roomId) {
        if (null == breakoutRoomsMgr) {
            return false;
        }
        // The request outcome comes back later through OnMoveUserToRoomResult, which also carries
        // the user and an error number.
        return breakoutRoomsMgr.MoveUserToRoom(user, roomId);
    }

    /**
     * 随机生成房间
     *
     * @param userIdList 用户
     * @param num        房间数量
     * @return 每个房间的用户id列表
     */
    public List<List<Long>> randomGenerateRoom(List<Long> userIdList, long num) {
        // Null is returned without calling native code when there is no manager, the list is null
        // or the list is empty.
        if (null == breakoutRoomsMgr || null == userIdList || userIdList.isEmpty()) {
            return null;
        }
        SWIGTYPE_p_std__vectorT_unsigned_int_t userIds = UINT32Vector.CreateVector();
        for (Long uid : userIdList) {
            // Each id is unboxed into the native unsigned-int vector, in list order. A null
            // element throws NullPointerException.
            UINT32Vector.VectorAdd(userIds, uid);
        }
        SWIGTYPE_p_std__vectorT_std__vectorT_unsigned_int_t_t rooms = UINT32Vector2.CreateVector();
        if (breakoutRoomsMgr.RandomGenerateRoom(userIds, num, rooms)) {
            // The native result has one inner vector per generated room. Each becomes an inner
            // List<Long>, and the outer order and inner order follow the native order. A failed
            // call or zero rooms gives null.
            long roomSize = UINT32Vector2.Size(rooms);
            if (roomSize > 0) {
                List<List<Long>> list = new ArrayList<List<Long>>();
                for (int i = 0; i < roomSize; i++) {
                    SWIGTYPE_p_std__vectorT_unsigned_int_t roomUserIds = UINT32Vector2.Get(rooms, i);
                    long userSize = UINT32Vector.Size(roomUserIds);
                    List<Long> userList = new ArrayList<Long>();
                    for (int j = 0; j < userSize; j++) {
                        long userId = UINT32Vector.Get(roomUserIds, j);
                        userList.add(userId);
                    }
                    list.add(userList);
                }
                return list;
            }
        }
        return null;
    }

    /**
     * 开始讨论
     *
     * @return 始终返回false
     */
    public boolean startBreakoutRoomsDiscussion() {
        // No native call is made and nothing is checked, so no start request is sent from here.
        return false;
    }

    /**
     * 停止讨论
     *
     * @param discussionId 钩子回调值
     * @return 是否成功
     */
    public boolean stopBreakoutRoomsDiscussion(int discussionId) {
        if (null == breakoutRoomsMgr) {
            return false;
        }
        // discussionId is passed to the native stop call unchanged.
        // OnBreakoutRoomsDiscussionStopped and OnBreakoutRoomsDiscussionStopResult report the
        // outcome later.
        return breakoutRoomsMgr.StopBreakoutRoomsDiscussion(discussionId);
    }

    /**
     * 更新小组
     *
     * @return 始终返回false
     */
    public boolean updateBreakoutRooms() {
        // Like startBreakoutRoomsDiscussion, this returns its constant without calling the
        // manager.
        return false;
    }

    /**
     * 更新分组属性
     *
     * @param roomId   分组id
     * @param attrKey  属性key
     * @param attrVal  属性值
     * @param szIdList id
     * @return 是否成功
     */
    public boolean updateBreakoutRoomAttr(long roomId, String attrKey, int attrVal, long szIdList) {
        if (null == breakoutRoomsMgr) {
            return false;
        }
        // All four arguments are forwarded unchanged. OnBreakoutRoomAttrUpdateResult reports the
        // error number later, and OnBreakoutRoomAttrUpdated reports the change.
        return breakoutRoomsMgr.UpdateBreakoutRoomAttr(roomId, attrKey, attrVal, szIdList);
    }

    /**
     * 更新分组信息
     *
     * @param roomId 分组id
     * @param name   属性key
     * @param szTip  属性值
     * @return 是否成功
     */
    public boolean updateBreakoutRoomInfo(long roomId, String name, String szTip) {
        if (null == breakoutRoomsMgr) {
            return false;
        }
        // The name and tip text go to the native manager. OnBreakoutRoomInfoUpdateResult and
        // OnBreakoutRoomInfoUpdated report the outcome later.
        return breakoutRoomsMgr.UpdateBreakoutRoomInfo(roomId, name, szTip);
    }

    /**
     * 获取讨论状态
     *
     * @return 讨论状态信息
     */
    public BreakoutRoomsStatus getBreakoutRoomsDiscussionState() {
        if (null == breakoutRoomsMgr) {
            return null;
        }
        // A new status object is filled by the native manager. The boolean from
        // GetBreakoutRoomsDiscussionState is ignored, so a status object is returned even when the
        // native query fails.
        BreakoutRoomsStatus status = new BreakoutRoomsStatus();
        breakoutRoomsMgr.GetBreakoutRoomsDiscussionState(status);
        return status;
    }

    /**
     * 获取分组静音状态
     *
     * @param roomId 小组id
     * @return 分组的静音状态
     */
    public BreakoutRoomMuteState getBreakoutRoomMuteState(long roomId) {
        if (null == breakoutRoomsMgr) {
            return null;
        }
        // Whatever the native manager returns for this room is passed back as it is.
        return breakoutRoomsMgr.GetBreakoutRoomMuteState(roomId);
    }

    /**
     * 获取讨论状态
     *
     * @param state 状态信息
     */
    public void getBreakoutRoomsDiscussionState(BreakoutRoomsStatus state) {
        // This overload fills an object owned by the caller and does nothing when there is no
        // manager or the argument is null. The caller cannot tell whether the fill happened.
        if (null != breakoutRoomsMgr && null != state) {
            breakoutRoomsMgr.GetBreakoutRoomsDiscussionState(state);
        }
    }
}
