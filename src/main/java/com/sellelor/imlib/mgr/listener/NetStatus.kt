/*
 * Defines four network status enum constants, ordered from NotConnected (ordinal zero) through
 * SessionTimeOut.
 */
package com.sellelor.imlib.mgr.listener

enum class NetStatus {
    NotConnected,
    Connecting,
    Connected,
    SessionTimeOut
}
