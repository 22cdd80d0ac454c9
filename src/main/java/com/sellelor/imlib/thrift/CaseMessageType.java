package com.sellelor.imlib.thrift;

public enum CaseMessageType {
  /**
   * The only code is 1. Any other input to findByValue yields null rather than an exception.
   */
  DefaultType(1);

  private final int value;

  private CaseMessageType(int value) {
    this.value = value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static CaseMessageType findByValue(int value) { 
    switch (value) {
      case 1:
        return DefaultType;
      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
