package com.cydelix.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.cydelix.db.DBConstant.TABLE_RED_PACKET;

/**
 * 红包记录（表 red_packet）
 */
@DatabaseTable(tableName = TABLE_RED_PACKET.TABLE_NAME)
public class BeanRedPacketMessage {

    @DatabaseField(generatedId = true, columnName = TABLE_RED_PACKET.ID)
    private int id;
    @DatabaseField(columnName = TABLE_RED_PACKET.ORDER_NO)
    private String orderNo;
    @DatabaseField(columnName = TABLE_RED_PACKET.SENDER_ID)
    private String senderId;
    @DatabaseField(columnName = TABLE_RED_PACKET.SENDER_NAME)
    private String senderName;
    @DatabaseField(columnName = TABLE_RED_PACKET.RECEIVER_ID)
    private String receiverId;
    @DatabaseField(columnName = TABLE_RED_PACKET.RECEIVER_NAME)
    private String receiverName;
    @DatabaseField(columnName = TABLE_RED_PACKET.QR_CODE)
    private String qrCode;
    @DatabaseField(columnName = TABLE_RED_PACKET.CREATE_TIME)
    private long createTime;
    @DatabaseField(columnName = TABLE_RED_PACKET.RECEIVED)
    private boolean received;
    @DatabaseField(columnName = TABLE_RED_PACKET.TOTAL_AMOUNT)
    private String totalAmount;
    @DatabaseField(columnName = TABLE_RED_PACKET.RECEIVED_AMOUNT)
    private String receivedAmount;
    @DatabaseField(columnName = TABLE_RED_PACKET.RED_PACKET_TYPE)
    private int redPacketType;
    @DatabaseField(columnName = TABLE_RED_PACKET.WISHING)
    private String wishing;
    @DatabaseField(columnName = TABLE_RED_PACKET.CUSTOMER_CODE)
    private String customerCode;
    @DatabaseField(columnName = TABLE_RED_PACKET.CONF_ID)
    private String confId;
    @DatabaseField(columnName = TABLE_RED_PACKET.CONF_NAME)
    private String confName;
    @DatabaseField(columnName = TABLE_RED_PACKET.TOTAL_NUM)
    private int totalNum;
    @DatabaseField(columnName = TABLE_RED_PACKET.OPENED)
    private boolean opened;
    @DatabaseField(columnName = TABLE_RED_PACKET.SOURCE_TYPE)
    private int sourceType;
    @DatabaseField(columnName = TABLE_RED_PACKET.FAILED)
    private boolean fail;
    @DatabaseField(columnName = TABLE_RED_PACKET.COMPERE_UMS_ID)
    private String compereUmsId;
    @DatabaseField(columnName = TABLE_RED_PACKET.TEMP_CONF_ID)
    private String tempConfId;
    @DatabaseField(columnName = TABLE_RED_PACKET.TEMP_USER_ID)
    private String tempUserId;
    @DatabaseField(columnName = TABLE_RED_PACKET.CHILD_ORDER)
    private String childOrder;

    public String getWishing() {
        return wishing;
    }

    public boolean isReceived() {
        return received;
    }

    public boolean isFail() {
        return fail;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getReceivedAmount() {
        return receivedAmount;
    }

    public void setReceivedAmount(String receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public int getRedPacketType() {
        return redPacketType;
    }

    public void setRedPacketType(int redPacketType) {
        this.redPacketType = redPacketType;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public String getConfName() {
        return confName;
    }

    public void setConfName(String confName) {
        this.confName = confName;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getCompereUmsId() {
        return compereUmsId;
    }

    public void setCompereUmsId(String compereUmsId) {
        this.compereUmsId = compereUmsId;
    }

    public String getTempConfId() {
        return tempConfId;
    }

    public void setTempConfId(String tempConfId) {
        this.tempConfId = tempConfId;
    }

    public String getTempUserId() {
        return tempUserId;
    }

    public void setTempUserId(String tempUserId) {
        this.tempUserId = tempUserId;
    }

    public String getChildOrder() {
        return childOrder;
    }

    public void setChildOrder(String childOrder) {
        this.childOrder = childOrder;
    }

    public void setWishing(String wishing) {
        this.wishing = wishing;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }
}
