package com.sellelor.imlib.thrift;

public enum CloudFileDetailType {
  /**
   * Only code 1 is defined, and findByValue maps every other integer to null.
   */
  GoKuaiCreate(1);

  private final int value;

  private CloudFileDetailType(int value) {
    this.value = value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static CloudFileDetailType findByValue(int value) { 
    switch (value) {
      case 1:
        return GoKuaiCreate;
      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
