/*
 * Defines one constant, DefaultId with value 1; findByValue maps 1 back to DefaultId and any other
 * integer to null.
 */
package com.sellelor.imlib.thrift;

public enum PresenceMessageID {
    DefaultId(1);

    private final int value;

    PresenceMessageID(int value){
        this.value=value;
    }

    public int getValue(){
        return this.value;
    }

    public static PresenceMessageID findByValue(int value){
        switch(value){
            case 1: return DefaultId;
            default: return null;
        }
    }
};
