package com.sellelor.imlib.thrift;

public enum CardUpdateMessageId {
  /**
   * Only code 1 is defined. findByValue returns null for every other number, so callers must check
   * for null.
   */
  DefaultId(1);

  private final int value;

  private CardUpdateMessageId(int value) {
    this.value = value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static CardUpdateMessageId findByValue(int value) { 
    switch (value) {
      case 1:
        return DefaultId;
      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
