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
}
