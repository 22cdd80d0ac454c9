package com.sellelor.imlib.thrift;

/**
 * Wire codes: thrift_type is 1 and mime_type is 2. findByValue returns null for anything else.
 */
public enum ContentType {
  thrift_type(1), mime_type(2);

  private final int value;

  private ContentType(final int value) {
    this.value = value;
  }

  /**
   * Find the enum type by its integer value.
   * 
   * @return null if the value is not found.
   */
  public static ContentType findByValue(final int value) {
    switch (value) {
    case 1:
      return thrift_type;
    case 2:
      return mime_type;
    default:
      return null;
    }
  }

  public int getValue() {
    return this.value;
  }
}
