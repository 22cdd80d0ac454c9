package com.cydelix.sdk.manager;

import com.cydelix.sdk.callback.UserCallBack;
import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;
import com.tang.meetingsdk.IQSUserService;
import com.tang.meetingsdk.IQSUserServiceEvent;
import com.tang.meetingsdk.IUserPropertiesEvent;
import com.tang.meetingsdk.SWIGTYPE_p_unsigned_int;
import com.tang.meetingsdk.IUser;
import com.tang.meetingsdk.SWIGTYPE_p_std__vectorT_unsigned_int_t;
import com.tang.meetingsdk.UINT32Vector;
import com.tang.meetingsdk.UserStatus;
import com.tang.meetingsdk.VariantType;
import com.tang.meetingsdk.VariantValue;
import com.tang.meetingsdk.intArray;
import com.tang.meetingsdk.meetingsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 用户管理：查找参会人、自己、在线列表、用户状态
 */
public class UserManager implements IManager {

    private IQSUserService userService;
    private final List<UserCallBack> userCallBackList = new CopyOnWriteArrayList<>();

    /**
     * 用户服务事件：转给各 UserCallBack
     */
    private final IQSUserServiceEvent userEvent = new IQSUserServiceEvent() {
        @Override
        public void OnUsersAdded(SWIGTYPE_p_unsigned_int idCnt, long count) {
            List<Long> ids = toList(idCnt, count);
            for (UserCallBack callBack : userCallBackList) callBack.onUsersAdded(ids);
        }

        @Override
        public void OnUsersRemoved(SWIGTYPE_p_unsigned_int idCnt, long count) {
            List<Long> ids = toList(idCnt, count);
            for (UserCallBack callBack : userCallBackList) callBack.onUsersRemoved(ids);
        }

        @Override
        public void OnUserPropertiesChanged(long userId, IUserPropertiesEvent event) {
            for (UserCallBack callBack : userCallBackList) callBack.onUserPropertiesChanged(userId, event);
        }

        @Override
        public void OnChangeRoleFailed(long errorCode) {
            for (UserCallBack callBack : userCallBackList) callBack.OnChangeRoleFailed(errorCode);
        }

        @Override
        public void OnWaitingRoomUsersAdded(SWIGTYPE_p_unsigned_int idCnt, long count) {
            List<Long> ids = toList(idCnt, count);
            for (UserCallBack callBack : userCallBackList) callBack.onWaitingRoomUsersAdded(ids);
        }

        @Override
        public void OnWaitingRoomUsersRemoved(SWIGTYPE_p_unsigned_int idCnt, long count) {
            List<Long> ids = toList(idCnt, count);
            for (UserCallBack callBack : userCallBackList) callBack.onWaitingRoomUsersRemoved(ids);
        }
    };

    private static List<Long> toList(SWIGTYPE_p_unsigned_int ids, long count) {
        List<Long> list = new ArrayList<>();
        intArray array = intArray.frompointer(ids);
        for (int i = 0; i < count; i++) {
            list.add(array.getitem(i));
        }
        return list;
    }

    UserManager(IMeeting iMeeting) {
        if (!this.resetMeeting(null, iMeeting)) {
            throw new RuntimeException(getClass().getName());
        }
    }

    public void addUserCallBackList(UserCallBack callBack) {
        if (callBack != null && !userCallBackList.contains(callBack)) {
            userCallBackList.add(callBack);
        }
    }

    public void removeUserCallBackList(UserCallBack callBack) {
        userCallBackList.remove(callBack);
    }

    public IUser self() {
        return userService.Self();
    }

    public IUser find(long userId) {
        return userService.Find(userId);
    }

    public IUser getAt(long index) {
        return userService.GetAt(index);
    }

    public long count() {
        return userService.Count();
    }

    public IUser findWaitingRoomUser(long userId) {
        return userService.FindWaitingRoomUser(userId);
    }

    public long onlineUserCount() {
        return userService.OnlineUserCount();
    }

    public long phoneUserCount() {
        return userService.PhoneUserCount();
    }

    public long waitingRoomUserCount() {
        return userService.WaitingRoomUserCount();
    }

    /**
     * 自己的用户 ID，未入会时为 0
     */
    public long myUid() {
        IUser self = self();
        return self == null ? 0 : self.ID();
    }

    public boolean kickout(long userId) {
        return userService.Kickout(userId);
    }

    public boolean updateUserCustomStr(String customStr, long userId) {
        return userService.UpdateUserCustomStr(customStr, userId);
    }

    public boolean updateUserRawData(long userId, String rawData) {
        return userService.UpdateUserRawData(userId, rawData);
    }

    public boolean switchUserPower(long fromUserId, long toUserId, long role) {
        return userService.SwitchUserPower(role, fromUserId, toUserId);
    }

    /**
     * 给多个用户加上权限（角色）
     */
    public boolean addPowers(List<Long> userIds, List<Long> powers) {
        if (null == userIds || userIds.isEmpty() || null == powers) {
            return false;
        }
        return userService.AddPowers(toVector(powers), toArray(userIds).cast(), userIds.size());
    }

    public boolean removePowers(List<Long> userIds, List<Long> powers) {
        if (null == userIds || userIds.isEmpty() || null == powers) {
            return false;
        }
        return userService.RemovePowers(toVector(powers), toArray(userIds).cast(), userIds.size());
    }

    /**
     * 为用户逐个设置权限
     */
    public boolean setPowers(long userId, List<Long> powers) {
        if (null == powers) {
            return false;
        }
        boolean result = true;
        for (Long power : powers) {
            result &= userService.SetPowers(power, toArray(java.util.Collections.singletonList(userId)).cast(), 1);
        }
        return result;
    }

    /**
     * 收回 fromUserId 的角色 role
     */
    public boolean recoverUserPower(long fromUserId, long role) {
        return userService.RecoverUserPower(role, fromUserId);
    }

    public boolean updateUserStoreAttribute(long userId, String key, String value) {
        return userService.UpdateUserStoreAttribute(userId, key, value);
    }

    private static SWIGTYPE_p_std__vectorT_unsigned_int_t toVector(List<Long> values) {
        SWIGTYPE_p_std__vectorT_unsigned_int_t vector = UINT32Vector.CreateVector();
        for (Long value : values) {
            UINT32Vector.VectorAdd(vector, value);
        }
        return vector;
    }

    private static intArray toArray(List<Long> values) {
        intArray array = new intArray(values.size());
        for (int i = 0; i < values.size(); i++) {
            array.setitem(i, values.get(i));
        }
        return array;
    }

    /**
     * 用户音频状态，见 UserAudioStatus
     */
    public long getUserAudioStatus(IUser user) {
        VariantValue va = new VariantValue();
        user.GetPropertyValue("audioStatus", va);
        long audioStatus = va.getM_ui4Val();
        meetingsdk.VariantValueClear(va);
        return audioStatus;
    }

    public boolean getUserProperty(IUser user, String name, boolean defaultValue) {
        VariantValue va = new VariantValue();
        boolean value = user.GetPropertyValue(name, va) && va.getM_vt() == VariantType.vt_bool.swigValue() ? va.getM_bVal() : defaultValue;
        meetingsdk.VariantValueClear(va);
        return value;
    }

    public String getUserProperty(IUser user, String name, String defaultValue) {
        VariantValue va = new VariantValue();
        String value = user.GetPropertyValue(name, va) && va.getM_vt() == VariantType.vt_bstr.swigValue() ? va.getM_strVal() : defaultValue;
        meetingsdk.VariantValueClear(va);
        return value;
    }

    public List<IUser> getOnLineUsers() {
        List<IUser> users = new ArrayList<>();
        for (long i = 0; i < count(); i++) {
            IUser user = getAt(i);
            if (user != null && getUserStatus(user) == UserStatus.on_line.swigValue()) {
                users.add(user);
            }
        }
        return users;
    }

    /**
     * 用户状态，见 UserStatus；用户为空时返回 -1
     */
    public long getUserStatus(IUser user) {
        return user == null ? -1 : user.Status();
    }

    public boolean getUserIsSpeaking(IUser user) {
        VariantValue va = new VariantValue();
        user.GetPropertyValue("isSpeaking", va);
        boolean speaking = va.getM_bVal();
        meetingsdk.VariantValueClear(va);
        return speaking;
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
        userCallBackList.clear();
        return true;
    }

    @Override
    public boolean resetMeeting(IMeetingGroup iMeetingGroup, IMeeting iMeeting) {
        if (null != iMeeting) {
            userService = iMeeting.GetUserService();
            if (null != userService) {
                userService.SetEvent(userEvent);
            }
            return null != userService;
        }
        return false;
    }
}
