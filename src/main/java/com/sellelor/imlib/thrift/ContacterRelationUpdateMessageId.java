package com.sellelor.imlib.thrift;

/**
 * Wire codes: ContacterAdd is 1 and ContacterDel is 2. findByValue returns null for anything else.
 */
public enum ContacterRelationUpdateMessageId {
  ContacterAdd(1), ContacterDel(2);

  private final int value;

  private ContacterRelationUpdateMessageId(final int value) {
    this.value = value;
  }

  /**
   * Find the enum type by its integer value.
   * 
   * @return null if the value is not found.
   */
  public static ContacterRelationUpdateMessageId findByValue(final int value) {
    switch (value) {
    case 1:
      return ContacterAdd;
    case 2:
      return ContacterDel;
    default:
      return null;
    }
  }

  public int getValue() {
    return this.value;
  }
}
