package com.sellelor.imlib.thrift;

/**
 * Thrift enum MemberRoleType of the IM protocol.
 */
public enum MemberRoleType implements org.apache.thrift.TEnum {
  Member(1);

  private final int value;

  private MemberRoleType(int value) {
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
  public static MemberRoleType findByValue(int value) { 
    switch (value) {
      case 1:
        return Member;
      default:
        return null;
    }
  }
}
