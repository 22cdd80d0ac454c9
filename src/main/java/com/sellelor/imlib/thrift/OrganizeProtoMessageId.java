/*
 * Defines the sixteen kinds of organization-change message, each with a fixed integer code from 1
 * to 16. getValue turns a constant into its code, and findByValue turns a code back into the
 * constant.
 */
package com.sellelor.imlib.thrift;

public enum OrganizeProtoMessageId {
  DeptUpdate(1),
  DeptTransfer(2),
  PositionUpdate(3),
  EmployeeEntry(4),
  EmployeeLeave(5),
  EmployeeRightsUpdate(6),
  EmployeeJoin(7),
  DeptParentChange(8),
  CompanyJoin(9),
  DeptDelete(10),
  EmployeeEntryConfirm(11),
  EmployeeLeaveConfirm(12),
  DeptTransferConfirm(13),
  EmployeeEntryReject(14),
  EmployeeLeaveReject(15),
  DeptTransferReject(16);

  /**
   * The code passed to the constructor. Each constant has a different code, so the lookup in
   * findByValue has exactly one answer for each code.
   */
  private final int value;

  private OrganizeProtoMessageId(int value) {
    this.value = value;
  }

  /**
   * Find the enum type by its integer value.
   * @return null if the value is not found.
   */
  public static OrganizeProtoMessageId findByValue(int value) { 
    // Each case must match a constant's constructor argument, so a new constant needs a case here
    // as well. For example, 13 returns DeptTransferConfirm.
    switch (value) {
      case 1:
        return DeptUpdate;
      case 2:
        return DeptTransfer;
      case 3:
        return PositionUpdate;
      case 4:
        return EmployeeEntry;
      case 5:
        return EmployeeLeave;
      case 6:
        return EmployeeRightsUpdate;
      case 7:
        return EmployeeJoin;
      case 8:
        return DeptParentChange;
      case 9:
        return CompanyJoin;
      case 10:
        return DeptDelete;
      case 11:
        return EmployeeEntryConfirm;
      case 12:
        return EmployeeLeaveConfirm;
      case 13:
        return DeptTransferConfirm;
      case 14:
        return EmployeeEntryReject;
      case 15:
        return EmployeeLeaveReject;
      case 16:
        return DeptTransferReject;
      // Codes outside 1 to 16, such as 0 or 17, give null rather than an exception, so callers
      // must check the result.
      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
