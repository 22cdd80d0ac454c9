package com.sellelor.imlib.thrift;

public enum ChatMediaType implements org.apache.thrift.TEnum {
  MediaTypeAudio(1),
  MediaTypeImage(2),
  MediaTypeVideo(3),
  MediaTypeEmotion(4),
  MediaTypeMeetingRecord(5),
  /**
   * Codes run from 1 to 6 without gaps. Inputs of 0, 7 or a negative number map to null.
   */
  MediaTypeLiveRecord(6);

  private final int value;

  private ChatMediaType(int value) {
    this.value = value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static ChatMediaType findByValue(int value) { 
    switch (value) {
      case 1:
        return MediaTypeAudio;
      case 2:
        return MediaTypeImage;
      case 3:
        return MediaTypeVideo;
      case 4:
        return MediaTypeEmotion;
      case 5:
        return MediaTypeMeetingRecord;
      case 6:
        return MediaTypeLiveRecord;
      default:
        return null;
    }
  }

  /**
   * This value is one more than the zero-based ordinal, so MediaTypeImage is ordinal 1 but value
   * 2.
   */
  public int getValue() {
    return value;
  }
}
