package com.sellelor.common.mvvm.bean;

/**
 * A server answer: its code, message and data, and whether it counts as success.
 */
public interface KResponse<T> {
    T getKData();

    int getKCode();

    String getKMessage();

    boolean isSuccess();
}
