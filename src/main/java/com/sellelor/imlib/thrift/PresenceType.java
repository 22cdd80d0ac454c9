/*
 * Thrift enum of nine presence states, each with a fixed integer from 1 to 9 that serves as its
 * wire value.
 */
package com.sellelor.imlib.thrift;

public enum PresenceType implements org.apache.thrift.TEnum {
    Online(1),
    Busy(2),
    Away(3),
    Meeting(4),
    Offline(5),
    Call(6),
    Meeting_Phone(7),
    Meeting_Ctrl(8),
    Tomato(9),
    ;

    private final int value;

    PresenceType(int value){
        this.value=value;
    }

    public int getValue(){
        return this.value;
    }

    /**
     * Turns a wire integer back into a constant; any value outside 1-9, such as 0, gives null, so
     * callers must check the result before use.
     */
    public static PresenceType findByValue(int value){
        switch(value){
            case 1: return Online;
            case 2: return Busy;
            case 3: return Away;
            case 4: return Meeting;
            case 5: return Offline;
            case 6: return Call;
            case 7: return Meeting_Phone;
            case 8: return Meeting_Ctrl;
            case 9: return Tomato;
            default: return null;
        }
    }
};
