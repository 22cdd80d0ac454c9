/*
 * Defines one constant, DefaultType with value 1; findByValue maps 1 back to DefaultType and any
 * other integer to null.
 */
package com.sellelor.imlib.thrift;

public enum PresenceMessageType {
    DefaultType(1);

    private final int value;

    PresenceMessageType(int value){
        this.value=value;
    }

    public int getValue(){
        return this.value;
    }

    public static PresenceMessageType findByValue(int value){
        switch(value){
            case 1: return DefaultType;
            default: return null;
        }
    }
};
