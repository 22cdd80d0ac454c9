package com.sellelor.imlib.thrift;

/**
 * Thrift enum CloudType of the IM protocol.
 */
public enum CloudType implements org.apache.thrift.TEnum {
  FS(1),
  GoKuai(2);

  private final int value;

  private CloudType(int value) {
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
  public static CloudType findByValue(int value) { 
    switch (value) {
      case 1:
        return FS;
      case 2:
        return GoKuai;
      default:
        return null;
    }
  }
}
