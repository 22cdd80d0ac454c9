package com.sellelor.imlib.thrift;

/**
 * Thrift enum TextContentType of the IM protocol.
 */
public enum TextContentType implements org.apache.thrift.TEnum {
  PlainText(1),
  HybridText(2),
  OAText(3),
  MimeText(4);

  private final int value;

  private TextContentType(int value) {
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
  public static TextContentType findByValue(int value) { 
    switch (value) {
      case 1:
        return PlainText;
      case 2:
        return HybridText;
      case 3:
        return OAText;
      case 4:
        return MimeText;
      default:
        return null;
    }
  }
}
