package com.sellelor.imlib.thrift;

public enum OrganizeProtoMessageType {
  OrganizeType(1);

  private final int value;

  private OrganizeProtoMessageType(int value) {
    this.value = value;
  }

  /**
   * Find the enum type by its integer value.
   * @return null if the value is not found.
   */
  public static OrganizeProtoMessageType findByValue(int value) { 
    // Only code 1 is known. Every other code yields null.
    switch (value) {
      case 1:
        return OrganizeType;
      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
