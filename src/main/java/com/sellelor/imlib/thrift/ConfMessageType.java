package com.sellelor.imlib.thrift;

/**
 * Thrift enum ConfMessageType of the IM protocol.
 */
public enum ConfMessageType implements org.apache.thrift.TEnum {
  ConfAlertMsg(1),
  ConfCancelMsg(2),
  ConfChatMsg(3),
  ConfDelDocMsg(4),
  ConfForwardMsg(5),
  ConfInviteMsg(6),
  ConfRecordDelMsg(7),
  ConfReportDelMsg(8),
  ConfReportMsg(9),
  ConfShareMsg(10),
  ConfStateMsg(11),
  ConfSummaryMsg(12),
  ConfUpdateMsg(13),
  ConfUploadMsg(14),
  DiscussionInstantConfInviteMsg(15),
  NormalInstantConfInviteMsg(16);

  private final int value;

  private ConfMessageType(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static ConfMessageType findByValue(int value) { 
    switch (value) {
      case 1:
        return ConfAlertMsg;
      case 2:
        return ConfCancelMsg;
      case 3:
        return ConfChatMsg;
      case 4:
        return ConfDelDocMsg;
      case 5:
        return ConfForwardMsg;
      case 6:
        return ConfInviteMsg;
      case 7:
        return ConfRecordDelMsg;
      case 8:
        return ConfReportDelMsg;
      case 9:
        return ConfReportMsg;
      case 10:
        return ConfShareMsg;
      case 11:
        return ConfStateMsg;
      case 12:
        return ConfSummaryMsg;
      case 13:
        return ConfUpdateMsg;
      case 14:
        return ConfUploadMsg;
      case 15:
        return DiscussionInstantConfInviteMsg;
      case 16:
        return NormalInstantConfInviteMsg;
      default:
        return null;
    }
  }
}
