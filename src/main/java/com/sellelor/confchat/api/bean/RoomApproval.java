/*
 * Holds one booking-approval record for a meeting room in a work group: the room, the requester,
 * the approver and the approval status, all in public fields. Through IHeadMsg it reports tag 2,
 * and it sorts so that the most recently updated records come first.
 */
package com.sellelor.confchat.api.bean;

/***
 * 会议工作组预约审批信息
 */
public class RoomApproval implements Comparable<RoomApproval>, IHeadMsg {
    public int approvalId;       //审批ID
    public int eventId;          //设备预约ID
    public int groupId;          //工作组ID
    public int facilityId;       //会议室Id
    public String facilityName;  //会议室名称
    public String facilityLogoUrl; //会议室的logo地址
    public int facilityType;     //会议室类型
    public int siteId;           //会议室所属会场站点Id
    public int startTime;        //开始时间
    public int duration;         //会议时长
    public String applyName;     //申请人昵称
    public int applyUserId;      //申请人Id
    public String approverName;  //审批人昵称
    public int approverUserId;   //审批人Id
    public int approvalStatus;   //审批状态
    public long updateTime;      //审批更新时间

    @Override
    public int getTag() {
        return 2;
    }

    @Override
    public int compareTo(RoomApproval another) {
        // The arguments are swapped to give descending order: with updateTime 200 and 100, the
        // record at 200 compares as smaller and sorts first.
        return Long.compare(another.updateTime, this.updateTime);
    }
}
