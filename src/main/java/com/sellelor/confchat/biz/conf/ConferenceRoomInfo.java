/*
 * Describes one bookable meeting room with its devices, managers, type and booking state, and
 * keeps a process-wide cache of the full room list. compareTo ranks rooms for selection. The
 * static cache is shared by all callers under one lock. setAllDevice stores a list and stamps the
 * time; getAllDevice hands the list back only while it is non-empty and under five minutes old;
 * clearAllDevice empties it. Equality and hashing rest on roomId alone.
 */
package com.sellelor.confchat.biz.conf;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 会议室信息
 */
public class ConferenceRoomInfo implements Serializable, Comparable<ConferenceRoomInfo> {
    private static final String TAG = ConferenceRoomInfo.class.getSimpleName();
    public static final int ROOM_NORMAL_FLAG = 0;
    public static final int ROOM_SHOW_ALL_FLAG = 1;
    /**
     * These values match the equipStatus codes noted on DeviceInfoBean.
     */
    public static final int DEVICE_STATUS_DISABLE = 2;// 设备禁用状态
    public static final int DEVICE_STATUS_COMMON = 1;// 设备正常状态
    public static final int DEVICE_STATUS_DELETED = 0;// 设备被删除状态
    /**
     * These are the roomBFStatus values that compareTo tests. A value outside these two on either
     * side makes compareTo return 1.
     */
    public static final int DEVICE_BF_STATUS_FREE = 0; //空闲
    public static final int DEVICE_BF_STATUS_BUSY = 1;  //预定
    private static final String NORMAL_REMOTE_VIDEO_CONF_ROOM = "远程视频会议室";
    /** 会议室ID */
    public long roomId;
    /** 会议室名称 */
    public String roomName;
    /** 楼层 */
    public int roomFloor = 0;
    /** 会议室所在区域 */
    public String roomLocation;// 地点
    /** 会议室描述 */
    public String roomDes;// 地点描述
    /** 会议室容纳人数 */
    public int roomCapacity;
    /** 会议室缩略图URL */
    public String roomBriefUrl;
    /** 预定使用的申请人ID */
    public int applyUserId;
    /** 预定使用的申请人姓名 */
    public String applyName;
    /** 申请审批状态 */
    public int approvalStatus;
    /** 会议室标识 */
    public int roomFlag = 0;// 0:普通 1:全可见
    /** 会议室状态 */
    public int roomStatus;
    /** 是否为上一场会议使用的会议室 */
    public boolean lastScheduleFlag = false;
    /** 会议室类型 */
    public int roomType = 0; // 0:实体会议室 1:普通远程视频会议 2:免费远程视频会议
    /** 免费远程视频会议室开通状态 */
    public int roomTrial = 0;// 0：未开通
    /** 城市 */
    public String roomCity;

    /** 会议室服务 */
    public List<DeviceInfoBean> mDeviceInfoList = new ArrayList<ConferenceRoomInfo.DeviceInfoBean>();
    public List<ManagerInfoBean> mManagerInfoList = new ArrayList<ConferenceRoomInfo.ManagerInfoBean>();
    public int needApproveType;//是否需要审批

    /**
     * As a non-static inner class, each bean is created through an outer ConferenceRoomInfo and
     * holds a reference to it, so serializing a bean also serializes that room.
     */
    public class DeviceInfoBean implements Serializable, Comparable<DeviceInfoBean> {
        // 设备ID
        public long equipId;
        // 设备缩略图URL
        public String equipBriefUrl;
        // 设备名称
        public String equipName;
        // 设备状态 0:表示删除 1:表示正常 2:表示禁用
        public int equipStatus;
        // 设备归属类型ID
        public int equipTypeId;
        // 设备类型名称
        public String equipTypeName;
        // 设备描述
        public String equipNote;
        // 设备看板标签
        public String equipLabel;
        // 是否被选择
        public boolean isSelected;

        /**
         * Ascending by equipTypeId. Equal type ids give 0.
         */
        @Override
        public int compareTo(DeviceInfoBean another) {
            if (equipTypeId < another.equipTypeId) {
                return -1;
            } else if (equipTypeId == another.equipTypeId) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    /**
     * Also an inner class, tied to its outer room in the same way as DeviceInfoBean.
     */
    public class ManagerInfoBean implements Serializable {
        /**
         * 管理员Id
         */
        public int mangerId;
        /**
         * 管理员姓名
         */
        public String managerName;
    }

    /**
     * The numeric values match the roomType field, which the room-type checks compare through
     * getValue.
     */
    public enum RoomType {
        //会议室类型
        REAL(0), //实体
        REMOTE_NORMAL(1), //普通远程
        REMOTE_FREE(2); //免费远程

        private int val;

        private RoomType(int t) {
            val = t;
        }

        public int getValue() {
            return val;
        }
    }

    /**
     * 会议室是否是普通远程视频会议室
     */
    public boolean isNormalRemoteVideoConfRoom() {
        return roomType == ConferenceRoomInfo.RoomType.REMOTE_NORMAL.getValue();
    }

    /**
     * 会议室是否是免费远程视频会议室
     */
    public boolean isFreeRemoteVideoConfRoom() {
        return roomType == ConferenceRoomInfo.RoomType.REMOTE_FREE.getValue();
    }

    /**
     * 是否已开通免费远程视频会议室
     */
    public boolean isFreeRemoteVideoConfRoomSupport() {
        // Any nonzero roomTrial counts as enabled; the field starts at 0.
        return roomTrial != 0;
    }

    /**
     * 会议室是否是远程视频会议室
     */
    public boolean isRemoteVideoConfRoom() {
        return isNormalRemoteVideoConfRoom() || isFreeRemoteVideoConfRoom();
    }

    /**
     * @Description: 是否是实体会议室
     */
    public boolean isRealConfRoom() {
        return roomType == RoomType.REAL.getValue();
    }

    /**
     * 会议室是否是普通远程视频会议室
     */
    public static boolean isNormalRemoteVideoConfRoom(int roomType) {
        // The static forms apply the same tests to a raw type code when no room object is at hand:
        // 1 is normal remote, 2 is free remote and 0 is neither.
        return roomType == ConferenceRoomInfo.RoomType.REMOTE_NORMAL.getValue();
    }

    /**
     * 会议室是否是免费远程视频会议室
     */
    public static boolean isFreeRemoteVideoConfRoom(int roomType) {
        return roomType == ConferenceRoomInfo.RoomType.REMOTE_FREE.getValue();
    }

    /**
     * 会议室是否是远程视频会议室
     */
    public static boolean isRemoteVideoConfRoom(int roomType) {
        return isNormalRemoteVideoConfRoom(roomType) || isFreeRemoteVideoConfRoom(roomType);
    }

    /**
     * Free rooms come before booked ones. Among free rooms, a free remote room comes before a
     * normal remote one, and rooms of the same remote kind order by capacity, then roomId
     * ascending. Otherwise a room used by the previous meeting comes first, rooms with the same
     * flag compare equal, and every remaining case returns 1.
     */
    @Override public int compareTo(ConferenceRoomInfo another) {
        if (roomBFStatus == DEVICE_BF_STATUS_FREE && another.roomBFStatus == DEVICE_BF_STATUS_FREE) {
            // For example, with both rooms free, this type 2 against another of type 1 gives -1,
            // and the reverse gives 1.
            if (isFreeRemoteVideoConfRoom() && another.isNormalRemoteVideoConfRoom()) {
                return -1;
            } else if (isNormalRemoteVideoConfRoom() && another.isFreeRemoteVideoConfRoom()) {
                return 1;
            } else {
                if (isFreeRemoteVideoConfRoom() && another.isFreeRemoteVideoConfRoom()
                        || (isNormalRemoteVideoConfRoom() && another.isNormalRemoteVideoConfRoom())) {
                    // For example, capacities 10 and 20 give -1, while equal capacity 10 with
                    // roomIds 5 and 3 gives 1.
                    if (roomCapacity < another.roomCapacity) {
                        return -1;
                    } else if ((roomCapacity == another.roomCapacity) && roomId < another.roomId) {
                        return -1;
                    } else if ((roomCapacity == another.roomCapacity) && roomId == another.roomId) {
                        return 0;
                    } else {
                        return 1;
                    }
                } else {
                    // 上一场会议用的会议室放前面
                    if (lastScheduleFlag && !another.lastScheduleFlag) {
                        return -1;
                    } else if (lastScheduleFlag == another.lastScheduleFlag) {
                        return 0;
                    }
                }
            }
        } else if (roomBFStatus == DEVICE_BF_STATUS_BUSY && another.roomBFStatus == DEVICE_BF_STATUS_BUSY) {
            // 上一场会议用的会议室放前面
            if (lastScheduleFlag && !another.lastScheduleFlag) {
                return -1;
            } else if (lastScheduleFlag == another.lastScheduleFlag) {
                return 0;
            }
        } else if (roomBFStatus == DEVICE_BF_STATUS_FREE && another.roomBFStatus == DEVICE_BF_STATUS_BUSY) {
            return -1;
        }

        return 1;
    }

    /**
     * Shared across all instances and threads; each of the three static accessors takes lock
     * before touching it.
     */
    private static List<ConferenceRoomInfo> allDeviceInfos = new ArrayList<ConferenceRoomInfo>();
    /**
     * Holds the epoch milliseconds of the last setAllDevice call; clearAllDevice leaves it
     * unchanged.
     */
    private static long lastAllDeviceTimeStamp = 0;
    private static Lock lock = new ReentrantLock();

    public static void clearAllDevice() {
        lock.lock();
        allDeviceInfos.clear();
        lock.unlock();
    }

    public static List<ConferenceRoomInfo> getAllDevice() {

        lock.lock();
        long curClock = System.currentTimeMillis();
        // A null or empty cache returns null, so to the caller null means both nothing cached and
        // expired.
        if (allDeviceInfos == null || allDeviceInfos.size() <= 0) {
            lock.unlock();
            return null;
        } else {
            // 缓存5分钟内有效
            if ((curClock - lastAllDeviceTimeStamp) < 1000 * 60 * 5) {
                // Returns the cached list itself, not a copy, so changes the caller makes show in
                // the cache. For example, an age of 299999 ms returns the list, while 300000 ms
                // returns null.
                lock.unlock();
                return allDeviceInfos;
            } else {
                lock.unlock();
                return null;
            }
        }
    }

    public static void setAllDevice(List<ConferenceRoomInfo> allDevices) {
        lock.lock();
        lastAllDeviceTimeStamp = System.currentTimeMillis();
        // Stores the caller's list by reference, so later changes to that list, including
        // clearAllDevice, act on the same object the caller holds.
        allDeviceInfos = allDevices;
        lock.unlock();
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ConferenceRoomInfo that = (ConferenceRoomInfo) obj;
        // Only roomId takes part, and hashCode uses the same field, so rooms with the same id
        // match in sets and maps even if their other details differ.
        return new EqualsBuilder().append(roomId, that.roomId).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(roomId).toHashCode();
    }

    /**
     * 设备预定状况（状态），0表示没有被预定,1表示已经被预定
     */
    public int roomBFStatus;
}
