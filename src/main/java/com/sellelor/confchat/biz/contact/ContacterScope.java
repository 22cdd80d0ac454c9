/*
 * Contact scopes, each with a fixed integer code returned by getValue: organization 1, ecosystem
 * 2, all 3.
 */
package com.sellelor.confchat.biz.contact;

/**
 * 联系人作用域定义
 */
public enum ContacterScope {
    ORGANIZATION_SCOPE(1),
    ECOSYSTEM_SCOPE(2),
    ALL_SCOPE(3);

    private final int scope;

    private ContacterScope(int scope) {
        this.scope = scope;
    }

    /**
     * 获取作用域数值
     */
    public int getValue() {
        return this.scope;
    }
}
