package com.sellelor.imlib.thrift;

/**
 * Thrift enum AppId of the IM protocol.
 */
public enum AppId implements org.apache.thrift.TEnum {
  AppAPI(1),
  AppAck(2),
  AppAddressBook(3),
  AppAudio(4),
  AppBroadcastAssist(5),
  AppCalendar(6),
  AppChat(7),
  AppFiletransfer(8),
  AppHeartbeat(9),
  AppMarket(10),
  AppMeeting(11),
  AppNotify(12),
  AppOrganization(13),
  AppPresence(14),
  AppRoomManagement(15),
  AppSleep(16),
  AppSync(17),
  AppThirdparty(18),
  AppTimeNews(19),
  AppTodoTask(20),
  AppWiki(21);

  private final int value;

  private AppId(int value) {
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
  public static AppId findByValue(int value) { 
    switch (value) {
      case 1:
        return AppAPI;
      case 2:
        return AppAck;
      case 3:
        return AppAddressBook;
      case 4:
        return AppAudio;
      case 5:
        return AppBroadcastAssist;
      case 6:
        return AppCalendar;
      case 7:
        return AppChat;
      case 8:
        return AppFiletransfer;
      case 9:
        return AppHeartbeat;
      case 10:
        return AppMarket;
      case 11:
        return AppMeeting;
      case 12:
        return AppNotify;
      case 13:
        return AppOrganization;
      case 14:
        return AppPresence;
      case 15:
        return AppRoomManagement;
      case 16:
        return AppSleep;
      case 17:
        return AppSync;
      case 18:
        return AppThirdparty;
      case 19:
        return AppTimeNews;
      case 20:
        return AppTodoTask;
      case 21:
        return AppWiki;
      default:
        return null;
    }
  }
}
