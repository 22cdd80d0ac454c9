/*
 * Connects the hands-up manager of the current meeting to Java listeners, and forwards the chair's
 * hands-up commands to it. The constructor binds through resetMeeting, which registers this object
 * as the native event sink. The command methods pass their arguments straight to the native
 * manager and turn null strings into empty ones. Each native event override hands its arguments,
 * or a Java copy of a native member vector, to every non-null HandsupCallBack in a copy-on-write
 * list. releaseOnQuit detaches the event sink and drops all listeners, and resetMeeting rebinds
 * the object to another meeting.
 */
package com.cydelix.sdk.manager;

import com.cydelix.sdk.callback.HandsupCallBack;
import com.cydelix.sdk.utils.CommonUtil;
import com.tang.meetingsdk.IHandsupMember;
import com.tang.meetingsdk.IHandsupMemberVector;
import com.tang.meetingsdk.IHandsupMgr;
import com.tang.meetingsdk.IHandsupMgrEvent;
import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;
import com.tang.meetingsdk.SWIGTYPE_p_std__vectorT_IHandsupMember_p_t;
import com.tang.meetingsdk.SWIGTYPE_p_std__vectorT_std__string_t;
import com.tang.meetingsdk.SWIGTYPE_p_std__vectorT_unsigned_int_t;
import com.tang.meetingsdk.StringVector;
import com.tang.meetingsdk.utils.TangLogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * *****************************************************************************
 * Summary:举手管理
 * 1、点燃主席请求举手
 * 2、添加（移除）点名回调
 * 3、主席操作
 * 3.1、统计所有请求举手的人数
 * 3.2、按顺序获取所有请求举手的人的
 * 3.3、是否对某用户执行允许、点名、取消操作
 * <p>
 * *****************************************************************************
 */
public class HandsupManager extends IHandsupMgrEvent implements IManager {

    /**
     * Native manager of the meeting this object is bound to; resetMeeting replaces it, and only
     * the current one has this object as its event sink.
     */
    private IHandsupMgr iHandsupMgr;
    /**
     * Created lazily, so it is read only through getHandsupCallBackList and never directly,
     * because it can still be null.
     */
    private List<HandsupCallBack> handsupCallBackList;

    HandsupManager(IMeeting iMeeting){
        if (!this.resetMeeting(null,iMeeting)){
            // resetMeeting returns false when the meeting is null or has no hands-up manager, so
            // construction fails instead of leaving iHandsupMgr unset.
            throw new RuntimeException(getClass().getName());
        }
    }

    /**
     * 对某个用户执行允许操作
     */
    public boolean allowClientMemberSpeak(long memberId){
        return iHandsupMgr.AllowClientMemberSpeak(memberId);
    }

    /**
     * 对某个用户执行允许操作
     */
    public boolean allowLiveMemberSpeak(String memberId){
        // A null id reaches the native call as an empty string rather than null.
        memberId = memberId==null?"":memberId;
        return iHandsupMgr.AllowLiveMemberSpeak(memberId);
    }

    /**
     * 对某个用户执行允许操作
     */
    public boolean allowPhoneMemberSpeak(String memberId){
        memberId = memberId==null?"":memberId;
        return iHandsupMgr.AllowPhoneMemberSpeak(memberId);
    }

    /**
     * 对某个用户执行取消操作
     */
    public boolean cancelHandsup(List<Long> clientMemberList,List<String> phoneNumberList,List<String> liveNumberList){
        // Client ids go through CommonUtil, and the phone and live numbers are copied into two
        // newly created native string vectors.
        SWIGTYPE_p_std__vectorT_unsigned_int_t cmList = CommonUtil.intVector4List(clientMemberList);
        SWIGTYPE_p_std__vectorT_std__string_t plList = StringVector.CreateVector();
        SWIGTYPE_p_std__vectorT_std__string_t llList = StringVector.CreateVector();
        CommonUtil.stringList2Vector(phoneNumberList,plList);
        CommonUtil.stringList2Vector(liveNumberList,llList);
        boolean result = iHandsupMgr.CancelHandsup(cmList,plList,llList);
        // The two string vectors created above are freed only after the native call has returned,
        // which is why the result is stored first.
        StringVector.DeleteVector(plList);
        StringVector.DeleteVector(llList);
        return result;
    }

    /**
     * 点燃主席 请求举手
     */
    public boolean requestHandsup(String code){
        code = code==null?"":code;
        return iHandsupMgr.RequestHandsup(code);
    }

    /**
     * 允许发言
     */
    public boolean inviteMemberToSpeak(long clientMemberId){
        return iHandsupMgr.InviteMemberToSpeak(clientMemberId);
    }

    /**
     * 请求举手的人数
     */
    public long count(){
        return iHandsupMgr.Count();
    }

    /**
     * 取指定位置的用户
     */
    public IHandsupMember getAt(long nIndex){
        // nIndex is passed on without a range check; count gives the number of members to walk.
        return iHandsupMgr.GetAt(nIndex);
    }

    @Override
    public void OnHandsupUserListSucceed() {
        // Iterating the copy-on-write list walks a snapshot, so a callback that adds or removes
        // listeners during dispatch causes no ConcurrentModificationException; null entries are
        // skipped.
        for (HandsupCallBack dcb : getHandsupCallBackList())
            if (dcb != null)
                dcb.onHandsupUserListSucceed();
    }

    @Override
    public void OnHandsupUserListFailed(long errorCode) {
        for (HandsupCallBack dcb : getHandsupCallBackList())
            if (dcb != null)
                dcb.onHandsupUserListFailed(errorCode);
    }

    @Override
    public void OnRequestHandsupNotify(IHandsupMember iHandsupMember, boolean isHandsup) {
        for (HandsupCallBack dcb : getHandsupCallBackList())
            if (dcb != null)
                dcb.onRequestHandsupNotify(iHandsupMember, isHandsup);
    }

    @Override
    public void OnRequestHandsupErr(IHandsupMember iHandsupMember, long errorCode) {
        for (HandsupCallBack dcb : getHandsupCallBackList())
            if (dcb != null)
                dcb.onRequestHandsupErr(iHandsupMember, errorCode);
    }

    @Override
    public void OnCancelHandsup(SWIGTYPE_p_std__vectorT_IHandsupMember_p_t members) {
        // The native vector is copied once into a new ArrayList, and that one list goes to every
        // callback, so a change one callback makes is seen by the next; an empty vector still
        // notifies with an empty list.
        long size = IHandsupMemberVector.Size(members);
        List<IHandsupMember> iHandsupMemberList = new ArrayList<IHandsupMember>();
        for (long i = 0; i < size; i++) {
            IHandsupMember iHandsupMember = IHandsupMemberVector.Get(members, i);
            iHandsupMemberList.add(iHandsupMember);
        }

        for (HandsupCallBack dcb : getHandsupCallBackList())
            if (dcb != null)
                dcb.onCancelHandsup(iHandsupMemberList);
    }

    @Override
    public void OnCancelHandsupErr(SWIGTYPE_p_std__vectorT_IHandsupMember_p_t members, long errorCode) {
        long size = IHandsupMemberVector.Size(members);
        List<IHandsupMember> iHandsupMemberList = new ArrayList<IHandsupMember>();
        for (long i = 0; i < size; i++) {
            IHandsupMember iHandsupMember = IHandsupMemberVector.Get(members, i);
            iHandsupMemberList.add(iHandsupMember);
        }
        for (HandsupCallBack dcb : getHandsupCallBackList())
            if (dcb != null)
                dcb.onCancelHandsupErr(iHandsupMemberList, errorCode);
    }

    @Override
    public void OnAllowToSpeakNotify(IHandsupMember iHandsupMember) {
        for (HandsupCallBack dcb : getHandsupCallBackList())
            if (dcb != null)
                dcb.onAllowToSpeakNotify(iHandsupMember);
    }

    @Override
    public void OnAllowToSpeakErr(IHandsupMember iHandsupMember, long errorCode) {
        for (HandsupCallBack dcb : getHandsupCallBackList())
            if (dcb != null)
                dcb.onAllowToSpeakErr(iHandsupMember, errorCode);
    }

    @Override
    public void OnInviteToSpeakNotify(long l, long l1) {
        for (HandsupCallBack dcb : getHandsupCallBackList())
            if (dcb != null)
                dcb.onInviteToSpeakNotify(l, l1);
    }

    @Override
    public void OnInviteToSpeakErr(long userId, long errorCode) {
        for (HandsupCallBack dcb : getHandsupCallBackList())
            if (dcb != null)
                dcb.onInviteToSpeakErr(userId, errorCode);
    }

    public void addHandsupCallBackList(HandsupCallBack handsupCallBack){
        // The contains check uses equals, so a listener already present is not added twice; null
        // can be added and is then skipped at dispatch.
        if (!getHandsupCallBackList().contains(handsupCallBack)){
            getHandsupCallBackList().add(handsupCallBack);
        }
    }

    public void removeHandsupCallBackList(HandsupCallBack handsupCallBack){
        // Removes only one matching entry, and does nothing if the listener is absent.
        if (getHandsupCallBackList().contains(handsupCallBack)){
            getHandsupCallBackList().remove(handsupCallBack);
        }
    }

    public void clearHandsupCallBackList(){
        getHandsupCallBackList().clear();
    }

    private List<HandsupCallBack> getHandsupCallBackList() {
        if (handsupCallBackList==null){
            handsupCallBackList = new CopyOnWriteArrayList<>();
        }
        return handsupCallBackList;
    }

    @Override
    public synchronized void delete() {
        super.delete();
        // The log line carries the class name and the native pointer in hex.
        TangLogUtil.w(String.format(Locale.getDefault(), "%s delete:ox%s", getClass().getSimpleName(), Long.toHexString(getCPtr(this))), true);
    }

    @Override
    protected void finalize() {
        super.finalize();
        TangLogUtil.w(String.format(Locale.getDefault(), "%s finalize:ox%s", getClass().getSimpleName(), Long.toHexString(getCPtr(this))), true);
    }

    @Override
    public boolean isMeetingRelated() {
        // True makes MeetingGroupManager rebind this manager on a rejoin and remove it when
        // meeting managers are released.
        return true;
    }

    @Override
    public boolean isMeetingGroupRelated() {
        return false;
    }

    @Override
    public boolean releaseOnQuit() {
        TangLogUtil.d("HandsupManager releaseOnQuit", true);
        // Detaching first keeps the native manager from calling into this object once its
        // listeners are gone; the method returns true in every case.
        if (null != iHandsupMgr) iHandsupMgr.SetEvent(null);
        clearHandsupCallBackList();
        return true;
    }

    @Override
    public boolean resetMeeting(IMeetingGroup iMeetingGroup, IMeeting iMeeting) {
        // The old native manager is unhooked before the new one is fetched; the group argument is
        // ignored, and a null meeting leaves the old reference detached and returns false.
        if (null != iHandsupMgr) iHandsupMgr.SetEvent(null);
        if (null != iMeeting){
            iHandsupMgr = iMeeting.GetHandsupMgr();
            if (null!= iHandsupMgr) {
                iHandsupMgr.SetEvent(this);
                return true;
            }
        }
        return false;
    }
}
